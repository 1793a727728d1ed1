package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.GridDividerItemDecoration2;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen for one star. initData posts sid and uid to UrlUtils.StarDetail and fills the
 * header, industry grid and price from the reply. Industry item clicks come back through
 * MyItemClickListener.
 */
public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener{

    private Activity context;


    private StarDetailHangye2Adapter starDetailHangyeAdapter;


    private MyGridLayoutManager myGridLayoutManagerzhiye;


    /**
     * Filled by initData from the reply. On some paths the bean is parsed by Gson and then patched
     * by hand.
     */
    private StarDetailBean starDetailBean;
    /**
     * Image URLs from delegateimglist. The first one is used as the header photo.
     */
    private List<String> list;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;

    private boolean isCollection;
    private String starId;
    private int type;
    private int hangyetype;
    private int enOrAr;


    @BindView(R.id.rl_detail_back)
    RelativeLayout rlDetailBack;

    @BindView(R.id.iv_detail_photo)
    ImageView ivDetailPhoto;
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.iv_detail_price)
    ImageView ivDetailPrice;
    @BindView(R.id.iv_detail_collect)
    ImageView ivDetailCollect;
    @BindView(R.id.ll_detail_collect)
    LinearLayout llDetailCollect;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_liulanliang)
    TextView tvDetailLiulanliang;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong;
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    @BindView(R.id.tv_detail_syhy_reset)
    TextView tvDetailSyhyReset;
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;
    @BindView(R.id.tv_detail_cplx_reset)
    TextView tvDetailCplxReset;
    @BindView(R.id.tv_stardetial_kefu)
    TextView tvStardetialKefu;
    @BindView(R.id.tv_stardetial_goumai)
    TextView tvStardetialGoumai;
    @BindView(R.id.rlDetailLayout)
    CoordinatorLayout rlDetailLayout;

    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;

    /**
     * "no" hides the price text. An empty value means the price is taken from the server fields in
     * initData.
     */
    private String price;
    @Override
    public void initData() {
        super.initData();
        Map<String,String> map = new HashMap<>();
        // When no user id is stored, uid is sent as the fixed fallback literal rather than left
        // empty.
        map.put("sid",starId);
        map.put("uid", SpTools.getString(this,Constants.UserId,"未登录"));
        // The response callbacks touch views directly. starId and the other fields read here must
        // be set before initData runs.
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A request failure hides the detail content and shows llBaseNo with tvBaseNo,
                // ivMeiwang and tvMeiwang. The no-data pair tvBaseNoData and ivNodata stays
                // hidden.
                rlDetailLayout.setVisibility(View.GONE);
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNo.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(String response, int id) {
                // A status of "1" is the only success value. Anything else takes the empty-state
                // branch at the bottom.
                if("1".equals(JsonUtil.getstatus(response))){
                    // On success only rlDetailBack and llBaseNo are changed here. rlDetailLayout
                    // is not made visible again in this method.
                    rlDetailBack.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);


                    // A single Gson instance is shared by the child parsing and the
                    // delegateimglist parsing below. Both branches of the industrytype check
                    // assign it.
                    Gson gson = null;
                    try {
                        // If data or industrytype is missing, the JSONException jumps straight to
                        // the catch below, before Gson runs, and starDetailBean keeps its previous
                        // value.
                        JSONObject jsonDate = new JSONObject(response).getJSONObject("data");
                        String industrytype = jsonDate.getString("industrytype");
                        // Fields that are parsed by hand below are left out of the Gson mapping
                        if(TextUtils.isEmpty(industrytype) || "[]".equals(industrytype)){
                            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    return f.getName().contains("jobs") || f.getName().contains("hid") || f.getName().contains("delegateimglist") || f.getName().contains("industrytype");
                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            }).create();
                        }else {
                            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    return f.getName().contains("jobs") || f.getName().contains("hid") || f.getName().contains("delegateimglist");
                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            }).create();
                        }

                        // Fields excluded by the strategy stay at their defaults here. jobs, hid
                        // and delegateimglist are filled by hand further down, and only on the
                        // paths that reach that code.
                        starDetailBean = gson.fromJson(response, StarDetailBean.class);
                        if(!TextUtils.isEmpty(industrytype) && !"[]".equals(industrytype)){
                            JSONObject jsonIndustrytype = jsonDate.getJSONObject("industrytype");
                            JSONArray jsonRepresent = jsonIndustrytype.getJSONArray("represent");
                            for (int i = 0; i < jsonRepresent.length(); i++) {
                                // Each child arrives as a JSON object keyed by numeric strings
                                // rather than as an array. The keys are parsed as integers and
                                // sorted so the entries come out in numeric order: keys "10", "2",
                                // "1" give 1, 2, 10, where a string sort would give 1, 10, 2.
                                // Every key must be an integer, because Integer.parseInt throws
                                // NumberFormatException otherwise, and only JSONException is
                                // caught below.
                                String child = jsonRepresent.getJSONObject(i).getString("child");
                                if(!TextUtils.isEmpty(child) && !"[]".equals(child)){
                                    JSONObject jsonObject = new JSONObject(child);
                                    Iterator<String> keyIterator = jsonObject.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (keyIterator.hasNext()) {
                                        String next = keyIterator.next();
                                        keyList.add(Integer.parseInt(next));
                                    }
                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> childBeanPresents = new ArrayList<>();
                                    for (int j = 0; j < keyList.size(); j++) {
                                        // This uses the Gson built above, so its exclusion
                                        // strategy also drops any child-bean field whose name
                                        // contains jobs, hid or delegateimglist.
                                        StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent childBeanPresent = gson.fromJson(jsonObject.getString(keyList.get(j) +""), StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.class);
                                        childBeanPresents.add(childBeanPresent);
                                    }

                                    // Index i of the raw JSON array is assumed to be the same
                                    // entry as index i of the list Gson built from the same array,
                                    // so the sorted children overwrite the Gson result for that
                                    // entry. An entry whose child is empty or "[]" keeps whatever
                                    // Gson produced.
                                    starDetailBean.getData().getIndustrytype().getRepresent().get(i).setChild(childBeanPresents);
                                }


                            }

                            JSONArray jsonPortraiture = jsonIndustrytype.getJSONArray("portraiture");
                            for (int i = 0; i < jsonPortraiture.length(); i++) {
                                String child = jsonPortraiture.getJSONObject(i).getString("child");
                                if(!TextUtils.isEmpty(child) && !"[]".equals(child)){
                                    JSONObject jsonObject = new JSONObject(child);
                                    Iterator<String> keyIterator = jsonObject.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (keyIterator.hasNext()) {
                                        String next = keyIterator.next();
                                        keyList.add(Integer.parseInt(next));
                                    }
                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> childBeanPortraitures = new ArrayList<>();
                                    for (int j = 0; j < keyList.size(); j++) {
                                        StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture childBeanPortraiture = gson.fromJson(jsonObject.getString(keyList.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.class);
                                        childBeanPortraitures.add(childBeanPortraiture);
                                    }

                                    starDetailBean.getData().getIndustrytype().getPortraiture().get(i).setChild(childBeanPortraitures);
                                }

                            }

                            JSONArray jsonOther = jsonIndustrytype.getJSONArray("other");
                            for (int i = 0; i < jsonOther.length(); i++) {
                                String child = jsonOther.getJSONObject(i).getString("child");
                                if(!TextUtils.isEmpty(child) && !"[]".equals(child)){
                                    JSONObject jsonObject = new JSONObject(child);
                                    Iterator<String> keyIterator = jsonObject.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (keyIterator.hasNext()) {
                                        String next = keyIterator.next();
                                        keyList.add(Integer.parseInt(next));
                                    }
                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> childBeanOthers = new ArrayList<>();
                                    for (int j = 0; j < keyList.size(); j++) {
                                        StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther childBeanOther = gson.fromJson(jsonObject.getString(keyList.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.class);
                                        childBeanOthers.add(childBeanOther);
                                    }
                                    starDetailBean.getData().getIndustrytype().getOther().get(i).setChild(childBeanOthers);
                                }
                            }

                            // These calls append rather than replace, so the lists are only filled
                            // when industrytype is non-empty and otherwise keep their earlier
                            // contents.
                            hangyeOtherList1.addAll(starDetailBean.getData().getIndustrytype().getOther());
                            hangyePortraitureList1.addAll(starDetailBean.getData().getIndustrytype().getPortraiture());
                            hangyeRepresentList1.addAll(starDetailBean.getData().getIndustrytype().getRepresent());


                            //jobs
                            String jobs = jsonDate.getString("jobs");
                            // Same numeric-key layout as the child objects: {"2":"b","1":"a"}
                            // becomes ["a","b"]. getString throws if the key is absent, which also
                            // skips the hid step.
                            if (!TextUtils.isEmpty(jobs)) {
                                JSONObject jsonObject = new JSONObject(jobs);
                                Iterator<String> iterator = jsonObject.keys();
                                List<Integer> key = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    String next = iterator.next();
                                    key.add(Integer.parseInt(next));
                                }
                                Collections.sort(key);
                                List<String> shenfenValue = new ArrayList<>();
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < key.size(); i++) {
                                    String s_key = key.get(i) + "";
                                    shenfenValue.add(jsonObject.getString(s_key));
                                    if (i == 0){
                                        sb.append(jsonObject.getString(s_key));
                                    }else {
                                        sb.append("，"+jsonObject.getString(s_key));
                                    }
                                }
                                starDetailBean.getData().setJobs(shenfenValue);
                            }

                            //hid
                            String hid = jsonDate.getString("hid");
                            if (!TextUtils.isEmpty(hid)) {
                                JSONObject jsonObject = new JSONObject(hid);
                                Iterator<String> iterator = jsonObject.keys();
                                List<Integer> key = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    String next = iterator.next();
                                    key.add(Integer.parseInt(next));
                                }
                                Collections.sort(key);
                                List<String> shenfenValue = new ArrayList<>();
                                StringBuilder sb = new StringBuilder();
                                for (int i = 0; i < key.size(); i++) {
                                    String s_key = key.get(i) + "";
                                    shenfenValue.add(jsonObject.getString(s_key));
                                    if (i == 0) {
                                        sb.append(jsonObject.getString(s_key));
                                    }else {
                                        sb.append(" " + jsonObject.getString(s_key));
                                    }
                                }
                                starDetailBean.getData().setHid(shenfenValue);
                            }
                        }



                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // The four tab-like text views become clickable only after a successful
                    // response has been handled.
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXiaoxiangzhaopian.setEnabled(true);

                    tvDetailShangyanhuodong.setEnabled(true);
                    tvDetailZimeiti.setEnabled(true);
                    tvDetailName.setText(starDetailBean.getData().getNames());
                    // The analytics event is tagged with the star's name as its label.
                    MobclickAgent.onEvent(StarDetailActivity.this,"stardetail",starDetailBean.getData().getNames());
                    tvDetailLiulanliang.setText(starDetailBean.getData().getClicks());
                    // Any non-zero whethercollect counts as already collected. Both branches of
                    // the isTouming check set the same icon.
                    if (starDetailBean.getData().getWhethercollect() != 0) {
                        isCollection = true;
                        ivDetailCollect.setImageResource(R.drawable.favorites);
                    } else {
                        if (isTouming) {
                            ivDetailCollect.setImageResource(R.drawable.favorites_fill);
                        } else {
                            ivDetailCollect.setImageResource(R.drawable.favorites_fill);
                        }
                        isCollection = false;
                    }

                    try {

                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject jsonData = jsonObject.getJSONObject("data");
                        // delegateimglist can be absent, an empty string, "[]" or the literal text
                        // "null". Only other values are parsed into the list, which is then copied
                        // into a fresh ArrayList before being stored.
                        boolean isDelegateimglist = jsonData.has("delegateimglist");
                        if(isDelegateimglist){
                            String delegateimglistStr = jsonData.getString("delegateimglist");
                            if(!TextUtils.isEmpty(delegateimglistStr) && !"[]".equals(delegateimglistStr) && !"null".equals(delegateimglistStr)){
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> delegateimglist = gson.fromJson(delegateimglistStr, new TypeToken<ArrayList<StarDetailBean.DataBean.DelegateimglistBean>>() {
                                }.getType());
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> delegateimglistBeanlist = new ArrayList<>();
                                delegateimglistBeanlist.addAll(delegateimglist);
                                starDetailBean.getData().setDelegateimglist(delegateimglistBeanlist);
                            }
                        }

                        // Image URLs are appended to list in server order, and only the first one
                        // becomes the header photo. With no URLs, ivDetailPhoto is left unchanged.
                        if(starDetailBean.getData().getDelegateimglist() !=null) {
                            for (int i = 0; i < starDetailBean.getData().getDelegateimglist().size(); i++) {
                                list.add(starDetailBean.getData().getDelegateimglist().get(i).getImgurl());
                            }
                        }
                        if(list.size() != 0){
                            GlideUtils.setImageDeNO(context,list.get(0),ivDetailPhoto);

                        }
                        // Rows needed to show the industries ten to a row
                        int row = 0;
                        // Worked numbers: 0 items give 1 row, 10 give 1, 15 give 2 and 20 give 2.
                        // The empty case is forced to one row so the span count is never zero.
                        if(hangyeOtherList1.size() % 10 == 0){
                            if(hangyeOtherList1.size() / 10 != 0){
                                row = hangyeOtherList1.size() / 10;
                            }else {
                                row = 1;
                            }
                        }else {
                            row = hangyeOtherList1.size() / 10 + 1;
                        }
                        // With horizontal orientation the span count is the number of rows, so the
                        // row value computed above sets how many rows the items wrap into.
                        myGridLayoutManagerzhiye = new MyGridLayoutManager(StarDetailActivity.this, row);
                        rvDetailShiyonghangye.setLayoutManager(myGridLayoutManagerzhiye);
                        myGridLayoutManagerzhiye.setOrientation(RecyclerView.HORIZONTAL);
                        dengjiType = 1;
                        rvDetailShiyonghangye.addItemDecoration(new GridDividerItemDecoration2((int) getResources().getDimension(R.dimen.dp_18), (int) getResources().getDimension(R.dimen.dp_8), getResources().getColor(R.color.write)));
                        hangyetype = 1;
                        // Only the "other" industry list is passed in; all the remaining list
                        // slots are null. hangyetype is set to 1 together with this adapter.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetailActivity.this, hangyeOtherList1,null,null,null,null, null,null, null,null);

                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetailActivity.this);

                        //设置价格
                        if(SpTools.getBoolean(StarDetailActivity.this, Constants.IsLogin,false)){
                            // A non-empty price overrides the server data. "no" hides the text;
                            // "0" shows the enquiry text; any other value shows that value with
                            // the unit suffix.
                            if(TextUtils.isEmpty(price)){
                                // The server prices are used only when priceswitch is exactly 1.
                                // Any other value hides the text and shows the image.
                                if(1 == starDetailBean.getData().getPriceswitch()){

                                    // enOrAr 2 shows a number only when this star's id equals the
                                    // BID stored in preferences. Otherwise the image is shown
                                    // instead.
                                    if(enOrAr == 2){//已登录
                                       if(starId.equals(SpTools.getString(StarDetailActivity.this,Constants.BID,""))){
                                           tvDetailPrice.setVisibility(View.VISIBLE);
                                           ivDetailPrice.setVisibility(View.GONE);

                                           // type chooses the price field: 1 uses Noexclusive_C, 2
                                           // Mentors, 3 Exclusive_A, 4 Microblogs and 5 Livelink,
                                           // and any other value falls back to Exclusive_A. An
                                           // empty or "0" value shows the enquiry text; "50" shows
                                           // "￥ 50万".
                                           switch (type){
                                               case 1:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getNoexclusive_C() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               case 2:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getMentors() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               case 3:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               case 4:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getMicroblogs() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               case 5:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getLivelink() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                               default:
                                                   if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                       tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                   } else {
                                                       tvDetailPrice.setText("￥ 询价");
                                                   }
                                                   break;
                                           }
                                       }else {
                                           tvDetailPrice.setVisibility(View.GONE);
                                           ivDetailPrice.setVisibility(View.VISIBLE);
                                       }

                                    }else if(enOrAr == 3){//已登录
                                        tvDetailPrice.setVisibility(View.GONE);
                                        ivDetailPrice.setVisibility(View.VISIBLE);
                                    }else {//已登录
                                        // Any other enOrAr depends on userinfo. Without it the
                                        // price text is hidden.
                                        StarDetailBean.DataBean.UserinfoBean userinfo = starDetailBean.getData().getUserinfo();
                                        if (userinfo == null) {
                                            tvDetailPrice.setVisibility(View.GONE);
                                            ivDetailPrice.setVisibility(View.VISIBLE);
                                        } else {
                                            // An empty or "0" bid needs Tract_type 1 or 2 to show
                                            // anything. Rank 1 or 2 always shows the enquiry text,
                                            // whatever type is. This branch never sets visibility
                                            // itself, so the text keeps the visibility the layout
                                            // or an earlier call gave it.
                                            if (TextUtils.isEmpty(userinfo.getBid()) || "0".equals(userinfo.getBid())) {
                                                if (starDetailBean.getData().getTract_type() == 1 || starDetailBean.getData().getTract_type() == 2) {
                                                    if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    } else {
                                                        // Same type-to-field mapping and "0"/empty handling
                                                        // as the enOrAr 2 switch.
                                                        switch (type) {
                                                            case 1:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getNoexclusive_C() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 2:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getMentors() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 3:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 4:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getMicroblogs() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 5:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getLivelink() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            default:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                        }
                                                    }
                                                } else {
                                                    tvDetailPrice.setVisibility(View.GONE);
                                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                                }
                                            } else {
                                                // A non-zero bid shows the price text whatever
                                                // Tract_type is. The rank and type rules are the
                                                // same as in the branch above.
                                                tvDetailPrice.setVisibility(View.VISIBLE);
                                                ivDetailPrice.setVisibility(View.GONE);
                                                if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                    tvDetailPrice.setText("￥ 询价");
                                                } else {
                                                    // Same type-to-field mapping and "0"/empty handling
                                                    // as the enOrAr 2 switch.
                                                    switch (type) {
                                                        case 1:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getNoexclusive_C() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 2:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getMentors() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 3:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 4:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getMicroblogs() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 5:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getLivelink() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        default:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvDetailPrice.setText("￥ "+starDetailBean.getData().getExclusive_A() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }else {
                                    tvDetailPrice.setVisibility(View.GONE);
                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                }
                            }else {
                                // price is non-empty on this path. Only the exact value "no" hides
                                // the text.
                                if (!"no".equals(price)) {
                                    tvDetailPrice.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
                                        tvDetailPrice.setText(price + "万");
                                    } else {
                                        tvDetailPrice.setText("询价");
                                    }
                                    ivDetailPrice.setVisibility(View.GONE);
                                } else {
                                    tvDetailPrice.setVisibility(View.GONE);
                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                }
                            }
                        }else {
                            tvDetailPrice.setVisibility(View.GONE);
                            ivDetailPrice.setVisibility(View.VISIBLE);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else {
                    // Same empty-state views as onError, plus the price area is forced to show the
                    // enquiry text with the image hidden.
                    rlDetailLayout.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    ivDetailPrice.setVisibility(View.GONE);
                    tvDetailPrice.setText("￥ 询价");
                    tvDetailPrice.setVisibility(View.VISIBLE);
                }

            }
        }).post(UrlUtils.StarDetail,map);


    }

    private boolean isTouming = true;
    private int dengjiType = 1;




    /**
     * The activity itself is the click listener for every view registered here.
     */
    @Override
    public void initListener() {
        super.initListener();
        rlDetailBack.setOnClickListener(this);
        tvDetailSyhyReset.setOnClickListener(this);
        tvDetailXiaoxiangzhaopian.setOnClickListener(this);
        tvDetailXingxiangdaiyan.setOnClickListener(this);
        tvDetailShangyanhuodong.setOnClickListener(this);
        tvDetailZimeiti.setOnClickListener(this);
        tvDetailCplxReset.setOnClickListener(this);
        llDetailCollect.setOnClickListener(this);
        tvStardetialGoumai.setOnClickListener(this);
        tvStardetialKefu.setOnClickListener(this);
    }

}
