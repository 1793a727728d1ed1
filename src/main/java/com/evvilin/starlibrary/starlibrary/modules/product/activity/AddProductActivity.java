/*
 * Shows a form that either creates a product or edits the one passed in the launching Intent under
 * "product", then posts it to the server. initData fills the option lists from string-array
 * resources, prefills the form in edit mode, and fetches the qualification list. The fetch
 * callback marks entries whose ids are already in idList. The three single-choice pickers store
 * list indexes in age, xingbie and shouru. The three bottom-sheet tag dialogs keep index sets and
 * write comma-joined labels into text views, and save submits that displayed text. Whether product
 * is null decides between the add and edit endpoints, and idList and imgList are parallel lists
 * kept in step by index.
 */
package com.evvilin.starlibrary.starlibrary.modules.product.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.product.adapter.QualificationsAdapter;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.ProductBean;
import com.evvilin.starlibrary.starlibrary.modules.product.bean.QualificationBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.EditTextUtil;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.RecycleViewDivider;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

//添加产品
public class AddProductActivity extends BaseActivity implements View.OnTouchListener {

    /**
     * Left title-bar slot; a click finishes the activity without saving anything.
     */
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    /**
     * Right title-bar slot; initView makes it visible and its click runs the save branch of
     * setOnClick.
     */
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.et_addproduct_chanpinmingcheng)
    EditText etAddproductChanpinmingcheng;
    @BindView(R.id.et_addproduct_pinpaimingcheng)
    EditText etAddproductPinpaimingcheng;
    /**
     * Product description input; onTouch lets it scroll inside the page when its text overflows.
     */
    @BindView(R.id.et_addproduct_chanpinjieshao)
    EditText etAddproductChanpinjieshao;
    /**
     * Horizontal list of qualifications backed by zizhiList through qualificationsAdapter.
     */
    @BindView(R.id.rv_addproduct_chanpinzizhi)
    RecyclerView rvAddproductChanpinzizhi;
    @BindView(R.id.tv_addproduct_more)
    TextView tvAddproductMore;
    @BindView(R.id.iv_addproduct_more)
    ImageView ivAddproductMore;
    /**
     * Clickable row that shows or hides llAddproductMoreLayout; its label, arrow image and
     * viewAddproductView change with it.
     */
    @BindView(R.id.ll_addproduct_more)
    LinearLayout llAddproductMore;
    @BindView(R.id.ll_addproduct_chanpinzuididingjia)
    LinearLayout llAddproductChanpinzuididingjia;
    /**
     * Minimum and maximum price inputs, prefilled from a stored "min-max" string and joined back
     * into that form on save.
     */
    @BindView(R.id.et_addproduct_chanpinzuididingjia)
    EditText etAddproductChanpinzuididingjia;
    @BindView(R.id.et_addproduct_chanpinzuigaodingjia)
    EditText etAddproductChanpinzuigaodingjia;
    @BindView(R.id.ll_addproduct_xingbie)
    LinearLayout llAddproductXingbie;
    @BindView(R.id.ll_addproduct_layout)
    LinearLayout llAddproductLayout;
    @BindView(R.id.ll_addproduct_yueshouru)
    LinearLayout llAddproductYueshouru;
    @BindView(R.id.ll_addproduct_xuanchuanyusuan)
    LinearLayout llAddproductXuanchuanyusuan;
    /**
     * Row that opens the single-choice picker with flag 1, which updates age.
     */
    @BindView(R.id.ll_addproduct_nianliang)
    LinearLayout llAddproductNianling;
    @BindView(R.id.et_addproduct_xuanchuanyusuan)
    EditText etAddproductXuanchuanyusuan;
    @BindView(R.id.tv_addproduct_nianling)
    TextView tvAddproductNianling;
    @BindView(R.id.tv_addproduct_xingbie)
    TextView tvAddproductXingbie;
    @BindView(R.id.tv_addproduct_yueshouru)
    TextView tvAddproductYueshouru;
    @BindView(R.id.ll_addproduct_xuanchuanqudao)
    LinearLayout llAddproductXuanchuanqudao;
    @BindView(R.id.tv_addproduct_xuanchuanqudao)
    TextView tvAddproductXuanchuanqudao;
    /**
     * Optional section; viewAddproductView is visible exactly while this section is hidden.
     */
    @BindView(R.id.ll_addproduct_more_layout)
    LinearLayout llAddproductMoreLayout;
    @BindView(R.id.view_addproduct_view)
    View viewAddproductView;
    @BindView(R.id.ll_addproduct_chanpindingwei)
    LinearLayout llAddproductChanpindingwei;
    @BindView(R.id.tv_addproduct_chanpindingwei)
    TextView tvAddproductChanpindingwei;
    @BindView(R.id.ll_addproduct_xiaoshoudiqu)
    LinearLayout llAddproductXiaoshoudiqu;
    @BindView(R.id.tv_addproduct_xiaoshoudiqu)
    TextView tvAddproductXiaoshoudiqu;
    @BindView(R.id.ll_addproduct_tianjiazizhi)
    LinearLayout llAddproductTianjiazizhi;
    @BindView(R.id.tv_addproduct_tianjiazizhi)
    TextView tvAddproductTianjiazizhi;
    private int xingbie = 3;//性别  0-2 对应性别数组下标    3为不限   不选传3
    /**
     * Index into incomeList; the default 0 is submitted if the picker is never used.
     */
    private int shouru = 0;//收入 默认 0 传数组下标
    /**
     * Most recent picker built by initDataPick; each tap on a picker row builds a new one.
     */
    private OptionsPickerView options;
    private List<String> sexList;
    private List<String> incomeList;
    private List<String> qudaoList;
    private List<String> ageList;
    private QualificationsAdapter qualificationsAdapter;
    /**
     * Null when adding; when editing it is the product being changed, updated in place after a
     * successful save and returned to the caller.
     */
    private ProductBean.DataBeanX.DataBean product;
    /**
     * Backing list of qualificationsAdapter: its contents are replaced by the server response, it
     * grows in onActivityResult and shrinks after a delete.
     */
    private List<QualificationBean.DataBean> zizhiList;
    private String yusuan;//预算
    private String minprice;//最小值
    private String maxprice;//最大值
    private String qudao;//渠道选择
    private String name;//产品名称
    private String pinpainame;//品牌名称
    /**
     * Read from shared preferences in initData and sent with the qualification fetch and with a
     * new product.
     */
    private String bid;//商标id
    /**
     * Index into ageList, used directly both to show the label and to submit.
     */
    private int age = 0;
    /**
     * idList and imgList are parallel: position i of each belongs to the same attached
     * qualification, so every add or remove changes both.
     */
    private List<String> idList;
    private List<String> imgList;
    private List<String> dingweiList;
    /**
     * dingwei, diqu and qudao are filled from the text views during save and then reused in the
     * edit callback.
     */
    private String dingwei;
    private List<String> diquList;
    private String diqu;
    /**
     * Comma-joined labels loaded from the product in edit mode; each is split to preselect tags.
     */
    private String xuanchanqudao;
    private String chanpindingwei;
    private String xiaoshoudiqu;
    /**
     * Selected indexes into qudaoList, dingweiList and diquList. Each set is seeded from the
     * loaded labels and handed to its dialog as the preselection. On confirm it is replaced, and
     * its iteration order decides the order of the joined labels.
     */
    private Set<Integer> qudaoSelectList;
    private Set<Integer> dingweiSelectList;
    private Set<Integer> diquSelectList;
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_add_product);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("添加产品");
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("保存");
    }

    @Override
    public void initData() {
        super.initData();
        // An empty string is used when no value is stored, and it is still sent as the bid
        // parameter.
        bid = SpTools.getString(this, Constants.BID, "");
        zizhiList = new ArrayList<>();
        ageList = new ArrayList<>();
        sexList = new ArrayList<>();
        incomeList = new ArrayList<>();
        qudaoList = new ArrayList<>();
        dingweiList = new ArrayList<>();
        diquList = new ArrayList<>();
        idList = new ArrayList<>();
        imgList = new ArrayList<>();
        qudaoSelectList = new HashSet<>();
        dingweiSelectList = new HashSet<>();
        diquSelectList = new HashSet<>();
        // The adapter holds this same zizhiList instance, so changes are made with clear, addAll,
        // add and remove followed by a notify call; assigning a new list would leave the adapter
        // showing the old one.
        qualificationsAdapter = new QualificationsAdapter(this, zizhiList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Adds a horizontal divider 10dp wide between qualification cards, drawn in the white
        // colour resource.
        rvAddproductChanpinzizhi.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.HORIZONTAL, (int) getResources().getDimension(R.dimen.dp_10), getResources().getColor(R.color.write)));
        rvAddproductChanpinzizhi.setLayoutManager(layoutManager);
        rvAddproductChanpinzizhi.setAdapter(qualificationsAdapter);
        // The stored and submitted values for age, gender and income are positions in these
        // arrays, so changing the resource order changes what saved numbers mean.
        String[] ageArray = getResources().getStringArray(R.array.product_age);
        ageList.addAll(Arrays.asList(ageArray));
        String[] sexArray = getResources().getStringArray(R.array.product_sex);
        sexList.addAll(Arrays.asList(sexArray));
        String[] incomeArray = getResources().getStringArray(R.array.product_income);
        incomeList.addAll(Arrays.asList(incomeArray));
        String[] qudaoArray = getResources().getStringArray(R.array.product_qudao);
        qudaoList.addAll(Arrays.asList(qudaoArray));
        String[] dingweiArray = getResources().getStringArray(R.array.product_dingwei);
        dingweiList.addAll(Arrays.asList(dingweiArray));
        String[] diquArray = getResources().getStringArray(R.array.product_diqu);
        diquList.addAll(Arrays.asList(diquArray));
        // A non-null product switches the activity to edit mode; save then sends its id to the
        // edit endpoint.
        product = getIntent().getParcelableExtra("product");
        if (product != null) {
            name = product.getNames();
            if (!TextUtils.isEmpty(name))
                etAddproductChanpinmingcheng.setText(name);
            pinpainame = product.getBrands();
            if (!TextUtils.isEmpty(pinpainame))
                etAddproductPinpaimingcheng.setText(pinpainame);
            age = product.getAge();
            // The stored age is used directly as the list index, for example age 2 shows
            // ageList.get(2).
            tvAddproductNianling.setText(ageList.get(age));
            xingbie = product.getGender();
            // Gender 3 means no limit and is shown as the first entry. Any other value is its own
            // index, so gender 1 shows sexList.get(1).
            if (xingbie == 3) {
                tvAddproductXingbie.setText(sexList.get(0));
            } else {
                tvAddproductXingbie.setText(sexList.get(xingbie));
            }
            shouru = product.getIncome();
            tvAddproductYueshouru.setText(incomeList.get(shouru));
            yusuan = product.getFeenum();
            // A budget of "0" is what save sends for a blank field, so it is shown as blank here.
            if (!TextUtils.isEmpty(yusuan) && !"0".equals(yusuan))
                etAddproductXuanchuanyusuan.setText(yusuan + "");
            // Price is stored as "min-max". "100-300" fills 100 and 300. "0-0" and a value with no
            // dash leave both inputs empty, because the second part must exist and not be "0".
            String price = product.getPrice();
            if (!TextUtils.isEmpty(price)) {
                String[] prices = price.split("-");
                if (prices.length == 2 && !TextUtils.isEmpty(prices[1]) && !"0".equals(prices[1])) {
                    minprice = prices[0];
                    maxprice = prices[1];
                    etAddproductChanpinzuididingjia.setText(prices[0] + "");
                    etAddproductChanpinzuigaodingjia.setText(prices[1] + "");
                }
            }
            etAddproductChanpinjieshao.setText(product.getDescs());
            xuanchanqudao = product.getAdplan();
            if (!TextUtils.isEmpty(xuanchanqudao)) {
                tvAddproductXuanchuanqudao.setText(xuanchanqudao);
                // Each stored label is mapped back to its position in qudaoList. For example "A,C"
                // against list [A,B,C] preselects {0,2} in the dialog.
                String[] split = xuanchanqudao.split(",");
                for (int i = 0; i < split.length; i++) {
                    qudaoSelectList.add(qudaoList.indexOf(split[i]));
                }
            }
            chanpindingwei = product.getProdpos();
            if (!TextUtils.isEmpty(chanpindingwei)) {
                tvAddproductChanpindingwei.setText(chanpindingwei);
                String[] split = chanpindingwei.split(",");
                for (int i = 0; i < split.length; i++) {
                    dingweiSelectList.add(dingweiList.indexOf(split[i]));
                }
            }
            xiaoshoudiqu = product.getSalezone();
            if (!TextUtils.isEmpty(xiaoshoudiqu)) {
                tvAddproductXiaoshoudiqu.setText(xiaoshoudiqu);
                String[] split = xiaoshoudiqu.split(",");
                for (int i = 0; i < split.length; i++) {
                    diquSelectList.add(diquList.indexOf(split[i]));
                }
            }

            // Only images with a non-empty URL are attached, and their ids and URLs are appended
            // together so the two lists stay parallel.
            List<ProductBean.DataBeanX.DataBean.ImgBean> img = product.getImg();
            if (img != null && img.size() != 0) {
                for (int i = 0; i < img.size(); i++) {
                    if (!TextUtils.isEmpty(img.get(i).getImg())) {
                        idList.add(img.get(i).getId());
                        imgList.add(img.get(i).getImg());
                    }
                }
            }
        }
        // Runs after idList is filled so the response can mark qualifications already attached to
        // this product as selected.
        getZizhiData();
    }

    //获取资质列表
    private void getZizhiData() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", SpTools.getString(this, Constants.UserId, ""));
        map.put("bid", bid);
        map.put("types", "2");
        new BaseInternetRequest(AddProductActivity.this,
                new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            QualificationBean bean = new Gson().fromJson(response, QualificationBean.class);
                            zizhiList.clear();
                            zizhiList.addAll(bean.getData());
                            if (idList != null && idList.size() != 0) {
                                for (int i = 0; i < zizhiList.size(); i++) {
                                    // contains compares the id strings with equals, so a match
                                    // needs the server id to equal the attached id exactly.
                                    if (idList.contains(zizhiList.get(i).getId())) {
                                        zizhiList.get(i).setSelect(true);
                                    }
                                }
                            }
                            qualificationsAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                }, null).post(UrlUtils.BizimgList, map, AddProductActivity.this);
    }


    @Override
    public void initListener() {
        super.initListener();
        llAddproductMore.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        rlBaseLeft.setOnClickListener(this);
        etAddproductChanpinjieshao.setOnTouchListener(this);
        llAddproductXingbie.setOnClickListener(this);
        llAddproductYueshouru.setOnClickListener(this);
        llAddproductNianling.setOnClickListener(this);
        llAddproductXuanchuanqudao.setOnClickListener(this);
        llAddproductChanpindingwei.setOnClickListener(this);
        llAddproductXiaoshoudiqu.setOnClickListener(this);
        llAddproductTianjiazizhi.setOnClickListener(this);
        qualificationsAdapter.setOnItemClickListener(new QualificationsAdapter.MyItemClickListener() {

            @Override
            public void onItemClick(Boolean isselect, int positon) {
                if (isselect) {
                    idList.add(zizhiList.get(positon).getId());
                    imgList.add(zizhiList.get(positon).getImg());

                } else {
                    idList.remove(zizhiList.get(positon).getId());
                    imgList.remove(zizhiList.get(positon).getImg());

                }
            }

            @Override
            public void onItemDelectClick(View parent, int positon) {
                // The item object is captured rather than the position, because the list can
                // change before the response arrives and the index is looked up again inside the
                // callback.
                final QualificationBean.DataBean item = zizhiList.get(positon);
                Map<String, String> map = new HashMap<String, String>();
                map.put("id", item.getId());
                new BaseInternetRequest(AddProductActivity.this,
                        new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    if (idList.contains(item.getId())) {
                                        // One index serves both lists because they are parallel;
                                        // removing by position keeps the id and its URL paired.
                                        int delect = idList.indexOf(item.getId());
                                        idList.remove(delect);
                                        imgList.remove(delect);
                                    }
                                    // The adapter is told about the removal and about the shifted
                                    // range so that later rows rebind with their new positions.
                                    // index is where the tapped entry sits now.
                                    int index = zizhiList.indexOf(item);
                                    if (index >= 0) {
                                        zizhiList.remove(index);
                                        qualificationsAdapter.notifyItemRemoved(index);
                                        qualificationsAdapter.notifyItemRangeChanged(index, zizhiList.size());
                                    }
                                }

                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("删除失败");
                            }
                        }, null).post(UrlUtils.BizimgDelect, map, AddProductActivity.this);

            }
        });
    }

    @Override
    public void setOnClick(View view) {
        super.setOnClick(view);
        switch (view.getId()) {
            case R.id.ll_addproduct_chanpindingwei:
                openchanpindingwei();
                break;
            case R.id.ll_addproduct_xiaoshoudiqu:
                openxiaoshoudiqu();
                break;
            case R.id.ll_addproduct_tianjiazizhi:
                Intent tinajiazizhi = new Intent(this, AddQualificationsActivity.class);
                // Request code 222 is matched in onActivityResult to append the newly created
                // qualification.
                startActivityForResult(tinajiazizhi, 222);
                break;
            case R.id.ll_addproduct_more:
                // Toggles the optional section. Showing it sets the label to collapse and the up
                // arrow; hiding it restores the prompt text and the down arrow.
                if (llAddproductMoreLayout.getVisibility() == View.VISIBLE) {
                    llAddproductMoreLayout.setVisibility(View.GONE);
                    tvAddproductMore.setText("填写更多信息");
                    ivAddproductMore.setImageResource(R.drawable.xl);
                    viewAddproductView.setVisibility(View.VISIBLE);
                } else {
                    llAddproductMoreLayout.setVisibility(View.VISIBLE);
                    tvAddproductMore.setText("收起");
                    ivAddproductMore.setImageResource(R.drawable.sl);
                    viewAddproductView.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_addproduct_xingbie:
                if (sexList.size() != 0) {
                    // The third argument tells onOptionsSelect which field to update: 1 age, 2
                    // gender, 3 income.
                    initDataPick(sexList, getResources().getString(R.string.xiaofeisex), 2);
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addproduct_yueshouru:
                if (incomeList.size() != 0) {
                    initDataPick(incomeList, getResources().getString(R.string.xiaofeiincome), 3);
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addproduct_nianliang:
                if (ageList.size() != 0) {
                    initDataPick(ageList, getResources().getString(R.string.nianlingduan), 1);
                } else {
                    CommonUtils.toastMessage("获取数据失败");
                }
                break;
            case R.id.ll_addproduct_xuanchuanqudao:
                openxuanchuanqudao();
                break;
            case R.id.rl_base_right:
                // Checks run in order: product name, brand name, then the price range. The first
                // failure toasts and returns before any request is built.
                name = etAddproductChanpinmingcheng.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    CommonUtils.toastMessage("请输入产品名称");
                    return;
                }
                pinpainame = etAddproductPinpaimingcheng.getText().toString().trim();
                if (TextUtils.isEmpty(pinpainame)) {
                    CommonUtils.toastMessage("请输入品牌名称");
                    return;
                }
                String descs = etAddproductChanpinjieshao.getText().toString().trim();
                maxprice = etAddproductChanpinzuigaodingjia.getText().toString().trim();
                minprice = etAddproductChanpinzuididingjia.getText().toString().trim();
                // A blank price becomes "0" so the parse below always gets text. For example min
                // "100" with max blank gives "100" and "0".
                String maxprices = "";
                if (TextUtils.isEmpty(maxprice)) {
                    maxprices = "0";
                } else {
                    maxprices = maxprice + "";
                }
                String minprices = "";
                if (TextUtils.isEmpty(minprice)) {
                    minprices = "0";
                } else {
                    minprices = minprice + "";
                }

                // Blank fields were replaced by "0" above, so only entered text reaches
                // parseDouble. Text it rejects, such as a lone ".", stops the save. A
                // minimum above the maximum stops the save, for example 300 against 200. A filled
                // minimum with a blank maximum also stops it, because the maximum counts as 0.
                try {
                    if (Double.parseDouble(minprices) > Double.parseDouble(maxprices)) {
                        CommonUtils.toastMessage("请输入正确产品价格定位");
                        return;
                    }
                } catch (NumberFormatException e) {
                    CommonUtils.toastMessage("请输入正确产品价格定位");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("names", name);
                //品牌
                map.put("brands", pinpainame);
                //描述
                if (TextUtils.isEmpty(descs)) {
                    map.put("descs", "");
                } else {
                    map.put("descs", descs);
                }
                //附件
                String imgId = null;
                for (int i = 0; i < idList.size(); i++) {
                    if (i == 0) {
                        imgId = idList.get(i);
                    } else {
                        imgId = imgId + "," + idList.get(i);
                    }
                }
                if (TextUtils.isEmpty(imgId)) {
                    map.put("imgid", "");
                } else {
                    map.put("imgid", imgId);
                }
                //年龄
                map.put("age", age + "");
                //性别
                map.put("gender", xingbie + "");
                //月收入
                map.put("income", shouru + "");
                //宣传预算
                yusuan = etAddproductXuanchuanyusuan.getText().toString().trim();
                if (!TextUtils.isEmpty(yusuan)) {
                    map.put("feenum", yusuan);
                } else {
                    map.put("feenum", "0");
                }
                //价格定位
                map.put("price", minprices + "-" + maxprices);

                //宣传渠道
                qudao = tvAddproductXuanchuanqudao.getText().toString();
                if (TextUtils.isEmpty(qudao)) {
                    map.put("adplan", "");
                } else {
                    map.put("adplan", qudao);
                }
                //产品定位
                dingwei = tvAddproductChanpindingwei.getText().toString();
                if (TextUtils.isEmpty(dingwei)) {
                    map.put("prodpos", "");
                } else {
                    map.put("prodpos", dingwei);
                }
                //销售地区
                diqu = tvAddproductXiaoshoudiqu.getText().toString();
                if (TextUtils.isEmpty(diqu)) {
                    map.put("salezone", "");
                } else {
                    map.put("salezone", diqu);
                }
                // Edit mode adds the product id and posts to the edit endpoint. Add mode instead
                // adds bid and uid and posts to the add endpoint.
                if (product != null) {//编辑
                    map.put("id", product.getId());
                    // minprices and maxprices are reassigned above and so are not effectively
                    // final; these copies let the anonymous callback read them.
                    String finalMinprices = minprices;
                    String finalMaxprices = maxprices;
                    new BaseInternetRequest(AddProductActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                // Copies the submitted values into product so the caller gets the
                                // updated product in the result without fetching it again.
                                product.setNames(name);
                                product.setBrands(pinpainame);
                                if (TextUtils.isEmpty(descs)) {
                                    product.setDescs("");
                                } else {
                                    product.setDescs(descs);
                                }
                                List<ProductBean.DataBeanX.DataBean.ImgBean> imgs = new ArrayList<>();
                                // Rebuilds the image list from the parallel idList and imgList,
                                // pairing id i with URL i.
                                for (int i = 0; i < idList.size(); i++) {
                                    ProductBean.DataBeanX.DataBean.ImgBean imgBean = new ProductBean.DataBeanX.DataBean.ImgBean();
                                    imgBean.setId(idList.get(i));
                                    imgBean.setImg(imgList.get(i));
                                    imgs.add(imgBean);
                                }
                                product.setImg(imgs);
                                product.setAge(age);
                                product.setGender(xingbie);
                                product.setIncome(shouru);
                                yusuan = etAddproductXuanchuanyusuan.getText().toString().trim();
                                product.setFeenum(TextUtils.isEmpty(yusuan) ? "0" : yusuan);
                                product.setPrice(finalMinprices + "-" + finalMaxprices);
                                qudao = tvAddproductXuanchuanqudao.getText().toString();
                                if (TextUtils.isEmpty(qudao)) {
                                    product.setAdplan("");
                                } else {
                                    product.setAdplan(qudao);
                                }
                                dingwei = tvAddproductChanpindingwei.getText().toString();
                                if (TextUtils.isEmpty(dingwei)) {
                                    product.setProdpos("");
                                } else {
                                    product.setProdpos(dingwei);
                                }
                                diqu = tvAddproductXiaoshoudiqu.getText().toString();
                                if (TextUtils.isEmpty(diqu)) {
                                    product.setSalezone("");
                                } else {
                                    product.setSalezone(diqu);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("product", product);
                                // Result code 222 with the updated product as the "product" extra,
                                // then the screen closes.
                                AddProductActivity.this.setResult(222, intent);
                                finish();
                            } else {
                                // Any status other than "1" keeps the screen open with its input
                                // intact.
                                CommonUtils.toastMessage("保存失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }
                    }).post(UrlUtils.EditProduct, map, AddProductActivity.this);
                } else {// 添加
                    map.put("bid", bid);
                    map.put("uid", SpTools.getString(AddProductActivity.this, Constants.UserId, ""));
                    new BaseInternetRequest(AddProductActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                // Add mode returns result code 111 with no data and closes.
                                AddProductActivity.this.setResult(111);
                                finish();
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }
                    }).post(UrlUtils.AddProduct, map, AddProductActivity.this);
                }
                break;
        }
    }

    /**
     * Opens a bottom sheet of tags over diquList with diquSelectList preselected. Confirm writes
     * the joined labels into the region text view and closes. Reset clears the set, the tags and
     * the text but leaves the sheet open.
     */
    private void openxiaoshoudiqu() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_addproduct, null);
        TextView tv_name = inflate.findViewById(R.id.tv_layout_addproduct_name);
        TextView tv_chongchi = inflate.findViewById(R.id.tv_layout_addproduct__chongzhi);
        TextView tv_queding = inflate.findViewById(R.id.tv_layout_addproduct_queding);
        tv_name.setText("销售地区");
        TagFlowLayout tagFlowLayout = inflate.findViewById(R.id.tfl_layout_addproduct_flowlayout);
        TagAdapter mAdapter = new TagAdapter<String>(diquList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(AddProductActivity.this).inflate(R.layout.item_layout_addproduct,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mAdapter);
        // Preselects the tags whose positions are in diquSelectList, which initData seeded from
        // the loaded labels.
        mAdapter.setSelectedList(diquSelectList);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //    将属性设置给窗体
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The sheet spans the full width and has a fixed height from the dp_347 dimension.
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The set is replaced by the dialog's selection, then labels are joined with
                // commas. For example {0,2} against [A,B,C] shows "A,C"; an empty selection shows
                // an empty string.
                diquSelectList.clear();
                diquSelectList.addAll(tagFlowLayout.getSelectedList());
                String diqu = "";
                for (Integer integer : diquSelectList) {
                    if (TextUtils.isEmpty(diqu)) {
                        diqu = diqu + diquList.get(integer);
                    } else {
                        diqu = diqu + "," + diquList.get(integer);
                    }
                }
                tvAddproductXiaoshoudiqu.setText(diqu);
                dialog.dismiss();
            }
        });
        tv_chongchi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset does not dismiss the sheet, so closing it afterwards without confirming
                // keeps the cleared set and empty text.
                diquSelectList.clear();
                mAdapter.setSelectedList(diquSelectList);
                tvAddproductXiaoshoudiqu.setText("");
            }
        });

    }

    /**
     * Same bottom-sheet flow as openxiaoshoudiqu, but it works on dingweiList and
     * dingweiSelectList and writes to the positioning text view.
     */
    private void openchanpindingwei() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_addproduct, null);
        TextView tv_name = inflate.findViewById(R.id.tv_layout_addproduct_name);
        TextView tv_chongchi = inflate.findViewById(R.id.tv_layout_addproduct__chongzhi);
        TextView tv_queding = inflate.findViewById(R.id.tv_layout_addproduct_queding);
        tv_name.setText("产品定位");
        TagFlowLayout tagFlowLayout = inflate.findViewById(R.id.tfl_layout_addproduct_flowlayout);
        TagAdapter mAdapter = new TagAdapter<String>(dingweiList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(AddProductActivity.this).inflate(R.layout.item_layout_addproduct,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mAdapter);
        mAdapter.setSelectedList(dingweiSelectList);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //    将属性设置给窗体
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the positioning set with the dialog's selection and joins the labels in
                // the set's iteration order.
                dingweiSelectList.clear();
                dingweiSelectList.addAll(tagFlowLayout.getSelectedList());
                String dingwei = "";
                for (Integer integer : dingweiSelectList) {
                    if (TextUtils.isEmpty(dingwei)) {
                        dingwei = dingwei + dingweiList.get(integer);
                    } else {
                        dingwei = dingwei + "," + dingweiList.get(integer);
                    }
                }
                tvAddproductChanpindingwei.setText(dingwei);
                dialog.dismiss();
            }
        });
        tv_chongchi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dingweiSelectList.clear();
                mAdapter.setSelectedList(dingweiSelectList);
                tvAddproductChanpindingwei.setText("");
            }
        });
    }

    /**
     * Same bottom-sheet flow as openxiaoshoudiqu, but it works on qudaoList and qudaoSelectList
     * and writes to the channel text view.
     */
    private void openxuanchuanqudao() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.layout_addproduct, null);
        TextView tv_name = inflate.findViewById(R.id.tv_layout_addproduct_name);
        TextView tv_chongchi = inflate.findViewById(R.id.tv_layout_addproduct__chongzhi);
        TextView tv_queding = inflate.findViewById(R.id.tv_layout_addproduct_queding);
        tv_name.setText("宣传渠道");
        TagFlowLayout tagFlowLayout = inflate.findViewById(R.id.tfl_layout_addproduct_flowlayout);
        TagAdapter mAdapter = new TagAdapter<String>(qudaoList) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(AddProductActivity.this).inflate(R.layout.item_layout_addproduct,
                        tagFlowLayout, false);
                tv.setText(s);
                return tv;
            }
        };
        tagFlowLayout.setAdapter(mAdapter);
        mAdapter.setSelectedList(qudaoSelectList);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //    将属性设置给窗体
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = (int) getResources().getDimension(R.dimen.dp_347);
        dialogWindow.setAttributes(lp);
        //显示对话框
        dialog.show();
        tv_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the channel set with the dialog's selection and joins the labels in the
                // set's iteration order.
                qudaoSelectList.clear();
                qudaoSelectList.addAll(tagFlowLayout.getSelectedList());
                String qudao = "";
                for (Integer integer : qudaoSelectList) {
                    if (TextUtils.isEmpty(qudao)) {
                        qudao = qudao + qudaoList.get(integer);
                    } else {
                        qudao = qudao + "," + qudaoList.get(integer);
                    }
                }
                tvAddproductXuanchuanqudao.setText(qudao);
                dialog.dismiss();
            }
        });
        tv_chongchi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qudaoSelectList.clear();
                mAdapter.setSelectedList(qudaoSelectList);
                tvAddproductXuanchuanqudao.setText("");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 222 && resultCode == 222) {
            if (data != null) {
                String img = data.getStringExtra("img");
                String name = data.getStringExtra("name");
                String id = data.getStringExtra("id");
                QualificationBean.DataBean dataBean = new QualificationBean.DataBean();
                dataBean.setImg(img);
                dataBean.setId(id);
                dataBean.setNames(name);
                dataBean.setSelect(false);
                zizhiList.add(dataBean);
                qualificationsAdapter.notifyDataSetChanged();
            }

        }
    }


    /**
     * Hides the soft keyboard and builds a one-level picker over typelist with the given title.
     * optionsflag decides which field and text view the chosen position updates.
     */
    private void initDataPick(final List<String> typelist, String title, final int optionsflag) {
        InputUtils.closeInput(this, etAddproductChanpinmingcheng);
        options = new OptionsPickerBuilder(AddProductActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                switch (optionsflag) {
                    case 1:
                        age = options1;
                        tvAddproductNianling.setText(ageList.get(options1));
                        break;
                    case 2:
                        // The first entry means no limit and is stored as 3; other positions are
                        // stored as is, so picking position 2 stores 2. initData maps 3 back to
                        // position 0 when showing.
                        if (options1 == 0) {
                            xingbie = 3;
                        } else {
                            xingbie = options1;
                        }
                        tvAddproductXingbie.setText(sexList.get(options1));
                        break;
                    case 3:
                        shouru = options1;
                        tvAddproductYueshouru.setText(incomeList.get(options1));
                        break;
                }

            }
        }).setTitleText(title).build();
        // Only the first level is filled, so options1 is the only position the listener reads.
        options.setPicker(typelist);//添加数据
        options.show();


    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.et_addproduct_chanpinjieshao) {
            if (EditTextUtil.canVerticalScroll(etAddproductChanpinjieshao)) {
                //不允许父布局拦截触摸事件，由EditText自身滚动
                v.getParent().requestDisallowInterceptTouchEvent(true);
                //处理ScrollView和EditText的滑动冲突
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //抬起时恢复父布局对触摸事件的拦截
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }
}
