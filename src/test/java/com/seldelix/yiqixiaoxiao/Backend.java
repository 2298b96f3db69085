package com.seldelix.yiqixiaoxiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seldelix.yiqixiaoxiao.pub.CachePref;
import com.seldelix.yiqixiaoxiao.pub.Constants;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.BackendServer;

/**
 * Test support: the backend stand-in started once in this JVM on a free port with the app's URL setting pointed
 * at it, a wait that keeps the main looper running, and a fresh signed-in user for each test that needs one.
 */
public final class Backend {

    public static final String INVITATION = "888888";
    public static final String PASSWORD = "pass1234";

    private static BackendServer server;
    private static final AtomicInteger PHONES = new AtomicInteger((int) (System.currentTimeMillis() % 100000));
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Backend() {
    }

    public static synchronized BackendServer server() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        Constants.URL.MAIN = "http://localhost:" + server.getPort() + "/";
        return server;
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 10 s. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Posts a form to the backend, as a client other than the app does, and returns the reply. */
    public static JsonObject post(String api, String... keyValues) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(Constants.URL.MAIN + api).post(form.build()).build();
        try (Response response = CLIENT.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public static String newPhone() {
        return "139" + String.format("%08d", PHONES.incrementAndGet());
    }

    /** Registers a new user with the seed account's invitation code and returns its phone. */
    public static String register() {
        String phone = newPhone();
        post("send_sms", "phone", phone);
        post("register", "nickname", "u" + phone.substring(7), "phone", phone, "code", server().lastSmsCode(phone),
                "password", PASSWORD, "password_confirm", PASSWORD, "invitation", INVITATION);
        return phone;
    }

    /** Registers and logs in a new user, saving its token where the app reads it; returns the token. */
    public static String signIn() {
        server();
        JsonObject reply = post("login", "phone", register(), "password", PASSWORD);
        String token = reply.getAsJsonObject("data").get("token").getAsString();
        CachePref.getInstance().save("token", token);
        return token;
    }
}
