/*
 * Shows a paged list of evaluation entries for one item id, fetched by POST and extended as the
 * user loads more. initView sets up the list, adapter and refresh layout and arms a one-time first
 * load. That load only runs when setUserVisibleHint then reports the fragment visible; load more
 * fetches the next page, and the retry text fetches page 1 again. getData's callbacks share page,
 * pageOlder and list with the listeners. A success replaces or appends rows, fills each row's
 * evaimg separately and advances page. An error either shows the retry state or restores page.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseFragment;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.EvaluateTypeAdatper;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.EvaluateTypeBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.ConvertUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommentFragment extends BaseFragment {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    /**
     * The next page to request, starting at 1. It advances only after a status "1" response and is
     * set back to 1 by retry or refresh.
     */
    private int page=1;
    private EvaluateTypeAdatper movieAdapter;
    /**
     * Is the adapter's backing list: it is cleared and appended to in place, followed by
     * notifyDataSetChanged, so the field must keep the same instance.
     */
    private List<EvaluateTypeBean.DataBeanX.DataBean> list;
    private String starId;
    private int pageSize;
    /**
     * Page number saved when a request starts, so onError can put page back for any page other
     * than the first.
     */
    private int pageOlder;
    /**
     * True from initView until the next setUserVisibleHint call; it allows a single automatic
     * first load.
     */
    private boolean isInit;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment;
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseNoData.setText(getResources().getString(R.string.no_neirong));
        Bundle arguments = getArguments();
        // Requires the arguments Bundle to be set with an "id" string; it is sent as sid in every
        // request.
        starId=arguments.getString("id");
        pageSize= Constants.PageSize10;
        list = new ArrayList<>();
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(linearLayoutManager);
        movieAdapter = new EvaluateTypeAdatper(getActivity(), list);
        float px = getResources().getDimension(R.dimen.dp_15);
        // The dp_15 dimension is read in pixels and converted back to dp by ConvertUtils before
        // being passed to the divider as its size.
        int size = ConvertUtils.px2dp(getActivity(), px);
        recyclerview.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL,size, getResources().getColor(R.color.write) ));
        recyclerview.setAdapter(movieAdapter);
        smartrefreshlayout.setEnableLoadMore(true);
        // Pull-to-refresh is off, so onRefresh below is not reached through the gesture; only load
        // more and the retry text start requests after the first load.
        smartrefreshlayout.setEnableRefresh(false);
        smartrefreshlayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        page=1;
        isInit=true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first hint after initView clears isInit whether or not the fragment is visible. If
        // that hint says invisible, nothing is fetched automatically, and the list stays empty
        // until load more or retry is used.
        if (isVisibleToUser&&isInit){
            getData();
            isInit=false;
        }else {
            isInit=false;
        }
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initLisetner() {
        super.initLisetner();
        tvBaseNo.setOnClickListener(this);
        smartrefreshlayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already points at the next unfetched page from the previous success, so
                // load more requests it unchanged.
                pageOlder=page;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (smartrefreshlayout != null) {
                    pageOlder=page;
                    page=1;
                    getData();
                }
            }
        });
    }

    @Override
    public void setClick(View view) {
        super.setClick(view);
        switch (view.getId()){
            case R.id.tv_base_no:
                // Retry reloads the list from the first page.
                pageOlder=page;
                page=1;
                getData();
                break;
        }
    }

    /**
     * Sends sid, showrow (page size 10 from Constants) and page. A successful page 1 response
     * replaces the list; later pages are appended to it.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("sid",starId);
        params.put("showrow",pageSize+"");
        params.put("page",page+"");
        new BaseInternetRequest(getActivity(), new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Once the views are unbound smartrefreshlayout is null. A late callback then does
                // nothing at all, leaving page and list untouched.
                if (smartrefreshlayout!=null){
                    smartrefreshlayout.finishLoadMore();//关闭加载
                    smartrefreshlayout.finishRefresh();
                    // On a page 1 failure the list is emptied and the retry state is shown, which
                    // is the retry text plus the no-network image and text, with the no-content
                    // views hidden. For later pages, page goes back to the value saved in
                    // pageOlder.
                    if (page==1){
                        list.clear();
                        movieAdapter.notifyDataSetChanged();
                        llBaseNo.setVisibility(View.VISIBLE);
                        tvBaseNoData.setVisibility(View.GONE);
                        ivNodata.setVisibility(View.GONE);
                        tvBaseNo.setVisibility(View.VISIBLE);
                        tvMeiwang.setVisibility(View.VISIBLE);
                        ivMeiwang.setVisibility(View.VISIBLE);
                    }else {
                        page = pageOlder;
                    }
                }
            }
            @Override
            public void onResponse(String response, int id) {
                if (smartrefreshlayout!=null){
                    smartrefreshlayout.finishLoadMore();//关闭加载
                    smartrefreshlayout.finishRefresh();
                    // Only status "1" carries rows, and status "10" is handled below. Any other
                    // status just stops the loading indicators and leaves list, page and the
                    // load-more setting unchanged.
                    if ("1".equals(JsonUtil.getstatus(response))){
                        if (page==1){
                            list.clear();
                        }
                        // Every field whose name contains "evaimg" is excluded, so the Gson pass
                        // leaves those fields at their default values.
                        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                            @Override
                            public boolean shouldSkipField(FieldAttributes f) {
                                // evaimg 字段在下面单独解析
                                if (f.getName().contains("evaimg")) {
                                    return true;
                                }
                                return false;
                            }

                            @Override
                            public boolean shouldSkipClass(Class<?> clazz) {
                                return false;
                            }
                        }).create();
                        List<EvaluateTypeBean.DataBeanX.DataBean> list1 = new ArrayList<>();
                        EvaluateTypeBean evaluateTypeBean = gson.fromJson(response, EvaluateTypeBean.class);
                        list1.addAll(evaluateTypeBean.getData().getData());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject data1 = jsonObject.getJSONObject("data");
                            JSONArray data2 = data1.getJSONArray("data");
                            // Rows are matched by index i between the raw JSON array and list1, so
                            // both must have the same order and length. A non-empty evaimg value
                            // is read with getString and parsed as a JSON array of EvaimgBean; an
                            // empty one becomes an empty list rather than staying unset.
                            for (int i = 0; i <data2.length() ; i++) {
                                JSONObject jsonObject1 = data2.getJSONObject(i);
                                String evaimg = jsonObject1.getString("evaimg");
                                if(!TextUtils.isEmpty(evaimg)){
                                    ArrayList<EvaluateTypeBean.DataBeanX.DataBean.EvaimgBean> evaimgBeans =
                                            ( ArrayList<EvaluateTypeBean.DataBeanX.DataBean.EvaimgBean>)
                                                    gson.fromJson(
                                                    evaimg, new TypeToken<ArrayList<EvaluateTypeBean.DataBeanX.DataBean.EvaimgBean>>(){}.getType());
                                    list1.get(i).setEvaimg(evaimgBeans);
                                }else {
                                    List<EvaluateTypeBean.DataBeanX.DataBean.EvaimgBean> evaimgBeans = new ArrayList<>();
                                    list1.get(i).setEvaimg(evaimgBeans);
                                }
                            }
                        } catch (JSONException e) {
                            // A JSONException, for example a row without an evaimg key, ends the
                            // loop early. Rows already handled keep their lists, the remaining
                            // ones keep what the first parse left, and the page is still shown.
                            e.printStackTrace();
                        }
                        // Rows are appended only after their image lists are set, so the adapter
                        // is notified with complete rows.
                        list.addAll(list1);
                        movieAdapter.notifyDataSetChanged();
                        // The empty state is decided only on page 1. With no rows, the no-content
                        // image and text replace the retry views; otherwise the whole overlay is
                        // hidden.
                        if(page == 1){
                            if (list.size() == 0){
                                llBaseNo.setVisibility(View.VISIBLE);
                                tvBaseNoData.setVisibility(View.VISIBLE);
                                ivNodata.setVisibility(View.VISIBLE);
                                tvBaseNo.setVisibility(View.GONE);
                                tvMeiwang.setVisibility(View.GONE);
                                ivMeiwang.setVisibility(View.GONE);
                            }else {
                                llBaseNo.setVisibility(View.GONE);
                            }
                        }
                        // The last page or beyond. With totalpage 3, the page 3 response turns load more
                        // off, and page then becomes 4.
                        if (evaluateTypeBean.getData().getTotalpage() <= page) {
                            smartrefreshlayout.setEnableLoadMore(false);//是否启用加载
                        }else {
                            smartrefreshlayout.setEnableLoadMore(true);//是否启用加载
                        }
                        // page advances after every status "1" response, even one with no rows, so
                        // the next load more asks for the following page.
                        page++;
                    }else if ("10".equals(JsonUtil.getstatus(response))){
                        // Status "10" always turns load more off and does not advance page. On
                        // page 1 it also clears the list and shows the no-content state; on later
                        // pages the rows already loaded stay.
                        smartrefreshlayout.setEnableLoadMore(false);//是否启用加载
                        if(page == 1){
                            llBaseNo.setVisibility(View.VISIBLE);
                            tvBaseNoData.setVisibility(View.VISIBLE);
                            ivNodata.setVisibility(View.VISIBLE);
                            tvBaseNo.setVisibility(View.GONE);
                            tvMeiwang.setVisibility(View.GONE);
                            ivMeiwang.setVisibility(View.GONE);
                            list.clear();
                            movieAdapter.notifyDataSetChanged();
                        }
                    }
                }

            }
        },null)
                .post(UrlUtils.EvaluateList, params, getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every OkHttpUtils request tagged with the hosting activity, the same object this
        // fragment passes to post.
        OkHttpUtils.getInstance().cancelTag(getActivity());
    }
}
