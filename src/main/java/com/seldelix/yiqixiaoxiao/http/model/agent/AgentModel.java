/*
 * Read-only holder of an invitation code, the parent's name and a nested object with two team
 * counts.
 */
package com.seldelix.yiqixiaoxiao.http.model.agent;

/**
 * 推广信息: the data of agent/info.
 */
public class AgentModel {
    private String invitation_code;
    private String parent_name;
    private SubordinateNumBean subordinate_num;

    public String getInvitation_code() {
        return invitation_code;
    }

    public String getParent_name() {
        return parent_name;
    }

    public SubordinateNumBean getSubordinate_num() {
        return subordinate_num;
    }

    /**
     * Two separate int counts, direct and indirect. When subordinate_num was never set,
     * getSubordinate_num returns null, so callers must check it before reading them.
     */
    public static class SubordinateNumBean {
        private int direct;
        private int indirect;

        public int getDirect() {
            return direct;
        }

        public int getIndirect() {
            return indirect;
        }
    }
}
