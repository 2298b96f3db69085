/*
 * Runs a tile-matching game drawn on a custom View. Tiles sit in stacked floors, and each frame
 * drawSpit decides which tiles are uncovered. A tap on an uncovered tile removes it from its floor
 * and queues it, and moveToGroove flies it into a six-slot groove next to the last tile of the
 * same category. When it lands, aninAddEndListner clears the first run of three, checks for loss
 * and win, and sends the next queued tile. Level data, bitmaps and rects load on the first onDraw,
 * and ReGame forces that load to run again.
 */
package com.seldelix.yiqixiaoxiao.main.game;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.dialog.ShowGameDialog;
import com.seldelix.yiqixiaoxiao.dialog.ShowGamesuccessDialog;
import com.seldelix.yiqixiaoxiao.main.game.utls.ExplosionAnimator;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class GameView extends View {
    private WMRewardAd windRewardedVideoAd;
    public final String TAG = "GameView";
    public Context mcontext;
    public Bitmap bg, border;
    public Paint paint = new Paint();
    public boolean isInit = false;
    /**
     * Layers of tiles; a higher index is drawn later and can cover tiles on every lower index.
     */
    public ArrayList<Floor> floors = new ArrayList<>();
    public ArrayList<Floor> floors1 = new ArrayList<>();
    /**
     * Groove contents in left-to-right slot order, kept grouped by category so equal tiles sit
     * side by side.
     */
    public ArrayList<GameObject> sb = new ArrayList<>();
    public Bitmap bmpKuang, bmpKuang1;
    public Bitmap bmpFailed, bmpSuccess;
    /**
     * False while a tile is flying into the groove; taps made meanwhile only add to queueToAdd.
     */
    public boolean isAddAninEnd = true;
    /**
     * Tiles already taken off the board but not yet placed in the groove, served first in, first
     * out.
     */
    public Queue<GameObject> queueToAdd = new LinkedList<>();
    public boolean isGameOver = false, isGameSuccess = false;
    public Rect[] srcRects = new Rect[6], dstRects = new Rect[6];
    public Rect bgSrcRect = new Rect(), bgDstRect = new Rect();
    public Rect borderSrcRect = new Rect(), borderDstRect = new Rect();
    /**
     * Running explosion animators; onDraw draws each one, and each removes itself when it ends.
     */
    private List<ExplosionAnimator> mExplosions = new ArrayList<ExplosionAnimator>();
    public boolean isExplosionAninEnd = true;
    public GameObject lasttemp;
    public CachePref pref;
    public ShowGameDialog showGamefallDialog;
    public ShowGamesuccessDialog showGamesuccessDialog;

    public GameView(Context context) {
        super(context);
        mcontext = context;
    }

    private String placementId = "YOUR_PLACEMENT_ID";

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mcontext = context;
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mcontext = context;
    }

    public GameView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mcontext = context;
    }

    public void GoBick() {
    }

    /**
     * The background is stretched over the whole view first, so everything else draws on top of
     * it.
     */
    public void drawBg(Canvas canvas, Paint paint) {
        canvas.drawBitmap(bg, bgSrcRect, bgDstRect, paint);
        canvas.drawBitmap(border, borderSrcRect, borderDstRect, paint);
    }

    /**
     * The six empty slot images are drawn before the groove tiles, so the tiles appear over them.
     */
    public void drawBottom(Canvas canvas, Paint paint) {
        for (int i = 0; i < 6; i++) {
            canvas.drawBitmap(bmpKuang, srcRects[i], dstRects[i], paint);
        }
        for (GameObject temp : sb) {
            temp.draw(canvas, paint);
        }
    }

    /**
     * Sets each tile's state before drawing: 1 is tappable, 0 is covered by a higher floor, and -1
     * is a buried item in a stack floor. In a stack floor only the last item is 1, and every tile
     * on the top floor is 1.
     */
    public void drawSpit(Canvas canvas, Paint paint) {
        for (int i = 0; i < floors.size(); i++) {
            Floor floor = floors.get(i);
            //栈状图
            if (floor.isStack) {
                for (int m = 0; m < floor.spirits.size(); m++) {
                    if (m == floor.spirits.size() - 1) {
                        floor.spirits.get(m).setState(1);
                    } else {
                        floor.spirits.get(m).setState(-1);
                    }
                }
            } else {
                if (i == floors.size() - 1) {
                    for (GameObject gameObject : floors.get(floors.size() - 1).spirits) {
                        gameObject.setState(1);
                    }
                } else {
                    for (GameObject gameObject : floor.spirits) {
                        // Once a tile has state 1 it is never checked again, so taking tiles away
                        // can only uncover others.
                        if (gameObject.state == 1) {
                            continue;
                        }
                        boolean isBreak = false;
                        // A tile is covered if any tile on any higher floor overlaps it. For
                        // example, with three floors, a floor-0 tile overlapped by a floor-2 tile
                        // gets state 0.
                        for (int m = i + 1; m < floors.size(); m++) {
                            for (GameObject brother : floors.get(m).spirits) {
                                if (gameObject.isCovered(brother)) {
                                    isBreak = true;
                                    break;
                                }
                            }
                            if (isBreak) {
                                break;
                            }
                        }
                        if (isBreak) {
                            gameObject.setState(0);
                        } else {
                            gameObject.setState(1);
                        }

                    }
                }
            }
        }
        // Drawing waits until every state is set, so each floor is drawn with this frame's states.
        for (Floor floor : floors) {
            floor.draw(canvas, paint);
        }
    }

    /**
     * Builds a 200 ms explosion from the tile's bitmap and destination rect. The end listener
     * clears isExplosionAninEnd only when the last running explosion finishes.
     */
    public void explosion(final GameObject gameObject) {
        ExplosionAnimator etor = new ExplosionAnimator(this,
                gameObject.bmp, gameObject.dst);
        etor.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mExplosions.remove(animation);
                if (mExplosions.size() == 0) {
                    isExplosionAninEnd = true;
                }
            }
        });
        etor.setStartDelay(0);
        etor.setDuration(200);
        mExplosions.add(etor);
        etor.start();
        isExplosionAninEnd = false;

    }

    public AninEndListner aninMoveEndListner = new AninEndListner() {
        @Override
        public void end() {


        }
    };
    /**
     * Runs each time a tile lands in the groove. It removes at most one triple, then checks the
     * end conditions, then starts the next queued tile.
     */
    public AninEndListner aninAddEndListner = new AninEndListner() {
        @Override
        public void end() {
            isAddAninEnd = true;
            int count = 0;
            int mark = 0;
            int start = 0;
            boolean isBreak = false;
            // Finds the first run of three equal categories. For example, categories [2,2,5,5,5]
            // reset start to 2 at index 2, and count reaches 3 at index 4.
            for (int i = 0; i < sb.size(); i++) {
                if (mark == sb.get(i).category) {
                    count++;
                } else {
                    start = i;
                    mark = sb.get(i).category;
                    count = 1;
                }
                if (count == 3) {
                    isBreak = true;
                    break;
                }
            }

            if (isBreak == true) {
                GameObject temp1 = sb.get(start);
                GameObject temp2 = sb.get(start + 1);
                GameObject temp3 = sb.get(start + 2);
                explosion(temp1);
                explosion(temp2);
                explosion(temp3);
                sb.remove(temp1);
                sb.remove(temp2);
                sb.remove(temp3);
                // Tiles after the removed three slide left by three slot widths. For example, a
                // tile that was at index 5 moves from 6w to 3w.
                for (int i = start; i < sb.size(); i++) {
                    GameObject gameObject = sb.get(i);
                    gameObject.moveToDst(GameView.this, gameObject.x - gameObject.w * 3, gameObject.y, aninMoveEndListner, 0, 100);
                }
                SoundPoolUtils.play(SoundPoolUtils.SOUND_DISMISS);
            }
            // Checked after the triple is removed, so a sixth tile that completes a triple does
            // not lose the game.
            if (sb.size() >= 6) {
                isGameOver = true;
                postInvalidate();
                SoundPoolUtils.play(SoundPoolUtils.SOUND_FAILED);
            }
            //判断结束条件
            int leftCount = 0;
            // Stops at the first floor that still has tiles; leftCount stays 0 only when every
            // floor is empty.
            for (Floor floor : floors) {
                for (GameObject gameObject : floor.spirits) {
                    leftCount++;
                }
                if (leftCount > 0) {
                    break;
                }
            }
            if (leftCount == 0) {
                isGameSuccess = true;
                postInvalidate();
                SoundPoolUtils.play(SoundPoolUtils.SOUND_SUCCESS);
            }
            // Taps made while a piece was still flying are queued, and each landing starts the
            // next one in order until the game is lost.
            GameObject temp = queueToAdd.poll();
            if (temp != null && !isGameOver) {
                moveToGroove(temp);
            }
        }
    };

    /**
     * A slot is a quarter of half the width (w = width/8), and slot k starts at x = (k+1)*w,
     * matching dstRects. Positions use sb's size before the insert.
     */
    public void moveToGroove(GameObject gameObject) {
        int w = getWidth() / 8;
        boolean isSame = false;
        int x = (sb.size() + 1) * w;
        int lastIndex = sb.size();
        for (int i = sb.size() - 1; i >= 0; i--) {
            if (sb.get(i).category == gameObject.category) {
                x = (i + 2) * (getWidth() / 8);
                lastIndex = i;
                isSame = true;
                break;
            }
        }
        // With no matching category, the tile goes to the end. For example, with two tiles already
        // in the groove it flies to x = 3w.
        if (!isSame) {
            sb.add(gameObject);
            gameObject.moveToDst(GameView.this, x, getHeight() - w - 550, aninAddEndListner, 0, 250);
        } else {
            // The tile goes in right after the last tile of its category. For example, with
            // categories [3,4] and a new 3, lastIndex is 0, so the tile is inserted at index 1 and
            // flies to 2w, and the 4 moves from 2w to 3w.
            sb.add(lastIndex + 1, gameObject);
            gameObject.moveToDst(GameView.this, x, getHeight() - w - 550, aninAddEndListner, 100, 250);
            for (int i = lastIndex + 2; i < sb.size(); i++) {
                GameObject gameObject1 = sb.get(i);
                gameObject1.moveToDst(GameView.this, gameObject1.x + gameObject1.w, gameObject1.y, null, 0, 100);
            }
        }
        // Cleared again only by aninAddEndListner or a reset, so taps keep queuing until the tile
        // lands.
        isAddAninEnd = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Setup waits for the first draw because slot sizes depend on getWidth and getHeight.
        // Setting isInit to false makes the level and bitmaps load again.
        if (isInit == false) {
            isInit = true;
            floors = LevelUtil.getLevel2();
            bmpKuang = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.kacaos);
            bmpFailed = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.failed);
            bmpSuccess = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.success);
            bg = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.bg);
            border = BitmapFactory.decodeResource(getContext().getResources(), R.mipmap.border);
            int w = getWidth() / 8;

            for (int i = 0; i < 6; i++) {
                srcRects[i] = new Rect(0, 0, bmpKuang.getWidth(), bmpKuang.getHeight());
                // Slot i spans x from w*(i+1) to w*(i+2), so the six slots cover w to 7w. Each
                // slot is w square, with its bottom 550 px above the view's bottom.
                dstRects[i] = new Rect(w * (i + 1), getHeight() - w - 550, (i + 2) * w, getHeight() - 550);
            }
            bgSrcRect = new Rect(0, 0, bg.getWidth(), bg.getHeight());
            bgDstRect = new Rect(0, 0, getWidth(), getHeight());
            borderSrcRect = new Rect(0, 0, border.getWidth(), border.getHeight());
            // The frame extends the slot strip by 40 px left and right, 30 px above and 40 px
            // below.
            borderDstRect = new Rect(w -40, getHeight() - w - 580, getWidth() -w  +40, getHeight() - 510);
        }
        drawBg(canvas, paint);
        drawSpit(canvas, paint);
        drawBottom(canvas, paint);
        // Dialog checks come after the board is drawn, and explosions are drawn last so they sit
        // on top.
        if (isGameOver) {
            showGameOver(canvas, paint);
        }
        if (isGameSuccess) {
            showGameSuccess(canvas, paint);
        }
        for (ExplosionAnimator etor : mExplosions) {
            etor.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isGameOver) {
            return true;
        }
        int count1 = sb.size();
        int count2 = queueToAdd.size();
        if (count1 + count2 >= 7) {
            return true;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            boolean isBreak = false;
            GameObject temp = null;
            // Floors are scanned from index 0 up, and the first tappable tile under the finger is
            // taken; only state-1 tiles count.
            for (int i = 0; i < floors.size(); i++) {
                for (GameObject gameObject : floors.get(i).spirits) {
                    if (gameObject.state == 1 && gameObject.isCovered((int) event.getX(), (int) event.getY())) {
                        isBreak = true;
                        temp = gameObject;
                        break;
                    }
                }
                if (isBreak) {
                    break;
                }
            }
            if (temp != null && temp.floor != null && temp.isCovered((int) event.getX(), (int) event.getY())) {
                temp.floor.remove(temp);
                floors1 = floors;
                queueToAdd.add(temp);
                SoundPoolUtils.play(SoundPoolUtils.SOUND_CLICK);
                VibratorUtil.vibrate();
                // With no tile in flight, the just-queued tile is sent at once; otherwise
                // aninAddEndListner sends it when the current one lands.
                if (isAddAninEnd) {
                    temp = queueToAdd.poll();
                    if (temp != null) {
                        moveToGroove(temp);
                    }
                }
            }
        }
        postInvalidate();
        return true;
    }

    /**
     * Called on every frame while isGameOver is set. The dialog is built once and reused; closing
     * it or choosing the ad button plays a rewarded ad, and the other button restarts.
     */
    public void showGameOver(Canvas canvas, Paint paint) {
        if (showGamefallDialog == null) {
            showGamefallDialog = new ShowGameDialog(mcontext, new ShowGameDialog.GameDialogListener() {

                @Override
                public void Close() {
                    showGamefallDialog.dismiss();
                    loadSplashAd();
                }

                @Override
                public void Tuichu() {
                    ReGame();
                }

                @Override
                public void adv() {
                    showGamefallDialog.dismiss();
                    loadSplashAd();

                }
            });
        }
        showGamefallDialog.show();
    }

    public void showGameSuccess(Canvas canvas, Paint paint) {
        if (showGamesuccessDialog == null) {
            // Leaving after a win resets the same fields as ReGame and dismisses the dialog.
            showGamesuccessDialog = new ShowGamesuccessDialog(mcontext, new ShowGamesuccessDialog.ExitListener() {
                @Override
                public void Tuichu() {
                    showGamesuccessDialog.dismiss();
                    isAddAninEnd = true;
                    isGameOver = false;
                    isGameSuccess = false;
                    isInit = false;
                    floors.clear();
                    sb.clear();
                    queueToAdd.clear();
                    invalidate();
                }

            });
        }
        showGamesuccessDialog.show();
    }


    /**
     * Clears the groove, the queue and the floors. It sets isInit to false so the next onDraw
     * loads the level afresh.
     */
    private void ReGame() {
        isAddAninEnd = true;
        isGameOver = false;
        isGameSuccess = false;
        isInit = false;
        floors.clear();
        sb.clear();
        queueToAdd.clear();
        invalidate();
    }


    /**
     * mcontext must be an Activity, because it is cast for both the request and show. The stored
     * token, Base64-encoded, is used as the user id.
     */
    private void loadSplashAd() {
        pref = CachePref.getInstance();
        final String TOKEN = pref.get("token", "");
        Map<String, Object> options = new HashMap<>();
        options.put("user_id", Base64.encodeToString(TOKEN.getBytes(), Base64.DEFAULT));

       windRewardedVideoAd =  new WMRewardAd((Activity) mcontext, new WMRewardAdRequest(placementId, Base64.encodeToString(TOKEN.getBytes(), Base64.DEFAULT), options));
        windRewardedVideoAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {
                Log.d("RewardAd", "------onVideoAdPlayStart------" + adInfo.getAggreWaterfallId());
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {
                Log.d("RewardAd", "------onVideoAdPlayEnd------" + adInfo.getPlacementId());
            }

            @Override
            public void onVideoAdPlayError(WindMillError error, String placementId) {
                Log.d("RewardAd", "------onVideoAdPlayError------" + error.toString() + ":" + placementId );
                ReGame();
            }

            @Override
            public void onVideoAdLoadSuccess(String placementId) {
                Log.d("RewardAd", "------onVideoAdLoadSuccess------");
                Map<String, String> options = new HashMap<String, String>();
                if (windRewardedVideoAd != null && windRewardedVideoAd.isReady()) {
                    windRewardedVideoAd.show((Activity) mcontext, options);
                } else {
                    Log.d("RewardAd","------Ad is not Ready------");
                }

            }

            @Override
            public void onVideoAdLoadError(WindMillError error, String placementId) {
                Log.d("RewardAd", "------onVideoAdLoadError------" + placementId + "/////" + error.toString() + ":" + placementId);
                ReGame();
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {
                Log.d("RewardAd", "------onVideoAdClicked------" + adInfo.getPlacementId() );
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {
                Log.d("RewardAd", "------onVideoAdClosed------" + adInfo );
                ReGame();//奖励处理

            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {
                Log.d("RewardAd", "------onVideoRewarded------" + rewardInfo.toString() + ":" + adInfo.getPlacementId());
            }
        });
        windRewardedVideoAd.loadAd();
    }

}
