/*
 * Shows the agent earnings screen: invitation code, parent name, subordinate count, and data
 * filled by follow-up requests. Every lazy resume calls loadAgentInfo, which requests agent info
 * with the current queryType. Only on success does it start three more requests, each handed a
 * callback that holds this fragment. Creation only sets up the adapter and listeners and starts no
 * request. Tapping tuiguang switches queryType to 1 and reloads, while the two other entries open
 * AgentpeopleActivity and UserbillListActivity.
 */
package com.seldelix.yiqixiaoxiao.ui.fragment;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import app.fragment.listener.MoneyLinksCallback;
import app.fragment.listener.MoneyModelCallback;
import app.fragment.listener.VideoIncomeCallback;
import app.fragment.listener.MoneyLinkClickListener;
import app.fragment.listener.MoneyRefreshListener;
import app.fragment.listener.MoneyScrollListener;
import app.http.callback.SimpleCallback;

import com.seldelix.yiqixiaoxiao.R;
import com.seldelix.yiqixiaoxiao.adpater.AgentLinkAdpater;
import com.seldelix.yiqixiaoxiao.http.model.agent.AgentLink;
import com.seldelix.yiqixiaoxiao.http.model.agent.AgentModel;
import com.seldelix.yiqixiaoxiao.http.task.agent.GetAgentinfoTask;
import com.seldelix.yiqixiaoxiao.http.task.agent.GetAgentlinkTask;
import com.seldelix.yiqixiaoxiao.http.task.agent.GetAgentmoneyinfoTask;
import com.seldelix.yiqixiaoxiao.http.task.bill.GetUserbillinfoTask;
import com.seldelix.yiqixiaoxiao.pub.base.BaseButterKnifeFragment;
import com.seldelix.yiqixiaoxiao.ui.activity.bill.UserbillListActivity;
import com.seldelix.yiqixiaoxiao.ui.activity.money.AgentpeopleActivity;

import java.util.ArrayList;
import java.util.List;

public class MoneyFragment extends BaseButterKnifeFragment {
    public static final int DEFAULT_TYPE = 0;

    @BindView(R.id.head)
    public ImageView head;
    @BindView(R.id.shengyu)
    public TextView shengyu;
    @BindView(R.id.tixianing)
    public TextView tixianing;

    @BindView(R.id.tuiguang)
    public TextView tuiguang;


    @BindView(R.id.taday_income)
    public TextView tadayIncome;
    @BindView(R.id.month_income)
    public TextView monthIncome;
    @BindView(R.id.all_income)
    public TextView allIncome;
    @BindView(R.id.money)
    public TextView money;
    @BindView(R.id.listview)
    public ListView listview;

    @BindView(R.id.code)
    public TextView code;
    @BindView(R.id.subordinate_num)
    public TextView subordinateNum;
    @BindView(R.id.parent_name)
    public TextView parentName;

    @BindView(R.id.refresh)
    public SwipeRefreshLayout refresh;

    @BindView(R.id.tuijianlinner)
    public LinearLayout tuijianlinner;
    @BindView(R.id.scroolview)
    public NestedScrollView scroolview;

    @BindView(R.id.tadayvideo_income)
    public TextView tadayvideoIncome;
    @BindView(R.id.video_income)
    public TextView videoIncome;
    @BindView(R.id.allvideo_income)
    public TextView allvideoIncome;
    @BindView(R.id.lishilinner)
    public LinearLayout lishilinner;
    @BindView(R.id.allget)
    public TextView allget;
    @BindView(R.id.tixian)
    public TextView tixian;
    @BindView(R.id.spinner)
    public Spinner spinner;

    /**
     * Created in onCreateLazy and set on the list view, so it is null before that.
     */
    public AgentLinkAdpater linkAdapter;

    public List<AgentLink.LinksBean> links = new ArrayList<>();

    /**
     * Sent with each agent info request. It starts at 0. Once onClick sets it to 1, nothing in
     * this class sets it back, so later resume reloads also send 1.
     */
    public int queryType = 0;

    @Override
    public void onCreateLazy(Bundle saveInstanceState) {
        super.onCreateLazy(saveInstanceState);
        setContentView(R.layout.money_layout);
        // The adapter must exist before setAdapter. The item click, refresh and scroll listeners
        // each get this fragment so they can call back into it.
        linkAdapter = new AgentLinkAdpater(getActivity());
        listview.setAdapter(linkAdapter);
        listview.setOnItemClickListener(new MoneyLinkClickListener(this));
        refresh.setOnRefreshListener(new MoneyRefreshListener(this));
        scroolview.getViewTreeObserver().addOnScrollChangedListener(new MoneyScrollListener(this));
    }

    public final void loadAgentInfo() {
        // The request uses whatever queryType holds at call time. The anonymous callback keeps
        // this fragment reachable until it runs.
        new GetAgentinfoTask(getActivity(), queryType, new SimpleCallback() {
            @Override
            public void onSuccess(Object data, Object extra, String msg) {
                // data is cast straight to AgentModel; a result of any other type would throw
                // ClassCastException here.
                AgentModel agentModel = (AgentModel) data;
                dismissLoadingDialog();
                try {
                    // Wrapped so that a failure to stop the spinner does not prevent the fields
                    // below from being filled.
                    refresh.setRefreshing(false);
                }catch (Exception ignored){

                }



                // The fields are filled first, and the three follow-up requests start only after
                // them. Because they start only on success, a failed agent info request skips all
                // three.
                code.setText(agentModel.getInvitation_code());
                parentName.setText(agentModel.getParent_name());
                // The parentheses make the two counts add before + "" turns the sum into text. For
                // example, direct 3 and indirect 5 show as 8, not 35.
                subordinateNum.setText((agentModel.getSubordinate_num().getDirect() + agentModel.getSubordinate_num().getIndirect()) + "");

                //查询余额
                new GetAgentmoneyinfoTask(getActivity(), new MoneyModelCallback(MoneyFragment.this)).execute();
                //获取推广链接
                new GetAgentlinkTask(getActivity(), new MoneyLinksCallback(MoneyFragment.this)).execute();
                //获取流水
                new GetUserbillinfoTask(getActivity(), new VideoIncomeCallback(MoneyFragment.this)).execute();

            }

            @Override
            public void onFail(String errCode, String message) {
                // On failure the task's message is shown and the loading state is cleared, and
                // none of the follow-up requests start.
                showToast(message);
                dismissLoadingDialog();
                refresh.setRefreshing(false);
            }
        }).execute();
    }

    @OnClick
    public void onClick() {
        // Setting queryType before the reload is what makes this request use type 1.
        queryType = 1;
        loadAgentInfo();
    }

    @OnClick
    public void onClicks() {
        startActivity(AgentpeopleActivity.class);
    }

    @OnClick
    public void onClickss() {
        startActivity(UserbillListActivity.class);
    }

    @Override
    public void onResumeLazy() {
        super.onResumeLazy();
        // Reloads every time the page becomes visible again, so the shown data is fetched anew
        // each time.
        loadAgentInfo();
    }

}
