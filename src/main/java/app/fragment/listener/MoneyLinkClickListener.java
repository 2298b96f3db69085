package app.fragment.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.seldelix.yiqixiaoxiao.pub.listener.OnSafetyItemClickListener;
import com.seldelix.yiqixiaoxiao.ui.fragment.MoneyFragment;

public class MoneyLinkClickListener extends OnSafetyItemClickListener {

    public final MoneyFragment fragment;

    public MoneyLinkClickListener(MoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSafetyItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.links == null || fragment.links.size() == 0) {
            return;
        }
        // The row position is used directly as an index into links, so the adapter rows must line
        // up one-to-one with that list.
        final String url = fragment.links.get(position).getUrl();
        // The check is a substring match, not a prefix match.
        boolean isStart = url.contains("http://") || url.contains("https://") ? true : false;
        if (isStart) {
            Uri uri = Uri.parse(fragment.links.get(position).getUrl());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            fragment.startActivity(intent);
        }
    }
}
