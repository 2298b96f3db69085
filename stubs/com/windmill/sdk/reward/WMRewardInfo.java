// Stand-in for the WindMill ad SDK's reward.WMRewardInfo: the transaction id of one granted reward.
package com.windmill.sdk.reward;

public class WMRewardInfo {

    private final String trans_id;

    public WMRewardInfo(String trans_id) {
        this.trans_id = trans_id;
    }

    public String getTrans_id() {
        return trans_id;
    }

    @Override
    public String toString() {
        return "WMRewardInfo{trans_id=" + trans_id + "}";
    }
}
