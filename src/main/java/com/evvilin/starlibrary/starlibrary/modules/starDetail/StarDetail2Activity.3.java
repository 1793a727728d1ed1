package com.evvilin.starlibrary.starlibrary.modules.starDetail;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.kefu.KfStartHelper;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity.MyCertificationEnActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.activity.OrderSettlementActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangyeAdapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import com.evvilin.starlibrary.starlibrary.view.DragFloatActionButton;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

// Handles the click events of the star detail screen: collecting or uncollecting the star,
// opening product and industry pages after a login check, and starting the order settlement flow.
public class StarDetail2Activity extends BaseActivity implements StarDetailHangyeAdapter.MyItemClickListener {

    @BindView(R.id.tv_detail_shiyonghangye)
    TextView tvDetailShiyonghangye;
    @BindView(R.id.iv_stardetail_collect)
    ImageView ivStardetailCollect;
    @BindView(R.id.iv_kefu_icon)
    DragFloatActionButton iv_kefu_icon;

    /**
     * Sent as pid in the collect requests and as starId to the order screen.
     */
    private String starId;
    /**
     * Mirrors the server's collection state. It is updated only after a successful request.
     */
    private boolean isCollection;
    private int enOrAr;
    /**
     * Three industry levels. At checkout the deepest non-empty iid is used, together with the
     * values and indu_types of that same level.
     */
    private String iid1;
    private String iid2;
    private String iid3;
    private int indu_types1;
    private int indu_types2;
    private int indu_types3;
    private String values1;
    private String values2;
    private String values3;

    /**
     * Detail data for this star. The industry and purchase actions read its data without a null
     * check on the bean itself.
     */
    private StarDetailBean starDetailBean;

    //形象代言
    private int xxdypingmianpaishecishu;
    private int xxdyyingshipaishecishu;
    private int xxdyhuodongjiabin;
    private int xxdyshiyongshichang;

    //肖像照片
    private int xxzpshiyngshichang;

    //商演活动
    private int syhdhuodongjiabin;
    private int syhdzhibohuodong;
    private int syhdyanchangjiabin;

    //直播
    private int zhiboleixing;

    /**
     * Passed to the order screen unchanged under the same key names.
     */
    private int syhdgequshuliang1;
    private int syhdgequshuliang2;
    private int syhdgequshuliang3;
    private int syhdbiaoyanjiabin;
    private int syhdjiemushuliang1;
    private int syhdjiemushuliang2;
    private int syhdjiemushuliang3;

    //微博
    private int zmtweibozhifa;
    private int zmtweibozhuanfa;


    //选择的产品类型
    private boolean isXingxiangdaiyan;
    private boolean isShangyanhuodong;
    private boolean isXiaoxiangzhaopian;
    private boolean isZimeiti;
    private boolean isZhibo;


    private KfStartHelper helper;

    /**
     * Starts true, so the uncollected icon is collection_no_detail until something changes it.
     */
    private boolean isTouming = true;

