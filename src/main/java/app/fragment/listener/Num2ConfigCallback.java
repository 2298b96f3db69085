/*
 * Writes the today value and viewing frequency of a loaded AgentConfig into the fragment's num2
 * label; RecordConfirmListener pairs it with the second extra channel id.
 */
package app.fragment.listener;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentConfig;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

import app.http.callback.SimpleCallback;

public class Num2ConfigCallback extends SimpleCallback {

    public final RecordFragment fragment;

    public Num2ConfigCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        // The result must be an AgentConfig; for today 0 and frequency 5 the label reads "(0/5)".
        AgentConfig config = (AgentConfig) result;
        fragment.num2.setText("(" + config.getToday() + "/" + config.getViewing_frequency() + ")");
    }

    /**
     * A failure does nothing, so num2 keeps whatever text it had.
     */
    @Override
    public void onFail(String errCode, String errMsg) {

    }
}
