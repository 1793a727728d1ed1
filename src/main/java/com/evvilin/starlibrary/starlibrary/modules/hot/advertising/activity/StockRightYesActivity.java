/*
 * Shows the user's equity-task progress: ranking figures, nickname, a commission-points bar and a
 * task bar, plus four ranked lists. initView reads the bid and the cached enterprise info from
 * SpTools. initData attaches four RecyclerViews to empty lists and then calls getData, which posts
 * the bid to StockRightSpeed and fills views and lists from the response. Clicks open
 * AllTaskActivity for either ranking or close the screen. The nickname row opens a dialog that
 * fetches a suggested name from OneNickName and, on confirm, posts it to QueNickName.
 */
package com.evvilin.starlibrary.starlibrary.modules.hot.advertising.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter.OverMonryAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter.StockSiginAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter.StockTaskPriceAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.adapter.TaskRankingAdapter;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.NickNameBean;
import com.evvilin.starlibrary.starlibrary.modules.hot.advertising.bean.StockRightBean;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.FitStateUI;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.NickNameDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

//完成任务获取1%股权
public class StockRightYesActivity extends BaseActivity {

    @BindView(R.id.fillStatusBarView)
    View fillStatusBarView;
    @BindView(R.id.rl_shw_left)
    RelativeLayout rlShwLeft;
    @BindView(R.id.tv_shw_title)
    TextView tvShwTitle;
    //头像
    @BindView(R.id.iv_stock_head)
    ImageView ivStockHead;

    //我的排名属于
    @BindView(R.id.tv_stock_mypaimingshu)
    TextView tvStockMypaimingshu;
    @BindView(R.id.tv_stock_mypaimingbaifenbi)
    TextView tvStockMypaimingbaifenbi;
    //佣金排名
    @BindView(R.id.tv_stock_price_mypaimingshu)
    TextView tvStockPriceMypaimingshu;
    @BindView(R.id.tv_stock_price_mypaimingjiner)
    TextView tvStockPriceMypaimingjiner;
    //昵称
    @BindView(R.id.tv_stock_nicheng)
    TextView tvStockNicheng;
    @BindView(R.id.ll_stock_xiugainicheng)
    LinearLayout llStockXiugainicheng;
    //佣金积分进度
    @BindView(R.id.tv_stock_jifen)
    TextView tvStockJifen;
    @BindView(R.id.progressBar_price)
    ProgressBar progressBarPrice;
    @BindView(R.id.tv_stock_price_jindu)
    TextView tvStockPriceJindu;
    @BindView(R.id.iv_stock_price_guize)
    ImageView ivStockPriceGuize;
    //任务进度
    @BindView(R.id.progressBar_task)
    ProgressBar progressBarTask;
    @BindView(R.id.tv_stock_task_jindu)
    TextView tvStockTaskJindu;
    @BindView(R.id.iv_stock_task_guize)
    ImageView ivStockTaskGuize;
    //每日签约
    @BindView(R.id.rv_stock_qianyue)
    RecyclerView rvStockQianyue;
    //完成任务排行榜
    @BindView(R.id.rv_stock_taskpaihangbang)
    RecyclerView rvStockTaskpaihangbang;
    @BindView(R.id.iv_stock_taskwanchengdu_paihang_ckqb)
    ImageView ivStockTaskwanchengduPaihangCkqb;
    //佣金积分排行榜
    @BindView(R.id.rv_stock_price_paihangbang)
    RecyclerView rvStockPricePaihangbang;
    @BindView(R.id.iv_stock_price_wanchengdu_paihang_ckqb)
    ImageView ivStockPriceWanchengduPaihangCkqb;
    //点赞榜
    @BindView(R.id.rv_stock_star)
    RecyclerView rvStockStar;