    @Override
    public void setOnClick(View v) {
        // The base class handles the click first, then the cases below run for this screen's own
        // ids.
        super.setOnClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.ll_stardetail_collect:
                // Accounts with enOrAr 2 or 3 are refused before the login check, so they get this
                // toast even when logged out.
                if (enOrAr == 2 || enOrAr == 3) {
                    CommonUtils.toastMessage("您的账号暂不支持收藏功能");
                    return;
                }
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    // isCollection picks between the delete and add requests. It changes only in a
                    // success callback, so the icon and the flag change only after the server
                    // returns status "1".
                    if (isCollection) {

                        Map<String, String> map = new HashMap<>();
                        // Both the delete and the add request send types "4" with the star id as
                        // pid. Keep the two in step or the delete will not match the stored
                        // record.
                        map.put("types", "4");
                        map.put("uid", SpTools.getString(StarDetail2Activity.this, Constants.UserId, ""));
                        map.put("pid", starId);

                        // Both callbacks only show a toast or update the icon, so a failed request
                        // leaves isCollection unchanged.
                        new BaseInternetRequest(StarDetail2Activity.this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("取消收藏失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    isCollection = false;
                                    // Only the uncollected icon depends on isTouming. The
                                    // collected icon below is the same in both states.
                                    if (isTouming) {
                                        ivStardetailCollect.setImageResource(R.drawable.collection_no_detail);
                                    } else {
                                        ivStardetailCollect.setImageResource(R.drawable.collection_no_a);
                                    }
                                    CommonUtils.toastMessage("取消收藏成功");
                                    // The message text is the only thing that tells an uncollect
                                    // event from a collect event, so subscribers must compare
                                    // against these exact strings.
                                    EventBus.getDefault().post(new EventMessage("nocollection"));
                                } else {
                                    CommonUtils.toastMessage("取消收藏失败");
                                }

                            }
                        }, null).post(UrlUtils.DelectCollection, map, StarDetail2Activity.this);


                    } else {


                        Map<String, String> map = new HashMap<>();
                        map.put("uid", SpTools.getString(StarDetail2Activity.this, Constants.UserId, ""));
                        map.put("pid", starId);
                        map.put("types", "4");

                        // On success the flag and icon switch to the collected state before the
                        // event is posted.
                        new BaseInternetRequest(StarDetail2Activity.this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {

                                CommonUtils.toastMessage("收藏失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String status = JsonUtil.getstatus(response);
                                if ("1".equals(status)) {
                                    isCollection = true;
                                    ivStardetailCollect.setImageResource(R.drawable.collection_detail);
                                    EventBus.getDefault().post(new EventMessage("collection"));
                                    CommonUtils.toastMessage("收藏成功");
                                } else {
                                    CommonUtils.toastMessage("收藏失败");
                                }
                            }
                        }, null).post(UrlUtils.CollectionAdd, map, StarDetail2Activity.this);


                    }
                } else {
                    // Here a logged-out user goes straight to login with no dialog, unlike the
                    // other actions.
                    intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.rl_stardetail_back:
                finish();
                break;
            case R.id.ll_detail_shiyonghangye:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    // starDetailBean must already be set. If its data is null, the tap does
                    // nothing and shows no message.
                    if (starDetailBean.getData() != null) {
                        // With no industry type on the star, the industry picker is not opened and
                        // buying is refused.
                        if (starDetailBean.getData().getIndustrytype() != null) {
                            openShiyonghangye();
                        } else {
                            CommonUtils.toastMessage("暂时不支持购买");
                        }
                    }
                } else {
                    // The user is sent to login only after confirming. Cancelling just closes the
                    // dialog.
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }


                break;
            case R.id.tv_stardetial_goumai:

                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    // Unlike the collect action, the enOrAr check here runs after the login check,
                    // so logged-out users see the login prompt first.
                    if (enOrAr == 2 || enOrAr == 3) {
                        CommonUtils.toastMessage("您的账号暂不支持购买功能");
                        return;
                    }
                    String enterpriseInfo = SpTools.getString(StarDetail2Activity.this, Constants.EnterpriseInfo, "");
                    // With no stored enterprise info, the prompt below opens certification with
                    // type 1 and no user data.
                    if (!TextUtils.isEmpty(enterpriseInfo)) {
                        Gson gson = new Gson();
                        UserInfoEnterprise userInfoEnterprise = gson.fromJson(enterpriseInfo, UserInfoEnterprise.class);
                        final UserInfoEnterprise.DataBean userInfo = userInfoEnterprise.getData();
                        final int renzhengStatue = userInfo.getIfauth();
                        // Only ifauth 2 may go on to ordering. Any other status opens the
                        // certification prompt, which passes the stored user data and the current
                        // status.
                        if (renzhengStatue == 2) {
                            // The industry label is checked before the product types, so a user
                            // with neither selected only sees the industry prompt.
                            if (TextUtils.isEmpty(tvDetailShiyonghangye.getText().toString().trim())) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            }
                            // At least one product type must be selected, or the order screen
                            // would open with nothing to settle.
                            if (!isXingxiangdaiyan && !isXiaoxiangzhaopian && !isShangyanhuodong && !isZimeiti && !isZhibo) {
                                CommonUtils.toastMessage("请选择产品类型");
                                return;
                            }
                            // OrderSettlementActivity reads these values from the Bundle stored
                            // under the "data" extra. Every key below has to match the name it
                            // reads.
                            intent = new Intent(StarDetail2Activity.this, OrderSettlementActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("starId", starId);

                            bundle.putInt("xxdypingmianpaishecishu", xxdypingmianpaishecishu);
                            bundle.putInt("xxdyyingshipaishecishu", xxdyyingshipaishecishu);
                            bundle.putInt("xxdyhuodongjiabin", xxdyhuodongjiabin);
                            bundle.putInt("xxdyshiyongshichang", xxdyshiyongshichang);

                            bundle.putInt("xxzpshiyngshichang", xxzpshiyngshichang);

                            bundle.putInt("syhdhuodongjiabin", syhdhuodongjiabin);
                            bundle.putInt("syhdzhibohuodong", syhdzhibohuodong);
                            bundle.putInt("syhdyanchangjiabin", syhdyanchangjiabin);

                            bundle.putInt("zhiboleixing", zhiboleixing);

                            bundle.putInt("syhdgequshuliang1", syhdgequshuliang1);
                            bundle.putInt("syhdgequshuliang2", syhdgequshuliang2);
                            bundle.putInt("syhdgequshuliang3", syhdgequshuliang3);
                            bundle.putInt("syhdbiaoyanjiabin", syhdbiaoyanjiabin);
                            bundle.putInt("syhdjiemushuliang1", syhdjiemushuliang1);
                            bundle.putInt("syhdjiemushuliang2", syhdjiemushuliang2);
                            bundle.putInt("syhdjiemushuliang3", syhdjiemushuliang3);
                            bundle.putInt("zmtweibozhifa", zmtweibozhifa);
                            bundle.putInt("zmtweibozhuanfa", zmtweibozhuanfa);

                            bundle.putBoolean("isXingxiangdaiyan", isXingxiangdaiyan);
                            bundle.putBoolean("isXiaoxiangzhaopian", isXiaoxiangzhaopian);
                            bundle.putBoolean("isZhibo", isZhibo);
                            bundle.putBoolean("isShangyanhuodong", isShangyanhuodong);
                            bundle.putBoolean("isZimeiti", isZimeiti);
                            // This assumes starDetailBean and its data are already loaded. Nothing
                            // here checks for null.
                            bundle.putString("img", starDetailBean.getData().getImgs());


                            // the most recently chosen industry level wins
                            if (TextUtils.isEmpty(iid3)) {
                                if (TextUtils.isEmpty((iid2))) {
                                    if (TextUtils.isEmpty(iid1)) {
                                        CommonUtils.toastMessage("请选择使用行业");
                                    } else {
                                        bundle.putString("iid", iid1);
                                        bundle.putString("values", values1);
                                        bundle.putInt("indu_types", indu_types1);
                                    }

                                } else {
                                    bundle.putString("iid", iid2);
                                    bundle.putString("values", values2);
                                    bundle.putInt("indu_types", indu_types2);
                                }


                            } else {
                                bundle.putString("iid", iid3);
                                bundle.putString("values", values3);
                                bundle.putInt("indu_types", indu_types3);
                            }
                            // The trimmed label text is what the emptiness check above tested, so
                            // a label of only spaces never gets this far.
                            bundle.putString("shiyonghangye", tvDetailShiyonghangye.getText().toString().trim());
                            intent.putExtra("data", bundle);


                            // Request code 111 marks results that come back from the order screen.
                            startActivityForResult(intent, 111);


                        } else {
                            new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Intent intent1 = new Intent(StarDetail2Activity.this, MyCertificationEnActivity.class);
                                        // The dialog callback runs later, which is why userInfo
                                        // and renzhengStatue are final locals captured here.
                                        intent1.putExtra("data", userInfo);
                                        intent1.putExtra("type", renzhengStatue);
                                        startActivity(intent1);

                                    }
                                }
                            }).setTitle("提示").setPositiveButton("确定").show();
                        }

                    } else {

                        // The certification screen gets type 1 and no user data here, because none
                        // was stored.
                        new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    Intent intent = new Intent(StarDetail2Activity.this, MyCertificationEnActivity.class);
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();
                    }


                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            case R.id.iv_kefu_icon:
            // The floating button and the text link start the same chat session.
            case R.id.tv_stardetial_kefu:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    // The phone and user id come from preferences and fall back to empty strings
                    // when missing.
                    helper.initSdkChat("YOUR_KEFU_ACCESS_ID", SpTools.getString(StarDetail2Activity.this, Constants.UserPhone, ""), SpTools.getString(StarDetail2Activity.this, Constants.UserId, ""), "");
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            case R.id.tv_e_product_xingxiangdaiyan:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openXingxiangdaiyan();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }


                break;
            case R.id.tv_e_product_xiaoxiangzhaopian:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openXiaoxiangzhaopian();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }


                break;
            case R.id.tv_e_product_shangyanhuodong:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openShangyanhuodong();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }

                break;
            case R.id.tv_e_product_zimeiti:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openZimeiti();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }


                break;
            case R.id.tv_e_product_zhibo:
                if (SpTools.getBoolean(StarDetail2Activity.this, Constants.IsLogin, false)) {
                    openZhibo();
                } else {
                    new CommomDialog(StarDetail2Activity.this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail2Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }


                break;
            // This reruns initData, so the screen reloads its data from scratch.
            case R.id.tv_base_no:
                initData();
                break;
        }
    }
}
