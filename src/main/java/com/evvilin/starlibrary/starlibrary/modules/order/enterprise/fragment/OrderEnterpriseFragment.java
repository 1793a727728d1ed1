/*
 * Shows one filtered, paged list of the signed-in user's orders and carries out the per-row
 * actions that change an order's state on the server. getData posts page, showrow and a states
 * filter chosen by the "type" argument to OrderList, then fills the list that OrderAdapter also
 * renders. Row callbacks either post a new state to OrderAlter directly, or open another activity
 * and record clickposition so that onActivityResult can post the follow-up change for the same
 * row. After most successful changes, refreshOrder fetches just that order again and swaps it into
 * place; deleting an order reloads page 1 instead. The list, the paging counters, priceswitch and
 * clickposition are fields shared by all of these callbacks.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.AlbumActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.ContractActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.OrderEvaluateActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity.PaymentActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter.OrderAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.PingjiaDetail;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderEnterpriseFragment extends BaseFragment {
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the page value from just before a request starts, so a failed load more can put page
     * back to it.
     */
    private int pageOlder;
    /**
     * Next page to ask the server for; it starts at 0 and onRefresh sets it to 1, and each
     * successful load then adds one.
     */
    private int page;
    private int pageSize;
    private String uid;
    /**
     * The adapter keeps this same list object, so code only clears, adds to, sets or removes items
     * in it; assigning a new list after initData would leave the adapter showing the old one.
     */
    private List<OrderBean.DataBeanX.DataBean> list;
    private OrderAdapter orderAdapter;
    /**
     * Read from the fragment arguments in initView; getData maps values 1 to 5 to a server filter,
     * and any other value sends no filter.
     */
    private int type;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    /**
     * Set by the row callbacks that need a later step, then read by refreshOrder and
     * onActivityResult, which only ever handle this one stored row.
     */
    private int clickposition;//点击的列表位置
    private ProgressDialogUtils progressDialogUtils;
    /**
     * Latest value returned with the order list, kept here so PaymentActivity receives the same
     * value the adapter uses.
     */
    private int priceswitch;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_en;
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_dingdan));
        // getArguments() must carry an int "type", because getData picks its filter from this
        // value.
        type=getArguments().getInt("type");
        list=new ArrayList<>();
    }

    @Override
    public void initData() {
        uid= SpTools.getString(getActivity(), Constants.UserId,"");
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // The adapter is built on this list and not on the one made in initView, so later code
        // must keep using this instance.
        list=new ArrayList<>();
        progressDialogUtils =new ProgressDialogUtils(getActivity());
        pageSize= Constants.PageSize10;
        orderAdapter=new OrderAdapter(getActivity(),list);
        LinearLayoutManager manager=new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        float dimension = getResources().getDimension(R.dimen.dp_15);
        int px2dp = ConvertUtils.px2dp(getActivity(), dimension);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(),LinearLayoutManager.VERTICAL,px2dp, getResources().getColor(R.color.write)));
        recyclerview.setAdapter(orderAdapter);
        // autoRefresh goes through onRefresh, which sets page to 1 and calls getData, so the first
        // load follows the same path as a pull-to-refresh.
        smartrefreshlayout.autoRefresh();
    }

    @Override
    public void initLisetner() {
        // tvBaseNo is made visible only by getData's network-error branch; a tap on it reaches
        // setClick, which starts a new refresh.
        tvBaseNo.setOnClickListener(this);
        // Uses orderAdapter, so this must run after initData has created it.
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is left as is, so the next page is requested; saving it first lets a failed
                // request restore it.
                pageOlder =page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The null check skips the reload when the bound view field is gone.
                if (smartrefreshlayout!=null) {
                    pageOlder = page;
                    page = 1;
                    getData();
                }
            }
        });
        orderAdapter.setOnItemClickListener(new OrderAdapter.MyItemClickListener() {
            @Override
            public void shanchuOrder(View v, final int positon) {
                //删除订单
                Map<String,String> map=new HashMap<>();
                // Reads the row at the given position right away, so the position must still be
                // valid in list when the callback fires.
                map.put("id",list.get(positon).getId());
                map.put("states","5");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            // After a successful change the whole list is loaded again from page
                            // 1, rather than refreshing a single row as the other actions do.
                            pageOlder = page;
                            page = 1;
                            getData();
                        }else{
                            CommonUtils.toastMessage("删除订单失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("删除订单失败");
                    }
                },null).post(UrlUtils.OrderAlter,map,getActivity());
            }

            @Override
            public void quxiaoOrder(View v, final int positon, String message) {
                // The position is stored before the request because refreshOrder reads
                // clickposition when the response arrives.
                clickposition=positon;
                Map<String,String> map=new HashMap<>();
                map.put("id",list.get(positon).getId());
                map.put("states","6");
                map.put("canceltype","1");
                map.put("canceldesc",message);
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            // Only this row is fetched again and replaced; the other rows and page
                            // stay as they are.
                            refreshOrder();
                        }else{
                            CommonUtils.toastMessage("取消订单失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("取消订单失败");
                    }
                },null).post(UrlUtils.OrderAlter,map,getActivity());
            }

            @Override
            public void lijifukuanOrder(View v, int position) {
                clickposition=position;
                Intent intent=new Intent(getActivity(), PaymentActivity.class);
                // The whole order bean is put in the intent, and a result for request 777 is
                // handled in onActivityResult.
                intent.putExtra("data",list.get(position));
                intent.putExtra("priceswitch",priceswitch);
                // The request codes 777, 888, 666 and 999 used here are the values
                // onActivityResult switches on.
                startActivityForResult(intent,777);
            }

            @Override
            public void qiandinghetongOrder(View v, int position) {
                clickposition=position;
                Intent intent=new Intent(getActivity(), ContractActivity.class);
                intent.putExtra("data",list.get(position));
                startActivityForResult(intent,888);
            }

            @Override
            public void xuanzezhaopianOrder(View v, int position) {
                clickposition=position;
                Intent intent=new Intent(getActivity(), AlbumActivity.class);
                intent.putExtra("data",list.get(position));
                startActivityForResult(intent,666);
            }

            @Override
            public void qurenyanshouOrder(View v, final int position) {
                clickposition=position;
                Map<String,String> map=new HashMap<>();
                map.put("id",list.get(position).getId());
                map.put("states","13");
                // Time is sent in whole seconds, for example 12,345,678 ms becomes "12345".
                map.put("checktime",System.currentTimeMillis()/1000+"");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            refreshOrder();
                        }else{
                            CommonUtils.toastMessage("验收失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("验收失败");
                    }
                },null).post(UrlUtils.OrderAlter,map,getActivity());
            }

            // clickposition is not set here; the row is updated in place through the captured
            // position once the server accepts it.
            @Override
            public void yuyuejianmianOrder(View v, final int position) {
                Map<String,String> map=new HashMap<>();
                map.put("id",list.get(position).getId());
                map.put("substate","1");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            // Only the local bean is changed and only that row is redrawn, with no
                            // new fetch from the server.
                            list.get(position).setSubstate(1);
                            orderAdapter.notifyItemChanged(position);
                        }else{
                            CommonUtils.toastMessage("预约见面失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("预约见面失败");
                    }
                },null).post(UrlUtils.OrderAlter,map,getActivity());
            }

            @Override
            public void pingjiaOrder(View v, final int positon) {
                clickposition=positon;
                Intent intent=new Intent(getActivity(), OrderEvaluateActivity.class);
                intent.putExtra("data",list.get(positon));
                startActivityForResult(intent,999);
            }

            @Override
            public void zhuijiapinglunOrder(View v, final int position) {
                LayoutInflater factory = LayoutInflater.from(getActivity());
                final View view = factory.inflate(R.layout.edittext_layout, null);
                final EditText et = view.findViewById(R.id.et_jujuehetong);
                et.setHint("请输入需要追加的内容");
                // Both buttons get null listeners, and the positive one is set again after show(),
                // so a tap on it does not close the dialog on its own; it closes only after the
                // full chain succeeds.
                final AlertDialog pwdDialog = new AlertDialog.Builder(getActivity()).setTitle("")
                        .setIcon(null)
                        .setView(view)
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null)
                        .show();
                pwdDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String content=et.getText().toString().trim();
                        // Empty or blank input does nothing, and the dialog stays open.
                        if (!TextUtils.isEmpty(content)){
                            progressDialogUtils.showDialog();
                            //判断是或不是匿名追加
                            Map<String,String> map=new HashMap<>();
                            // The first of three chained requests: it fetches the evaluation
                            // record by the order's evalid so the next request can copy its id,
                            // isanon, usertype and pid.
                            map.put("id",list.get(position).getEvalid());
                            new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onResponse(String response, int id) {
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        // Parsed only after the status is "1", so getData() of the
                                        // detail bean is expected to be present here.
                                        PingjiaDetail pingjiaDetail=new Gson().fromJson(response, PingjiaDetail.class);
                                        Map<String,String> map=new HashMap<>();
                                        map.put("conts",content);
                                        map.put("sid",list.get(position).getSid());
                                        map.put("uid",list.get(position).getUid());
                                        map.put("orderid",list.get(position).getId());
                                        // The second request sends the typed text together with
                                        // the order's sid, uid and id and the evaluation fields,
                                        // all to OrderPingja.
                                        map.put("fid",pingjiaDetail.getData().getId());
                                        map.put("isanon",pingjiaDetail.getData().getIsanon());
                                        map.put("usertype",pingjiaDetail.getData().getUsertype()+"");
                                        map.put("pid",pingjiaDetail.getData().getPid());
                                        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                            @Override
                                            public void onResponse(String response, int id) {
                                                if ("1".equals(JsonUtil.getstatus(response))) {
                                                    //提交追加成功之后 提交回复追加
                                                    Map<String,String> map=new HashMap<>();
                                                    // The third request marks the same evaluation with
                                                    // after_review 1, and only its success updates the
                                                    // row and closes the dialog.
                                                    map.put("id",list.get(position).getEvalid());
                                                    map.put("after_review","1");
                                                    new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                                        @Override
                                                        public void onResponse(String response, int id) {
                                                            // Each end of the three-request chain, success or
                                                            // failure, closes the progress dialog, so none of
                                                            // them leaves it showing.
                                                            progressDialogUtils.dissmisDialog();
                                                            if ("1".equals(JsonUtil.getstatus(response))) {
                                                                pwdDialog.dismiss();
                                                                // The local row is set to 0 while the server was
                                                                // sent 1; the adapter reads only the local value
                                                                // until the next reload.
                                                                list.get(position).setAfter_review(0);
                                                                orderAdapter.notifyDataSetChanged();
                                                            }
                                                        }

                                                        @Override
                                                        public void onError(Call call, Exception e, int id) {
                                                            CommonUtils.toastMessage("追加评论失败");
                                                            progressDialogUtils.dissmisDialog();
                                                        }
                                                    }).post(UrlUtils.HuifuPinglun,map,getActivity());
                                                }else{
                                                    progressDialogUtils.dissmisDialog();
                                                    CommonUtils.toastMessage("追加评论失败");
                                                }
                                            }

                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                progressDialogUtils.dissmisDialog();
                                                CommonUtils.toastMessage("追加评论失败");
                                            }
                                        }).post(UrlUtils.OrderPingja,map,getActivity());
                                    }else{
                                        progressDialogUtils.dissmisDialog();
                                        CommonUtils.toastMessage("追加评论失败");
                                    }
                                }

                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("追加评论失败");
                                    progressDialogUtils.dissmisDialog();
                                }
                            }).post(UrlUtils.PingjiaDetail,map,getActivity());


                        }
                    }
                });

            }
        });
    }

    /**
     * 跟新订单详情
     */
    private void refreshOrder() {
        Map<String,String> map=new HashMap<>();
        // Position and id are copied now, because clickposition or the list can change before the
        // response arrives.
        final int position = clickposition;
        final String orderId = list.get(position).getId();
        map.put("id",orderId);
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                if ("1".equals(JsonUtil.getstatus(response))) {
                    try {
                        Gson gson=new Gson();
                        JSONObject jsonObject=new JSONObject(response);
                        OrderBean orderBean=gson.fromJson(response,OrderBean.class);
                        if (orderBean.getData().getData() != null) {
                            // The row is replaced only if it still holds the same order, for
                            // example after a refresh shortens the list to 3 rows, a stored
                            // position of 5 fails the size check and nothing is swapped.
                            if (orderBean.getData().getData().size()!=0 && position < list.size() && TextUtils.equals(orderId, list.get(position).getId())) {
                                // Only the first order in the response is used, since the request
                                // asks for a single id.
                                list.set(position,orderBean.getData().getData().get(0));
                            }
                        }
                        // priceswitch is taken from every successful refresh, even when no row was
                        // swapped.
                        priceswitch=orderBean.getData().getPriceswitch();
                        orderAdapter.setPriceswitch(orderBean.getData().getPriceswitch());
                        // Guards notifyItemChanged against a position that is past the end of a
                        // list that has since shrunk.
                        if (position < list.size()) {
                            orderAdapter.notifyItemChanged(position);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        },null).post(UrlUtils.OrderList,map,getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 999 covers three request codes, photos (666), contract (888) and evaluation
        // (999); each step posts a state change for the row held in clickposition.
        if (resultCode==999) {
            if (requestCode==666) {
                //上传照片成功之后修改列表数据
                Map<String, String> map = new HashMap<>();
                // clickposition must still point at the row that opened the activity; nothing here
                // checks that the list was left unchanged in between.
                map.put("id", list.get(clickposition).getId());
                map.put("states", "11");
                map.put("imgseltime", System.currentTimeMillis() / 1000 + "");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            refreshOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                }, null).post(UrlUtils.OrderAlter, map, getActivity());
            }
            //签订合同
            if (requestCode==888) {
                Map<String, String> map = new HashMap<>();
                map.put("id", list.get(clickposition).getId());
                map.put("states", "9");
                map.put("bizsigntime", System.currentTimeMillis() / 1000 + "");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            refreshOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                }, null).post(UrlUtils.OrderAlter, map, getActivity());
            }
            //评价啊
            if (requestCode==999){
                Map<String,String> map=new HashMap<>();
                map.put("id",list.get(clickposition).getId());
                map.put("ifcomm","2");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            // Tab 4 asks the server for ifcomm "1", so once an order is set to 2
                            // it is removed from that tab, while the other tabs keep it and only
                            // redraw.
                            if (type!=4) {
                                list.get(clickposition).setIfcomm(2);
                                orderAdapter.notifyDataSetChanged();
                            }else{
                                list.remove(clickposition);
                                orderAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                },null).post(UrlUtils.OrderAlter,map,getActivity());
            }
        }
        //支付成功
        if (requestCode==777){
            //已支付定金
            if (resultCode==111) {
                // Result code 111 from request 777 posts state 14 with a seconds timestamp and
                // then refreshes the single row.
                Map<String, String> map = new HashMap<>();
                map.put("id", list.get(clickposition).getId());
                map.put("states", "14");
                map.put("payconftime", System.currentTimeMillis() / 1000 + "");
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            refreshOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("订单状态更新失败");
                    }
                }, null).post(UrlUtils.OrderAlter, map, getActivity());
            }
            //已付尾款
            if (resultCode==222){
                // Result code 222 from request 777 posts state 16 and then refreshes the row the
                // same way.
                Map<String, String> map = new HashMap<>();
                map.put("id", list.get(clickposition).getId());
                map.put("states", "16");
                String s = System.currentTimeMillis() / 1000 + "";
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            refreshOrder();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("订单状态更新失败");
                    }
                }, null).post(UrlUtils.OrderAlter, map, getActivity());
            }
        }
    }

    private void getData() {
        // Every request asks for both order types and user type 1, along with the current page and
        // the page size from initData.
        Map<String,String> map=new HashMap<>();
        map.put("uid",uid);
        map.put("types","1,4");
        map.put("page",page+"");
        map.put("showrow",pageSize+"");
        map.put("usertype","1");
        // Each tab value chooses which state codes are requested; tab 4 also filters on ifcomm 1
        // and eval_switch 2.
        switch (type){
            case 1:
                map.put("states","0");
                break;
            case 2:
                map.put("states","7,8,9,10,15,19");
                break;
            case 3:
                map.put("states","1,2,4,11,12,14,16,17,18");
                break;
            case 4:
                map.put("ifcomm","1");
                map.put("eval_switch","2");
                map.put("states","1,2,3,11,12,13,18");
                break;
            case 5:
                map.put("states","3,13");
                break;
        }
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                // The UI is touched only while the bound layout is still present, and both the
                // refresh and the load-more spinners are stopped either way.
                if (smartrefreshlayout!=null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        OrderBean orderBean = gson.fromJson(response, OrderBean.class);
                        // Page 1 means a refresh, so the old rows are cleared; later pages add to
                        // the end of the list.
                        if (page == 1) {
                            list.clear();
                        }
                        // getData().getData() is added without a null check, so a successful
                        // response must contain a list, even an empty one.
                        list.addAll(orderBean.getData().getData());
                        priceswitch = orderBean.getData().getPriceswitch();
                        orderAdapter.setPriceswitch(orderBean.getData().getPriceswitch());
                        orderAdapter.notifyDataSetChanged();
                        // The empty-state view is decided only on page 1, so an empty later page
                        // leaves the rows already loaded on screen.
                        if (page == 1) {
                            if (list.size() == 0) {
                                llBaseNo.setVisibility(View.VISIBLE);
                                tvBaseNoData.setVisibility(View.VISIBLE);
                                ivNodata.setVisibility(View.VISIBLE);
                                tvBaseNo.setVisibility(View.GONE);
                                ivMeiwang.setVisibility(View.GONE);
                                tvMeiwang.setVisibility(View.GONE);
                            } else {
                                llBaseNo.setVisibility(View.GONE);
                            }
                        }
                        // Load more is turned off once the page just loaded reaches the total; for
                        // example with 3 pages in all, loading page 2 leaves it on and loading
                        // page 3 turns it off.
                        if (orderBean.getData().getTotalpage() <= page) {
                            //加载完成禁掉 上拉加载
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
                        // Moves to the next page only after a successful status, so a failed or
                        // status "10" reply requests the same page again.
                        page++;
                    } else if ("10".equals(JsonUtil.getstatus(response))) {
                        smartrefreshlayout.setEnableLoadMore(false);
                        if (page == 1) {
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            list.clear();
                            orderAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (smartrefreshlayout!=null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // On page 1 a failed request clears the list and shows the retry view, with
                    // tvBaseNo and the other error view visible and the empty-data view hidden.
                    if (page == 1) {
                        list.clear();
                        orderAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    } else {
                        // For load more, pageOlder equals page, because onLoadMore never changed
                        // it, so the same page is requested next time.
                        page = pageOlder;
                    }
                }
            }
        },null).post(UrlUtils.OrderList,map,getActivity());
    }

    @Override
    public void setClick(View v) {
        super.setClick(v);
        // The tap comes from the retry view and reloads from page 1 through onRefresh.
        if (v.getId()==R.id.tv_base_no){
            smartrefreshlayout.autoRefresh();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every OkHttpUtils call whose tag is the host activity, so that no response from
        // those calls reaches this fragment after it is destroyed.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
