/*
 * Read-only holder of two strings, wechat and jump, and a list of titled links. getLinks returns
 * null when the list was never set.
 */
package com.seldelix.yiqixiaoxiao.http.model.agent;

import java.util.List;

/**
 * 客服与推广链接: the data of agent/links.
 */
public class AgentLink {
    private String wechat;
    private String jump;
    private List<LinksBean> links;

    public String getWechat() {
        return wechat;
    }

    public String getJump() {
        return jump;
    }

    public List<LinksBean> getLinks() {
        return links;
    }

    /**
     * Static nested, so it can be built without an enclosing AgentLink. It holds one title and one
     * url.
     */
    public static class LinksBean {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
