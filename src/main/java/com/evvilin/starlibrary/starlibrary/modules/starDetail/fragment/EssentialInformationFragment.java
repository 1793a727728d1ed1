/*
 * Fills a star's basic-information page, one TextView per attribute, showing a dash wherever a
 * value is missing. initData takes one of two paths: it formats a DataBean passed in the fragment
 * arguments, or, when none was passed, posts a detail request and builds the bean from the
 * response. The jobs, hid and delegateimglist parts of that response are parsed by hand rather
 * than by Gson. Whichever path runs, a second request for the star's works is then posted and
 * fills only the representative-works view, so the two callbacks never write the same view.
 * initData relies on starId and dataBean having been read from the arguments by initView.
 */
package com.evvilin.starlibrary.starlibrary.modules.starDetail.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarZuopin;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基本信息
 */
public class EssentialInformationFragment extends BaseFragment {

    /**
     * ButterKnife binds these to the views with the matching ids in the layout returned by
     * getLayoutId; each one receives either a formatted value or the dash placeholder.
     */
    @BindView(R.id.tv_essential_information_name)
    TextView tvEssentialInformationName;
    @BindView(R.id.tv_essential_information_bieming)
    TextView tvEssentialInformationBieming;
    @BindView(R.id.tv_essential_information_yingwenming)
    TextView tvEssentialInformationYingwenming;
    @BindView(R.id.tv_essential_information_gerenaihao)
    TextView tvEssentialInformationGerenaihao;
    @BindView(R.id.tv_essential_information_zhiye)
    TextView tvEssentialInformationZhiye;
    @BindView(R.id.tv_essential_information_daibiaozuopin)
    TextView tvEssentialInformationDaibiaozuopin;
    @BindView(R.id.tv_essential_information_minzu)
    TextView tvEssentialInformationMinzu;
    @BindView(R.id.tv_essential_information_xingzuo)
    TextView tvEssentialInformationXingzuo;
    @BindView(R.id.tv_essential_information_chushengriqi)
    TextView tvEssentialInformationChushengriqi;
    @BindView(R.id.tv_essential_information_chushengdi)
    TextView tvEssentialInformationChushengdi;
    @BindView(R.id.tv_essential_information_guoji)
    TextView tvEssentialInformationGuoji;
    @BindView(R.id.tv_essential_information_xuexing)
    TextView tvEssentialInformationXuexing;
    @BindView(R.id.tv_essential_information_shengao)
    TextView tvEssentialInformationShengao;
    @BindView(R.id.tv_essential_information_tizhong)
    TextView tvEssentialInformationTizhong;
    @BindView(R.id.tv_essential_information_biyeyuanxiao)
    TextView tvEssentialInformationBiyeyuanxiao;
    @BindView(R.id.tv_essential_information_hunyinzhuangkuang)
    TextView tvEssentialInformationHunyinzhuangkuang;
    @BindView(R.id.tv_essential_information_peiou)
    TextView tvEssentialInformationPeiou;
    @BindView(R.id.tv_essential_information_ziwopingjia)
    TextView tvEssentialInformationZiwopingjia;
    /**
     * Star id taken from the "id" argument; it is sent as "sid" in both requests.
     */
    private String starId;
    /**
     * Bean to display; it is null unless passed in the arguments, and after a successful detail
     * response it holds the parsed data, including hand-built job and hobby lists.
     */
    private StarDetailBean.DataBean dataBean;

    /**
     * Returns the layout resource whose view ids the BindView fields refer to.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_essential_information;
    }

    /**
     * Reads the arguments into the fields that initData uses; if the fragment has no arguments
     * bundle, getArguments() returns null and this call throws.
     */
    @Override
    public void initView() {
        super.initView();
        starId = getArguments().getString("id");
        // This argument is optional; when it is absent dataBean stays null, which makes initData
        // take the network path.
        dataBean = getArguments().getParcelable("data");
    }

