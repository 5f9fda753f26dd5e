/*
 * Shows the user's notifications in a list with pull-to-refresh and an empty-state view. initViews
 * builds a NoticeAdapter over the shared notices list, installs the refresh listener and item
 * click handler, and then loads. loadNotices appends one ItemNotice per server item, notifies the
 * adapter, ends the refresh and shows or hides the empty view. A refresh clears the list first and
 * then reloads. Tapping a row's root view opens NoticeDetailActivity with the notice at the row's
 * tagged position.
 */
package com.valrerel.haoniudust.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.valrerel.haoniudust.R;
import com.valrerel.haoniudust.activity.NoticeDetailActivity;
import com.valrerel.haoniudust.adapter.NoticeAdapter;
import com.valrerel.haoniudust.base.BaseFragment;
import com.valrerel.haoniudust.http.ApiCallback;
import com.valrerel.haoniudust.http.ApiClient;
import com.valrerel.haoniudust.util.JsonUtil;
import com.valrerel.haoniudust.util.RefreshUtil;
import com.valrerel.haoniudust.util.ToastUtil;
import com.valrerel.haoniudust.model.ItemNotice;
import com.valrerel.haoniudust.model.ResultDto;
import com.valrerel.haoniudust.model.Visitable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class IndexFragment2 extends BaseFragment {
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;

    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @BindView(R.id.iv_toolbar_left)
    ImageView ivToolbarLeft;

    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;

    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout mSrlFragmentMe;

    @BindView(R.id.empty_view)
    View emptyView;

    /**
     * Shared by reference with the adapter: it is changed here and the adapter is then notified.
     */
    private List<Visitable> notices = new ArrayList<>();
    private NoticeAdapter noticeAdapter;


    /**
     * The toolbar's right view is wired, but its case does nothing.
     */
    @OnClick({R.id.tv_toolbar_right})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_toolbar_right:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index2;
    }

    /**
     * The list is cleared before reloading because loadNotices only appends. Without the clear,
     * every refresh would duplicate all entries. The adapter is told at once, so no stale row
     * stays on screen while the reload runs.
     */
    private OnRefreshListener refreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            notices.clear();
            noticeAdapter.notifyDataSetChanged();
            loadNotices();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Appends the server's notices to the list. Each id is its index within this response, so the
     * third item gets id 2, and ids restart at 0 on every load. On a non-200 code it shows a
     * toast, ends the refresh as failed and keeps the rows already listed.
     */
    private void loadNotices() {
        ApiClient
                .getInstance()
                .getMessages()
                .enqueue(new ApiCallback<ResultDto>(mContext, null) {
                    @Override
                    public void onResult(Call<ResultDto> call, Response<ResultDto> response) {
                        JSONObject jsonData = JsonUtil.toJson(response.body(), "getMessages");
                        if (response.body().getCode() == 200) {
                            JSONArray data = jsonData.getJSONArray("data");
                            int size = data.size();
                            for (int i = 0; i < size; i++) {
                                JSONObject item = data.getJSONObject(i);
                                ItemNotice notice = new ItemNotice();

                                // The server's content field becomes the notice's alarm content,
                                // and createTime becomes its time.
                                notice.setAlarmContent(item.getString("content"));
                                notice.setTitle(item.getString("title"));
                                notice.setTime(item.getString("createTime"));
                                notice.setId(i);

                                notices.add(notice);
                            }
                            noticeAdapter.notifyDataSetChanged();
                            // The refresh is ended only after the rows are in, so the spinner
                            // stops with the new data shown.
                            RefreshUtil.finishRefresh(mSrlFragmentMe, true);

                            // Checked after appending, so an empty response on an empty list shows
                            // the empty view.
                            if (notices.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            } else {
                                emptyView.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.showCenteredToast(mContext, response.body().getMessage());
                            RefreshUtil.finishRefresh(mSrlFragmentMe, false);
                            // On failure the empty view is only ever shown here, never hidden, so
                            // rows left from earlier stay visible.
                            if (notices.size() == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    /**
     * The adapter must exist before loadNotices or a refresh runs, because both call
     * notifyDataSetChanged on it.
     */
    private void initViews() {
        tvToolbarTitle.setText("通知");
        ivToolbarLeft.setVisibility(View.GONE);
        noticeAdapter = new NoticeAdapter(notices, mContext);
        recyclerView1.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView1.setAdapter(noticeAdapter);
        mSrlFragmentMe.setOnRefreshListener(refreshListener);

        noticeAdapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only clicks from the root_view id open a notice; any other id is ignored.
                switch (v.getId()) {
                    case R.id.root_view:
                        // the item's tag holds its position in the list
                        int pos = (int) v.getTag();
                        // The cast holds because loadNotices adds only ItemNotice objects to
                        // notices.
                        NoticeDetailActivity.start(mContext, (ItemNotice) notices.get(pos));
                        break;
                }
            }
        });

        // The first load runs after the adapter and listeners are in place.
        loadNotices();
    }

    @Override
    protected void init() {
        initViews();
    }
}
