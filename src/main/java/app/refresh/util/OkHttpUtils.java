/*
 * Standalone helpers that share no state. They cover region matching and delimiter replacement on
 * strings, validation of WebSocket close codes, method checks for request bodies, rendering an
 * HttpUrl as path plus query, and XOR masking of a buffer through an okio cursor.
 */
package app.refresh.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.HttpUrl;

import okio.Buffer;

public final class OkHttpUtils {

    public static final boolean regionMatches(
            String receiver,
            int thisOffset,
            String other,
            int otherOffset,
            int length,
            boolean ignoreCase
    ) {
        if (receiver == null) {
            throw new NullPointerException("receiver");
        }
        if (other == null) {
            throw new NullPointerException("other");
        }

        // Both String overloads return false, without throwing, when an offset is negative or the
        // region runs past either string's end. The loop in join relies on this at i ==
        // text.length().
        return !ignoreCase
                ? receiver
                .regionMatches(thisOffset, other, otherOffset, length)
                : receiver
                .regionMatches(ignoreCase, thisOffset, other, otherOffset, length);
    }

    /**
     * 按 delimiter 切分 text, 再以 join 连接各段, 即把 text 中的 delimiter 替换为 join
     */
    public static String join(String text, String delimiter, String join, boolean ignoreCase, int mask) {
        int count = 0;
        // mask 的第 3 位为默认参数标记, 置位时忽略 ignoreCase
        boolean ignore = (mask & 4) != 0 ? false : ignoreCase;
        List<String> parts = new ArrayList<>();
        int start = 0;
        // The match is tested at offset i of text, and i runs up to the full length. For example,
        // "a,b" with "," and ";" splits into "a" and "b" and gives "a;b".
        for (int i = 0; i <= text.length(); i++) {
            if (regionMatches(delimiter, 0, text, i, delimiter.length(), ignore)) {
                parts.add(text.substring(start, i));
                start = i + delimiter.length();
                // an empty delimiter matches at every index, so the search moves on by one
                i = delimiter.isEmpty() ? start : start - 1;
            }
        }
        // The tail after the last match is always added. Text with no match comes back unchanged,
        // and "a," with "," and ";" gives "a;".
        parts.add(text.substring(start));
        StringBuilder builder = new StringBuilder();
        builder.append("");
        Iterator<String> iterator = parts.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (++count > 1) {
                builder.append(join);
            }
            CharSequence sequence;
            if (element != null ? element instanceof CharSequence : true) {
                sequence = (CharSequence) element;
            } else {
                if (element instanceof Character) {
                    builder.append(((Character) element).charValue());
                    continue;
                }
                sequence = String.valueOf(element);
            }
            builder.append(sequence);
        }
        builder.append("");
        String result = builder.toString();
        return result;
    }

    /**
     * Returns null for a usable code and an error text otherwise. Codes outside [1000,5000) fail
     * the range check, and 1004–1006 and 1012–2999 are reserved. For example, 1000 and 3000 give
     * null, 1005 gives the reserved message, and 999 gives the range message.
     */
    public static String closeMessage(int code) {
        StringBuilder builder;
        if (code >= 1000 && code < 5000) {
            if ((code < 1004 || code > 1006) && (code < 1012 || code > 2999)) {
                return null;
            }
            builder = new StringBuilder();
            builder.append("Code ");
            builder.append(code);
            builder.append(" is reserved and may not be used.");
        } else {
            builder = new StringBuilder();
            builder.append("Code must be in range [1000,5000): ");
            builder.append(code);
        }
        return builder.toString();
    }

    /**
     * The match is exact and case-sensitive, so "post" returns false.
     */
    public static boolean isWithBody(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT")
                || method.equals("DELETE") || method.equals("MOVE");
    }

    /**
     * For positive y, this moves a negative remainder into [0, y): floorMod(-1, 4) is -1 + 4 = 3.
     * A y of zero throws ArithmeticException.
     */
    public static final int floorMod(int x, int y) {
        int index = x % y;
        return index < 0 ? index + y : index;
    }

    /**
     * Any method other than GET or HEAD passes, including unknown ones, so OPTIONS is true here
     * but false in isWithBody.
     */
    public static boolean permitsBody(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public static String requestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        return query != null ? path + "?" + query : path;
    }

    /**
     * XORs each byte the cursor visits with the key, cycling through it: key[0], key[1], and so
     * on, wrapping back to key[0]. keyIndex carries across segments, and resetting it to index + 1
     * keeps it small. An empty key throws ArithmeticException at the first byte.
     */
    public static void maskCursor(Buffer.UnsafeCursor cursor, byte[] maskKey) {
        int length = maskKey.length;
        int keyIndex = 0;
        do {
            byte[] data = cursor.data;
            int start = cursor.start;
            int end = cursor.end;
            while (start < end) {
                int index = keyIndex % length;
                data[start] ^= maskKey[index];
                start++;
                keyIndex = index + 1;
            }
        } while (cursor.next() != -1);
    }

}
