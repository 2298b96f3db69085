package ui.listener.money;

import com.seldelix.yiqixiaoxiao.ui.activity.money.AgentpeopleActivity;

import c.j.a.a.h.c_2;

/**
 * Holds the agent screen and adds no methods of its own.
 */
public class AgentPeopleCallback implements c_2 {

    public final AgentpeopleActivity activity;

    public AgentPeopleCallback(AgentpeopleActivity activity) {
        this.activity = activity;
    }
}
