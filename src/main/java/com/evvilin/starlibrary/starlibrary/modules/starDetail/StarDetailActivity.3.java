package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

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
import com.evvilin.starlibrary.starlibrary.modules.starDetail.adapter.StarDetailHangye2Adapter;
import com.evvilin.starlibrary.starlibrary.modules.starDetail.bean.StarDetailBean;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.MyGridLayoutManager;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.CommomDialog;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * This is the star detail screen. It handles collecting the star, picking a usage industry up to
 * three levels deep, picking product types and their counts, and passing all of it to order
 * settlement. Taps on industry items arrive through the adapter's click listener.
 */
public class StarDetailActivity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    @BindView(R.id.iv_detail_collect)
    ImageView ivDetailCollect;
    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong;
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    @BindView(R.id.tv_detail_syhy_content)
    TextView tvDetailSyhyContent;
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;

    /**
     * 星象代言相关
     */
    private boolean isXingxiangdaiyan;//是否是星象代言
    private int xxdyshiyongshichang;//使用市场
    private int xxdypingmianpaishecishu;//平面拍摄数量
    private int xxdyyingshipaishecishu;//影视拍摄数量
    private int xxdyhuodongjiabin;//活动加宾

    private boolean isXiaoxiangzhaopian;//是否是小相照片
    private int xxzpshiyngshichang;//使用市场

    private boolean isShangyanhuodong;//上演活动
    private int syhdhuodongjiabin;//活动驾宾
    private int syhdzhibohuodong;//直播活动
    private int syhdyanchangjiabin;//演唱加宾

    private boolean isZimeiti;//自媒体
    private int zmtweibozhifa;//微博直发
    private int zmtweibozhuanfa;//微博转发

    private boolean isZhibo;//直播
    private int zhiboleixing;//直播类型

    private int shichang;//选择的市场

    private int syhdgequshuliang1;//唱歌
    private int syhdgequshuliang2;//唱歌
    private int syhdgequshuliang3;//唱歌
    private int syhdbiaoyanjiabin;//表演加宾
    private int syhdjiemushuliang1;//节目数量
    private int syhdjiemushuliang2;//节目数量
    private int syhdjiemushuliang3;//节目数量

    private KfStartHelper helper;
    private StarDetailBean starDetailBean;
    private boolean isCollection;
    private String starId;
    private boolean isTouming = true;
    private int enOrAr;//账号类型，2和3不支持收藏和购买
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;
    private int hangyetype;//1是其他，2是小相照片，3是星相代言
    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    /**
     * These are indexes into levels 1, 2 and 3 of the current industry tree, with -1 meaning
     * nothing is picked at that level. position2 only has meaning together with position1, and
     * position3 only together with position2.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;
    /**
     * The id, text and indu_types values for each level are kept side by side. The purchase sends
     * the set for the deepest level that has an id.
     */
    private String iid1;//三级分类id
    private String iid2;//三级分类id
    private String iid3;//三级分类id
    private String values1;//三级分类内容
    private String values2;//三级分类内容
    private String values3;//三级分类内容
    private int indu_types1;
    private int indu_types2;
    private int indu_types3;
    private int dengjiType = 1;//行业选择的层级：1是一级，2是二级，3是三级


    /**
     * isOnclick is true while an industry pick is under way, and isLast is true once a leaf has
     * been reached. Product buttons are blocked while the first is true and the second is false.
     */
    private boolean isLast = false;//是否选到了最后一级
    private boolean isOnclick = false;//是否点选过行业


    private MyGridLayoutManager myGridLayoutManagerzhiye;


    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_detail_back:
                finish();
                break;
            case R.id.ll_detail_collect:
                // Account types 2 and 3 cannot collect. This check runs before the login check, so
                // it applies even when logged out.
                if (enOrAr == 2 || enOrAr == 3) {
                    CommonUtils.toastMessage("您的账号暂不支持收藏功能");
                    return;
                }
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    //已收藏时取消收藏，否则添加收藏
                    if (isCollection) {
                        Map<String, String> map = new HashMap<>();
                        map.put("types", "4");
                        map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                        map.put("pid", starId);
                        BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("取消收藏失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String success = JsonUtil.getstatus(response);
                                // isCollection and the icon change only when the server status is
                                // "1". A network error or any other status leaves both as they
                                // were.
                                if ("1".equals(success)) {
                                    isCollection = false;
                                    if (isTouming) {
                                        ivDetailCollect.setImageResource(R.drawable.favorites_fill);
                                    } else {
                                        ivDetailCollect.setImageResource(R.drawable.favorites_fill);
                                    }
                                    CommonUtils.toastMessage("取消收藏成功");
                                    // The event tells other screens that the collection changed,
                                    // so they can refresh.
                                    EventBus.getDefault().post(new EventMessage("nocollection"));
                                } else {
                                    CommonUtils.toastMessage("取消收藏失败");
                                }
                            }
                        }, null);
                        request.post(UrlUtils.DelectCollection, map, this);
                    } else {
                        Map<String, String> map = new HashMap<>();
                        map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                        map.put("pid", starId);
                        map.put("types", "4");
                        BaseInternetRequest request = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                CommonUtils.toastMessage("收藏失败");
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                String success = JsonUtil.getstatus(response);
                                if ("1".equals(success)) {
                                    isCollection = true;
                                    ivDetailCollect.setImageResource(R.drawable.favorites);
                                    // This posts the "collection" event; removing a collection
                                    // posts "nocollection".
                                    EventBus.getDefault().post(new EventMessage("collection"));
                                    CommonUtils.toastMessage("收藏成功");
                                } else {
                                    CommonUtils.toastMessage("收藏失败");
                                }
                            }
                        }, null);
                        request.post(UrlUtils.CollectionAdd, map, this);
                    }
                } else {
                    // A logged-out tap on collect goes straight to the login screen, while the
                    // other buttons ask first.
                    startActivity(new Intent(this, LoginActivity.class));
                }
                break;
            case R.id.tv_detail_xingxiangdaiyan:
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    // A product panel cannot open while an industry pick is started but not
                    // finished. That is when isOnclick is true and isLast is false.
                    if (isOnclick && !isLast) {
                        Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openXingxiangdaiyan();
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_detail_xiaoxiangzhaopian:
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    if (isOnclick && !isLast) {
                        Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openXiaoxiangzhaopian();
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_detail_shangyanhuodong:
                // For this button and zimeiti, the unfinished-industry check runs before the login
                // check. A logged-out user therefore sees the toast first, not the login prompt.
                if (isOnclick && !isLast) {
                    Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    openShangyanhuodong();
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_detail_zimeiti:
                if (isOnclick && !isLast) {
                    Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    openZimeiti();
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_detail_syhy_reset:
                // The industry picker goes back to level 1 with nothing selected. isOnclick and
                // isLast are reset again further down.
                dengjiType = 1;
                isOnclick = false;
                switch (hangyetype) {
                    case 1://其他行业
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            // Clearing runs from the top level down and uses position1 to
                            // position3 before they are set back to -1 below. Moving the reset of
                            // the positions above this switch would leave the old items marked as
                            // selected.
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        // The span count is the number of items divided by 10, rounded up, and
                        // never below 1. For example, 23 items give 3, 20 give 2 and 0 give 1. The
                        // same formula is repeated wherever the industry list is swapped.
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                                hangyeOtherList1.size() / 10 != 0 ?
                                        hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                        // Each call here passes exactly one non-null list. The position of that
                        // argument gives the tree and level: the second is "other" level 1, the
                        // third is portraiture level 1, the fourth is represent level 1, the fifth
                        // is "other" level 2, and the eighth is "other" level 3.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                                null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // A new adapter is created on every swap, so the click listener has to be
                        // attached again each time. Without it, taps on the new level would be
                        // ignored.
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                        break;
                    case 2://小相照片
                        if (position1 != -1) {
                            hangyePortraitureList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        myGridLayoutManagerzhiye.setSpanCount(hangyePortraitureList1.size() % 10 == 0 ?
                                hangyePortraitureList1.size() / 10 != 0 ?
                                        hangyePortraitureList1.size() / 10 : 1 : hangyePortraitureList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, hangyePortraitureList1,
                                null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                        break;
                    case 3://星相代言
                        if (position1 != -1) {
                            hangyeRepresentList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        myGridLayoutManagerzhiye.setSpanCount(hangyeRepresentList1.size() % 10 == 0 ?
                                hangyeRepresentList1.size() / 10 != 0 ?
                                        hangyeRepresentList1.size() / 10 : 1 : hangyeRepresentList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null, hangyeRepresentList1,
                                null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                        break;
                }
                position1 = -1;
                position2 = -1;
                position3 = -1;
                values1 = "";
                values2 = "";
                values3 = "";
                iid1 = "";
                iid2 = "";
                iid3 = "";
                // -1 marks an indu_types value as unset, and the empty strings above do the same
                // for the ids and values.
                indu_types1 = -1;
                indu_types2 = -1;
                indu_types3 = -1;
                isLast = false;
                isOnclick = false;
                tvDetailSyhyContent.setText("");
                //整体恢复默认，选择状态恢复默认
                if (!isXingxiangdaiyan) {
                    if (syhdhuodongjiabin != 0) {
                        tvDetailXingxiangdaiyan.setEnabled(false);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                        if (!isXiaoxiangzhaopian) {
                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));

                        }
                    } else {
                        if (!isXiaoxiangzhaopian) {
                            tvDetailXingxiangdaiyan.setEnabled(true);
                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));

                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));

                        }
                    }
                }
                break;
            // A product reset re-enables all four product buttons before the industry list is
            // rebuilt.
            case R.id.tv_detail_cplx_reset:
                tvDetailZimeiti.setEnabled(true);
                tvDetailZimeiti.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailZimeiti.setTextColor(getResources().getColor(R.color.textcolor66));
                tvDetailShangyanhuodong.setEnabled(true);
                tvDetailShangyanhuodong.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailShangyanhuodong.setTextColor(getResources().getColor(R.color.textcolor66));
                tvDetailXingxiangdaiyan.setEnabled(true);
                tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                tvDetailXiaoxiangzhaopian.setEnabled(true);
                tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                // There are three cases: a complete pick is rebuilt on the "other" tree, a partial
                // pick is rebuilt at the level given by dengjiType, and with no pick the top level
                // of the "other" tree is shown.
                if (isLast) {//已选到最后一级
                    if (position1 == -1) {
                        myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                                hangyeOtherList1.size() / 10 != 0 ?
                                        hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                                null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(this);
                    } else if (hangyetype != 1) {
                        if (position3 == -1) {
                            if (position2 == -1) {
                                if (isXiaoxiangzhaopian) {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                } else if (isXingxiangdaiyan) {
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                }
                                // Once the product types are cleared, the screen falls back to the
                                // "other" industry tree. The first-level pick is found again in
                                // that tree by matching iid1 against getSid, and the selection
                                // flag moves from the portraiture or represent list to the
                                // matching "other" item.
                                for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                    if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                        hangyeOtherList1.get(i).setSelect(true);
                                        position1 = i;
                                        break;
                                    }
                                }
                                // If the remapped first-level item has children, the pick is no
                                // longer final in this tree. isLast drops to false and level 2 is
                                // shown. Otherwise level 1 stays on screen.
                                if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 2;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ?
                                            hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ?
                                                    hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                            null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                                            hangyeOtherList1.size() / 10 != 0 ?
                                                    hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                                            null, null, null, null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                }
                            } else {
                                if (isXiaoxiangzhaopian) {
                                    hangyePortraitureList1.get(position1).setSelect(false);
                                    hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                } else if (isXingxiangdaiyan) {
                                    hangyeRepresentList1.get(position1).setSelect(false);
                                    hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                }
                                for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                    if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                        hangyeOtherList1.get(i).setSelect(true);
                                        position1 = i;
                                        break;
                                    }
                                }
                                // This loop has no break, so if several children share iid2, the
                                // last match sets position2.
                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                        hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                        position2 = i;
                                    }
                                }
                                // The same rule applies one level down. A second-level item with
                                // children reopens level 3 and clears isLast.
                                if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null
                                        && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                    isLast = false;
                                    dengjiType = 3;
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ?
                                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ?
                                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                            null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                } else {
                                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ?
                                            hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ?
                                                    hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                            null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                    starDetailHangyeAdapter.setOnItemClickListener(this);
                                }
                            }
                        } else {
                            if (isXiaoxiangzhaopian) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                            } else if (isXingxiangdaiyan) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                            }
                            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                    hangyeOtherList1.get(i).setSelect(true);
                                    position1 = i;
                                    break;
                                }
                            }
                            // This lookup depends on position1, which the loop above has just
                            // remapped into hangyeOtherList1. position2 and position3 then index
                            // that tree, not the tree the user picked from.
                            for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                    hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                    position2 = i;
                                }
                            }
                            for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                    position3 = i;
                                }
                            }
                            myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ?
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ?
                                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                    null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);

                        }
                    }
                } else if (isOnclick) {//已点选行业但未选到最后一级
                    if (hangyetype != 1) {
                        if (dengjiType == 1) {
                            if (isXiaoxiangzhaopian) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                            } else if (isXingxiangdaiyan) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                            }
                            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                    hangyeOtherList1.get(i).setSelect(true);
                                    position1 = i;
                                    break;
                                }
                            }
                            myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                                    hangyeOtherList1.size() / 10 != 0 ?
                                            hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                                    null, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        } else if (dengjiType == 2) {
                            if (isXiaoxiangzhaopian) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                            } else if (isXingxiangdaiyan) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                            }
                            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                    hangyeOtherList1.get(i).setSelect(true);
                                    position1 = i;
                                    break;
                                }
                            }
                            myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().size() % 10 == 0 ?
                                    hangyeOtherList1.get(position1).getChild().size() / 10 != 0 ?
                                            hangyeOtherList1.get(position1).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                    null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        } else if (dengjiType == 3) {
                            if (isXiaoxiangzhaopian) {
                                hangyePortraitureList1.get(position1).setSelect(false);
                                hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                            } else if (isXingxiangdaiyan) {
                                hangyeRepresentList1.get(position1).setSelect(false);
                                hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                            }
                            for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                    hangyeOtherList1.get(i).setSelect(true);
                                    position1 = i;
                                    break;
                                }
                            }
                            for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                    hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                    position2 = i;
                                }
                            }
                            myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0 ?
                                    hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 != 0 ?
                                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 : 1 : hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10 + 1);
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, null, null,
                                    null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(this);
                        }
                    }
                } else {//默认状态
                    myGridLayoutManagerzhiye.setSpanCount(hangyeOtherList1.size() % 10 == 0 ?
                            hangyeOtherList1.size() / 10 != 0 ?
                                    hangyeOtherList1.size() / 10 : 1 : hangyeOtherList1.size() / 10 + 1);
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(this, hangyeOtherList1, null,
                            null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(this);
                }
                // After a product reset, only the "other" tree is shown, so hangyetype must go
                // back to 1. The industry reset and item clicks then index hangyeOtherList1.
                this.hangyetype = 1;
                // Only the counts of the product types that were selected are zeroed. Each flag is
                // cleared last so that the purchase check sees no product type.
                if (isXingxiangdaiyan) {
                    shichang = 0;
                    xxdypingmianpaishecishu = 0;
                    xxdyyingshipaishecishu = 0;
                    xxdyhuodongjiabin = 0;
                    xxdyshiyongshichang = 0;
                    isXingxiangdaiyan = false;
                }
                if (isXiaoxiangzhaopian) {
                    shichang = 0;
                    xxzpshiyngshichang = 0;
                    isXiaoxiangzhaopian = false;
                }
                if (isZimeiti) {
                    zmtweibozhifa = 0;
                    zmtweibozhuanfa = 0;
                    isZimeiti = false;
                }
                if (isShangyanhuodong) {
                    syhdhuodongjiabin = 0;
                    syhdzhibohuodong = 0;
                    syhdyanchangjiabin = 0;
                    syhdgequshuliang1 = 0;
                    syhdgequshuliang2 = 0;
                    syhdgequshuliang3 = 0;
                    syhdbiaoyanjiabin = 0;
                    syhdjiemushuliang1 = 0;
                    syhdjiemushuliang2 = 0;
                    syhdjiemushuliang3 = 0;
                    isShangyanhuodong = false;
                }
                break;
            case R.id.tv_stardetial_goumai://购买
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    // Account types 2 and 3 are turned away only after the login check. In the
                    // collect case they are turned away before the login check.
                    if (enOrAr == 2 || enOrAr == 3) {
                        CommonUtils.toastMessage("您的账号暂不支持购买功能");
                        return;
                    }
                    String ent = SpTools.getString(this, Constants.EnterpriseInfo, "");
                    if (TextUtils.isEmpty(ent)) {
                        new CommomDialog(this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    Intent intent = new Intent(StarDetailActivity.this, MyCertificationEnActivity.class);
                                    // With no stored enterprise data, the certification screen
                                    // gets type 1 and no user data. The branch below passes both
                                    // the record and its status.
                                    intent.putExtra("type", 1);
                                    startActivity(intent);
                                }
                            }
                        }).setTitle("提示").setPositiveButton("确定").show();
                    } else {
                        // The enterprise record is kept as a JSON string and parsed with Gson on
                        // every purchase tap. An empty string means no certification data is
                        // stored yet.
                        UserInfoEnterprise enterprise = new Gson().fromJson(ent, UserInfoEnterprise.class);
                        final UserInfoEnterprise.DataBean userInfo = enterprise.getData();
                        // Only an ifauth value of 2 continues to the purchase. Any other status
                        // opens the certification screen with that status.
                        final int renzhengStatue = userInfo.getIfauth();//2是已认证
                        if (renzhengStatue == 2) {
                            // The text shown for the chosen industry is what decides here whether
                            // an industry was picked. Clearing the industry empties it, and that
                            // blocks the purchase.
                            if (TextUtils.isEmpty(tvDetailSyhyContent.getText().toString().trim())) {
                                CommonUtils.toastMessage("请选择使用行业");
                                return;
                            }
                            // At least one product type flag must be set before the order screen
                            // opens.
                            if (!isXingxiangdaiyan && !isXiaoxiangzhaopian && !isShangyanhuodong && !isZimeiti && !isZhibo) {
                                CommonUtils.toastMessage("请选择产品类型");
                                return;
                            }
                            //跳转到购买界面
                            Intent intent = new Intent(this, OrderSettlementActivity.class);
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
                            // The image comes from starDetailBean, so it must already be loaded
                            // when the buy button is tapped.
                            bundle.putString("img", starDetailBean.getData().getImgs());
                            // The deepest level picked decides what is sent: iid3 wins over iid2,
                            // and iid2 over iid1. Its values and indu_types go with it under the
                            // same keys.
                            if (TextUtils.isEmpty(iid3)) {
                                if (TextUtils.isEmpty(iid2)) {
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
                            bundle.putString("shiyonghangye", tvDetailSyhyContent.getText().toString().trim());
                            intent.putExtra("data", bundle);
                            // The order screen is started for a result with request code 111. The
                            // whole selection travels in one Bundle under the "data" extra.
                            startActivityForResult(intent, 111);
                        } else {
                            new CommomDialog(this, R.style.dialog, "未认证，是否现在去认证？", new CommomDialog.OnCloseListener() {
                                @Override
                                public void onClick(Dialog dialog, boolean confirm) {
                                    if (confirm) {
                                        Intent intent = new Intent(StarDetailActivity.this, MyCertificationEnActivity.class);
                                        intent.putExtra("data", userInfo);
                                        intent.putExtra("type", renzhengStatue);
                                        startActivity(intent);
                                    }
                                }
                            }).setTitle("提示").setPositiveButton("确定").show();
                        }
                    }
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            case R.id.tv_stardetial_kefu://客服
                if (SpTools.getBoolean(this, Constants.IsLogin, false)) {
                    // The chat starts with the stored phone and user id. Either one is an empty
                    // string when nothing is stored.
                    helper.initSdkChat("YOUR_KEFU_ACCESS_ID",
                            SpTools.getString(this, Constants.UserPhone, ""), SpTools.getString(this, Constants.UserId, ""), "");
                } else {
                    new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetailActivity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定").show();
                }
                break;
            default:
                break;
        }
    }


    /**
     * 布局延伸到状态栏下，状态栏设为白色
     */
    @Override
    public void statusBarTransparent() {
        // setStatusBarColor and these flags are used only from API 21 up. Older versions keep the
        // default status bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            // The flags let the layout draw under the status bar while keeping stable insets. They
            // are reapplied only when the current value differs.
            if (flags != decorView.getSystemUiVisibility()) {
                decorView.setSystemUiVisibility(flags);
            }
            // The int -1 is 0xFFFFFFFF, opaque white in ARGB. The color is only set when it
            // differs from the current one.
            if (-1 != getWindow().getStatusBarColor()) {
                getWindow().setStatusBarColor(-1);
            }
        }
    }
}
