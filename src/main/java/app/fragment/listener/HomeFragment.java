/*
 * Home screen fragment that lazily inflates its layout, wires the start button to open the game
 * activity, and on each lazy resume decides whether to request a pop-up message. That decision
 * reads MSGTIME, a timestamp in seconds kept in the shared cache prefs and written by
 * MsgTimeCallback. MessagePopCallback handles the reply and fills messageDialog.
 */
package app.fragment.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.common.pref.SharedPrefs;

import com.seldelix.yiqixiaoxiao.dialog.ShowMessageDialog;
import com.seldelix.yiqixiaoxiao.http.task.meg.GetUserpopTask;
import com.seldelix.yiqixiaoxiao.main.game.MainActivity;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;
import com.seldelix.yiqixiaoxiao.R;

public class HomeFragment extends BaseButterKnifeFragment implements View.OnClickListener {
    public ShowMessageDialog messageDialog;
    public SharedPrefs cachePref;
    public TextView startButton;

    @Override
    public void onCreateLazy(Bundle bundle) {
        super.onCreateLazy(bundle);
        setContentView(com.seldelix.yiqixiaoxiao.R.layout.level_activity);
        // onResumeLazy reads MSGTIME through this field, so it relies on onCreateLazy having run
        // first.
        this.cachePref = CachePref.getInstance();
        startButton = (TextView) findViewById(R.id.start);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();

        //最后请求消息服务器时间
        long lastTime = cachePref.get("MSGTIME", 0L);

        //当前时间
        long cur_time = System.currentTimeMillis()/1000;

        // Zero is the default when MSGTIME was never saved, so the request always goes out then.
        // Otherwise times are compared in seconds: with lastTime 1000 and now 5000, the gap of
        // 4000 is under 10800 (three hours), so nothing is requested.
        if(lastTime != 0){

            //如果间隔和段，不请求
            if((cur_time - lastTime) < 3*60*60){
                return ;
            }else {
                new GetUserpopTask(getActivity(), new MessagePopCallback(HomeFragment.this)).execute();
            }
        }else{

            new GetUserpopTask(getActivity(), new MessagePopCallback(HomeFragment.this)).execute();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.start) {
            startActivity(MainActivity.class);
        }

    }

}
