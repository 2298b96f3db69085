/*
 * Handles the agent-link result for MineFragment. On success it stores the contact account and
 * jump type in the fragment and relabels the addwx button; failures are ignored.
 */
package app.fragment.listener;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentLink;
import com.seldelix.yiqixiaoxiao.ui.fragment.MineFragment;

public class MineAgentLinkCallback extends SimpleCallback {

    public final MineFragment fragment;

    public MineAgentLinkCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errCode, String errMsg) {

    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        AgentLink bean = (AgentLink) result;
        fragment.contactAccount = bean.getWechat();
        fragment.contactType = bean.getJump();
        // A jump of "1" shows the add-QQ label and any other value the add-WeChat label;
        // contactAccount holds getWechat in both cases.
        fragment.addwx.setText(fragment.contactType.equals("1") ? "添加QQ联系客服"
                : "添加微信联系客服");
    }
}
