package app.common;

import android.annotation.SuppressLint;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class StringUtils {
    /**
     * check whether the input string is empty
     * @param str string to check, must not be null
     */
    @SuppressLint("NewApi")
    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    public static boolean isEmpty(String str) {
        // A null str throws NullPointerException; callers must check for null first.
        return str.isEmpty()||str.equals("");
    }
}
