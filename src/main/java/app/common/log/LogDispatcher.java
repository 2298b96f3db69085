/*
 * Sends one log call to every appender in the shared static list. For each appender it formats the
 * message, lets that appender's filters block it, adds the throwable's stack trace, and then calls
 * append.
 */
package app.common.log;

import app.log.appender.LogAppender;
import app.log.filter.LogFilter;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LogDispatcher {
    public final static List<LogAppender> appenders = new ArrayList<>();

    /**
     * 调度器入口
     *
     * @param level   打印等级
     * @param tag     tag标签
     * @param tr      异常
     * @param message 内容
     * @param args    参数
     */
    public static void dispatch(int level, String tag, Throwable tr, String message, Object... args) {
        for (LogAppender appender : appenders) {
            // This is recomputed inside the loop because msg gets the stack trace appended below,
            // and computing it once would pile up traces. Formatting runs only when there are
            // args, so "x=%d" with 5 gives "x=5", while a bare "100%" is passed as is.
            String msg = (message == null || args == null || args.length == 0) ? message : String.format(message, args);
            // 校验filter
            boolean filtered = false;
            // A single true from any filter skips this appender. A null entry in the list throws
            // NullPointerException.
            for (LogFilter filter : appender.filters) {
                Objects.requireNonNull(filter);
                filtered |= filter.isFiltered(level, tag, msg);
            }
            if (filtered) {
                continue;
            }
            // 异常
            if (tr != null) {
                if (msg == null) {
                    msg = "";
                }
                // The trace starts on a new line after the message. With no message, the text
                // begins with only the newline.
                StringBuilder builder = new StringBuilder(msg).append("\n");
                StringWriter errors = new StringWriter(256);
                PrintWriter pw = new PrintWriter(errors, false);
                tr.printStackTrace(pw);
                pw.flush();
                msg = builder.append(errors).toString();
            }

            // Appenders never receive null: a null message with no throwable becomes "".
            appender.append(
                    level,
                    tag,
                    msg == null ? "" : msg
            );
        }
    }

}
