package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.MZBannerView;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZHolderCreator;
import com.evvilin.starlibrary.starlibrary.modules.mzbanner.holder.MZViewHolder;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangyeAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.BlurTransformation;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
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
 * Star detail screen. It loads one star by starId and builds the header, the image banner with its
 * blurred background, the tabs, the collect icon and the price. It also fills the three hangye
 * lists.
 */
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {

    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;
    @BindView(R.id.iv_stardetail_collect)
    ImageView ivStardetailCollect;
    @BindView(R.id.iv_stardetail_banner_background)
    ImageView ivStardetailBannerBackground;
    @BindView(R.id.banner)
    MZBannerView mMZBannerView;
    @BindView(R.id.tv_starlibrary_name)
    TextView tvStarlibraryName;
    @BindView(R.id.tv_starlibrary_liulan)
    TextView tvStarlibraryLiulan;
    @BindView(R.id.tv_e_product_shangyanhuodong)
    TextView tvEProductShangyanhuodong;
    @BindView(R.id.tv_e_product_xiaoxiangzhaopian)
    TextView tvEProductXiaoxiangzhaopian;
    @BindView(R.id.tv_e_product_xingxiangdaiyan)
    TextView tvEProductXingxiangdaiyan;
    @BindView(R.id.tv_e_product_zhibo)
    TextView tvEProductZhibo;
    @BindView(R.id.tv_e_product_zimeiti)
    TextView tvEProductZimeiti;
    @BindView(R.id.tv_starlibrary_price)
    TextView tvStarlibraryPrice;
    @BindView(R.id.rl_stardetail_layout)
    RelativeLayout rlStardetailLayout;
    @BindView(R.id.tv_starlibrary_block)
    ImageView tvStarlibraryBlock;



    /**
     * This mirrors Whethercollect from the last response and is true when that value is non-zero.
     */
    private boolean isCollection;

    private StarDetailBean starDetailBean;

    private String starId;

    private int enOrAr;
    private int type;

    private boolean isTouming = true;


    private Activity context;
    private String price;  //如果明星库的展示类型没有改变，那么给值“no”，如果 有改变，就传改变的类型价格

    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    /**
     * These are the banner image URLs, appended to on each successful response.
     */
    private List<String> list;


    /**
     * This posts sid and uid to UrlUtils.StarDetail. All parsing and view updates happen in the
     * listener callbacks.
     */
    @Override
    public void initData() {
        super.initData();
        // If no user id is stored, uid falls back to the literal "未登录", so the request always
        // carries a uid, whether or not a user is logged in.
        Map<String, String> map = new HashMap<>();
        map.put("sid", starId);
        map.put("uid", SpTools.getString(this, Constants.UserId, "未登录"));
        new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request hides the detail layout and shows llBaseNo with tvBaseNo,
                // ivMeiwang and tvMeiwang. The no-data image and text stay hidden, so a network
                // failure is shown differently from empty data.
                rlStardetailLayout.setVisibility(View.GONE);
                llBaseNo.setVisibility(View.VISIBLE);
                tvBaseNo.setVisibility(View.VISIBLE);
                ivMeiwang.setVisibility(View.VISIBLE);
                tvMeiwang.setVisibility(View.VISIBLE);
                tvBaseNoData.setVisibility(View.GONE);
                ivNodata.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                GsonBuilder gsonBuilder;
                Gson gson = null;
                // Only status "1" counts as success.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    rlStardetailLayout.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject data = jsonObject.getJSONObject("data");

                        String industry = data.getString("industrytype");

                        // An empty string or the literal "[]" means there is no industry object,
                        // and the whole bean is parsed without it.
                        if (TextUtils.isEmpty(industry) || "[]".equals(industry)) {
                            gsonBuilder = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    // Matching is by substring, so any field in any bean class
                                    // whose name merely contains "jobs", "hid", "delegateimglist"
                                    // or "industrytype" is skipped as well. None of these fields
                                    // is filled by hand in this branch. Only delegateimglist is
                                    // set later, below the catch.
                                    return f.getName().contains("jobs") || f.getName().contains("hid") || f.getName().contains("delegateimglist") || f.getName().contains("industrytype");

                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            });
                            gson = gsonBuilder.create();

                            starDetailBean = gson.fromJson(response, StarDetailBean.class);
                        } else {
                            gsonBuilder = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    // This rule is the same as the one above, but without
                                    // "industrytype", so Gson parses that object and each entry's
                                    // child list is rebuilt below. This gson is also used for the
                                    // child and image-list parses, so the same substring
                                    // exclusions apply there.
                                    return f.getName().contains("jobs") || f.getName().contains("hid") || f.getName().contains("delegateimglist");

                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            });
                            gson = gsonBuilder.create();

                            starDetailBean = gson.fromJson(response, StarDetailBean.class);

                            JSONObject industryObject = data.getJSONObject("industrytype");
                            JSONArray representArray = industryObject.getJSONArray("represent");
                            // Index i in this array matches index i of the represent list Gson
                            // built from the same JSON array. The setChild call below relies on
                            // that match.
                            for (int i = 0; i < representArray.length(); i++) {
                                JSONObject representJO = representArray.getJSONObject(i);
                                String child = representJO.getString("child");

                                // If the child is empty or sent as "[]", the entry keeps what Gson
                                // produced for it.
                                if (!TextUtils.isEmpty(child) && !"[]".equals(child)) {
                                    JSONObject childJO = new JSONObject(child);
                                    Iterator<String> iterator = childJO.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    // Every key must be an integer string. Otherwise
                                    // Integer.parseInt throws NumberFormatException, which is not
                                    // a JSONException.
                                    while (iterator.hasNext()) {
                                        keyList.add(Integer.parseInt(iterator.next()));
                                    }

                                    // Keys are sorted as numbers because JSONObject.keys() has no
                                    // guaranteed order, and a text sort would misplace them. Keys
                                    // "0", "10", "2" give children in the order 0, 2, 10.
                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> childBeanList = new ArrayList<>();

                                    for (int j = 0; j < keyList.size(); j++) {
                                        // The sorted int is turned back into the key string. Keys
                                        // must therefore be in plain decimal form: "01" would come
                                        // back as "1", and getString would throw for it.
                                        String listJson = childJO.getString(keyList.get(j) + "");
                                        StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent childBean = gson.fromJson(listJson, StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.class);
                                        childBeanList.add(childBean);

                                    }
                                    // This replaces the entry's child with the children in
                                    // ascending key order.
                                    starDetailBean.getData().getIndustrytype().getRepresent().get(i).setChild(childBeanList);
                                }


                            }


                            // This is the same rebuild as for represent, applied to the
                            // portraiture entries.
                            JSONArray portraitureArray = industryObject.getJSONArray("portraiture");
                            for (int i = 0; i < portraitureArray.length(); i++) {
                                JSONObject representJO = portraitureArray.getJSONObject(i);
                                String child = representJO.getString("child");

                                if (!TextUtils.isEmpty(child) && !"[]".equals(child)) {
                                    JSONObject childJO = new JSONObject(child);
                                    Iterator<String> iterator = childJO.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        keyList.add(Integer.parseInt(iterator.next()));
                                    }

                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> childBeanList = new ArrayList<>();

                                    for (int j = 0; j < keyList.size(); j++) {
                                        String listJson = childJO.getString(keyList.get(j) + "");
                                        StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture childBean = gson.fromJson(listJson, StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.class);
                                        childBeanList.add(childBean);

                                    }
                                    starDetailBean.getData().getIndustrytype().getPortraiture().get(i).setChild(childBeanList);
                                }


                            }


                            // This is the same rebuild again, applied to the other entries.
                            JSONArray otherArray = industryObject.getJSONArray("other");
                            for (int i = 0; i < otherArray.length(); i++) {
                                JSONObject representJO = otherArray.getJSONObject(i);
                                String child = representJO.getString("child");

                                if (!TextUtils.isEmpty(child) && !"[]".equals(child)) {
                                    JSONObject childJO = new JSONObject(child);
                                    Iterator<String> iterator = childJO.keys();
                                    List<Integer> keyList = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        keyList.add(Integer.parseInt(iterator.next()));
                                    }

                                    Collections.sort(keyList);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> childBeanList = new ArrayList<>();

                                    for (int j = 0; j < keyList.size(); j++) {
                                        String listJson = childJO.getString(keyList.get(j) + "");
                                        StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther childBean = gson.fromJson(listJson, StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.class);
                                        childBeanList.add(childBean);

                                    }
                                    starDetailBean.getData().getIndustrytype().getOther().get(i).setChild(childBeanList);
                                }


                            }


                            // The three lists are appended to, not replaced. They receive the same
                            // entry objects whose children were set above.
                            hangyeOtherList1.addAll(starDetailBean.getData().getIndustrytype().getOther());
                            hangyePortraitureList1.addAll(starDetailBean.getData().getIndustrytype().getPortraiture());
                            hangyeRepresentList1.addAll(starDetailBean.getData().getIndustrytype().getRepresent());


                            // getString throws JSONException if "jobs" is missing, and that also
                            // skips the hid step. An empty string means no jobs. Any other value
                            // must be a JSON object keyed by integers, and it is read into a list
                            // in numeric key order.
                            String jobs = data.getString("jobs");
                            if (!TextUtils.isEmpty(jobs)) {
                                JSONObject jobsJsonObject = new JSONObject(jobs);
                                Iterator<String> iterator = jobsJsonObject.keys();
                                List<Integer> keyList = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    keyList.add(Integer.parseInt(iterator.next()));
                                }

                                Collections.sort(keyList);
                                List<String> jobsList = new ArrayList<>();
                                StringBuilder jobsSB = new StringBuilder();

                                for (int i = 0; i < keyList.size(); i++) {
                                    String key = keyList.get(i) + "";
                                    String jobsString = jobsJsonObject.getString(key);
                                    jobsList.add(jobsString);
                                    if (i == 0) {
                                        jobsSB.append(jobsJsonObject.getString(key));
                                    } else {
                                        jobsSB.append("，" + jobsJsonObject.getString(key));
                                    }


                                }
                                starDetailBean.getData().setJobs(jobsList);
                            }


                            // hid gets the same handling as jobs: keys are sorted numerically and
                            // the values are stored as a list of strings.
                            String hid = data.getString("hid");
                            if (!TextUtils.isEmpty(hid)) {
                                JSONObject hidJsonObject = new JSONObject(hid);
                                Iterator<String> iterator = hidJsonObject.keys();
                                List<Integer> keyList = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    keyList.add(Integer.parseInt(iterator.next()));
                                }

                                Collections.sort(keyList);
                                List<String> hidList = new ArrayList<>();
                                StringBuilder hidSB = new StringBuilder();

                                for (int i = 0; i < keyList.size(); i++) {
                                    String key = keyList.get(i) + "";
                                    String hidString = hidJsonObject.getString(key);
                                    hidList.add(hidString);
                                    if (i == 0) {
                                        hidSB.append(hidJsonObject.getString(key));
                                    } else {
                                        hidSB.append(" " + hidJsonObject.getString(key));
                                    }


                                }
                                starDetailBean.getData().setHid(hidList);
                            }
                        }

                    } catch (JSONException e) {
                        // A parse failure here is only logged. The display code below still runs
                        // with whatever starDetailBean holds at that point.
                        e.printStackTrace();
                    }

                    // Only Islive equal to 1 enables tvEProductZhibo. Any other value disables it
                    // and switches it to the noclick background with the write text color.
                    if (starDetailBean.getData().getIslive() == 1) {
                        tvEProductZhibo.setEnabled(true);
                        tvEProductZhibo.setBackgroundResource(R.drawable.drawer_item);
                        tvEProductZhibo.setTextColor(getResources().getColor(R.color.textcolor55));
                    } else {
                        tvEProductZhibo.setEnabled(false);
                        tvEProductZhibo.setBackgroundResource(R.drawable.noclick);
                        tvEProductZhibo.setTextColor(getResources().getColor(R.color.write));

                    }

                    // The other four tabs are always enabled on a successful response.
                    tvEProductXingxiangdaiyan.setEnabled(true);
                    tvEProductXiaoxiangzhaopian.setEnabled(true);
                    tvEProductShangyanhuodong.setEnabled(true);
                    tvEProductZimeiti.setEnabled(true);


                    tvStarlibraryName.setText(starDetailBean.getData().getNames());
                    // This records a Umeng "stardetail" event tagged with the star's name.
                    MobclickAgent.onEvent(StarDetail2Activity.this, "stardetail", starDetailBean.getData().getNames());
                    tvStarlibraryLiulan.setText(starDetailBean.getData().getClicks());
                    // Any non-zero Whethercollect counts as collected. When the star is not
                    // collected, the icon variant depends on isTouming.
                    if (starDetailBean.getData().getWhethercollect() != 0) {
                        isCollection = true;
                        ivStardetailCollect.setImageResource(R.drawable.collection_detail);

                    } else {
                        if (isTouming) {
                            ivStardetailCollect.setImageResource(R.drawable.collection_no_detail);
                        } else {
                            ivStardetailCollect.setImageResource(R.drawable.collection_no_a);
                        }
                        isCollection = false;
                    }

                    JSONObject imgListObject;
                    try {
                        // The response is parsed again because the Gson pass above skipped
                        // delegateimglist.
                        imgListObject = new JSONObject(response).getJSONObject("data");
                        if (imgListObject.has("delegateimglist")) {
                            String delegateimglist = imgListObject.getString("delegateimglist");
                            // getString returns the text "null" for a JSON null, so that case is
                            // filtered out along with empty and "[]".
                            if (!TextUtils.isEmpty(delegateimglist) && !"[]".equals(delegateimglist) && !"null".equals(delegateimglist)) {
                                // gson is the instance built in the branch above, so fields
                                // matching its exclusion rule are skipped here too.
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> delegateimgList = gson.fromJson(delegateimglist,
                                        new TypeToken<ArrayList<StarDetailBean.DataBean.DelegateimglistBean>>() {
                                        }.getType());
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> list1 = new ArrayList<>();
                                // The parsed list is copied into a new ArrayList before it is
                                // stored on the bean.
                                list1.addAll(delegateimgList);
                                starDetailBean.getData().setDelegateimglist(list1);
                            }
                        }


                        if (starDetailBean.getData().getDelegateimglist() != null) {
                            for (int i = 0; i < starDetailBean.getData().getDelegateimglist().size(); i++) {
                                // Image URLs are appended to list in server order. The banner
                                // pages and the blurred background both index into this same list.
                                list.add(starDetailBean.getData().getDelegateimglist().get(i).getImgurl());
                            }
                        }
                        if (list.size() != 0) {
                            // Activity.isDestroyed is only called above API 17, and lower levels
                            // rely on the null check alone. Glide refuses to start a load for a
                            // destroyed activity, which is why the check guards the call.
                            if (Build.VERSION.SDK_INT > 17) {
                                if (context != null && !context.isDestroyed()) {
                                    Glide.with(context)
                                            .load(list.get(0))
                                            .transform(new BlurTransformation(StarDetail2Activity.this, 100.0F))
                                            .placeholder(R.drawable.starlibrary)
                                            .error(R.drawable.starlibrary)
                                            .into(ivStardetailBannerBackground);
                                }
                            } else {
                                if (context != null) {
                                    Glide.with(context)
                                            .load(list.get(0))
                                            .transform(new BlurTransformation(StarDetail2Activity.this, 100.0F))
                                            .placeholder(R.drawable.starlibrary)
                                            .error(R.drawable.starlibrary)
                                            .into(ivStardetailBannerBackground);
                                }
                            }

                            // The blurred background follows the banner. Each selected page
                            // reloads it from list at the same position, so list must hold exactly
                            // the pages passed to setPages, in the same order.
                            mMZBannerView.addPageChangeListener(new ViewPager.OnPageChangeListener() {

                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    if (context != null && !context.isDestroyed()) {
                                        Glide.with(context)
                                                .load(list.get(position))
                                                .transform(new BlurTransformation(StarDetail2Activity.this, 100.0F))
                                                .placeholder(R.drawable.starlibrary)
                                                .error(R.drawable.starlibrary)
                                                .into(ivStardetailBannerBackground);
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                            // The pages are the URLs in list, and each page gets its own
                            // BannerViewHolder.
                            mMZBannerView.setPages(list, new MZHolderCreator<BannerViewHolder>() {
                                @Override
                                public BannerViewHolder createViewHolder() {
                                    return new BannerViewHolder();
                                }
                            });
                            // Auto-scrolling starts only when there is at least one image.
                            mMZBannerView.start();
                        }


                        // Prices are shown only when the stored IsLogin flag is true. Otherwise
                        // the block image is shown instead.
                        if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {

                            // An empty price means the price is worked out from the bean. Any
                            // other value is used as passed in.
                            if (TextUtils.isEmpty(price)) {

                                // Priceswitch must be 1 for any price to show. Any other value
                                // shows the block image.
                                int tag = starDetailBean.getData().getPriceswitch();
                                if (tag == 1) {
                                    // With enOrAr 2, the price shows only when starId equals the
                                    // stored BID.
                                    if (enOrAr == 2) {
                                        if (starId.equals(SpTools.getString(StarDetail2Activity.this, Constants.BID, ""))) {
                                            tvStarlibraryPrice.setVisibility(View.VISIBLE);
                                            tvStarlibraryBlock.setVisibility(View.GONE);
                                            // type picks the price field: 1 Noexclusive_C, 2
                                            // Mentors, 3 Exclusive_A, 4 Microblogs, 5 Livelink,
                                            // and anything else Exclusive_A. An empty or "0" value
                                            // shows the inquiry text. Any other value gets the
                                            // currency sign and unit, so "50" shows "￥ 50万".
                                            switch (type) {
                                                case 1:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) || "0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                    }
                                                    break;
                                                case 2:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getMentors()) || "0".equals(starDetailBean.getData().getMentors())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                    }
                                                    break;
                                                case 3:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                    }
                                                    break;
                                                case 4:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) || "0".equals(starDetailBean.getData().getMicroblogs())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                    }
                                                    break;
                                                case 5:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getLivelink()) || "0".equals(starDetailBean.getData().getLivelink())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                    }
                                                    break;
                                                default:
                                                    if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                    }
                                                    break;
                                            }
                                        } else {
                                            tvStarlibraryPrice.setVisibility(View.GONE);
                                            tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                        }
                                    } else if (enOrAr == 3) {
                                        tvStarlibraryPrice.setVisibility(View.GONE);
                                        tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                    } else {
                                        // For any other enOrAr, the outcome depends on the bid in
                                        // userinfo. A missing userinfo shows the block image.
                                        StarDetailBean.DataBean.UserinfoBean userinfo = starDetailBean.getData().getUserinfo();
                                        if (userinfo == null) {

                                            tvStarlibraryPrice.setVisibility(View.GONE);
                                            tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                        } else {
                                            // A bid that is non-empty and not "0" always makes the
                                            // price visible.
                                            if (userinfo != null && !TextUtils.isEmpty(userinfo.getBid()) && !"0".equals(userinfo.getBid())) {
                                                tvStarlibraryPrice.setVisibility(View.VISIBLE);
                                                tvStarlibraryBlock.setVisibility(View.GONE);
                                                // Rank 1 or 2 always shows the inquiry text,
                                                // whatever type is.
                                                if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                } else {
                                                    // This is the same type-to-field mapping as in the
                                                    // enOrAr 2 branch.
                                                    switch (type) {
                                                        case 1:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) || "0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                            }
                                                            break;
                                                        case 2:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getMentors()) || "0".equals(starDetailBean.getData().getMentors())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                            }
                                                            break;
                                                        case 3:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                            }
                                                            break;
                                                        case 4:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) || "0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                            }
                                                            break;
                                                        case 5:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getLivelink()) || "0".equals(starDetailBean.getData().getLivelink())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                            }
                                                            break;
                                                        default:
                                                            if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvStarlibraryPrice.setText("￥ 询价");
                                                            } else {
                                                                tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                            }
                                                            break;
                                                    }
                                                }
                                            } else {
                                                // Without a bid, only Tract_type 1 or 2 gets price
                                                // text, again with rank 1 or 2 forced to the inquiry
                                                // text. Every other Tract_type shows the block
                                                // image.
                                                if (starDetailBean.getData().getTract_type() == 1 || starDetailBean.getData().getTract_type() == 2) {
                                                    if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                        tvStarlibraryPrice.setText("￥ 询价");
                                                    } else {
                                                        // This is the same type-to-field mapping as above.
                                                        switch (type) {
                                                            case 1:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) || "0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                                }
                                                                break;
                                                            case 2:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getMentors()) || "0".equals(starDetailBean.getData().getMentors())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                                }
                                                                break;
                                                            case 3:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                                }
                                                                break;
                                                            case 4:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) || "0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                                }
                                                                break;
                                                            case 5:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getLivelink()) || "0".equals(starDetailBean.getData().getLivelink())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                                }
                                                                break;
                                                            default:
                                                                if (TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) || "0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvStarlibraryPrice.setText("￥ 询价");
                                                                } else {
                                                                    tvStarlibraryPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                                }
                                                                break;
                                                        }
                                                    }
                                                } else {
                                                    tvStarlibraryPrice.setVisibility(View.GONE);
                                                    tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    tvStarlibraryPrice.setVisibility(View.GONE);
                                    tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // "no" hides the price. Any other passed-in value is shown with
                                // the unit but without the currency sign, and "0" shows the
                                // inquiry text.
                                if ("no".equals(price)) {
                                    tvStarlibraryPrice.setVisibility(View.GONE);
                                    tvStarlibraryBlock.setVisibility(View.VISIBLE);
                                } else {
                                    tvStarlibraryPrice.setVisibility(View.VISIBLE);
                                    if (TextUtils.isEmpty(price) || "0".equals(price)) {
                                        tvStarlibraryPrice.setText("询价");
                                    } else {
                                        tvStarlibraryPrice.setText(price + "万");
                                    }

                                    tvStarlibraryBlock.setVisibility(View.GONE);
                                }


                            }
                        } else {
                            // When not logged in, the price is hidden and the block image is
                            // shown.
                            tvStarlibraryPrice.setVisibility(View.GONE);
                            tvStarlibraryBlock.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                    }

                } else {
                    // Any status other than "1" shows the same views as a failed request. It also
                    // resets the price view to the inquiry text and hides the block image.
                    rlStardetailLayout.setVisibility(View.GONE);
                    llBaseNo.setVisibility(View.VISIBLE);
                    tvBaseNo.setVisibility(View.VISIBLE);
                    ivMeiwang.setVisibility(View.VISIBLE);
                    tvMeiwang.setVisibility(View.VISIBLE);
                    tvBaseNoData.setVisibility(View.GONE);
                    ivNodata.setVisibility(View.GONE);
                    tvStarlibraryBlock.setVisibility(View.GONE);
                    tvStarlibraryPrice.setText("￥ 询价");
                    tvStarlibraryPrice.setVisibility(View.VISIBLE);
                }

            }
        }).post(UrlUtils.StarDetail, map);


    }


    /**
     * The class is static, so it holds no reference to the activity. Each holder owns one page
     * view. createView must run before onBind, which writes into the ImageView found there.
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        private ImageView mImageView;

        /**
         * Inflating with a null parent means the root layout_ attributes of banner_item are not
         * applied.
         */
        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // 数据绑定
            GlideUtils.setImageStarOvar3(context, data, mImageView);
        }
    }
}
