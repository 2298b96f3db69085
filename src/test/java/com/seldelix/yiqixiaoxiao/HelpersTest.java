/*
 * Unit checks for shared helper code, run under Robolectric so Android classes such as
 * SharedPreferences, Log levels and ValueAnimator work without a device. Each test calls the
 * helpers directly with chosen inputs and asserts exact outputs, and it catches each expected
 * failure as a specific exception. The only shared state is LogDispatcher's static appender list.
 * The log test adds its appender there and removes it in a finally block, so later tests see the
 * list as before. The SharedPrefs test uses its own store named "j26" and clears it at the end.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.animation.ValueAnimator;
import android.util.Log;

import app.common.JsonUtils;
import app.common.log.LogDispatcher;
import app.common.pref.SharedPrefs;
import app.log.appender.LogAppender;
import app.log.filter.LogFilter;
import app.refresh.util.OkHttpUtils;
import app.refresh.util.TwoLevelEndListener;

import com.google.gson.JsonSyntaxException;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.seldelix.yiqixiaoxiao.http.model.UserModel;
import com.seldelix.yiqixiaoxiao.pub.utils.Utlis;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.HttpUrl;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * Target type for the gson checks: a String, a BigDecimal and a boxed Boolean. Each field
     * shows a different rule for null, numbers given as text, and non-boolean flags. There are no
     * initialisers, so any value seen after parsing comes from the JSON as gson reads it.
     */
    static class Sample {
        String text;
        BigDecimal amount;
        Boolean flag;
    }

    // OkHttpUtils string, close-code, method, path and mask helpers.
    @Test
    public void okHttpUtils() {
        // The last argument turns on case-insensitive matching: "Abc" at offset 1 of "xAbc"
        // matches "abc" over 3 characters only when it is true.
        assertTrue(OkHttpUtils.regionMatches("xAbc", 1, "abc", 0, 3, true));
        assertFalse(OkHttpUtils.regionMatches("xAbc", 1, "abc", 0, 3, false));
        // A null first string must throw NullPointerException rather than return false.
        try {
            OkHttpUtils.regionMatches(null, 0, "a", 0, 1, false);
            fail();
        } catch (NullPointerException expected) {
        }
        // Every occurrence of "b" from the start index onward becomes "-", ignoring case. From
        // index 0 both "B" and "b" change; from index 4 only the final "b" does.
        assertEquals("a,-,-", OkHttpUtils.join("a,B,b", "b", "-", true, 0));
        assertEquals("a,B,-", OkHttpUtils.join("a,B,b", "b", "-", true, 4));
        // With no match the input comes back unchanged. With an empty target (next line) the
        // replacement goes between every character and at both ends, so "ab" becomes "-a-b-".
        assertEquals("x", OkHttpUtils.join("x", ",", "-", false, 0));
        assertEquals("-a-b-", OkHttpUtils.join("ab", "", "-", false, 0));
        // WebSocket close codes: null means the code is acceptable. 1000 and 3000 pass, 1005 and
        // 2999 fall in reserved ranges, and 5000 lies outside [1000,5000).
        assertNull(OkHttpUtils.closeMessage(1000));
        assertEquals("Code 1005 is reserved and may not be used.", OkHttpUtils.closeMessage(1005));
        assertEquals("Code 2999 is reserved and may not be used.", OkHttpUtils.closeMessage(2999));
        assertNull(OkHttpUtils.closeMessage(3000));
        assertEquals("Code must be in range [1000,5000): 5000", OkHttpUtils.closeMessage(5000));
        // Method names are matched as given, so lowercase "post" is not recognised. OPTIONS may
        // carry a body and HEAD may not.
        assertTrue(OkHttpUtils.isWithBody("MOVE") && !OkHttpUtils.isWithBody("post"));
        assertTrue(OkHttpUtils.permitsBody("OPTIONS") && !OkHttpUtils.permitsBody("HEAD"));
        // The result takes the sign of the divisor: -1 mod 4 gives 3, where Java's % would give
        // -1.
        assertEquals(3, OkHttpUtils.floorMod(-1, 4));
        assertEquals(1, OkHttpUtils.floorMod(5, 4));
        // The path stays percent-encoded (%20 is kept) and the query follows a "?". An empty query
        // still keeps the "?", while a URL with no query drops it.
        assertEquals("/a%20b?x=1", OkHttpUtils.requestPath(HttpUrl.get("http://h/a%20b?x=1")));
        assertEquals("/p?", OkHttpUtils.requestPath(HttpUrl.get("http://h/p?")));
        assertEquals("/p", OkHttpUtils.requestPath(HttpUrl.get("http://h/p")));
        // 9000 zero bytes span more than one 8192-byte Okio segment, and the cursor exposes one
        // segment at a time. maskCursor must therefore carry the key position across the boundary.
        // XOR of zero with the key leaves the key byte, so byte i ends as key[i % 3]. For example,
        // byte 8192 gives 8192 % 3 = 2, so its value is 3.
        Buffer buffer = new Buffer().write(new byte[9000]);
        Buffer.UnsafeCursor cursor = buffer.readAndWriteUnsafe();
        // Positions the cursor on the first segment so masking starts at byte 0.
        cursor.seek(0);
        OkHttpUtils.maskCursor(cursor, new byte[]{1, 2, 3});
        // The cursor is released before the buffer is read back.
        cursor.close();
        byte[] masked = buffer.readByteArray();
        for (int i = 0; i < masked.length; i++) {
            assertEquals(i % 3 + 1, masked[i]);
        }
    }

    // TwoLevelEndListener switches to TwoLevel only on an animation with a duration (or none).
    @Test
    public void twoLevelEndListener() {
        // A duration of 0 leaves the layout in None, a duration of 300 moves it to TwoLevel, and a
        // null animator also moves it to TwoLevel.
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        // The inner RefreshKernelImpl is bound to this layout, so the listener changes this
        // layout's state.
        TwoLevelEndListener listener = new TwoLevelEndListener(layout.new RefreshKernelImpl());
        listener.onAnimationEnd(ValueAnimator.ofInt(0, 1).setDuration(0));
        assertEquals(RefreshState.None, layout.getState());
        listener.onAnimationEnd(ValueAnimator.ofInt(0, 1).setDuration(300));
        assertEquals(RefreshState.TwoLevel, layout.getState());
        // A fresh layout is used so the null-animator case cannot pass on the TwoLevel state left
        // over from the previous check.
        layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        new TwoLevelEndListener(layout.new RefreshKernelImpl()).onAnimationEnd(null);
        assertEquals(RefreshState.TwoLevel, layout.getState());
    }

    // VersionCompare compares numeric parts and ignores trailing zeros.
    @Test
    public void versionCompare() {
        // Parts are compared as numbers and missing parts count as zero. So "1.2" equals "1.2.0",
        // and "1.2" is below "1.10" because 2 < 10, even though it would sort after it as text.
        assertEquals(0, Utlis.versionCompare("1.2", "1.2.0"));
        assertEquals(1, Utlis.versionCompare("1.2.1", "1.2"));
        assertEquals(-1, Utlis.versionCompare("1.2", "1.10"));
        assertEquals(1, Utlis.versionCompare("2.0", "1.9.9"));
        // The extra trailing part 1 makes the longer version greater.
        assertEquals(-1, Utlis.versionCompare("1.0", "1.0.0.1"));
        // Identical strings compare equal even when they are not numeric, but differing
        // non-numeric parts such as "a" and "b" throw NumberFormatException.
        assertEquals(0, Utlis.versionCompare("v1", "v1"));
        try {
            Utlis.versionCompare("1.a", "1.b");
            fail();
        } catch (NumberFormatException expected) {
        }
    }

    // SharedPrefs typed saves, double as text, getObject by type, removes and clear.
    @Test
    public void sharedPrefs() {
        // Each save chooses how to store the value from its type, and each get returns the default
        // when the key is missing.
        SharedPrefs prefs = new SharedPrefs(RuntimeEnvironment.getApplication(), "j26");
        prefs.save("d", 1.5);
        prefs.save("f", 2.5f);
        prefs.save("i", 3);
        prefs.save("l", 4L);
        prefs.save("b", true);
        prefs.save("s", "12");
        // A double is stored as text. Reading "d" with a String default gives "1.5", and reading
        // with a double default parses it back to 1.5.
        assertEquals("1.5", prefs.get("d", ""));
        assertEquals(1.5, prefs.get("d", 0.0), 0);
        assertEquals(9.0, prefs.get("none", 9.0), 0);
        assertEquals(2.5f, prefs.get("f", 0f), 0);
        assertEquals(3, prefs.get("i", 0));
        assertEquals(4L, prefs.get("l", 0L));
        assertTrue(prefs.get("b", false));
        // getObject converts the stored text "12" to the requested type. The primitive long.class
        // is accepted, Boolean gives FALSE for "12", and an unsupported type such as Void gives
        // null.
        assertEquals(Integer.valueOf(12), prefs.getObject("s", Integer.class));
        assertEquals(Long.valueOf(12), prefs.getObject("s", long.class));
        assertEquals(Double.valueOf(12), prefs.getObject("s", Double.class));
        assertEquals(Boolean.FALSE, prefs.getObject("s", Boolean.class));
        assertEquals("12", prefs.getObject("s", String.class));
        assertNull(prefs.getObject("s", Void.class));
        prefs.save("s", "x");
        // Text that cannot be parsed, such as "x", and a missing key both give null rather than an
        // exception.
        assertNull(prefs.getObject("s", Integer.class));
        assertNull(prefs.getObject("none", String.class));
        String json = "{\"token\":\"t\",\"phone\":null,\"money\":2.5}";
        // saveObject stores the model through JsonUtils.gson. The null phone reads back as "", so
        // the joined result is "t||2.5".
        prefs.saveObject("u", JsonUtils.gson.fromJson(json, UserModel.class));
        UserModel user = prefs.getObject("u", UserModel.class);
        assertEquals("t||2.5", user.getToken() + "|" + user.getPhone() + "|" + user.getMoney());
        prefs.remove("d");
        // remove accepts several keys in one call.
        prefs.remove("f", "i");
        assertEquals("", prefs.get("d", "") + prefs.get("f", "") + prefs.get("i", ""));
        prefs.clear();
        // After clear even long keys fall back to their defaults.
        assertEquals(0L, prefs.get("l", 0L));
    }

    // JsonUtils' gson reads null text as "", decimals exactly, 1 or true as true, and writes nulls and html as they are.
    @Test
    public void jsonUtils() {
        // Null JSON values map to "" for the String, 0 for the BigDecimal and false for the
        // Boolean, as the expected "|0|false" shows.
        Sample sample = JsonUtils.gson.fromJson("{\"text\":null,\"amount\":null,\"flag\":null}", Sample.class);
        assertEquals("|0|false", sample.text + "|" + sample.amount + "|" + sample.flag);
        // A boolean read into a String becomes "true". The text "0.10" keeps its scale as a
        // BigDecimal, and 1 counts as true.
        sample = JsonUtils.gson.fromJson("{\"text\":true,\"amount\":\"0.10\",\"flag\":1}", Sample.class);
        assertEquals("true|0.10|true", sample.text + "|" + sample.amount + "|" + sample.flag);
        // A number read into a String keeps its literal text "12.50" and is not reformatted
        // through double. A flag of 2 reads as false.
        sample = JsonUtils.gson.fromJson("{\"text\":12.50,\"flag\":2}", Sample.class);
        assertEquals("12.50|false", sample.text + "|" + sample.flag);
        try {
            // Non-numeric text for the BigDecimal must fail with JsonSyntaxException.
            JsonUtils.gson.fromJson("{\"amount\":\"x\"}", Sample.class);
            fail();
        } catch (JsonSyntaxException expected) {
        }
        assertTrue(JsonUtils.gson.fromJson("{\"flag\":true}", Sample.class).flag);
        sample.text = "<b>";
        sample.amount = null;
        String json = JsonUtils.gson.toJson(sample);
        // The output keeps "<b>" unescaped, writes the null amount as null, and spans several
        // lines.
        assertTrue(json.contains("\"text\": \"<b>\"") && json.contains("\"amount\": null") && json.contains("\n"));
        assertEquals("<b>|false", JsonUtils.gson.fromJson(json, Sample.class).text + "|" + JsonUtils.gson.fromJson(json, Sample.class).flag);
        // A map whose key is a list is written as an array of [key, value] pairs instead of an
        // object. Whitespace is stripped before comparing.
        assertEquals("[[[1],2]]", JsonUtils.gson.toJson(Collections.singletonMap(Collections.singletonList(1), 2))
                .replaceAll("\\s", ""));
    }

    // LogDispatcher formats only with args, appends the stack trace, never passes null, stops at a null filter, skips what a filter blocks.
    @Test
    public void logDispatcher() {
        // Each appended line is recorded as "level tag message". Android's Log.INFO, WARN and
        // ERROR are 4, 5 and 6.
        final List<String> lines = new ArrayList<>();
        LogAppender appender = new LogAppender() {
            @Override
            public void append(int level, String tag, String message) {
                lines.add(level + " " + tag + " " + message);
            }
        };
        // appenders is static, so the appender is removed in finally to keep other tests' output
        // unchanged.
        LogDispatcher.appenders.add(appender);
        try {
            // With arguments the message is formatted ("n=5"). Without them "100%" passes
            // literally, where formatting would fail on the lone "%". A null message arrives as
            // "".
            LogDispatcher.dispatch(Log.WARN, "T", null, "n=%d", 5);
            LogDispatcher.dispatch(Log.INFO, "T", null, "100%");
            LogDispatcher.dispatch(Log.INFO, "T", null, null);
            // A throwable adds a newline and its stack trace after the message.
            LogDispatcher.dispatch(Log.ERROR, "T", new IllegalStateException("boom"), "m");
            assertArrayEquals(new String[]{"5 T n=5", "4 T 100%", "4 T "}, lines.subList(0, 3).toArray());
            assertTrue(lines.get(3).startsWith("6 T m\njava.lang.IllegalStateException: boom\n\tat "));
            // A null filter makes dispatch throw before anything is appended, so filters are
            // consulted first and the loop does not skip nulls.
            appender.filters.add(null);
            lines.clear();
            try {
                LogDispatcher.dispatch(Log.INFO, "T", null, "x");
                fail();
            } catch (NullPointerException expected) {
            }
            assertTrue(lines.isEmpty());
            // The plain LogFilter lets the WARN line through. The second filter blocks levels
            // below WARN, so only "5 T w" remains.
            appender.filters.set(0, new LogFilter());
            appender.filters.add(new LogFilter() {
                @Override
                public boolean isFiltered(int level, String tag, String message) {
                    return level < Log.WARN;
                }
            });
            LogDispatcher.dispatch(Log.INFO, "T", null, "y");
            LogDispatcher.dispatch(Log.WARN, "T", null, "w");
            assertEquals(Collections.singletonList("5 T w"), lines);
        } finally {
            LogDispatcher.appenders.remove(appender);
        }
    }
}
