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
 * Detail screen for one star, loaded by starId. It receives item clicks from the industry grid
 * adapter.
 */
public class StarDetail3Activity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {


    /**
     * Sent as sid, and compared with the stored BID when deciding whether to show the price.
     */
    private String starId;
    private Activity context;
    private boolean isTouming = true;

    private MyGridLayoutManager myGridLayoutManagerzhiye;

    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    private List<String> list;

    /**
     * Posts sid and uid to UrlUtils.StarDetail and fills the screen from the reply in the
     * callbacks below.
     */
    @Override
    public void initData() {
        super.initData();
        Map<String, String> params = new HashMap<String, String>();
        params.put("sid", starId);
        // Without a stored user id, the literal text 未登录 is sent as uid.
        params.put("uid", SpTools.getString(StarDetail3Activity.this, Constants.UserId, "未登录"));
        new BaseInternetRequest(StarDetail3Activity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On network failure this hides the detail layout, shows the ivMeiwang and
                // tvMeiwang pair, and hides the no-data pair.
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
                // Only status "1" is treated as success. Any other value takes the failure branch
                // at the end.
                if ("1".equals(JsonUtil.getstatus(response))) {
                    // Success hides the failure container and shows the back button. It does not
                    // change rlDetailLayout's visibility.
                    rlDetailBack.setVisibility(View.VISIBLE);
                    llBaseNo.setVisibility(View.GONE);

                    Gson gson = null;
                    try {
                        JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                        // getString returns the JSON text of a nested value, which is why an empty
                        // array is matched as the literal "[]". The same test is repeated after
                        // fromJson, and both tests must stay in step.
                        String industrytype = jsonObject.getString("industrytype");
                        if (TextUtils.isEmpty(industrytype) || "[]".equals(industrytype)) {
                            // Fields are matched by substring of their name. Any field whose name
                            // merely contains jobs, hid, delegateimglist or industrytype is left
                            // unset too. These fields are filled by hand further down.
                            // industrytype is also skipped here because its value is empty or "[]"
                            // and this branch never reads it again.
                            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    // filter by name
                                    return (f.getName().contains("jobs")) || (f.getName().contains("hid")) || (f.getName().contains("delegateimglist")) || (f.getName().contains("industrytype"));
                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            }).create();
                        } else {
                            // Same rules as above, but industrytype is bound by Gson. The loops
                            // below attach children to its represent, portraiture and other lists.
                            gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
                                @Override
                                public boolean shouldSkipField(FieldAttributes f) {
                                    // filter by name
                                    return (f.getName().contains("jobs")) || (f.getName().contains("hid")) || (f.getName().contains("delegateimglist"));
                                }

                                @Override
                                public boolean shouldSkipClass(Class<?> clazz) {
                                    return false;
                                }
                            }).create();
                        }
                        // Gson reads the whole response, not only data, so StarDetailBean mirrors
                        // the top-level envelope and the payload sits under getData().
                        starDetailBean = gson.fromJson(response, StarDetailBean.class);
                        // industry, job and tag sections are only parsed when industrytype has content
                        if (!TextUtils.isEmpty(industrytype) && !"[]".equals(industrytype)) {
                            JSONObject jsonObject1 = jsonObject.getJSONObject("industrytype");
                            JSONArray rows = jsonObject1.getJSONArray("represent");
                            for (int i = 0; i < rows.length(); i++) {
                                String child = rows.getJSONObject(i).getString("child");
                                // An empty or "[]" child leaves that row's child as Gson bound it.
                                if (TextUtils.isEmpty(child) || "[]".equals(child)) {
                                } else {
                                    // The child text is itself a JSON object whose keys are
                                    // numbers and whose values are single child entries.
                                    JSONObject jsonObject2 = new JSONObject(child);
                                    // 将key放入list，并排序
                                    Iterator<String> iterator = jsonObject2.keys();
                                    List<Integer> key = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        // Keys must be numeric strings. A non-numeric key throws
                                        // NumberFormatException, which the JSONException catch
                                        // below does not handle.
                                        key.add(Integer.parseInt(iterator.next()));
                                    }
                                    // Sorting as integers keeps numeric order: keys "10", "2", "1"
                                    // give 1, 2, 10. A string sort would give 1, 10, 2, and
                                    // JSONObject.keys() promises no order at all.
                                    Collections.sort(key);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent> representBeanList = new ArrayList<>();
                                    for (int j = 0; j < key.size(); j++) {
                                        // The key is rebuilt from the parsed int, so keys must be
                                        // written in plain form. A key written "01" parses to 1,
                                        // is looked up as "1" and throws JSONException.
                                        StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent representBean = gson.fromJson(jsonObject2.getString(key.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.RepresentBean.ChildBeanPresent.class);
                                        representBeanList.add(representBean);
                                    }
                                    // Index i addresses the same element in the bean's list and in
                                    // the raw array, since both were read from the same JSON
                                    // array.
                                    starDetailBean.getData().getIndustrytype().getRepresent().get(i).setChild(representBeanList);
                                }
                            }


                            JSONArray rows1 = jsonObject1.getJSONArray("portraiture");
                            for (int i = 0; i < rows1.length(); i++) {
                                String child = rows1.getJSONObject(i).getString("child");
                                if (TextUtils.isEmpty(child) || "[]".equals(child)) {

                                } else {
                                    JSONObject jsonObject2 = new JSONObject(child);
                                    // 将key放入list，并排序
                                    Iterator<String> iterator = jsonObject2.keys();
                                    List<Integer> key = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        key.add(Integer.parseInt(iterator.next()));
                                    }
                                    Collections.sort(key);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture> portraitureBeanList = new ArrayList<>();
                                    for (int j = 0; j < key.size(); j++) {
                                        StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture portraitureBean = gson.fromJson(jsonObject2.getString(key.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean.ChildBeanPortraiture.class);
                                        portraitureBeanList.add(portraitureBean);

                                    }
                                    starDetailBean.getData().getIndustrytype().getPortraiture().get(i).setChild(portraitureBeanList);

                                }
                            }


                            JSONArray rows2 = jsonObject1.getJSONArray("other");
                            for (int i = 0; i < rows2.length(); i++) {
                                String child = rows2.getJSONObject(i).getString("child");
                                if (TextUtils.isEmpty(child) || "[]".equals(child)) {

                                } else {
                                    JSONObject jsonObject2 = new JSONObject(child);
                                    // 将key放入list，并排序
                                    Iterator<String> iterator = jsonObject2.keys();
                                    List<Integer> key = new ArrayList<>();
                                    while (iterator.hasNext()) {
                                        key.add(Integer.parseInt(iterator.next()));
                                    }
                                    Collections.sort(key);
                                    List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther> otherBeanList = new ArrayList<>();
                                    for (int j = 0; j < key.size(); j++) {
                                        StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther otherBean = gson.fromJson(jsonObject2.getString(key.get(j) + ""), StarDetailBean.DataBean.IndustrytypeBean.OtherBean.ChildBeanOther.class);
                                        otherBeanList.add(otherBean);
                                    }
                                    starDetailBean.getData().getIndustrytype().getOther().get(i).setChild(otherBeanList);

                                }
                            }


                            // These lists are appended to and not cleared here, so running
                            // initData again adds the same rows a second time.
                            hangyeOtherList1.addAll(starDetailBean.getData().getIndustrytype().getOther());
                            hangyePortraitureList1.addAll(starDetailBean.getData().getIndustrytype().getPortraiture());
                            hangyeRepresentList1.addAll(starDetailBean.getData().getIndustrytype().getRepresent());


                            String jobs = jsonObject.getString("jobs");
                            // Only emptiness is tested here. A jobs value of "[]" reaches new
                            // JSONObject and throws JSONException, which skips the hid step and
                            // lands in the catch below.
                            if (!TextUtils.isEmpty(jobs)) {
                                JSONObject jsonObject2 = new JSONObject(jobs);
                                // 将key放入list，并排序
                                Iterator<String> iterator = jsonObject2.keys();
                                List<Integer> key = new ArrayList<>();
                                while (iterator.hasNext()) {
                                    key.add(Integer.parseInt(iterator.next()));
                                }
                                Collections.sort(key);
                                List<String> stringList = new ArrayList<>();
                                StringBuilder stringBuffer = new StringBuilder();
                                for (int i = 0; i < key.size(); i++) {
                                    String s = key.get(i) + "";
                                    stringList.add(jsonObject2.getString(s));
                                    if (i == 0) {
                                        stringBuffer.append(jsonObject2.getString(s));
                                    } else {
                                        stringBuffer.append("，" + jsonObject2.getString(s));
                                    }

                                }
                                // Jobs are stored in ascending key order.
                                starDetailBean.getData().setJobs(stringList);
                            }
                            String hid = jsonObject.getString("hid");
                            if (!TextUtils.isEmpty(hid)) {
                                JSONObject jsonObject3 = new JSONObject(hid);
                                // 将key放入list，并排序
                                Iterator<String> iterator1 = jsonObject3.keys();
                                List<Integer> key1 = new ArrayList<>();
                                while (iterator1.hasNext()) {
                                    key1.add(Integer.parseInt(iterator1.next()));
                                }
                                Collections.sort(key1);
                                List<String> stringList1 = new ArrayList<>();
                                StringBuilder stringBuffer = new StringBuilder();
                                for (int i = 0; i < key1.size(); i++) {
                                    String s = key1.get(i) + "";
                                    stringList1.add(jsonObject3.getString(s));
                                    if (i == 0) {
                                        stringBuffer.append(jsonObject3.getString(s));
                                    } else {
                                        stringBuffer.append(" " + jsonObject3.getString(s));
                                    }
                                }
                                // Hid entries are stored in ascending key order, the same way as
                                // jobs.
                                starDetailBean.getData().setHid(stringList1);
                            }
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    // The four section tabs are enabled only once a status-"1" reply arrives.
                    tvDetailXingxiangdaiyan.setEnabled(true);
                    tvDetailXiaoxiangzhaopian.setEnabled(true);
                    tvDetailShangyanhuodong.setEnabled(true);
                    tvDetailZimeiti.setEnabled(true);
                    tvDetailName.setText(starDetailBean.getData().getNames());
                    // Umeng event "stardetail", labelled with the star's name.
                    MobclickAgent.onEvent(StarDetail3Activity.this, "stardetail", starDetailBean.getData().getNames());
                    tvDetailLiulanliang.setText(starDetailBean.getData().getClicks());
                    // Any nonzero whethercollect counts as collected. The not-collected image is
                    // the same whichever value isTouming has.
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
                        // The response is parsed a second time, so this block runs even when the
                        // first block stopped partway.
                        JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                        if (jsonObject.has("delegateimglist")) {
                            String delegateimglist = jsonObject.getString("delegateimglist");
                            // The literal "null" is also excluded, since getString turns a JSON
                            // null into that text.
                            if (!TextUtils.isEmpty(delegateimglist) && !"[]".equals(delegateimglist) && !"null".equals(delegateimglist)) {
                                // The Gson built above is reused, so its name-based skipping also
                                // applies to DelegateimglistBean fields.
                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> delegateimglistBeans = gson.fromJson(delegateimglist, new TypeToken<ArrayList<StarDetailBean.DataBean.DelegateimglistBean>>() {
                                }.getType());

                                List<StarDetailBean.DataBean.DelegateimglistBean> list = new ArrayList<>();
                                list.addAll(delegateimglistBeans);
                                starDetailBean.getData().setDelegateimglist(list);

                            }
                        }
                        // Gson skipped delegateimglist, so this value is whatever the bean holds
                        // by default unless it was set just above.
                        if (starDetailBean.getData().getDelegateimglist() != null) {
                            for (int i = 0; i < starDetailBean.getData().getDelegateimglist().size(); i++) {
                                // The local list declared above exists only inside its if block,
                                // so this list is the activity's field. Image URLs are appended to
                                // it and nothing here clears it, so each call adds to what earlier
                                // calls left.
                                list.add(starDetailBean.getData().getDelegateimglist().get(i).getImgurl());
                            }
                        }

                        // Only the first image becomes the header photo. With no images, the photo
                        // view is left untouched.
                        if (list.size() != 0) {
                            GlideUtils.setImageDeNO(context, list.get(0), ivDetailPhoto);
                        }

                        // The span count is the item count divided by 10, rounded up: 23 items
                        // give 3, 20 give 2, and an empty list gives 0.
                        myGridLayoutManagerzhiye = new MyGridLayoutManager(StarDetail3Activity.this,
                                hangyeOtherList1.size() % 10 == 0 ?
                                        hangyeOtherList1.size() / 10 :
                                        hangyeOtherList1.size() / 10 + 1);
                        rvDetailShiyonghangye.setLayoutManager(myGridLayoutManagerzhiye);
                        myGridLayoutManagerzhiye.setOrientation(RecyclerView.HORIZONTAL);
                        // dengjiType is reset to 1 each time a reply is shown.
                        dengjiType = 1;
                        // Every run of this block adds another decoration to the same
                        // RecyclerView.
                        rvDetailShiyonghangye.addItemDecoration(new GridDividerItemDecoration2((int) getResources().getDimension(R.dimen.dp_18),
                                (int) getResources().getDimension(R.dimen.dp_13), getResources().getColor(R.color.write)));
                        // hangyetype 1 matches the adapter being given only the other list. The
                        // remaining list slots are passed as null.
                        hangyetype = 1;
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);

