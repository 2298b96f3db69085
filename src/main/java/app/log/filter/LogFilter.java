package app.log.filter;

/**
 * 日志过滤器
 */
public class LogFilter {

    /**
     * @return true 时拦截该条日志，不交给 appender
     */
    public boolean isFiltered(int level, String tag, String message) {
        return false;
    }
}
