package com.seldelix.yiqixiaoxiao.http.model;

/**
 * 最新公告: the data of notice/last, a notice of the same shape as the rows of notice/list.
 */
public class Notice extends NoticeList {
}