                        // Logged-out users always get the price image instead of the text. When
                        // logged in, a non-empty price field decides alone, and the bean's price
                        // fields are used only when it is empty.
                        if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                            if (TextUtils.isEmpty(price)) {
                                // Bean prices need priceswitch 1. Any other value shows the image
                                // instead of the text.
                                if (starDetailBean.getData().getPriceswitch() == 1) {
                                    // enOrAr 2 shows the price only when starId equals the stored
                                    // BID. enOrAr 3 always hides it. Any other value depends on
                                    // the user info below.
                                    if (enOrAr == 2) {
                                        if (starId.equals(SpTools.getString(StarDetail3Activity.this, Constants.BID, ""))) {
                                            tvDetailPrice.setVisibility(View.VISIBLE);
                                            ivDetailPrice.setVisibility(View.GONE);
                                            // type picks the price field: 1 Noexclusive_C, 2
                                            // Mentors, 3 Exclusive_A, 4 Microblogs, 5 Livelink,
                                            // anything else Exclusive_A. An empty or "0" value
                                            // shows "￥ 询价", and "12" shows "￥ 12万". The same
                                            // mapping appears twice more below, and all three
                                            // copies must match.
                                            switch (type) {
                                                case 1:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                case 2:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                case 3:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                case 4:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                case 5:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                                default:
                                                    if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                        tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                    } else {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    }
                                                    break;
                                            }
                                        } else {
                                            tvDetailPrice.setVisibility(View.GONE);
                                            ivDetailPrice.setVisibility(View.VISIBLE);
                                        }
                                    } else if (enOrAr == 3) {
                                        tvDetailPrice.setVisibility(View.GONE);
                                        ivDetailPrice.setVisibility(View.VISIBLE);
                                    } else {
                                        StarDetailBean.DataBean.UserinfoBean userinfo = starDetailBean.getData().getUserinfo();
                                        if (userinfo == null) {
                                            tvDetailPrice.setVisibility(View.GONE);
                                            ivDetailPrice.setVisibility(View.VISIBLE);
                                        } else {
                                            // A non-empty bid other than "0" shows the price text.
                                            // Rank 1 or 2 always shows "￥ 询价" whatever the type.
                                            if (!TextUtils.isEmpty(userinfo.getBid()) && !"0".equals(userinfo.getBid())) {
                                                tvDetailPrice.setVisibility(View.VISIBLE);
                                                ivDetailPrice.setVisibility(View.GONE);
                                                if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                    tvDetailPrice.setText("￥ 询价");
                                                } else {
                                                    switch (type) {
                                                        case 1:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 2:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 3:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 4:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        case 5:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                        default:
                                                            if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                            } else {
                                                                tvDetailPrice.setText("￥ 询价");
                                                            }
                                                            break;
                                                    }
                                                }
                                            } else {
                                                // Without a bid, only tract_type 1 or 2 sets a price
                                                // text. This branch does not change visibility, so
                                                // the text appears only if tvDetailPrice was already
                                                // visible.
                                                if (starDetailBean.getData().getTract_type() == 1 || starDetailBean.getData().getTract_type() == 2) {
                                                    if (starDetailBean.getData().getRank() == 1 || starDetailBean.getData().getRank() == 2) {
                                                        tvDetailPrice.setText("￥ 询价");
                                                    } else {
                                                        switch (type) {
                                                            case 1:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getNoexclusive_C()) && !"0".equals(starDetailBean.getData().getNoexclusive_C())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getNoexclusive_C() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 2:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getMentors()) && !"0".equals(starDetailBean.getData().getMentors())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getMentors() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 3:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 4:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getMicroblogs()) && !"0".equals(starDetailBean.getData().getMicroblogs())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getMicroblogs() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            case 5:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getLivelink()) && !"0".equals(starDetailBean.getData().getLivelink())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getLivelink() + "万");
                                                                } else {
                                                                    tvDetailPrice.setText("￥ 询价");
                                                                }
                                                                break;
                                                            default:
                                                                if (!TextUtils.isEmpty(starDetailBean.getData().getExclusive_A()) && !"0".equals(starDetailBean.getData().getExclusive_A())) {
                                                                    tvDetailPrice.setText("￥ " + starDetailBean.getData().getExclusive_A() + "万");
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
                                            }
                                        }
                                    }
                                } else {
                                    tvDetailPrice.setVisibility(View.GONE);
                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // "no" hides the text. "0" shows "询价", and any other value is
                                // shown with 万 appended, without the ￥ prefix used in the other
                                // branches.
                                if ("no".equals(price)) {
                                    tvDetailPrice.setVisibility(View.GONE);
                                    ivDetailPrice.setVisibility(View.VISIBLE);
                                } else {
                                    tvDetailPrice.setVisibility(View.VISIBLE);
                                    if (!TextUtils.isEmpty(price) && !"0".equals(price)) {
                                        tvDetailPrice.setText(price + "万");
                                    } else {
                                        tvDetailPrice.setText("询价");
                                    }
                                    ivDetailPrice.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            tvDetailPrice.setVisibility(View.GONE);
                            ivDetailPrice.setVisibility(View.VISIBLE);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A status other than "1" shows the same failure views as onError and also
                    // forces a visible "￥ 询价".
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
        }).post(UrlUtils.StarDetail, params);


    }


    private StarDetailBean starDetailBean;
    private String price;
    /**
     * enOrAr and type drive the price rules in initData. The values handled there are 2 and 3 for
     * enOrAr and 1 to 5 for type.
     */
    private int hangyetype,enOrAr;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private int dengjiType = 1;
    private int type;
    private boolean isCollection;


    @BindView(R.id.rl_detail_back)
    RelativeLayout rlDetailBack;
    @BindView(R.id.tv_detail_syhy_reset)
    TextView tvDetailSyhyReset;
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong;
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    @BindView(R.id.tv_detail_cplx_reset)
    TextView tvDetailCplxReset;
    @BindView(R.id.iv_detail_photo)
    ImageView ivDetailPhoto;
    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_liulanliang)
    TextView tvDetailLiulanliang;
    @BindView(R.id.tv_detail_price)
    TextView tvDetailPrice;
    @BindView(R.id.ll_detail_collect)
    LinearLayout llDetailCollect;
    @BindView(R.id.iv_detail_collect)
    ImageView ivDetailCollect;
    @BindView(R.id.iv_detail_price)
    ImageView ivDetailPrice;
    @BindView(R.id.rlDetailLayout)
    CoordinatorLayout rlDetailLayout;
    @BindView(R.id.tv_base_no_data)
    TextView tvBaseNoData;
    @BindView(R.id.iv_nodata)
    ImageView ivNodata;
    @BindView(R.id.iv_meiwang)
    ImageView ivMeiwang;
    @BindView(R.id.tv_base_no)
    TextView tvBaseNo;
    @BindView(R.id.tv_meiwang)
    TextView tvMeiwang;
    @BindView(R.id.ll_base_no)
    LinearLayout llBaseNo;


    /**
     * All eight views share the activity as click listener, so one handler receives every click
     * and must tell them apart by view.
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
    }


}
