package com.seldelix.yiqixiaoxiao.pub.task;

import android.app.Activity;

import androidx.annotation.NonNull;

import app.http.callback.SimpleCallback;
import app.http.method.HttpMethod;

import com.seldelix.yiqixiaoxiao.pub.FautenHttpTask;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Sends files as a POST_FILE request to "common/upload" with the reply typed as a plain String;
 * files must be added through addFile before the task runs.
 */
public class UploadFileTask extends FautenHttpTask<String, Void> {
    private final static String API = "common/upload";

    public UploadFileTask(@NonNull Activity context, SimpleCallback<String, Void> callback) {
        super(context, API, callback);
    }

    /**
     * A null or empty list adds nothing. One file goes under "image[]", or as an empty string if
     * that element is null; several files get indexed keys, so three files become image[0],
     * image[1] and image[2].
     */
    public void addFile(List<File> fileList) {
        if (fileList != null && !fileList.isEmpty()) {
            int size = fileList.size();
            if (size == 1) {
                addParam("image[]", fileList.get(0) == null ? "" : fileList.get(0));
            } else {
                for (int i = 0; i < size; i ++) {
                    File item = fileList.get(i);
                    // Elements in the multi-file branch are added as they are, null ones included.
                    addParam(String.format("image[%s]", String.valueOf(i)), item);
                }
            }
        }
    }

    @Override
    public HttpMethod getRequestMethod() {
        return HttpMethod.POST_FILE;
    }

    @Override
    public Type getRespType() {
        return String.class;
    }

}
