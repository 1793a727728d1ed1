/*
 * Form screen for creating a new "needs" entry or editing an existing one, then saving it to the
 * server. initData fills the picker option lists from string-array resources. When a bean arrives
 * in the intent extra "data", it pre-fills every field from it; otherwise each picker field shows
 * its first option. Clicks go to setOnClick: a picker row sets `type` and opens initDataPick,
 * whose callback reads `type` to choose the field to fill. The save button validates the form,
 * posts a map to the add or alter URL, and on success finishes with result code 333, carrying the
 * updated bean when editing.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.needs.entetprise.bean.MyNeedsBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.EditTextUtil;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Handles touches only for the description field, to manage nested scrolling; every view
 * registered in initListener has its clicks handled by the setOnClick override.
 */
public class AddNeedsActivity extends BaseActivity implements View.OnTouchListener {
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.et_addneeds_title)
    EditText etAddneedsTitle;
    @BindView(R.id.tv_addneeds_chanpinleixing)
    TextView tvAddneedsChanpinleixing;
    @BindView(R.id.tv_addneeds_xingbie)
    TextView tvAddneedsXingbie;
    @BindView(R.id.et_addneeds_shengao1)
    EditText etAddneedsShengao1;
    @BindView(R.id.et_addneeds_shengao2)
    EditText etAddneedsShengao2;
    @BindView(R.id.et_addneeds_nianling1)
    EditText etAddneedsNianling1;
    @BindView(R.id.et_addneeds_nianling2)
    EditText etAddneedsNianling2;
    @BindView(R.id.tv_addneeds_souzaiquyu)
    TextView tvAddneedsSouzaiquyu;
    @BindView(R.id.tv_addneeds_jiatingshenfen)
    TextView tvAddneedsJiatingshenfen;
    @BindView(R.id.tv_addneeds_shiyongshichang)
    TextView tvAddneedsShiyongshichang;
    @BindView(R.id.tv_addneeds_jiagefanwei)
    TextView tvAddneedsJiagefanwei;
    @BindView(R.id.et_addneeds_yirenzhiye)
    EditText etAddneedsYirenzhiye;
    @BindView(R.id.et_addneeds_yirentezhi)
    EditText etAddneedsYirentezhi;
    @BindView(R.id.et_addneeds_xuqiuneirong)
    EditText etAddneedsXuqiuneirong;
    @BindView(R.id.ll_addneeds_chanpinleixing)
    LinearLayout llAddneedsChanpinleixing;
    @BindView(R.id.ll_addneeds_xingbie)
    LinearLayout llAddneedsXingbie;
    @BindView(R.id.ll_addneeds_souzaiquyu)
    LinearLayout llAddneedsSouzaiquyu;
    @BindView(R.id.ll_addneeds_jiatingshenfen)
    LinearLayout llAddneedsJiatingshenfen;
    @BindView(R.id.ll_addneeds_shiyongshichang)
    LinearLayout llAddneedsShiyongshichang;
    @BindView(R.id.ll_addneeds_jiagefanwei)
    LinearLayout llAddneedsJiagefanwei;
    @BindView(R.id.ll_addneeds_yirenzhiye)
    LinearLayout llAddneedsYirenzhiye;
    @BindView(R.id.tv_addneeds_more)
    TextView tvAddneedsMore;
    @BindView(R.id.ll_addneeds_more)
    LinearLayout llAddneedsMore;
    @BindView(R.id.iv_addneeds_more)
    ImageView ivAddneedsMore;
    @BindView(R.id.ll_addneeds_more_layout)
    LinearLayout llAddneedsMoreLayout;
    @BindView(R.id.ll_addneeds_layout)
    LinearLayout llAddneedsLayout;

    /**
     * Option lists copied from resources; a picker's selected index i indexes straight back into
     * the same list, so each list must stay unchanged while its picker is open.
     */
    private List<String> leixingList;
    private List<String> sexList;
    private List<String> priceList;
    private List<String> areaList;
    private List<String> familyList;
    /**
     * Selects which field the open picker fills: 1 product type, 2 sex, 3 area, 4 family identity,
     * 5 duration, 6 price; any other value makes a selection do nothing.
     */
    private int type;
    /**
     * Holds only the most recently built picker; initDataPick replaces it on every opening.
     */
    private OptionsPickerView options;
    private List<String> shiyongshichangList;
    /**
     * Null when creating and non-null when editing; this decides the request URL, the id/uid
     * parameter and whether the result carries data.
     */
    private MyNeedsBean.DataBeanX.DataBean needsBean;

    @Override
    public void initContentView() {
        super.initContentView();
        // Only selects the layout; the field work in initData dereferences the bound views, so it
        // depends on binding having happened.
        setContentViewId(R.layout.activity_add_needs);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("需求");
        // The right-hand header button becomes the save action handled under rl_base_right.
        tvBaseRight.setText("保存");
        rlBaseRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        super.initData();
        leixingList = new ArrayList<>();
        // Each list is a mutable copy of its resource array, so the pickers and the prefill code
        // index plain ArrayLists.
        ArrayList<String> chanpinleixingList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.chanpinleixing_needs)));
        leixingList.addAll(chanpinleixingList);

        ArrayList<String> priceList1 = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.price_needs)));
        priceList = new ArrayList<>();
        priceList.addAll(priceList1);

        ArrayList<String> sexList1 = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.sex_screen)));
        sexList = new ArrayList<>();
        sexList.addAll(sexList1);

        needsBean = getIntent().getParcelableExtra("data");

        ArrayList<String> listarea = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.area)));
        areaList = new ArrayList<>();
        areaList.addAll(listarea);

        ArrayList<String> listfamily = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.fimaly_needs)));
        familyList = new ArrayList<>();
        familyList.addAll(listfamily);

        shiyongshichangList = new ArrayList<>();
        ArrayList<String> listshiyongshichang = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.hezuoqixian)));
        shiyongshichangList.addAll(listshiyongshichang);

        needsBean = getIntent().getParcelableExtra("data");

        // Edit mode: show the bean's stored values instead of the defaults.
        if (needsBean != null) {
            //修改
            etAddneedsTitle.setText(needsBean.getTitles());
            tvAddneedsChanpinleixing.setText(needsBean.getTypes());
            tvAddneedsXingbie.setText(needsBean.getSex());
            // A range is shown only when its upper bound is neither empty nor "0". Saving an empty
            // range stores "0" into the bean (see onResponse), so a blank range stays blank when
            // the entry is edited again.
            if (!TextUtils.isEmpty(needsBean.getHeighte()) && !"0".equals(needsBean.getHeighte())) {
                etAddneedsShengao1.setText(needsBean.getHeightb() + "");
                etAddneedsShengao2.setText(needsBean.getHeighte() + "");
            }
            if (!TextUtils.isEmpty(needsBean.getOlde()) && !"0".equals(needsBean.getOlde())) {
                etAddneedsNianling1.setText(needsBean.getOldb() + "");
                etAddneedsNianling2.setText(needsBean.getOlde() + "");
            }
            tvAddneedsSouzaiquyu.setText(needsBean.getZones());
            tvAddneedsJiatingshenfen.setText(needsBean.getFamily());
            tvAddneedsShiyongshichang.setText(needsBean.getDates());
            // The bean's price is an index into priceList, not a label; copying it into
            // jiagefanwei means saving without touching the price picker resends the same index.
            // For example, prices 2 displays the third price entry.
            jiagefanwei = needsBean.getPrices();
            tvAddneedsJiagefanwei.setText(priceList.get(needsBean.getPrices()));
            etAddneedsYirenzhiye.setText(needsBean.getJobs());
            etAddneedsYirentezhi.setText(needsBean.getTags());
            etAddneedsXuqiuneirong.setText(needsBean.getDescs());
        } else {
            // New entry: each picker field starts at its first option, matching jiagefanwei's
            // default of 0 for the price.
            tvAddneedsChanpinleixing.setText(leixingList.get(0));
            tvAddneedsXingbie.setText(sexList.get(0));
            tvAddneedsSouzaiquyu.setText(areaList.get(0));
            tvAddneedsJiatingshenfen.setText(familyList.get(0));
            tvAddneedsShiyongshichang.setText(shiyongshichangList.get(0));
            tvAddneedsJiagefanwei.setText(priceList.get(0));
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // All picker rows plus the back, save and "more" controls share this activity as their
        // click listener.
        llAddneedsMore.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        llAddneedsChanpinleixing.setOnClickListener(this);
        llAddneedsJiagefanwei.setOnClickListener(this);
        llAddneedsShiyongshichang.setOnClickListener(this);
        llAddneedsXingbie.setOnClickListener(this);
        llAddneedsJiatingshenfen.setOnClickListener(this);
        llAddneedsSouzaiquyu.setOnClickListener(this);
        // Only the multi-line description gets the touch listener, for its inner scrolling.
        etAddneedsXuqiuneirong.setOnTouchListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_addneeds_more:
                // Toggles the optional extra-fields section and swaps the label and arrow icon to
                // match the new state.
                if (llAddneedsMoreLayout.getVisibility() == View.VISIBLE) {
                    llAddneedsMoreLayout.setVisibility(View.GONE);
                    tvAddneedsMore.setText("填写更多信息");
                    ivAddneedsMore.setImageResource(R.drawable.xl);
                } else {
                    llAddneedsMoreLayout.setVisibility(View.VISIBLE);
                    tvAddneedsMore.setText("收起");
                    ivAddneedsMore.setImageResource(R.drawable.sl);
                }
                break;
            case R.id.rl_base_right:
                // Checks run in order: title, description, height range, age range. The first
                // failure shows a toast and returns before any request is made.
                String title = etAddneedsTitle.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    CommonUtils.toastMessage("请输入需求标题");
                    return;
                }
                if (TextUtils.isEmpty(etAddneedsXuqiuneirong.getText().toString().trim())) {
                    CommonUtils.toastMessage("请输入需求内容");
                    return;
                }
                final Map map = new HashMap();
                // A blank bound counts as "0" in the comparison. So min 170 with max blank gives
                // 170 > 0 and is rejected, while min blank with max 180 passes.
                final String min = TextUtils.isEmpty(etAddneedsShengao1.getText().toString().trim()) ? "0" : etAddneedsShengao1.getText().toString().trim();
                final String max = TextUtils.isEmpty(etAddneedsShengao2.getText().toString().trim()) ? "0" : etAddneedsShengao2.getText().toString().trim();
                if (Integer.parseInt(min) > Integer.parseInt(max)) {
                    CommonUtils.toastMessage("请输入正确身高范围");
                    return;
                }
                final String minage = TextUtils.isEmpty(etAddneedsNianling1.getText().toString().trim()) ? "0" : etAddneedsNianling1.getText().toString().trim();
                final String maxage = TextUtils.isEmpty(etAddneedsNianling2.getText().toString().trim()) ? "0" : etAddneedsNianling2.getText().toString().trim();
                if (Integer.parseInt(minage) > Integer.parseInt(maxage)) {
                    CommonUtils.toastMessage("请输入正确年龄范围");
                    return;
                }

                // Only a range with both bounds at "0" is sent as two empty strings. Min blank
                // with max 180 is sent as "0" and "180".
                if ("0".equals(min)&&"0".equals(max)) {
                    map.put("heightb","");
                    map.put("heighte","");
                }else{
                    map.put("heightb", min + "");
                    map.put("heighte", max + "");
                }
                if ("0".equals(minage)&&"0".equals(maxage)) {
                    map.put("oldb","");
                    map.put("olde","");
                }else{
                    map.put("oldb", minage + "");
                    map.put("olde", maxage + "");
                }

                map.put("titles", title);
                // Picker fields are sent as their displayed labels, except the price, which is
                // sent as its index.
                map.put("types", tvAddneedsChanpinleixing.getText().toString());
                map.put("sex", tvAddneedsXingbie.getText().toString());
                map.put("zones", tvAddneedsSouzaiquyu.getText().toString());
                map.put("family", tvAddneedsJiatingshenfen.getText().toString());
                map.put("dates", tvAddneedsShiyongshichang.getText().toString());
                map.put("prices", jiagefanwei + "");
                // Unlike the title and description, job and traits are sent untrimmed.
                if (TextUtils.isEmpty(etAddneedsYirenzhiye.getText().toString()))
                    map.put("jobs","");
                else
                    map.put("jobs", etAddneedsYirenzhiye.getText().toString());
                if (TextUtils.isEmpty(etAddneedsYirentezhi.getText().toString()))
                    map.put("tags","");
                else
                    map.put("tags", etAddneedsYirentezhi.getText().toString());
                map.put("descs", etAddneedsXuqiuneirong.getText().toString().trim());
                final String url;
                // A new entry is tagged with the stored user id and goes to the add endpoint; an
                // edit sends the bean's id to the alter endpoint.
                if (needsBean == null) {
                    map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                    url = UrlUtils.NeedsAdd;
                } else {
                    map.put("id", needsBean.getId());
                    url = UrlUtils.NeedsAlter;
                }
                // The callback reads map, min, max, minage and maxage after this method returns,
                // which is why they are final locals.
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        // Only a status of "1" counts as success; any other status shows the
                        // failure toast and keeps the form open for another try.
                        if ("1".equals(status)) {
                            CommonUtils.toastMessage("保存成功");
                            // When editing, the bean is updated in place and returned so the
                            // caller can refresh without reloading. Heights and ages are stored as
                            // the raw "0"-defaulted strings, not the empty strings sent to the
                            // server, and the price as its index.
                            if (needsBean != null) {
                                Intent intent = new Intent();
                                needsBean.setTitles((String) map.get("titles"));
                                needsBean.setTypes((String) map.get("types"));
                                needsBean.setSex((String) map.get("sex"));
                                needsBean.setHeightb(min);
                                needsBean.setHeighte(max);
                                needsBean.setOldb(minage);
                                needsBean.setOlde(maxage);
                                needsBean.setZones((String) map.get("zones"));
                                needsBean.setFamily((String) map.get("family"));
                                needsBean.setDates((String) map.get("dates"));
                                needsBean.setPrices(jiagefanwei);
                                needsBean.setJobs((String) map.get("jobs"));
                                needsBean.setTags((String) map.get("tags"));
                                needsBean.setDescs((String) map.get("descs"));
                                intent.putExtra("data", needsBean);
                                setResult(333, intent);
                            } else {
                                // A new entry returns the same result code without data.
                                setResult(333);
                            }
                            finish();
                        } else {
                            CommonUtils.toastMessage("保存失败");
                        }
                    }
                }).post(url, map, this);
                break;
            case R.id.ll_addneeds_chanpinleixing:
                // Each picker case first moves focus away so the keyboard closes, then sets type
                // before opening the picker, because the selection callback reads type when it
                // fires. An empty list shows a toast instead of opening a picker.
                setFocse();
                if (leixingList.size() != 0) {
                    type = 1;
                    initDataPick(leixingList, "产品类型");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addneeds_xingbie:
                setFocse();
                if (sexList.size() != 0) {
                    type = 2;
                    initDataPick(sexList, "性别");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addneeds_souzaiquyu:
                setFocse();
                if (areaList.size() != 0) {
                    type = 3;
                    initDataPick(areaList, "所在区域");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addneeds_jiatingshenfen:
                setFocse();
                if (familyList.size() != 0) {
                    type = 4;
                    initDataPick(familyList, "家庭身份");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addneeds_shiyongshichang:
                setFocse();
                if (shiyongshichangList.size() != 0) {
                    type = 5;
                    initDataPick(shiyongshichangList, "使用时长");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addneeds_jiagefanwei:
                setFocse();
                if (priceList.size() != 0) {
                    type = 6;
                    initDataPick(priceList, "价格范围");
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
        }
    }

    /**
     * Index of the chosen price in priceList; it stays 0 until a bean or the price picker sets it.
     */
    private int jiagefanwei;

    /**
     * Builds a new single-column picker titled with name over typelist. Only the first-column
     * index i is used; i1 and i2 are ignored.
     */
    private void initDataPick(final List<String> typelist, String name) {
        //条件选择器
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int i, int i1, int i2, View v) {
                // Dispatches on type as it is when the selection arrives, not when the picker was
                // built.
                switch (type) {
                    case 1:
                        tvAddneedsChanpinleixing.setText(leixingList.get(i));
                        break;
                    case 2:
                        tvAddneedsXingbie.setText(sexList.get(i));
                        break;
                    case 3:
                        tvAddneedsSouzaiquyu.setText(areaList.get(i));
                        break;
                    case 4:
                        tvAddneedsJiatingshenfen.setText(familyList.get(i));
                        break;
                    case 5:
                        tvAddneedsShiyongshichang.setText(shiyongshichangList.get(i));
                        break;
                    case 6:
                        // The price keeps its index, the value that save sends, as well as showing
                        // the label.
                        jiagefanwei = i;
                        tvAddneedsJiagefanwei.setText(priceList.get(i));
                        break;
                }
            }
        }).setTitleText(name).build();
        options.setPicker(typelist);
        options.show();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While the description can scroll vertically, the parent is told not to intercept, so a
        // drag scrolls the text rather than the outer container. ACTION_UP releases the parent
        // again. Returning false lets the EditText still process the event itself.
        switch (v.getId()) {
            case R.id.et_addneeds_xuqiuneirong:
                if (EditTextUtil.canVerticalScroll(etAddneedsXuqiuneirong)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction()) == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        return false;
    }

    /**
     * Makes the outer container focusable and gives it focus, then closes the soft keyboard
     * through the description field; it runs before every picker opens.
     */
    private void setFocse() {
        //此处是将焦点定在别的地方，为了能将输入法关闭
        llAddneedsLayout.setFocusable(true);
        llAddneedsLayout.setFocusableInTouchMode(true);
        llAddneedsLayout.requestFocus();
        InputUtils.closeInput(this, etAddneedsXuqiuneirong);

    }
}