    /**
     * Set only when the cached enterprise JSON is non-empty; otherwise it stays null.
     */
    private UserInfoEnterprise.DataBean userInfo;
    /**
     * Read once in initView with "" as the default, and sent as "bid" in both the progress and
     * nickname-change requests.
     */
    private String bid;
    /**
     * Holds the data from the last successful getData response; the two "view all" clicks read
     * their extras from it.
     */
    private StockRightBean.DataBean dataBean;
    //点赞的list集合
    private List<StockRightBean.DataBean.StatrsBean> statrsBeanList;
    //每日签约的list集合
    private List<StockRightBean.DataBean.SiginBean> siginBeansList;
    //完成任务排名的list集合
    private List<StockRightBean.DataBean.OvertasklistBean> overtasklistBeanList;
    //完成佣金积分的list集合
    private List<StockRightBean.DataBean.OvermonrylistBean> overmonrylistBeanList;
    /**
     * Stays 0 until a response with bizinfo arrives; only the value 1 shows the rename row and
     * lets a click open the dialog.
     */
    private int nickisexist;
    /**
     * Despite its name, this adapter is attached to rvStockStar and statrsBeanList, the likes
     * list.
     */
    private TaskRankingAdapter taskRankingAdapter;
    private StockSiginAdapter stockSiginAdapter;
    /**
     * Attached to rvStockTaskpaihangbang over overtasklistBeanList, the task-completion ranking.
     */
    private StockTaskPriceAdapter stockTaskPriceAdapter;
    private OverMonryAdapter overMonryAdapter;
    /**
     * Replaced by a new dialog on each rename click; getNickName writes its title, and the confirm
     * callback dismisses it.
     */
    private NickNameDialog commomWebDialog;
    /**
     * The first suggestion from OneNickName; the confirm handler posts its nickname and id and
     * sends nothing while it is null.
     */
    private NickNameBean.DataBean nickName;

    @Override
    public void initContentView() {
        // Called before super.initContentView(), ahead of the base class's content setup.
        FitStateUI.setImmersionStateMode(this);
        super.initContentView();
        setContentViewId(R.layout.activity_stock_right_yes);
    }

    @Override
    public void initView() {
        super.initView();

        bid = SpTools.getString(this, Constants.BID, "");
        String enterpriseInfo = SpTools.getString(this, Constants.EnterpriseInfo, "");

        // An empty cache leaves userInfo null, so the title and avatar keep their layout defaults.
        if (!TextUtils.isEmpty(enterpriseInfo)) {
            userInfo = new Gson().fromJson(enterpriseInfo, UserInfoEnterprise.class).getData();
            tvShwTitle.setText(userInfo.getNames());
            GlideUtils.setImageDefault(this, userInfo.getLogo(), ivStockHead);
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Each list exists before its adapter is created, and the response later adds entries to
        // these same list objects before notifying the adapter.
        statrsBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        rvStockStar.setLayoutManager(linearLayoutManager1);
        taskRankingAdapter = new TaskRankingAdapter(this, statrsBeanList);
        rvStockStar.setAdapter(taskRankingAdapter);
        siginBeansList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rvStockQianyue.setLayoutManager(linearLayoutManager2);
        stockSiginAdapter = new StockSiginAdapter(this, siginBeansList);
        rvStockQianyue.setAdapter(stockSiginAdapter);
        overtasklistBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        rvStockTaskpaihangbang.setLayoutManager(linearLayoutManager3);
        stockTaskPriceAdapter = new StockTaskPriceAdapter(this, overtasklistBeanList);
        rvStockTaskpaihangbang.setAdapter(stockTaskPriceAdapter);
        overmonrylistBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this);
        rvStockPricePaihangbang.setLayoutManager(linearLayoutManager4);
        overMonryAdapter = new OverMonryAdapter(this, overmonrylistBeanList);
        rvStockPricePaihangbang.setAdapter(overMonryAdapter);
        // Runs last, because the response writes into the lists and notifies the adapters created
        // above.
        getData();
    }

    //获取网络返回的数据
    private void getData() {
        // Only the bid is sent; with no cached bid the request carries "".
        Map<String, String> map = new HashMap<>();
        map.put("bid", bid);
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                CommonUtils.toastMessage("加载失败");
            }

