/*
 * Smart refresh multi-listener that keeps a reference to AgentpeopleActivity and overrides none of
 * the inherited callbacks.
 */
package ui.listener.money;

import com.seldelix.yiqixiaoxiao.ui.activity.money.AgentpeopleActivity;

import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;

public class AgentPeopleCallback extends SimpleMultiListener {

    public final AgentpeopleActivity activity;

    public AgentPeopleCallback(AgentpeopleActivity activity) {
        this.activity = activity;
    }
}
