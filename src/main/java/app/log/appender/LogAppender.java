package app.log.appender;

import app.log.filter.LogFilter;

import java.util.ArrayList;
import java.util.List;

public abstract class LogAppender {
    /**
     * LogDispatcher skips this appender for a message that any of these filters blocks.
     */
    public final List<LogFilter> filters = new ArrayList<>();

    /**
     * 打印方法
     *
     * @param level   打印等级
     * @param tag     tag 标志
     * @param message 打印内容
     */
    public abstract void append(int level, String tag, String message);

}
