package app.http.method;

/**
 * 自定义http消息传递方式enum类
 */
public enum HttpMethod {
    /**
     * post method
     */
    POST,
    /**
     * 上传文件
     */
    POST_FILE,
    /**
     * get method
     */
    GET;
}
