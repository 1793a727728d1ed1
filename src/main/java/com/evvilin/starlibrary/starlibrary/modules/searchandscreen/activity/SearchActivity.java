/*
 * Runs the search screen: a text box with a search button, a tag list of past searches kept in
 * ACache under Constants.HISTORY, and a tag list of hot keywords fetched page by page from
 * UrlUtils.HotKeys. Pressing the keyboard search action, tapping the search button or tapping
 * either kind of tag starts ScreenActivity with the keyword in the "search" extra. historylist is
 * the in-memory copy of the history. Each typed or history search moves its keyword to the front
 * of historylist and writes the whole list back to the cache, and onResume redraws the history
 * tags from it. The page field keeps the hot-keys paging position between requests.
 */
package com.evvilin.starlibrary.starlibrary.modules.searchandscreen.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.hhl.library.FlowTagLayout;
import com.hhl.library.OnTagClickListener;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.searchandscreen.adapter.TagAdapter;
import com.evvilin.starlibrary.starlibrary.utils.ACache;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索Activity，搜索结果在ScreenActivity中显示
 */
public class SearchActivity extends BaseActivity {


    @BindView(R.id.rl_search_close)
    RelativeLayout rlSearchClose;
    @BindView(R.id.et_search_searname)
    EditText etSearchSearname;
    @BindView(R.id.tv_search_search)
    TextView tvSearchSearch;
    @BindView(R.id.rl_search_empty)
    RelativeLayout rlSearchEmpty;
    @BindView(R.id.ftl_search_history)
    FlowTagLayout ftlSearchHistory;
    @BindView(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @BindView(R.id.rl_search_remen)
    RelativeLayout rlSearchRemen;
    @BindView(R.id.ftl_search_remen)
    FlowTagLayout ftlSearchRemen;
    @BindView(R.id.ll_search_remen)
    LinearLayout llSearchRemen;
    /**
     * Adapter of the history tag list, filled from historylist.
     */
    private TagAdapter<String> mSizeTagAdapter;
    private TagAdapter<String> hotkeyAdapter;
    private ACache aCache;
    /**
     * Most recent search first with no duplicates, because each search removes the keyword before
     * inserting it at index 0. It is an ArrayList, so the Serializable casts before aCache.put
     * hold.
     */
    private List<String> historylist = new ArrayList<>();
    private List<String> hotkeysList = new ArrayList<>();
    /**
     * Next hot-keys page to request, starting at 1; advanced after each successful response and
     * set back to 1 after the last page.
     */
    private int page = 1;
    private int pageSize;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_search);
    }

    @Override
    public void initView() {
        super.initView();
        // aCache and both adapters are set here, and initHistory and the hot-keys callback use
        // them, so this must run before initData.
        aCache = ACache.get(this);
        pageSize = Constants.PageSize10;
        mSizeTagAdapter = new TagAdapter<>(this);
        hotkeyAdapter = new TagAdapter<>(this);
        ftlSearchRemen.setAdapter(hotkeyAdapter);
        ftlSearchHistory.setAdapter(mSizeTagAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        initHistory();
        getHotkeysData();
    }


    @Override
    public void initListener() {
        super.initListener();
        rlSearchEmpty.setOnClickListener(this);
        rlSearchClose.setOnClickListener(this);
        tvSearchSearch.setOnClickListener(this);
        rlSearchRemen.setOnClickListener(this);
        // Handles only the keyboard's search action; returning false for other actions leaves them
        // to the default handling.
        etSearchSearname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //关闭键盘
                    InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearchSearname.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    // Trimmed, so " abc" and "abc" count as one entry. An empty query is not saved
                    // but still opens ScreenActivity with an empty search extra. For example,
                    // history [a, b, c] and query b gives [b, a, c].
                    String keyname = etSearchSearname.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyname)) {
                        historylist.remove(keyname);
                        historylist.add(0, keyname);
                        if (aCache != null) {
                            aCache.put(Constants.HISTORY, (Serializable) historylist);
                        }
                    }
                    Intent intent = new Intent(SearchActivity.this, ScreenActivity.class);
                    intent.putExtra("search", keyname);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        // Moves the tapped keyword to the front in the same way as a typed search. The tag view
        // itself is only redrawn by onResume when the user comes back.
        ftlSearchHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String itemName = (String) parent.getAdapter().getItem(position);
                historylist.remove(itemName);
                historylist.add(0, itemName);
                if (aCache != null) {
                    aCache.put(Constants.HISTORY, (Serializable) historylist);
                }
                etSearchSearname.setText(itemName);
                Intent intent = new Intent(SearchActivity.this, ScreenActivity.class);
                intent.putExtra("search", itemName);
                startActivity(intent);
            }
        });

        // Hot keywords start a search but are not added to the history.
        ftlSearchRemen.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String itemName = (String) parent.getAdapter().getItem(position);
                //填充到搜索框
                etSearchSearname.setText(itemName);
                Intent intent = new Intent(SearchActivity.this, ScreenActivity.class);
                intent.putExtra("search", itemName);
                startActivity(intent);
            }
        });
    }


    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.rl_search_close:
                finish();
                break;
            // Saves an empty list instead of dropping the key. initHistory then finds a non-null
            // empty list and shows the area, and onResume hides it again because the size is 0.
            case R.id.rl_search_empty:
                historylist.clear();
                if (aCache != null) {
                    aCache.put(Constants.HISTORY, (Serializable) historylist);
                }
                mSizeTagAdapter.clearAndAddAll(historylist);
                llSearchHistory.setVisibility(View.GONE);
                break;
            case R.id.tv_search_search:
                //关闭键盘
                InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearchSearname.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                String keyname = etSearchSearname.getText().toString().trim();
                if (!TextUtils.isEmpty(keyname)) {
                    historylist.remove(keyname);
                    historylist.add(0, keyname);
                    if (aCache != null) {
                        aCache.put(Constants.HISTORY, (Serializable) historylist);
                    }
                }
                Intent intent = new Intent(SearchActivity.this, ScreenActivity.class);
                intent.putExtra("search", keyname);
                startActivity(intent);
                break;
            // Each tap requests the value in page, so repeated taps cycle the hot tags through all
            // pages.
            case R.id.rl_search_remen:
                getHotkeysData();
                break;
        }
    }

    /**
     * Posts page and showrow (page size) to the hot-keys URL. On status "1" it replaces the hot
     * tags with the "names" of each item in data.data and moves page forward. Any other status
     * leaves the tags and page unchanged.
     */
    private void getHotkeysData() {
        //请求的参数表
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("showrow", pageSize + "");
        //1.创建请求的类，并且设置对应的回调
        BaseInternetRequest request = new BaseInternetRequest(SearchActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Only a failure on the first page hides the area; on later pages the tags already
                // shown stay.
                if (page == 1) {
                    llSearchRemen.setVisibility(View.GONE);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject orderJson = new JSONObject(response);
                    String status = orderJson.getString("status");
                    if ("1".equals(status)) {
                        //请求成功
                        hotkeysList.clear();
                        JSONObject jsonObject = orderJson.getJSONObject("data");
                        // getJSONObject throws JSONException when "data" is missing or not an
                        // object. That exception is caught below, leaving the tags, visibility and
                        // page unchanged.
                        if (jsonObject == null || jsonObject.length() == 0) {
                            llSearchRemen.setVisibility(View.GONE);
                        } else {
                            JSONArray msgArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < msgArray.length(); i++) {
                                String names = msgArray.getJSONObject(i).getString("names");
                                hotkeysList.add(names);
                            }
                            hotkeyAdapter.clearAndAddAll(hotkeysList);
                            // Visibility is decided only on the first page; later pages just
                            // replace the tags.
                            if (page == 1) {
                                if (hotkeysList.size() == 0) {
                                    llSearchRemen.setVisibility(View.GONE);
                                } else {
                                    llSearchRemen.setVisibility(View.VISIBLE);
                                }
                            }
                            // With totalpage 3, responses for pages 1 and 2 raise page to 2 and
                            // then 3, and the response for page 3 resets it to 1.
                            if (page >= jsonObject.getInt("totalpage")) {//显示到最后一页，就没有更多了，恢复page到第一页
                                page = 1;
                            } else {
                                page++;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        request.post(UrlUtils.HotKeys, map, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消以此界面为TAG的请求
        OkHttpUtils.getInstance().cancelTag(this);
    }


    /**
     * 初始化历史记录
     */
    private void initHistory() {
        if (aCache != null) {
            // Unchecked cast: the cached object is assumed to be the List<String> that the search
            // handlers stored.
            List<String> list = (List<String>) aCache.getAsObject(Constants.HISTORY);
            if (list != null) {
                llSearchHistory.setVisibility(View.VISIBLE);
                historylist.addAll(list);
            } else {
                llSearchHistory.setVisibility(View.GONE);
            }
            // Fills the history tags with whatever was loaded; historylist is still empty when
            // nothing was cached.
            mSizeTagAdapter.onlyAddAll(historylist);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //无历史记录则隐藏历史记录区域
        if (historylist.size() == 0) {
            llSearchHistory.setVisibility(View.GONE);
        } else {
            llSearchHistory.setVisibility(View.VISIBLE);
        }
        //刷新历史记录标签
        mSizeTagAdapter.clearAndAddAll(historylist);
    }

}
