/*
 * Read-only holder of three strings from the version reply: a version name, a url and content
 * text.
 */
package com.seldelix.yiqixiaoxiao.pub.task;

/**
 * 版本信息: the data of version.
 */
public class AppdataModel {
    private String version;
    private String url;
    private String content;

    public String getVersion() {
        return version;
    }

    public String getUrl() {
        return url;
    }

    public String getContent() {
        return content;
    }
}
