/*
 * Message dialog callback that only keeps a reference to the MessagePopCallback that created the
 * dialog and overrides no methods.
 */
package app.fragment.listener;

import com.seldelix.yiqixiaoxiao.dialog.ShowMessageDialog;

public class MessageDialogCloseListener implements ShowMessageDialog.MessageCallback{

    public final MessagePopCallback parent;
    public MessageDialogCloseListener(MessagePopCallback messagePopCallback) {

        this.parent = messagePopCallback;
    }

}
