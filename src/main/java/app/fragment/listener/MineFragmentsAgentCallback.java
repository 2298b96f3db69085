/*
 * Handles the agent-link result for MineFragments. On success it copies the contact number and
 * jump type into the fragment and relabels its addwx button; an error leaves everything unchanged.
 */
package app.fragment.listener;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentLink;
import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragments;

public class MineFragmentsAgentCallback extends SimpleCallback {

    public final MineFragments fragments;

    public MineFragmentsAgentCallback(MineFragments fragments) {
        this.fragments = fragments;
    }

    @Override
    public void onFail(String errCode, String errMsg) {

    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        AgentLink bean = (AgentLink) result;
        fragments.contactNumber = bean.getWechat();
        fragments.agentType = bean.getJump();
        // Jump "1" selects the QQ wording and every other value the WeChat wording; contactNumber
        // is always taken from getWechat.
        fragments.addwx.setText(fragments.agentType.equals("1") ? "添加QQ联系客服"
                : "添加微信联系客服");
    }
}
