/*
 * Tests the app's HTTP layer against a local JDK HttpServer that answers every path with the
 * status and body the test last set. start binds a free port, points Constants.URL.MAIN at it and
 * builds a SearchActivity to host tasks. call runs GetAppupdataTask and waits until a callback or
 * a LoginStatusError event arrives, then drains the main looper. The test reads the result from a
 * three-slot array.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.http.HttpEngine;
import app.http.callback.SimpleCallback;
import app.ui.WithdrawMessageCallback;

import com.seldelix.yiqixiaoxiao.pub.Constants;
import com.seldelix.yiqixiaoxiao.pub.task.AppdataModel;
import com.seldelix.yiqixiaoxiao.pub.task.GetAppupdataTask;
import com.seldelix.yiqixiaoxiao.pub.utils.LoginStatusError;
import com.seldelix.yiqixiaoxiao.ui.activity.SearchActivity;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    /**
     * status and body are read by the server thread on each request, so a test sets them before it
     * starts a call.
     */
    private HttpServer server;
    private int status;
    private String body;
    private Activity host;
    /**
     * volatile so that a write from the EventBus delivery thread is seen by the waitFor loop.
     */
    private volatile LoginStatusError event;

    @Before
    public void start() throws IOException {
        // Port 0 lets the system pick a free port, and backlog 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/", exchange -> {
            // The length is counted in UTF-8 bytes, not characters, so Chinese messages are not
            // cut short. A length of 0 makes HttpServer send a chunked reply with no data.
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Tasks build their URLs from MAIN, so it must be set before any task is created.
        Constants.URL.MAIN = "http://localhost:" + server.getAddress().getPort() + "/";
        host = Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    @After
    public void stop() {
        server.stop(0);
        Backend.server();
    }

    @Subscribe
    public void onLoginStatusError(LoginStatusError error) {
        event = error;
    }

    /** Runs the version task against a reply; returns {"ok", version, msg} or {"fail", code, msg}. */
    private String[] call(int status, String body) {
        this.status = status;
        this.body = body;
        final String[] result = new String[3];
        new GetAppupdataTask(host, new SimpleCallback<AppdataModel, String>() {
            @Override
            public void onSuccess(AppdataModel data, String extra, String msg) {
                result[0] = "ok";
                result[1] = data.getVersion();
                result[2] = msg;
            }

            @Override
            public void onFail(String code, String msg) {
                result[0] = "fail";
                result[1] = code;
                result[2] = msg;
            }
        }).execute();
        // The wait also ends on the login event, because the code-100 reply calls neither callback
        // and the array stays empty.
        Backend.waitFor(() -> result[0] != null || event != null);
        // Runs the work already posted to the main thread before the result is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    // RespProcessor and ErrorParser: only code 200 succeeds; other codes pass through; no code is -1; no message throws.
    @Test
    public void envelopeCodesAndMessages() {
        assertArrayEquals(new String[]{"ok", "2.0.0", "好"},
                call(200, "{\"code\":200,\"message\":\"好\",\"data\":{\"version\":\"2.0.0\"},\"extra\":\"\"}"));
        // A failing code reaches onFail as its own text, and a reply with no code gives "-1".
        assertArrayEquals(new String[]{"fail", "400", "不行"}, call(200, "{\"code\":400,\"message\":\"不行\"}"));
        assertArrayEquals(new String[]{"fail", "-1", "m"}, call(200, "{\"message\":\"m\",\"data\":\"\"}"));
        // A reply with no message fails with code "EXCEPTION".
        assertEquals("EXCEPTION", call(200, "{\"code\":200,\"data\":{\"version\":\"2.0.0\"}}")[1]);
        // data holding a string instead of an object cannot map to AppdataModel, so the result is
        // "-1" with the parse-error text.
        assertArrayEquals(new String[]{"fail", "-1", host.getString(R.string.http_engine_request_fail_resp_parse_error)},
                call(200, "{\"code\":200,\"message\":\"m\",\"data\":\"[1,2]\"}"));
        // The test registers for events only around the code-100 call, which carries the app's
        // login_token_invalid text rather than the server's message.
        EventBus.getDefault().register(this);
        try {
            assertArrayEquals(new String[3], call(200, "{\"code\":100,\"message\":\"登录已失效\"}"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("100", event.getErrCode());
        assertEquals(host.getString(R.string.login_token_invalid), event.getErrMsg());
    }

    // BaseRequest: no client, a non-2xx status and a body that is not JSON each reach onFail on the main thread.
    @Test
    public void transportFailures() {
        // HttpEngine is a shared singleton, so the client is saved and put back for later calls
        // and tests. Without it the task fails with "http client did not init".
        OkHttpClient client = HttpEngine.getInstance().okHttpClient;
        HttpEngine.getInstance().okHttpClient = null;
        assertArrayEquals(new String[]{"fail", "EXCEPTION", "http client did not init"}, call(200, ""));
        HttpEngine.getInstance().okHttpClient = client;
        // A non-2xx status gives "-1" and the request-fail text formatted with the status.
        assertArrayEquals(new String[]{"fail", "-1", host.getString(R.string.http_engine_request_fail, "500")},
                call(500, "oops"));
        assertEquals("EXCEPTION", call(200, "<html>")[1]);
    }

    // BaseRequest: a cancelled call reports nothing, and the same task can run again at once.
    @Test
    public void cancelledCallStaysSilent() throws InterruptedException {
        // The task is executed, cancelled and executed again. Only the second run may report, so
        // results must hold a single "2.0.0".
        status = 200;
        body = "{\"code\":200,\"message\":\"好\",\"data\":{\"version\":\"2.0.0\"},\"extra\":\"\"}";
        final List<String> results = new ArrayList<>();
        GetAppupdataTask task = new GetAppupdataTask(host, new SimpleCallback<AppdataModel, String>() {
            @Override
            public void onSuccess(AppdataModel data, String extra, String msg) {
                results.add(data.getVersion());
            }

            @Override
            public void onFail(String code, String msg) {
                results.add(code + " " + msg);
            }
        });
        task.execute();
        task.cancel();
        task.execute();
        Backend.waitFor(() -> !results.isEmpty());
        // The sleep and the idle give a late callback from the cancelled run time to arrive. A
        // single entry afterwards shows it stayed silent.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("2.0.0"), results);
    }

    // WithdrawMessageCallback: a code 200 reply without data counts as no withdrawal messages.
    @Test
    public void withdrawMessageWithoutData() throws IOException {
        status = 200;
        body = "{\"code\":200,\"message\":\"\"}";
        MainActivity home = Robolectric.buildActivity(MainActivity.class).get();
        // The call runs synchronously against the local server, and its response goes straight to
        // the callback. The activity is built but not set up.
        Call call = HttpEngine.getInstance().okHttpClient.newCall(new Request.Builder().url(Constants.URL.MAIN).build());
        new WithdrawMessageCallback(home).onResponse(call, call.execute());
        assertNull(home.normalDialog);
    }
}
