// Stand-in for YSDK shell's native library loader (obfuscated name e_2).
package com.tencent.ysdk.shell.framework.i;

public class e_2 {
    /** No native libraries come with the stand-in: loading one succeeds without doing anything. */
    public static boolean b(String libName) {
        return true;
    }
}
