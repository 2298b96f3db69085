/*
 * Read-only holder of one team member: nickname, phone, invitation code, gold count and creation
 * time.
 */
package com.seldelix.yiqixiaoxiao.http.model.agent;

/**
 * 团队成员: an element of the data of agent/subordinate.
 */
public class AgentpeopleModel {
    private String nickname;
    private String phone;
    private String invitation_code;
    private int gold;
    private String ctime;
    /**
     * type is a plain int, and this class names or checks no values for it.
     */
    private int type;

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public String getInvitation_code() {
        return invitation_code;
    }

    public int getGold() {
        return gold;
    }

    public String getCtime() {
        return ctime;
    }

    public int getType() {
        return type;
    }
}
