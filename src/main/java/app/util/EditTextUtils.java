/*
 * Static helpers for reading an EditText and checking a path. isEmpty builds on getTrimmedText,
 * which builds on getText, so input made only of whitespace counts as empty.
 */
package app.util;

import android.text.TextUtils;
import android.widget.EditText;

import java.io.File;

public class EditTextUtils {
    /**
     * true when the field holds nothing but spaces
     */
    public static boolean isEmpty(EditText editText) {
        return TextUtils.isEmpty(getTrimmedText(editText));
    }

    /**
     * the text as typed, not trimmed
     */
    public static String getText(EditText editText) {
        return editText.getText().toString();
    }

    public static String getTrimmedText(EditText editText) {
        // trim strips every leading and trailing char up to U+0020, so tabs and newlines go too: "
        // a\n" gives "a".
        return getText(editText).trim();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static boolean fileExists(String path) {
        // A directory path also gives true.
        return new File(path).exists();
    }
}
