/*
 * Shows four reward rows and the path from a tap to a reward ad. A tap asks the server for a
 * status through GetWithTask, and that status either opens a tip dialog or calls checkEnvironment.
 * checkEnvironment runs the device checks, or skips them, and then starts a countdown on the
 * tapped row's button. At the tick reporting 8, the listener sets the shared channel and the
 * static adPlacementId, and loadRewardAd builds an ad request from them and the stored token. At
 * creation, three config requests are sent whose results go to callbacks holding this fragment.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.fragment.listener.RecordNumCallback;
import app.fragment.listener.RecordRefreshListener;
import app.fragment.listener.RecordAdvDialogCallback;
import app.fragment.listener.RecordNormalDialogCallback;
import app.fragment.listener.RecordBanDialogCallback;
import app.fragment.listener.RecordDialogCallback;
import app.fragment.listener.RecordRewardAdListener;
import app.fragment.listener.Num1ConfigCallback;
import app.fragment.listener.Num2ConfigCallback;
import app.http.callback.SimpleCallback;
import app.common.pref.SharedPrefs;
import app.main.module.util.TickTimer;
import app.main.module.util.device.PipePaths;
import app.util.EditTextUtils;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.dialog.ShowDialogs;
import com.seldelix.yiqixiaoxiao.http.model.WhitModel;
import com.seldelix.yiqixiaoxiao.http.task.adv.GetWithTask;
import com.seldelix.yiqixiaoxiao.http.task.agent.GetvideoConfigTask;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;
import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialog;
import com.seldelix.yiqixiaoxiao.pub.dialog.NormalDialogs;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdRequest;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

public class RecordFragment extends BaseButterKnifeFragment {

    /**
     * Replaced by a new ad object on every loadRewardAd call, so only the most recent request's ad
     * is reachable from here.
     */
    public WMRewardAd rewardAd;
    public SharedPrefs prefStore;
    @BindView(R.id.num)
    public TextView num;
    @BindView(R.id.text)
    public TextView text;
    @BindView(R.id.to_get)
    public TextView toGet;
    @BindView(R.id.top)
    public TextView top;
    @BindView(R.id.num1)
    public TextView num1;
    @BindView(R.id.text1)
    public TextView text1;
    @BindView(R.id.to_get1)
    public TextView toGet1;
    @BindView(R.id.top1)
    public TextView top1;
    @BindView(R.id.num2)
    public TextView num2;
    @BindView(R.id.text2)
    public TextView text2;
    @BindView(R.id.to_get2)
    public TextView toGet2;
    @BindView(R.id.top2)
    public TextView top2;
    @BindView(R.id.num3)
    public TextView num3;
    @BindView(R.id.text3)
    public TextView text3;
    @BindView(R.id.to_get3)
    public TextView toGet3;
    @BindView(R.id.top3)
    public TextView top3;
    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;
    @BindView(R.id.banner_ad_container)
    public ViewGroup adContainer;


    public ShowDialogs showDialogs;
    public TickTimer timer;

    public NormalDialog dialog;
    public NormalDialogs dialogs;

    /**
     * These three ids are sent to the config requests in onCreateLazy, and one of them is copied
     * into channel before loading the ad for rows 1 to 3.
     */
    public int toGetChannelId = 31;
    public int toGet1ChannelId = 32;
    public int toGet2ChannelId = 33;
    /**
     * Rows 1 and 2 count down 60,000 ms; row 3 uses duration2, which is 30,000 ms.
     */
    public long duration1 = 1 * 60 * 1000L;
    public long duration2 = 30 * 1000L;

    public String token = "";
    /**
     * Written by a tick listener just before loadRewardAd reads it, so it always holds the channel
     * of the row that triggered the last load; row 4 writes 4.
     */
    public int channel = 1;
    /**
     * Last value reported by the active timer; startCountdown treats 1 or below as a finished
     * countdown.
     */
    public long remainingTicks = 0;
    /**
     * Static, so it is one flag shared by every row and every instance: while a timer for any of
     * rows 1 to 3 runs, taps on the other two rows are ignored too.
     */
    public static boolean isTimerRunning = false;
    /**
     * Static and overwritten by the row 1 to 3 tick listeners; the row 4 listener does not set it,
     * so row 4 reuses whichever placement was set last.
     */
    public static String adPlacementId = "1349198922828213";

    @Override
    public void onCreateLazy(Bundle savedInstanceState) {
        super.onCreateLazy(savedInstanceState);
        // The bound TextViews are only touched after the layout is set here.
        setContentView(R.layout.record_layout);
        prefStore = CachePref.getInstance();
        text.setText("单条最高获得金币无上限(低价)");
        text1.setText("单条最高获得金币无上限(高价)");
        text2.setText("");
        WindMillAd.requestPermission(getActivity());

        refresh.setOnRefreshListener(new RecordRefreshListener(this));

        // The three requests run independently, so their callbacks may arrive in any order.
        new GetvideoConfigTask(getActivity(), toGetChannelId, new RecordNumCallback(this)).execute();
        new GetvideoConfigTask(getActivity(), toGet1ChannelId, new Num1ConfigCallback(this)).execute();
        new GetvideoConfigTask(getActivity(), toGet2ChannelId, new Num2ConfigCallback(this)).execute();

    }

    /**
     * Each button passes its row number (1 to 4) as the step that flows through requestStatus,
     * checkEnvironment and startCountdown.
     */
    @OnClick(R.id.to_get)
    public void onClick() {
        requestStatus(1);
    }

    @OnClick(R.id.to_get1)
    public void onClick1() {
        requestStatus(2);
    }

    @OnClick(R.id.to_get2)
    public void onClick2() {
        requestStatus(3);
    }

    @OnClick(R.id.to_get3)
    public void onClick3() {
        requestStatus(4);
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
    }

    /**
     * Status 0 runs the device checks and status 1 skips them. Status 2 shows a tip dialog unless
     * ADVTYPE is stored as true, in which case it runs the checks. Status 3 only shows a tip
     * dialog with the server message. Any other status does nothing. For example, a status of 2
     * with ADVTYPE false leaves the step with RecordAdvDialogCallback.
     */
    public final void requestStatus(int step) {
        new GetWithTask(getActivity(), new SimpleCallback<WhitModel, String>() {
            @Override
            public void onSuccess(WhitModel model, String extra, String msg) {
                Log.e("", "createFormRequest: 33333");
                switch (model.getStatus()) {
                    case 0:
                        checkEnvironment(RecordFragment.this, step, false);
                        break;
                    case 1:
                        checkEnvironment(RecordFragment.this, step, true);
                        break;
                    case 2:
                        // the "ADVTYPE" flag decides whether the tip dialog is shown first
                        if (!prefStore.get("ADVTYPE", false)) {
                            showTipDialog(RecordFragment.this, step, 2, model.getMsg());
                        } else {
                            checkEnvironment(RecordFragment.this, step, false);
                        }
                        break;
                    case 3:
                        showTipDialog(RecordFragment.this, step, 3, model.getMsg());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFail(String errorCode, String errorMsg) {
                showToast(errorMsg);
            }
        }).execute();
    }

    /**
     * Type 2 builds a NormalDialog whose callback keeps the step, so the flow can continue after
     * it closes. Type 3 builds a NormalDialogs whose callback gets no step and appends a support
     * hint to the message. The two ifs are independent, and any other type shows nothing. Each
     * call replaces the stored dialog reference.
     */
    public static void showTipDialog(RecordFragment fragment, int step, int type, String msg) {
        if (type == 2) {
            fragment.dialog = new NormalDialog(fragment.getActivity(), new RecordAdvDialogCallback(fragment, step));
            fragment.dialog.setMessage(msg);
            fragment.dialog.setLeftButtonText("不再提示");
            fragment.dialog.setRightButtonText("知道了");
            fragment.dialog.show();
        }
        if (type == 3) {
            fragment.dialogs = new NormalDialogs(fragment.getActivity(), new RecordNormalDialogCallback(fragment));
            fragment.dialogs.setMessage(msg + "\n" + "请到我的页面点击联系客服处理");
            fragment.dialogs.setLeftButtonText("知道了");
            fragment.dialogs.setRightButtonText("去看看");
            fragment.dialogs.show();
        }
    }

    /**
     * Steps 1 to 3 build a timer only when no countdown is flagged as running, and step 4 always
     * builds one. The ad load fires from the tick reporting 8, which for row 1 sets channel 31 and
     * the row 1 placement. Any step outside 1 to 4 returns before the timer starts and before the
     * flag is set.
     */
    public final void startCountdown(int step) {
        switch (step) {
            case 1: {
                // Clears a stale flag: once the last recorded tick is 1 or less, a timer still
                // marked running is considered finished, so a new one may start.
                if (remainingTicks <= 1 && isTimerRunning) {
                    isTimerRunning = false;
                }
                if (isTimerRunning) {
                    return;
                }
                // Each timer writes its countdown into the tapped row's own button.
                timer = new TickTimer(toGet, duration1, 1000L, new TickTimer.TickListener() {
                    @Override
                    public void onTick(long secondsOnLastTick) {
                        remainingTicks = secondsOnLastTick;
                        if (secondsOnLastTick == 8) {
                            channel = toGetChannelId;
                            adPlacementId = "1349198922828213";
                            loadRewardAd(RecordFragment.this);
                        }
                    }
                });
                break;
            }
            case 2: {
                if (remainingTicks <= 1 && isTimerRunning) {
                    isTimerRunning = false;
                }
                if (isTimerRunning) {
                    return;
                }

                timer = new TickTimer(toGet1, duration1, 1000L, new TickTimer.TickListener() {
                    @Override
                    public void onTick(long secondsOnLastTick) {
                        remainingTicks = secondsOnLastTick;
                        if (secondsOnLastTick == 8) {
                            channel = toGet1ChannelId;
                            adPlacementId = "6642343154117896";
                            loadRewardAd(RecordFragment.this);
                        }
                    }
                });
                break;
            }
            case 3: {
                if (remainingTicks <= 1 && isTimerRunning) {
                    isTimerRunning = false;
                }
                if (isTimerRunning) {
                    return;
                }
                timer = new TickTimer(toGet2, duration2, 1000L, new TickTimer.TickListener() {
                    @Override
                    public void onTick(long secondsOnLastTick) {
                        remainingTicks = secondsOnLastTick;
                        if (secondsOnLastTick == 8) {
                            adPlacementId = "5787253888736418";
                            channel = toGet2ChannelId;
                            loadRewardAd(RecordFragment.this);
                        }
                    }
                });
                break;
            }
            case 4: {
                // Row 4 runs 12,000 ms and skips the running check, so it can start while another
                // row's timer is active. It replaces the timer field and sets the shared flag.
                timer = new TickTimer(toGet3, 8 * 1000L + 4 * 1000L, 1000L, new TickTimer.TickListener() {
                    @Override
                    public void onTick(long secondsOnLastTick) {
                        remainingTicks = secondsOnLastTick;
                        if (secondsOnLastTick == 8) {
                            channel = 4;
                            loadRewardAd(RecordFragment.this);
                        }
                    }
                });
                break;
            }
            default:
                return;
        }
        // The flag is set only after a timer was actually built and started.
        timer.start();
        isTimerRunning = true;
    }

    /**
     * Reads the fragment's channel and the static placement at call time, so the tick listener
     * must set both first. The stored token, empty when absent, is Base64-encoded with DEFAULT
     * flags, which ends the result with a newline. That encoding is used both as the option
     * user_id and as the request's user id. The listener receives the raw token.
     */
    public static void loadRewardAd(RecordFragment fragment) {
        int channel = fragment.channel;
        String userId = fragment.prefStore.get("token", "");
        HashMap<String, Object> options = new HashMap<>();
        options.put("user_id", Base64.encodeToString(userId.getBytes(), Base64.DEFAULT));
        options.put("channel", channel);
        String placementId = adPlacementId;
        byte[] bytes = userId.getBytes();
        WMRewardAdRequest request = new WMRewardAdRequest(placementId, Base64.encodeToString(bytes, Base64.DEFAULT), options);
        fragment.rewardAd = new WMRewardAd(fragment.getActivity(), request);
        fragment.rewardAd.setRewardedAdListener(new RecordRewardAdListener(fragment, userId));
        fragment.rewardAd.loadAd();
    }


    /**
     * skipChecks true skips every device check and starts the countdown directly. Otherwise
     * accessibility or developer settings block first, then a missing light sensor or an emulator
     * match; only one dialog is shown, and the countdown starts only when all checks pass.
     */
    public static void checkEnvironment(RecordFragment fragment, int step, boolean skipChecks) {
        if (!skipChecks) {
            // Either an enabled accessibility manager or a non-zero developer-settings value
            // blocks the flow. A missing setting reads as 0 and does not block.
            if (((AccessibilityManager) fragment.getActivity().getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled() || Settings.Secure.getInt(fragment.getActivity().getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
                fragment.dialogs = new NormalDialogs(fragment.getActivity(), new RecordBanDialogCallback(fragment));
                fragment.dialogs.setMessage("检测到手机开了开发者或无障碍模式,请联系客服处理");
                fragment.dialogs.setLeftButtonText("知道了");
                fragment.dialogs.setRightButtonText("去看看");
                fragment.dialogs.show();
                return;
            }
            // getDefaultSensor returns null on devices with no light sensor, which is treated the
            // same as an emulator match.
            Sensor lightSensor = ((SensorManager) fragment.getActivity().getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_LIGHT);
            boolean noLightSensor = lightSensor == null;
            if (noLightSensor || isEmulator()) {
                //显示弹窗
                fragment.dialogs = new NormalDialogs(fragment.getActivity(), new RecordDialogCallback(fragment));
                fragment.dialogs.setMessage("检测到本机可能为模拟器,禁止使用请换用真实手机或请联系客服处理");
                fragment.dialogs.setLeftButtonText("知道了");
                fragment.dialogs.setRightButtonText("去看看");
                fragment.dialogs.show();
            } else {
                fragment.startCountdown(step);
            }
        } else {
            fragment.startCountdown(step);
        }
    }

    // build properties, cpu vendor, emulator pipes and mixed ABIs
    private static boolean isEmulator() {
        // The cheapest checks come first; any match on the build strings returns at once, and the
        // process, file and ABI checks are skipped.
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint.startsWith("generic") || fingerprint.toLowerCase().contains("vbox")
                || fingerprint.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)) {
            return true;
        }

        // Stays empty if reading fails, so the vendor test below is false rather than an error.
        String cpuInfo = "";
        Process process = null;
        try {
            String[] command = {"/system/bin/cat", "/proc/cpuinfo"};
            process = new ProcessBuilder(command).start();
            StringBuffer buffer = new StringBuffer();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), "utf-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined with no separator, so a match could span two adjacent lines.
                buffer.append(line);
            }
            reader.close();
            cpuInfo = buffer.toString().toLowerCase();
        } catch (IOException e) {
            // unreadable cpuinfo counts as no match
        } finally {
            // Also closes the process's streams, so the reader is released after a failed read.
            if (process != null) {
                process.destroy();
            }
        }
        // Plain substring tests on the lowercased text, so any occurrence of "amd" or "intel"
        // anywhere in cpuinfo counts.
        if (cpuInfo.contains("intel") || cpuInfo.contains("amd")) {
            return true;
        }

        // The first path in PipePaths.PIPES that exists returns true, and later paths are not
        // checked.
        for (String pipe : PipePaths.PIPES) {
            if (EditTextUtils.fileExists(pipe)) {
                Log.v("Result:", "Find pipes!");
                return true;
            }
        }
        Log.i("Result:", "Not Find pipes!");

        // Builds a comma-terminated list. For example, "arm64-v8a,armeabi-v7a,armeabi," has no x86
        // and gives false, while "x86_64,x86,arm64-v8a," has both and gives true.
        StringBuilder builder = new StringBuilder();
        for (String abi : Build.SUPPORTED_ABIS) {
            builder.append(abi);
            builder.append(',');
        }
        String abis = builder.toString();
        // The builder never yields null, and the string is empty only when no ABIs are reported;
        // that case falls through to false.
        if (abis != null && abis.length() > 0) {
            // x86 and arm ABIs reported together
            boolean hasX86 = abis.contains("x86_64") || abis.contains("x86");
            boolean hasArm = abis.contains("armeabi") || abis.contains("armeabi-v7a") || abis.contains("arm64-v8a");
            return hasX86 && hasArm;
        }
        return false;
    }
}