            @Override
            public void onResponse(String response, int id) {
                // Only status "1" updates the screen. Status "10", any other status and onError
                // all leave it unchanged; onError also shows a toast.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    StockRightBean stockRightBean = new Gson().fromJson(response, StockRightBean.class);
                    dataBean = stockRightBean.getData();
                    // A status-1 response without a data object leaves every view as it was.
                    if (dataBean != null) {
                        //设置我的排名属于
                        tvStockMypaimingshu.setText(dataBean.getTranking());
                        tvStockMypaimingbaifenbi.setText(dataBean.getOvertask());
                        tvStockPriceMypaimingshu.setText(dataBean.getMranking());
                        // The pattern groups thousands and drops the fraction, e.g. 1234567
                        // becomes "1,234,567" and 999 stays "999".
                        DecimalFormat df = new DecimalFormat("#,###");//千位分隔，不保留小数
                        String format = df.format((double) dataBean.getOvermoney());
                        tvStockPriceMypaimingjiner.setText(format);

                        //设置第一部分
                        if (dataBean.getBizinfo() != null) {
                            // Saved in a field because the rename click checks it again later.
                            nickisexist = dataBean.getBizinfo().getNickisexist();
                            tvStockNicheng.setText(dataBean.getBizinfo().getNickname());
                            if (nickisexist == 1) {
                                llStockXiugainicheng.setVisibility(View.VISIBLE);
                            } else {
                                llStockXiugainicheng.setVisibility(View.GONE);
                            }
                        }
                        //设置第二部分 佣金积分
                        if (dataBean.getMoney() != null) {
                            tvStockJifen.setText(dataBean.getMoney().getIntegral());
                            // Integer percent of target: complete "45" and target "60" give
                            // 4500/60 = 75, and "7" of "9" gives 77 after truncation. Both strings
                            // must parse as integers and target must be non-zero.
                            progressBarPrice.setProgress(Integer.parseInt(dataBean.getMoney().getComplete())*100/Integer.parseInt(dataBean.getMoney().getTarget()));
                            // The label shows the server's percentage string as sent; it is not
                            // derived from the bar value.
                            tvStockPriceJindu.setText(dataBean.getMoney().getPercentage());
                        }
                        //设置第三部分  任务进度
                        if (dataBean.getTask() != null) {

                            // Uses the same truncating complete*100/target formula as the
                            // commission bar.
                            progressBarTask.setProgress(Integer.parseInt(dataBean.getTask().getComplete())*100/Integer.parseInt(dataBean.getTask().getTarget()));
                            tvStockTaskJindu.setText(dataBean.getTask().getPercentage());
                        }
                        //点赞名称 头像
                        if (dataBean.getStatrs() != null) {
                            // addAll appends to what the list already holds, and
                            // notifyDataSetChanged then redraws the whole list.
                            statrsBeanList.addAll(dataBean.getStatrs());
                            taskRankingAdapter.notifyDataSetChanged();
                        }
                        //每日签约
                        if (dataBean.getSigin() != null) {

                            siginBeansList.addAll(dataBean.getSigin());
                            stockSiginAdapter.notifyDataSetChanged();
                        }
                        //完成任务排行榜
                        if (dataBean.getOvertasklist() != null) {

                            // A present task ranking list, even an empty one, shows the list and
                            // its "view all" button; a missing one hides only the button.
                            overtasklistBeanList.addAll(dataBean.getOvertasklist());
                            rvStockTaskpaihangbang.setVisibility(View.VISIBLE);
                            stockTaskPriceAdapter.notifyDataSetChanged();

                            if (overtasklistBeanList.size() > 10) {
                                ivStockTaskwanchengduPaihangCkqb.setVisibility(View.VISIBLE);
                            } else {
                                ivStockTaskwanchengduPaihangCkqb.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ivStockTaskwanchengduPaihangCkqb.setVisibility(View.GONE);
                        }
                        //佣金积分排行榜
                        if (dataBean.getOvermonrylist() != null) {

                            // The commission ranking follows the same rule: a present list shows
                            // its button, a missing one hides it.
                            overmonrylistBeanList.addAll(dataBean.getOvermonrylist());
                            rvStockPricePaihangbang.setVisibility(View.VISIBLE);
                            overMonryAdapter.notifyDataSetChanged();

                            if (overmonrylistBeanList.size() > 10) {
                                ivStockPriceWanchengduPaihangCkqb.setVisibility(View.VISIBLE);
                            } else {
                                ivStockPriceWanchengduPaihangCkqb.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ivStockPriceWanchengduPaihangCkqb.setVisibility(View.GONE);
                        }
                    }
                } else if ("10".equals(JsonUtil.getstatus(response))) {

                }

            }
        }).post(UrlUtils.StockRightSpeed, map);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every registration uses the activity as the listener, so clicks land in setOnClick.
        rlShwLeft.setOnClickListener(this);
        llStockXiugainicheng.setOnClickListener(this);

        ivStockPriceGuize.setOnClickListener(this);
        ivStockTaskGuize.setOnClickListener(this);

        ivStockTaskwanchengduPaihangCkqb.setOnClickListener(this);
        ivStockPriceWanchengduPaihangCkqb.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            //完成任务获取1%排行榜查看全部
            case R.id.iv_stock_taskwanchengdu_paihang_ckqb:
                // Type 2 opens the task ranking; the "number" and "overtask" extras are added only
                // when non-empty. dataBean is set only by a successful getData response.
                Intent intent1 = new Intent(StockRightYesActivity.this,AllTaskActivity.class);
                intent1.putExtra("type",2);
                if (!TextUtils.isEmpty(dataBean.getTranking())){
                    intent1.putExtra("number",dataBean.getTranking());
                }
                if (!TextUtils.isEmpty(dataBean.getOvertask())){
                    intent1.putExtra("overtask",dataBean.getOvertask());
                }
                startActivity(intent1);
                break;
            //完成佣金获取1%排行榜查看全部
            case R.id.iv_stock_price_wanchengdu_paihang_ckqb:
                //积分
                Intent intent2 = new Intent(StockRightYesActivity.this,AllTaskActivity.class);
                // Type 1 opens the commission ranking. Here "overtask" always carries the
                // overmoney value, with no emptiness check.
                intent2.putExtra("type",1);
                if (!TextUtils.isEmpty(dataBean.getMranking())){
                    intent2.putExtra("number",dataBean.getMranking());
                }
                intent2.putExtra("overtask",dataBean.getOvermoney());
                startActivity(intent2);
                break;
            //返回
            case R.id.rl_shw_left:
                finish();
                break;
            //修改昵称
            case R.id.ll_stock_xiugainicheng:
                // With any value other than 1 the click does nothing; the row is also hidden in
                // that case once data has loaded.
                if (nickisexist == 1) {
                    //弹出昵称修改dialog
                    commomWebDialog = new NickNameDialog(StockRightYesActivity.this, R.style.dialog, new NickNameDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            // Cancel, or confirm before any suggestion has arrived, sends nothing.
                            if (confirm && nickName != null) {

                                Map<String, String> map = new HashMap<>();
                                map.put("bid", bid);
                                map.put("nickname", nickName.getNickname());
                                // The suggestion's id is sent as "nid" along with the name, so the
                                // pair from the same OneNickName item is submitted.
                                map.put("nid", nickName.getId());
                                new BaseInternetRequest(StockRightYesActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("修改失败，请重试");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // On success the label shows the new name and the dialog
                                        // closes. Status "10" keeps the dialog open with a toast,
                                        // and any other status keeps it open silently.
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            Gson gson = new Gson();
                                            tvStockNicheng.setText(nickName.getNickname());
                                            commomWebDialog.dismiss();
                                        }else if ("10".equals(JsonUtil.getstatus(response))) {
                                            CommonUtils.toastMessage("修改失败，请重试");
                                        }
                                    }
                                }, null).post(UrlUtils.QueNickName, map);
                            }
                        }

                        @Override
                        public void onHYGClick(String clickContent) {
                            // Each request replaces nickName and the dialog title with the first
                            // item of the new response.
                            getNickName();
                        }
                    });
                    // The dialog is shown before the fetch, so commomWebDialog already exists when
                    // the response calls setTitle.
                    commomWebDialog.show();
                    getNickName();
                }
                break;
        }
    }

    //获取昵称
    private void getNickName() {
        // Posts to OneNickName with no parameters, and errors are ignored, so a failed fetch
        // leaves the previous suggestion in place.
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    NickNameBean nickNameBean = new Gson().fromJson(response, NickNameBean.class);
                    // Only a non-empty list whose first item is non-null replaces the current
                    // suggestion.
                    if (nickNameBean.getData() != null && !nickNameBean.getData().isEmpty() && nickNameBean.getData().get(0) != null) {
                        nickName = nickNameBean.getData().get(0);
                        // The suggested name appears as the dialog's title; confirming submits
                        // this same nickName.
                        commomWebDialog.setTitle(nickName.getNickname());
                    }
                } else if ("10".equals(JsonUtil.getstatus(response))) {
                }

            }
        }, null).post(UrlUtils.OneNickName, null);
    }
}
