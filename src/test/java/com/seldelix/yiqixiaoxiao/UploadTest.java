/*
 * Uploads files from a temporary folder through UploadFileTask, with a SearchActivity as host. It
 * waits for the task's callback, then downloads each returned address with OkHttp and compares the
 * bytes with what was written. The upload helper turns the callback into a return value: the
 * address string on success, or "fail " followed by the message on failure.
 */
package com.seldelix.yiqixiaoxiao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.pub.task.UploadFileTask;
import com.seldelix.yiqixiaoxiao.ui.activity.SearchActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class UploadTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static String upload(SearchActivity host, List<File> files) {
        // A one-element array lets the anonymous callback write a result that the polling lambda
        // and the return statement can read.
        final String[] url = new String[1];
        UploadFileTask task = new UploadFileTask(host, new SimpleCallback<String, Void>() {
            @Override
            public void onSuccess(String data, Void extra, String msg) {
                url[0] = data;
            }

            @Override
            public void onFail(String code, String msg) {
                // A failure still sets a non-null value, so the wait ends and the fetch or
                // comparison that follows fails instead of waiting.
                url[0] = "fail " + msg;
            }
        });
        task.addFile(files);
        task.execute();
        Backend.waitFor(() -> url[0] != null);
        return url[0];
    }

    static byte[] fetch(String url) throws IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // try-with-resources closes the response; the status is not checked, so only the
            // returned bytes decide the result.
            return response.body().bytes();
        }
    }

    File file(String name, String content) throws IOException {
        // TemporaryFolder creates the file anew for each test and deletes it afterwards; newFile
        // throws if the name already exists.
        File file = folder.newFile(name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    // One file (image[]) and two files (image[0], image[1]) upload; each returned address serves the bytes back.
    @Test
    public void uploadReturnsStoredFileAddress() throws IOException {
        Backend.server();
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        String url = upload(host, Collections.singletonList(file("a.png", "PNG-1")));
        assertEquals("PNG-1", new String(fetch(url), StandardCharsets.UTF_8));
        // A two-file upload answers with one string of addresses separated by commas, in the order
        // the files were added.
        String[] urls = upload(host, Arrays.asList(file("b.jpg", "JPG-2"), file("c.dat", "DAT-3"))).split(",");
        assertEquals(2, urls.length);
        assertArrayEquals("JPG-2".getBytes(StandardCharsets.UTF_8), fetch(urls[0]));
        assertArrayEquals("DAT-3".getBytes(StandardCharsets.UTF_8), fetch(urls[1]));
    }
}
