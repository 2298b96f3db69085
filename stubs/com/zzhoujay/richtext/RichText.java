// Stand-in for the RichText library's com.zzhoujay.richtext.RichText (rich text rendering into a
// TextView, with per-tag caches). Only clear(tag) is called; the stand-in renders and caches
// nothing, so there is nothing held for the tag to release.
package com.zzhoujay.richtext;

public class RichText {

    private RichText() {
    }

    /**
     * Releases what was rendered for the tag (here: nothing is held).
     */
    public static void clear(Object tag) {
    }
}
