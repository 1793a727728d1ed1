/*
 * Shows a paged, pull-to-refresh list of the signed-in user's orders and lets the user act on
 * single orders from that list. getData builds the OrderList query from stored user values, the
 * sid and type arguments and the current page. It then replaces or appends to list and toggles
 * load-more and the empty or retry views. The adapter's row callbacks post status changes to
 * OrderAlter and record the tapped row in clickposition; on success they call refreshOrder, which
 * refetches only that order and swaps it into list. initData must run before initLisetner, because
 * the listeners are registered on the adapter that initData creates.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.artist.fragment;

import android.app.AlertDialog;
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
import com.evvilin.starlibrary.starlibrary.modules.order.artist.adapter.OrderArtistAdapter;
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

public class OrdeArtistFragment extends BaseFragment {

    /**
     * User kind read from preferences, defaulting to 2; getData sends different filter keys for 2
     * and for 3, and neither for any other value.
     */
    private int enOrAr;
    private String uid;
    /**
     * Stored id that getData sends as sid or as aid, depending on enOrAr and on whether the sid
     * argument is empty.
     */
    private String bid;
    /**
     * Optional argument; for user kind 3 a non-empty value replaces bid in the query and switches
     * usertype to 2.
     */
    private String sid;
    /**
     * Tab selector; getData maps the values 1 to 5 to a states filter and sends no states filter
     * for any other value.
     */
    private int type;
    private List<OrderBean.DataBeanX.DataBean> list;
    private OrderArtistAdapter orderAdapter;
    @BindView(R.id.recyclerview)
     RecyclerView recyclerview;
    @BindView(R.id.smartrefreshlayout)
     SmartRefreshLayout smartrefreshlayout;
    /**
     * Page number sent with the next request; it stays 0 until the first refresh sets it to 1, and
     * each successful load increments it after use.
     */
    private int page;
   /**
    * Value of page saved before each request so that a failed load-more can put it back.
    */
   private   int pageOlder;
    private  int pageSize;
    /**
     * Row of the last status action; refreshOrder reads it to know which order to refetch.
     */
    private int clickposition;
    @BindView(R.id.tv_base_no)
     TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
     TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.iv_meiwang)
     ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
     ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
     TextView tvMeiwang;
    private ProgressDialogUtils progressDialogUtils;

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_dingdan));
        // getArguments() must be non-null here; a missing type key yields 0, which getData treats
        // as no states filter.
        type = getArguments().getInt("type");
        list = new ArrayList<>();
    }

    @Override
    public void initData() {
        // The default of 2 applies when the preference was never written, so the query then uses
        // bid as sid with usertype 2.
        enOrAr = SpTools.getInt(getActivity(), Constants.EnterpriseOrArtist, 2);
        uid = SpTools.getString(getActivity(), Constants.UserId, "");

        bid = SpTools.getString(getActivity(), Constants.BID, "无");
        sid = getArguments().getString("sid");
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        // A second fresh list replaces the one made in initView, so the adapter built below and
        // every later callback share this instance.
        list = new ArrayList<>();
        progressDialogUtils = new ProgressDialogUtils(getActivity());

        pageSize = Constants.PageSize10;

        orderAdapter = new OrderArtistAdapter(getActivity(), list);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        recyclerview.setLayoutManager(manager);
        // getDimension returns pixels, and the value is converted with px2dp before it is passed
        // to the divider.
        float dimension = getResources().getDimension(R.dimen.dp_15);
        int px2dp = ConvertUtils.px2dp(getActivity(), dimension);
        recyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, px2dp, getResources().getColor(R.color.write)));
        recyclerview.setAdapter(orderAdapter);


        // Starts the first load: the refresh listener registered in initLisetner sets page to 1
        // and calls getData.
        smartrefreshlayout.autoRefresh();
    }

    @Override
    public void initLisetner() {
        // The retry text shown after a failed first page goes through setClick, which starts a new
        // refresh.
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the current page value, which the previous success already
                // advanced, e.g. 2 after page 1 has loaded.
                pageOlder = page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //刷新
                if (smartrefreshlayout != null) {
                    // With page set to 1, a failed refresh takes the first-page branch in onError
                    // and shows the retry views.
                    pageOlder = page;
                    page = 1;
                    getData();

                }
            }
        });
        orderAdapter.setOnItemClickListener(new OrderArtistAdapter.MyItemClickListener() {
            @Override
            public void quxiaoOrder(View v, final int positon, String message) {
                // clickposition must be set before the request because refreshOrder reads it on
                // success; a later tap replaces it.
                clickposition = positon;
                Map<String, String> map = new HashMap<>();
                map.put("id", list.get(positon).getId());
                // The cancellation sends the order id, fixed states and canceltype values, and the
                // reason text that the adapter passes in.
                map.put("states", "6");
                map.put("canceltype", "2");
                map.put("canceldesc", message);
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("取消订单失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only status "1" counts as success; the single row is then refetched
                        // instead of reloading the whole page.
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            //修改完状态后，根据id拿到订单详情
                            refreshOrder();
                        } else {
                            CommonUtils.toastMessage("取消订单失败");
                        }
                    }
                }, null).post(UrlUtils.OrderAlter, map, getActivity());
            }

            @Override
            public void qurenyanshouOrder(View v, final int position) {
                clickposition = position;
                Map<String, String> map = new HashMap<>();
                map.put("id", list.get(position).getId());
                map.put("states", "12");
                // The timestamp is sent in whole seconds: 1700000000123 ms becomes 1700000000.
                map.put("exectime", String.valueOf(System.currentTimeMillis() / 1000L));
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("确认执行失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            //修改完状态后，根据id拿到订单详情
                            refreshOrder();
                            CommonUtils.toastMessage("确认执行成功");

                        } else {
                            CommonUtils.toastMessage("确认执行失败");
                        }
                    }
                }, null).post(UrlUtils.OrderAlter, map, getActivity());
            }

            @Override
            public void zhuijiapinglunOrder(View v, final int position) {
                // The progress dialog is shown once non-empty input is confirmed, and it is
                // dismissed only in the request callbacks.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.edittext_layout, null);
                final EditText et = view.findViewById(R.id.et_jujuehetong);
                et.setHint("请输入需要追加的内容");
                // The positive button gets a null listener here and a real one after show(), so a
                // tap does not close the dialog by itself; blank input therefore leaves the dialog
                // open and sends nothing.
                final AlertDialog pwdDialog = new AlertDialog.Builder(getActivity())
                        .setTitle("")
                        .setIcon(null)
                        .setView(view)
                        .setPositiveButton("确定", null)
                        .setNegativeButton("取消", null)
                        .show();
                pwdDialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final String content = et.getText().toString().trim();
                        if (!TextUtils.isEmpty(content)) {
                            progressDialogUtils.showDialog();
                            Map<String, String> map = new HashMap<>();
                            // The first request looks up the evaluation by the row's evalid, not
                            // by the order id.
                            map.put("id", list.get(position).getEvalid());
                            new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                @Override
                                public void onError(Call call, Exception e, int id) {
                                    CommonUtils.toastMessage("追加评论失败");
                                    progressDialogUtils.dissmisDialog();

                                }

                                @Override
                                public void onResponse(String response, int id) {
                                    if ("1".equals(JsonUtil.getstatus(response))) {
                                        Gson gson = new Gson();
                                        PingjiaDetail JsData = gson.fromJson(response, PingjiaDetail.class);
                                        Map<String, String> map = new HashMap<>();
                                        // The reply is addressed to the id of the first
                                        // additionaldiscuss entry in the detail response, and it
                                        // carries the typed text, the stored user id and a
                                        // timestamp in seconds.
                                        map.put("id", JsData.getData().getAdditionaldiscuss().get(0).getIdX());
                                        map.put("strbackcont", content);
                                        map.put("strbackuid", SpTools.getString(getActivity(), Constants.UserId, ""));
                                        map.put("strbacktime", String.valueOf(System.currentTimeMillis() / 1000L));
                                        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
                                            @Override
                                            public void onError(Call call, Exception e, int id) {
                                                CommonUtils.toastMessage("追加评论失败");
                                                progressDialogUtils.dissmisDialog();

                                            }

                                            @Override
                                            public void onResponse(String response, int id) {
                                                progressDialogUtils.dissmisDialog();

                                                // The edit dialog closes only when the reply
                                                // succeeds; any other status leaves it open with the
                                                // typed text and shows no toast.
                                                if ("1".equals(JsonUtil.getstatus(response))) {
                                                    pwdDialog.dismiss();
                                                    // The row is changed locally and redrawn instead of
                                                    // being refetched from the server.
                                                    list.get(position).setReply_show_two(0);

                                                    orderAdapter.notifyDataSetChanged();

                                                }
                                            }
                                        }).post(UrlUtils.HuifuPinglun, map, getActivity());
                                    } else {
                                        progressDialogUtils.dissmisDialog();
                                        CommonUtils.toastMessage("追加评论失败");
                                    }
                                }
                            }).post(UrlUtils.PingjiaDetail, map, getActivity());
                        }
                    }
                });
            }

            @Override
            public void querenqianyueOrder(View view, int position) {
                clickposition = position;
                Map<String, String> map = new HashMap<>();
                map.put("id", list.get(position).getId());
                // Confirming the signing sends only the order id and a timestamp in seconds, with
                // no states value.
                map.put("starcontime", String.valueOf(System.currentTimeMillis() / 1000L));
                new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("确认签约失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            CommonUtils.toastMessage("确认签约成功");
                            //修改完状态后，根据id拿到订单详情
                            refreshOrder();
                        } else {
                            CommonUtils.toastMessage("确认签约失败");
                        }
                    }
                }, null).post(UrlUtils.OrderAlter, map, getActivity());
            }


        });
    }

    /**
     * Refetches one order from OrderList by id and puts the result into list at the captured row.
     * position and orderId are copied before the request, so a later tap or a reload that reorders
     * list cannot redirect the update; the row is replaced only when its index still exists and
     * still holds the same id. The price switch from the reply is applied in either case, and the
     * row is redrawn whenever its index is still in range.
     */
    private void refreshOrder() {
        Map<String, String> map = new HashMap<>();
        final int position = clickposition;
        final String orderId = list.get(position).getId();
        map.put("id", orderId);
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                //拿到订单详情后，根据id更新这一条数据
                if ("1".equals(JsonUtil.getstatus(response))) {
                    try {
                        Gson gson = new Gson();
                        JSONObject data = new JSONObject(response);
                        OrderBean bean = gson.fromJson(response, OrderBean.class);
                        // A missing or empty data list leaves the row as it was.
                        if (bean.getData().getData() == null || bean.getData().getData().size() == 0) {
                            //没有此订单
                        } else if (position < list.size() && TextUtils.equals(orderId, list.get(position).getId())) {
                            list.set(position, bean.getData().getData().get(0));
                        }
                        orderAdapter.setPriceswitch(bean.getData().getPriceswitch());
                        if (position < list.size()) {
                            orderAdapter.notifyItemChanged(position);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null).post(UrlUtils.OrderList, map, getActivity());
    }

    /**
     * Builds the OrderList query and applies the reply to list, to paging and to the empty views.
     * The request uses page as it stands when called, and only a status "1" reply advances it. For
     * example, a refresh sets page to 1; a reply with totalpage 3 appends its rows, keeps
     * load-more on because 3 > 1, and leaves page at 2 for the next load-more.
     */
    private void getData() {
        Map map = new HashMap<>();
        if (enOrAr == 2) {
            map.put("sid", bid);
            map.put("usertype", "2");
        } else if (enOrAr == 3) {
            if (TextUtils.isEmpty(sid)) {
                map.put("aid", bid);
                map.put("usertype", "3");
            } else {
                map.put("sid", sid);
                map.put("usertype", "2");
            }
        }
        // Every query asks for types 1 and 4 and for pageSize rows per page.
        map.put("types", "1,4");
        map.put("page", "" + page);
        map.put("showrow", "" + pageSize);
        // type picks the states list; types 4 and 5 send the same states, but 4 also sends
        // ifcomm=1.
        switch (type) {
            case 1:
                map.put("states", "0");
                break;
            case 2:
                map.put("states", "7,8,9,10,15,19");
                break;
            case 3:
                map.put("states", "1,2,4,11,12,14,16,17,18");
                break;
            case 4:
                map.put("ifcomm", "1");
                map.put("states", "3,13");
                break;
            case 5:
                map.put("states", "3,13");
                break;
        }

        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {

            @Override
            public void onError(Call call, Exception e, int id) {
                // The null check covers replies that arrive after unbind has cleared the bound
                // views.
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    // A failed first page empties list and shows the retry text and its image
                    // instead of the no-data views.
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
                        // A failed later page puts back the value that onLoadMore saved.
                        page = pageOlder;
                    }
                }

            }

            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout != null) {
                    smartrefreshlayout.finishLoadMore();
                    smartrefreshlayout.finishRefresh();
                    if ("1".equals(JsonUtil.getstatus(response))) {
                        Gson gson = new Gson();
                        OrderBean bean = gson.fromJson(response, OrderBean.class);
                        // Page 1 replaces the rows and later pages append to them.
                        if (page == 1) {
                            list.clear();
                        }
                        list.addAll(bean.getData().getData());
                        orderAdapter.setPriceswitch(bean.getData().getPriceswitch());
                        orderAdapter.notifyDataSetChanged();
                        if (page == 1) {
                            if (list.size() == 0) {
                                llBaseNo.setVisibility(View.VISIBLE);
                                tvBaseNoData.setVisibility(View.VISIBLE);
                                ivNodata.setVisibility(View.VISIBLE);
                                tvBaseNo.setVisibility(View.GONE);
                                tvMeiwang.setVisibility(View.GONE);
                                ivMeiwang.setVisibility(View.GONE);
                            } else {
                                llBaseNo.setVisibility(View.GONE);
                            }
                        }
                        // Load-more stays on only while pages remain: with totalpage 3, loading
                        // page 3 turns it off.
                        if (bean.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);
                        } else {
                            smartrefreshlayout.setEnableLoadMore(true);
                        }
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
        }, null).post(UrlUtils.OrderList, map, getActivity());
    }


    @Override
    public void setClick(View v) {
        super.setClick(v);
        switch (v.getId()) {
            case R.id.tv_base_no:
                smartrefreshlayout.autoRefresh();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels OkHttpUtils calls tagged with the host activity when the fragment is destroyed.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_en;
    }
}
