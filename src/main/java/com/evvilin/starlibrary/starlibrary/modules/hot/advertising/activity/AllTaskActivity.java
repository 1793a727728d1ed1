/*
 * Shows a task-completion ranking, either by amount (type 1, the default) or by percentage (type
 * 2), along with the user's own rank and value taken from the launching intent. initView reads the
 * extras, fills the header and attaches an AllTaskAdapter over an empty list. initData then posts
 * the type to UrlUtils.AllTaskList and, on success, appends the parsed entries to that same list
 * and refreshes it. Because the adapter and the request share data1, initView has to run before
 * initData.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter.AllTaskAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.AllTaskBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AllTaskActivity extends BaseActivity {


    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_alltask_mypaimingshu)
    TextView tvAlltaskMypaimingshu;
    @BindView(R.id.tv_alltask_mypaimingjiner)
    TextView tvAlltaskMypaimingjiner;
    @BindView(R.id.rv_alltask_recyclerview)
    RecyclerView rvAlltaskRecyclerview;
    /**
     * Ranking kind: 1 takes the amount branch, and any other value falls into the percentage
     * branch. It is sent to the server and passed to the adapter.
     */
    private int type;
    private String overtask;
    private String number;
    /**
     * Shared with allTaskAdapter. Entries are only ever appended, never replaced, so the adapter
     * sees them once notifyDataSetChanged runs.
     */
    private List<AllTaskBean.DataBean> data1;
    private AllTaskAdapter allTaskAdapter;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_all_task);
    }

    @Override
    public void initView() {
        super.initView();
        /**
         * type	int	1 : 任务完成金额排行榜    2:任务完成度百分比排行榜
         */
        type = getIntent().getIntExtra("type", 1);

        /**
         * 使用者我的排名
         */
        number = getIntent().getStringExtra("number");
        // Type 1 expects the user's value as a long extra and groups its digits, so in an English
        // locale 1234567 is shown as "1,234,567". Other types expect an already formatted string
        // extra.
        if (type == 1) {
            tvBaseTitle.setText("任务完成金额排行");
            long overtask = getIntent().getLongExtra("overtask", 0);
            DecimalFormat decimalFormat = new DecimalFormat("#,###");
            tvAlltaskMypaimingjiner.setText(decimalFormat.format(overtask));
        } else {
            tvBaseTitle.setText("任务完成度百分比排行");
            overtask = getIntent().getStringExtra("overtask");
            tvAlltaskMypaimingjiner.setText(overtask);
        }
        tvAlltaskMypaimingshu.setText(number);
        data1 = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rvAlltaskRecyclerview.setLayoutManager(linearLayoutManager);
        allTaskAdapter = new AllTaskAdapter(this, data1);
        allTaskAdapter.setType(type);
        rvAlltaskRecyclerview.setAdapter(allTaskAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        Map<String, String> params = new HashMap<>();
        /**
         * type	int	1 : 任务完成金额排行榜    2:任务完成度百分比排行榜
         */

        params.put("type", type + "");
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // Status "1" means success. Status "10" and any other status leave the list as it
                // was; a request error also leaves it and shows a toast.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    AllTaskBean allTaskBean = new Gson().fromJson(response, AllTaskBean.class);
                    // addAll throws on a null collection, so a success response must carry a data
                    // array.
                    data1.addAll(allTaskBean.getData());
                    allTaskAdapter.notifyDataSetChanged();

                } else if ("10".equals(JsonUtil.getstatus(response))) {


                } else {

                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                CommonUtils.toastMessage("加载失败");

            }
        }).post(UrlUtils.AllTaskList, params);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the back area is registered, so setOnClick below handles just rl_base_left.
        rlBaseLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_base_left:
                finish();
                break;


        }
    }

}
