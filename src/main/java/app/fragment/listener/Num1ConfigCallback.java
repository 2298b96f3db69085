/*
 * Fills the fragment's num1 label with the today value over the viewing frequency from a loaded
 * AgentConfig, as one of the handlers RecordConfirmListener attaches to its config requests.
 */
package app.fragment.listener;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentConfig;
import com.seldelix.yiqixiaoxiao.ui.fragment.RecordFragment;

import app.http.callback.SimpleCallback;

public class Num1ConfigCallback extends SimpleCallback {
    public final RecordFragment fragment;

    public Num1ConfigCallback(RecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        // The cast assumes the task delivers an AgentConfig; a today of 3 and frequency of 10
        // shows as "(3/10)".
        AgentConfig config = (AgentConfig) result;
        fragment.num1.setText("(" + config.getToday() + "/" + config.getViewing_frequency() + ")");
    }

    /**
     * A failure does nothing, so num1 keeps its previous text.
     */
    @Override
    public void onFail(String errCode, String errMsg) {

    }
}