    /**
     * Chooses between the cached bean and a detail request, then requests the works list in either
     * case.
     */
    @Override
    public void initData() {
        super.initData();
        // With no bean from the arguments, the detail is fetched and all views are filled inside
        // the response callback.
        if (dataBean == null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("sid", starId);
            // When no user id is stored, the literal fallback string 未登录 is sent as uid.
            map.put("uid", SpTools.getString(getActivity(), Constants.UserId, "未登录"));
            new BaseInternetRequest(getActivity(),
                    new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            String status = JsonUtil.getstatus(response);
                            if ("1".equals(status)) {
                                GsonBuilder gsonBuilder = new GsonBuilder();
                                // Gson skips every field whose name contains one of these four
                                // substrings, in any class of the bean tree, because the checks
                                // use contains and not exact names. jobs, hid and delegateimglist
                                // are filled by hand below; industrytype is left unset.
                                Gson gson = gsonBuilder.setExclusionStrategies(new ExclusionStrategy() {
                                    @Override
                                    public boolean shouldSkipField(FieldAttributes f) {
                                        return f.getName().contains("jobs") || f.getName().contains("hid")
                                                || f.getName().contains("delegateimglist") || f.getName().contains("industrytype");
                                    }

                                    @Override
                                    public boolean shouldSkipClass(Class<?> aClass) {
                                        return false;
                                    }
                                }).create();
                                StarDetailBean starDetailBean = gson.fromJson(response, StarDetailBean.class);
                                JSONObject object = null;
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    // getJSONObject throws JSONException when "data" is missing or
                                    // is not an object, and the catch block then skips all of the
                                    // hand parsing.
                                    object = jsonObject.getJSONObject("data");
                                    // getString gives the raw text of the value, and a JSON null
                                    // comes back as the string "null"; an empty array "[]" and a
                                    // null are both skipped, so the bean keeps no list.
                                    if (object.has("delegateimglist")) {
                                        String string1 = object.getString("delegateimglist");
                                        if (!TextUtils.isEmpty(string1)) {
                                            if (!"[]".equals(string1) && !"null".equals(string1)) {
                                                // A TypeToken is needed so Gson builds a list of
                                                // DelegateimglistBean rather than a list of generic
                                                // maps; the result is copied into an ArrayList to
                                                // match the setter.
                                                List<StarDetailBean.DataBean.DelegateimglistBean> list = gson.fromJson(string1, new TypeToken<ArrayList<StarDetailBean.DataBean.DelegateimglistBean>>() {
                                                }.getType());
                                                ArrayList<StarDetailBean.DataBean.DelegateimglistBean> alist = new ArrayList<>();
                                                alist.addAll(list);
                                                starDetailBean.getData().setDelegateimglist(alist);
                                            }
                                        }
                                    }
                                    // getString throws when "jobs" is missing, which jumps to the
                                    // catch block, so hid is then never parsed and the job and
                                    // hobby views keep their layout text.
                                    String jobs = object.getString("jobs");
                                    // Only object-shaped text is parsed; an empty value, an array
                                    // or other text shows a dash instead.
                                    if (!TextUtils.isEmpty(jobs) && jobs.trim().startsWith("{")) {
                                        JSONObject jsonObject1 = new JSONObject(jobs);
                                        // Keys are numeric strings such as "3" or "12".
                                        // Integer.parseInt throws NumberFormatException for a
                                        // non-numeric key, and the JSONException handler does not
                                        // catch that.
                                        Iterator<String> ite = jsonObject1.keys();
                                        List<Integer> id_ = new ArrayList<Integer>();
                                        while (ite.hasNext()) {
                                            id_.add(Integer.parseInt(ite.next()));
                                        }
                                        // Sorting the keys as numbers keeps the display order:
                                        // {"12":"B","3":"A"} gives ids [3, 12] and text "A，B",
                                        // where sorting them as strings would have put "12" first.
                                        Collections.sort(id_);
                                        List<String> jobList = new ArrayList<String>();
                                        StringBuilder stringBuilder = new StringBuilder();
                                        for (int i = 0; i < id_.size(); i++) {
                                            // The sorted int is turned back into the lookup key. A
                                            // key with a leading zero such as "03" would become
                                            // "3", and getString would then throw.
                                            String number = id_.get(i) + "";
                                            jobList.add(jsonObject1.getString(number));
                                            if (i == 0) {
                                                stringBuilder.append(jsonObject1.getString(number));
                                            } else {
                                                // Jobs are separated by a full-width comma, while
                                                // hobbies and works below use an ASCII comma.
                                                stringBuilder.append("，" + jsonObject1.getString(number));
                                            }
                                        }
                                        // The bean gets the same ordered list, so the cached-bean
                                        // path later builds the same text.
                                        starDetailBean.getData().setJobs(jobList);
                                        if (!TextUtils.isEmpty(stringBuilder.toString())) {
                                            tvEssentialInformationZhiye.setText(stringBuilder.toString());
                                        } else {
                                            tvEssentialInformationZhiye.setText("—");
                                        }
                                    } else {
                                        tvEssentialInformationZhiye.setText("—");
                                    }

                                    // Unlike jobs, any non-empty hid value is parsed as an object;
                                    // text such as "[]" or "null" makes the JSONObject constructor
                                    // throw, and the hobby view keeps its layout text.
                                    String hid = object.getString("hid");
                                    if (!TextUtils.isEmpty(hid)) {
                                        JSONObject hidLists = new JSONObject(hid);
                                        Iterator<String> hidite = hidLists.keys();
                                        List<Integer> hid_int = new ArrayList<Integer>();
                                        while (hidite.hasNext()) {
                                            hid_int.add(Integer.parseInt(hidite.next()));
                                        }
                                        // Hobbies are sorted by numeric key in the same way as
                                        // jobs, e.g. {"7":"Y","2":"X"} shows "X,Y".
                                        Collections.sort(hid_int);
                                        List<String> hobbyList = new ArrayList<String>();
                                        StringBuilder str = new StringBuilder();
                                        for (int i = 0; i < hid_int.size(); i++) {
                                            String number = hid_int.get(i) + "";
                                            hobbyList.add(hidLists.getString(number));
                                            if (i == 0) {
                                                str.append(hidLists.getString(number));
                                            } else {
                                                str.append("," + hidLists.getString(number));
                                            }
                                        }
                                        if (!TextUtils.isEmpty(str.toString())) {
                                            tvEssentialInformationGerenaihao.setText(str.toString());
                                        } else {
                                            tvEssentialInformationGerenaihao.setText("—");
                                        }
                                        starDetailBean.getData().setHid(hobbyList);
                                    } else {
                                        tvEssentialInformationGerenaihao.setText("—");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // The parsed bean replaces the field, so a later initData call
                                // takes the cached path with the hand-built lists. The formatting
                                // below mirrors that branch: an empty value shows a dash and some
                                // values get unit suffixes.
                                dataBean = starDetailBean.getData();
                                //基本信息
                                if (!TextUtils.isEmpty(dataBean.getNames())) {
                                    tvEssentialInformationName.setText(dataBean.getNames());
                                } else {
                                    tvEssentialInformationName.setText("—");
                                }
                                if (!TextUtils.isEmpty(dataBean.getEnname())) {
                                    tvEssentialInformationYingwenming.setText(dataBean.getEnname());
                                } else {
                                    tvEssentialInformationYingwenming.setText("—");
                                }
                                if (!TextUtils.isEmpty(dataBean.getOldname())) {
                                    tvEssentialInformationBieming.setText(dataBean.getOldname());
                                } else {
                                    tvEssentialInformationBieming.setText("—");
                                }
                                if (!TextUtils.isEmpty(dataBean.getNation())) {
                                    tvEssentialInformationMinzu.setText(dataBean.getNation());
                                } else {
                                    tvEssentialInformationMinzu.setText("—");
                                }
                                if (!TextUtils.isEmpty(dataBean.getAstr())) {
                                    tvEssentialInformationXingzuo.setText(dataBean.getAstr());
                                } else {
                                    tvEssentialInformationXingzuo.setText("—");
                                }
                                // A height of "0" counts as missing; "175" is shown as "175cm".
                                if (TextUtils.isEmpty(dataBean.getHeight()) || "0".equals(dataBean.getHeight())) {
                                    tvEssentialInformationShengao.setText("—");
                                } else {
                                    tvEssentialInformationShengao.setText(dataBean.getHeight() + "cm");
                                }
                                if (TextUtils.isEmpty(dataBean.getCountry())) {
                                    tvEssentialInformationGuoji.setText("—");
                                } else {
                                    tvEssentialInformationGuoji.setText(dataBean.getCountry());
                                }
                                // The birthdate is in seconds and is scaled to milliseconds for
                                // TimeUtil, e.g. 1 becomes 1000 ms. There is no empty check, so 0
                                // is formatted rather than replaced by a dash.
                                tvEssentialInformationChushengriqi.setText(TimeUtil.getDateTimeFromMilliseconds(Long.valueOf(dataBean.getBirthdate() * 1000L)));
                                if (TextUtils.isEmpty(dataBean.getBlood())) {
                                    tvEssentialInformationXuexing.setText("—");
                                } else {
                                    // The blood type gets a 型 suffix, e.g. "A" shows "A型".
                                    tvEssentialInformationXuexing.setText(dataBean.getBlood()+"型");
                                }
                                // A weight of "0" counts as missing; "60" is shown as "60kg".
                                if (TextUtils.isEmpty(dataBean.getWeight()) || "0".equals(dataBean.getWeight())) {
                                    tvEssentialInformationTizhong.setText("—");
                                } else {
                                    tvEssentialInformationTizhong.setText(dataBean.getWeight() + "kg");
                                }
                                if (TextUtils.isEmpty(dataBean.getGraduinst())) {
                                    tvEssentialInformationBiyeyuanxiao.setText("—");
                                } else {
                                    tvEssentialInformationBiyeyuanxiao.setText(dataBean.getGraduinst());
                                }
                                if (TextUtils.isEmpty(dataBean.getAreainfo_val())) {
                                    tvEssentialInformationChushengdi.setText("—");
                                } else {
                                    tvEssentialInformationChushengdi.setText(dataBean.getAreainfo_val());
                                }
                                // Codes 1 to 3 map to unmarried, married without children and
                                // married with children; 0 and any other code show a dash.
                                switch (dataBean.getMarriage()) {
                                    case 1:
                                        tvEssentialInformationHunyinzhuangkuang.setText("未婚");
                                        break;
                                    case 2:
                                        tvEssentialInformationHunyinzhuangkuang.setText("已婚未育");
                                        break;
                                    case 3:
                                        tvEssentialInformationHunyinzhuangkuang.setText("已婚已育");
                                        break;
                                    default:
                                        tvEssentialInformationHunyinzhuangkuang.setText("—");
                                        break;
                                }
                                if (TextUtils.isEmpty(dataBean.getMate())) {
                                    tvEssentialInformationPeiou.setText("—");
                                } else {
                                    tvEssentialInformationPeiou.setText(dataBean.getMate());
                                }
                                if (!TextUtils.isEmpty(dataBean.getSelfass())) {
                                    tvEssentialInformationZiwopingjia.setText(dataBean.getSelfass());
                                } else {
                                    tvEssentialInformationZiwopingjia.setText("—");
                                }
                            }
                        }

                        // Request failures are ignored, and the views keep their layout text.
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }
                    }, null).post(UrlUtils.StarDetail, map, getActivity());
        } else {
            // Cached-bean path with the same per-field rules as the network callback, so any
            // change to one branch must also be made in the other.
            if (!TextUtils.isEmpty(dataBean.getNames())) {
                tvEssentialInformationName.setText(dataBean.getNames());
            } else {
                tvEssentialInformationName.setText("—");
            }
            if (!TextUtils.isEmpty(dataBean.getEnname())) {
                tvEssentialInformationYingwenming.setText(dataBean.getEnname());
            } else {
                tvEssentialInformationYingwenming.setText("—");
            }
            if (!TextUtils.isEmpty(dataBean.getOldname())) {
                tvEssentialInformationBieming.setText(dataBean.getOldname());
            } else {
                tvEssentialInformationBieming.setText("—");
            }
            if (!TextUtils.isEmpty(dataBean.getNation())) {
                tvEssentialInformationMinzu.setText(dataBean.getNation());
            } else {
                tvEssentialInformationMinzu.setText("—");
            }
            if (!TextUtils.isEmpty(dataBean.getAstr())) {
                tvEssentialInformationXingzuo.setText(dataBean.getAstr());
            } else {
                tvEssentialInformationXingzuo.setText("—");
            }
            if (TextUtils.isEmpty(dataBean.getHeight()) || "0".equals(dataBean.getHeight())) {
                tvEssentialInformationShengao.setText("—");
            } else {
                tvEssentialInformationShengao.setText(dataBean.getHeight() + "cm");
            }
            if (TextUtils.isEmpty(dataBean.getCountry())) {
                tvEssentialInformationGuoji.setText("—");
            } else {
                tvEssentialInformationGuoji.setText(dataBean.getCountry());
            }
            // Same seconds-to-milliseconds scaling as the network path; a 0 birthdate is still
            // formatted.
            tvEssentialInformationChushengriqi.setText(TimeUtil.getDateTimeFromMilliseconds(Long.valueOf(dataBean.getBirthdate() * 1000L)));
            if (TextUtils.isEmpty(dataBean.getBlood())) {
                tvEssentialInformationXuexing.setText("—");
            } else {
                tvEssentialInformationXuexing.setText(dataBean.getBlood()+"型");
            }
            if (TextUtils.isEmpty(dataBean.getWeight()) || "0".equals(dataBean.getWeight())) {
                tvEssentialInformationTizhong.setText("—");
            } else {
                tvEssentialInformationTizhong.setText(dataBean.getWeight() + "kg");
            }
            if (TextUtils.isEmpty(dataBean.getGraduinst())) {
                tvEssentialInformationBiyeyuanxiao.setText("—");
            } else {
                tvEssentialInformationBiyeyuanxiao.setText(dataBean.getGraduinst());
            }
            if (TextUtils.isEmpty(dataBean.getAreainfo_val())) {
                tvEssentialInformationChushengdi.setText("—");
            } else {
                tvEssentialInformationChushengdi.setText(dataBean.getAreainfo_val());
            }
            // Same marriage code table as the network path; unknown codes show a dash.
            switch (dataBean.getMarriage()) {
                case 1:
                    tvEssentialInformationHunyinzhuangkuang.setText("未婚");
                    break;
                case 2:
                    tvEssentialInformationHunyinzhuangkuang.setText("已婚未育");
                    break;
                case 3:
                    tvEssentialInformationHunyinzhuangkuang.setText("已婚已育");
                    break;
                default:
                    tvEssentialInformationHunyinzhuangkuang.setText("—");
                    break;
            }
            if (TextUtils.isEmpty(dataBean.getMate())) {
                tvEssentialInformationPeiou.setText("—");
            } else {
                tvEssentialInformationPeiou.setText(dataBean.getMate());
            }
            if (!TextUtils.isEmpty(dataBean.getSelfass())) {
                tvEssentialInformationZiwopingjia.setText(dataBean.getSelfass());
            } else {
                tvEssentialInformationZiwopingjia.setText("—");
            }

            // The list is already in key order when it came from the network path; it is joined
            // with the full-width comma, and an empty list leaves the builder empty and shows a
            // dash.
            if (dataBean.getJobs() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < dataBean.getJobs().size(); i++) {
                    if (i == 0) {
                        stringBuilder.append(dataBean.getJobs().get(i));
                    } else {
                        stringBuilder.append("，" + dataBean.getJobs().get(i));
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    tvEssentialInformationZhiye.setText(stringBuilder.toString());
                } else {
                    tvEssentialInformationZhiye.setText("—");
                }
            } else {
                tvEssentialInformationZhiye.setText("—");
            }

            // Hobbies are joined with an ASCII comma; both a null list and an empty list show a
            // dash.
            StringBuilder stringBuilder = new StringBuilder();
            if (dataBean.getHid() != null) {
                for (int i = 0; i < dataBean.getHid().size(); i++) {
                    if (i == 0) {
                        stringBuilder.append(dataBean.getHid().get(i));
                    } else {
                        stringBuilder.append("," + dataBean.getHid().get(i));
                    }
                }
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    tvEssentialInformationGerenaihao.setText(stringBuilder.toString());
                } else {
                    tvEssentialInformationGerenaihao.setText("—");
                }
            } else {
                tvEssentialInformationGerenaihao.setText("—");
            }

        }

        // Runs after either branch, so the works view is requested even when the detail came from
        // the arguments; the parameters are fixed strings sent with the star id.
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("sid", starId);
        map1.put("showrow", "1000");
        map1.put("types", "1,2,4");
        map1.put("isrep", "1");
        // This request runs alongside the detail request, and its callback only writes the works
        // view, so the order in which the two responses arrive does not matter.
        new BaseInternetRequest(getActivity(),
                new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        // Only status "1" is handled. A missing inner data list makes addAll
                        // throw, because starZuopin.getData().getData() is not null-checked.
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            Gson gson = new Gson();
                            StarZuopin starZuopin = gson.fromJson(response, StarZuopin.class);
                            List<StarZuopin.DataBeanX.DataBean> list = new ArrayList<>();
                            list.addAll(starZuopin.getData().getData());
                            // Work names are joined with ASCII commas, e.g. names P and Q give
                            // "P,Q"; an empty list sets empty text rather than the dash used
                            // elsewhere.
                            StringBuilder stringBuilder = new StringBuilder();
                            for (int i = 0; i < list.size(); i++) {
                                if (i == 0) {
                                    stringBuilder.append(list.get(i).getNames());
                                } else {
                                    stringBuilder.append("," + list.get(i).getNames());
                                }
                            }
                            tvEssentialInformationDaibiaozuopin.setText(stringBuilder.toString());
                        }
                    }

                    // Failures are ignored, and the works view keeps its layout text.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                }, null).post(UrlUtils.StarZuopinList, map1, getActivity());
    }

    /**
     * No listeners are added beyond what the superclass sets up.
     */
    @Override
    public void initLisetner() {
        super.initLisetner();
    }

    /**
     * Clicks go only to the superclass handler; this fragment handles none of its own.
     */
    @Override
    public void setClick(View view) {
        super.setClick(view);
    }
}
