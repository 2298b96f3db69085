/*
 * On success, gives the returned links to MoneyFragment's adapter and keeps the same list in
 * fragment.links for the click listener; failures are ignored.
 */
package app.fragment.listener;

import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.http.model.agent.AgentLink;
import com.seldelix.yiqixiaoxiao.pub.base.BaseFragment;
import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;

import java.util.ArrayList;

public class MoneyLinksCallback extends SimpleCallback {

    public final MoneyFragment fragment;

    public MoneyLinksCallback(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String errCode, String errMsg) {

    }

    @Override
    public void onSuccess(Object result, Object extra, String msg) {
        AgentLink bean = (AgentLink) result;
        fragment.linkAdapter.setData(bean.getLinks());
        fragment.links = new ArrayList<>();
        fragment.links = bean.getLinks();
        // The list height is recomputed after setData so that the list view can show every new row
        // at once.
        BaseFragment.setListViewHeightBasedOnChildren(fragment.listview);
    }
}
