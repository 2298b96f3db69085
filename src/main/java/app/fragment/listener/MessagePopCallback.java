/*
 * Handles the pop-up message reply for HomeFragment. A status of 0 with non-null info and content
 * opens a ShowMessageDialog and stores it on the fragment. A failure shows the error text as a
 * toast.
 */
package app.fragment.listener;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.dialog.ShowMessageDialog;
import com.seldelix.yiqixiaoxiao.http.model.mesage.MessageModel;

public class MessagePopCallback extends SimpleCallback<MessageModel, String> {
    public final HomeFragment parent;
    public MessagePopCallback(HomeFragment homeFragment) {

        this.parent = homeFragment;
    }


    @Override
    public void onSuccess(MessageModel result, String extra, String msg) {
       // Any other status, or a missing info or content, shows nothing.
       if(result.getStatus() == 0 ){
           if(result.getInfo() != null){
               if(result.getInfo().getContent() != null){
                   //弹出弹窗
                   parent.messageDialog = new ShowMessageDialog(parent.getActivity(), result.getInfo().getContent(), new MessageDialogCloseListener(this));
                   parent.messageDialog.show();

               }
           }
       }
    }

    @Override
    public void onFail(String errCode, String errMsg) {
        parent.showToast(errMsg);
    }

}
