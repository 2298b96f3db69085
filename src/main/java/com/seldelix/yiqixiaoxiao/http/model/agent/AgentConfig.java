/*
 * Read-only pair of counts, today and viewing_frequency. Nothing here compares them or keeps today
 * within the limit.
 */
package com.seldelix.yiqixiaoxiao.http.model.agent;

/**
 * 今日看视频次数与上限: the data of advertisement/get_config.
 */
public class AgentConfig {
    private int today;
    private int viewing_frequency;

    public int getToday() {
        return today;
    }

    public int getViewing_frequency() {
        return viewing_frequency;
    }
}
