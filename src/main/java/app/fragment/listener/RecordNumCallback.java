/*
 * Receives the video config reply for the record screen and writes today's count over the allowed
 * viewing frequency into num. It stops the pull-to-refresh spinner on both success and failure.
 */
package app.fragment.listener;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentConfig;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

public class RecordNumCallback extends SimpleCallback<AgentConfig, String> {

    public final RecordFragment fragment;

    public RecordNumCallback(RecordFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onSuccess(AgentConfig result, String extra, String msg) {

        // For example, today 3 and frequency 10 display as (3/10).
        fragment.num.setText("("+result.getToday()+"/"+result.getViewing_frequency()+")");
        try{

            fragment.refresh.setRefreshing(false);
        }catch (Exception e){

        }
    }

    @Override
    public void onFail(String errCode, String errMsg) {

        try{

            fragment.refresh.setRefreshing(false);
        }catch (Exception e){

        }
    }
}
