/*
 * A Dialog subclass whose only constructor passes a null context to Dialog.
 */
package com.seldelix.yiqixiaoxiao.dialog;

import android.app.Dialog;

public class ShowDialog extends Dialog {
    protected ShowDialog() {
        super(null);
    }
}
