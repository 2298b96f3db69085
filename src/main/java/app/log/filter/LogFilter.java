package app.log.filter;

/**
 * 日志过滤器
 */
public class LogFilter {
}
