package com.evvilin.starlibrary.starlibrary.modules.starDetail;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.login.activity.LoginActivity;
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
 * Detail screen. Handles toggling the collection, four category buttons that each need login, a
 * three-level industry picker and two reset buttons. Implements the adapter's item click listener
 * so picker taps come back here.
 */
public class StarDetail3Activity extends BaseActivity implements StarDetailHangye2Adapter.MyItemClickListener {

    /**
     * Name, sid and type of the entry chosen at each level; the sid values are what let a choice
     * be found again in another list.
     */
    private String values1;
    private String values2;
    private String values3;
    private String iid1;
    private String iid2;
    private String iid3;
    private int indu_types1;
    private int indu_types2;
    private int indu_types3;
    /**
     * Selected index at each picker level; -1 means nothing is chosen there.
     */
    int position1 = -1;
    int position2 = -1;
    int position3 = -1;
    //行业等级
    private int dengjiType = 1;
    //是否是末尾
    private boolean isLast = false;
    //是否进行了操作
    private boolean isOnclick = false;
    private int shichang;
    private int xxdypingmianpaishecishu;
    private int xxdyyingshipaishecishu;
    private int xxdyhuodongjiabin;
    private int xxdyshiyongshichang;
    private int xxzpshiyngshichang;
    private int zmtweibozhifa;
    private int zmtweibozhuanfa;
    private int syhdhuodongjiabin;
    private int syhdzhibohuodong;
    private int syhdyanchangjiabin;
    private int syhdgequshuliang1;
    private int syhdgequshuliang2;
    private int syhdgequshuliang3;
    private int syhdbiaoyanjiabin;
    private int syhdjiemushuliang1;
    private int syhdjiemushuliang2;
    private int syhdjiemushuliang3;
    private StarDetailHangye2Adapter starDetailHangyeAdapter;
    /**
     * Which list feeds the picker: 1 other, 2 portraiture, 3 represent.
     */
    private int hangyetype;
    private MyGridLayoutManager myGridLayoutManagerzhiye;
    private List<StarDetailBean.DataBean.IndustrytypeBean.RepresentBean> hangyeRepresentList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.PortraitureBean> hangyePortraitureList1;
    private List<StarDetailBean.DataBean.IndustrytypeBean.OtherBean> hangyeOtherList1;

    @BindView(R.id.iv_detail_collect)
    ImageView ivDetailCollect;
    @BindView(R.id.rv_detail_shiyonghangye)
    RecyclerView rvDetailShiyonghangye;
    @BindView(R.id.tv_detail_xingxiangdaiyan)
    TextView tvDetailXingxiangdaiyan;
    @BindView(R.id.tv_detail_xiaoxiangzhaopian)
    TextView tvDetailXiaoxiangzhaopian;
    @BindView(R.id.tv_detail_zimeiti)
    TextView tvDetailZimeiti;
    @BindView(R.id.tv_detail_shangyanhuodong)
    TextView tvDetailShangyanhuodong;
    @BindView(R.id.tv_detail_syhy_content)
    TextView tvDetailSyhyContent;
    private boolean isXingxiangdaiyan;
    private boolean isXiaoxiangzhaopian;
    private boolean isZimeiti;
    private boolean isShangyanhuodong;
    private boolean isTouming = true;
    private boolean isCollection;
    private int enOrAr;
    private String starId;

    /**
     * One handler for all clicks, dispatched by view id. Early returns skip the rest of the case.
     */
    @Override
    public void setOnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_detail_collect:
                // enOrAr values 2 and 3 cannot collect; every other value, including the default
                // 0, goes on to the login check.
                switch (enOrAr) {
                    case 2:
                    case 3:
                        CommonUtils.toastMessage("您的账号暂不支持收藏功能");
                        break;
                    default:
                        if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                            // isCollection picks the action: true removes the collection, false
                            // adds it. Both requests send the same uid, pid and types "4"; only
                            // the URL differs.
                            if (isCollection) {
                                Map<String, String> map = new HashMap<>();
                                map.put("types", "4");
                                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                                map.put("pid", starId);
                                new BaseInternetRequest(StarDetail3Activity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("取消收藏失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        // isCollection changes only when the reply status is "1";
                                        // any other status or a network error keeps the old state
                                        // and only shows a toast.
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            isCollection = false;
                                            if (isTouming) {
                                                ivDetailCollect.setImageResource(R.drawable.favorites_fill);

                                            } else {
                                                ivDetailCollect.setImageResource(R.drawable.favorites_fill);

                                            }
                                            CommonUtils.toastMessage("取消收藏成功");
                                            // The removal is broadcast on the default EventBus as
                                            // "nocollection".
                                            EventBus.getDefault().post(new EventMessage("nocollection"));
                                        } else {
                                            CommonUtils.toastMessage("取消收藏失败");
                                        }
                                    }
                                }, null).post(UrlUtils.DelectCollection, map, this);
                            } else {
                                Map<String, String> map = new HashMap<>();
                                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                                map.put("pid", starId);
                                map.put("types", "4");
                                new BaseInternetRequest(StarDetail3Activity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        CommonUtils.toastMessage("收藏失败");
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        if ("1".equals(JsonUtil.getstatus(response))) {
                                            isCollection = true;
                                            if (isTouming) {
                                                ivDetailCollect.setImageResource(R.drawable.favorites);

                                            } else {
                                                ivDetailCollect.setImageResource(R.drawable.favorites);

                                            }
                                            // The addition is broadcast on the default EventBus as
                                            // "collection", after the local state is updated.
                                            EventBus.getDefault().post(new EventMessage("collection"));
                                            CommonUtils.toastMessage("收藏成功");
                                        } else {
                                            CommonUtils.toastMessage("收藏失败");
                                        }
                                    }
                                }, null).post(UrlUtils.CollectionAdd, map, this);
                            }
                        } else {
                            // Unlike the category buttons, a logged-out tap here opens login
                            // straight away without a dialog.
                            startActivity(new Intent(this, LoginActivity.class));
                        }
                        break;
                }
                break;

            case R.id.rl_detail_back:
                finish();
                break;

            case R.id.tv_detail_xingxiangdaiyan:
                if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                    // A partial industry choice blocks the category: isOnclick without isLast
                    // means a level was picked but not a leaf. Here the login check runs first, so
                    // a logged-out user gets the login prompt instead of this toast.
                    if (isOnclick && !isLast) {
                        Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openXingxiangdaiyan();
                } else {
                    // The dialog starts LoginActivity only on confirm; cancelling leaves the
                    // screen as it is.
                    CommomDialog dialog = new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();
                }
                break;

            case R.id.tv_detail_xiaoxiangzhaopian:
                if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                    if (isOnclick && !isLast) {
                        Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    openXiaoxiangzhaopian();

                } else {
                    CommomDialog dialog = new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();
                }
                break;

            case R.id.tv_detail_zimeiti:
                // In this case the partial-choice check comes before the login check, so a
                // logged-out user sees the toast first.
                if (isOnclick && !isLast) {
                    Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                    openZimeiti();
                } else {
                    CommomDialog dialog = new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();
                }
                break;

            case R.id.tv_detail_shangyanhuodong:
                if (isOnclick && !isLast) {
                    Toast.makeText(this, "请继续选择完使用行业哦！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (SpTools.getBoolean(StarDetail3Activity.this, Constants.IsLogin, false)) {
                    openShangyanhuodong();
                } else {
                    CommomDialog dialog = new CommomDialog(this, R.style.dialog, "未登录，是否现在去登录？", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                Intent intent = new Intent(StarDetail3Activity.this, LoginActivity.class);
                                startActivity(intent);
                            }
                        }
                    }).setTitle("提示").setPositiveButton("确定");
                    dialog.show();
                }
                break;

            // Clears the industry choice. Flags are unset first, while position1 to position3
            // still point at the chosen entries; the indexes go back to -1 only afterwards, so
            // swapping the order would leave entries marked as selected.
            case R.id.tv_detail_syhy_reset:
                dengjiType = 1;
                isOnclick = false;
                // hangyetype names the list the choice was made in: 1 the other list, 2
                // portraiture, 3 represent. Any other value leaves all flags alone and the picker
                // unchanged.
                switch (hangyetype) {
                    case 1:
                        // -1 marks an unused level. The deeper lookups reuse position1 and
                        // position2, so they rely on a deeper level never being set without the
                        // levels above it.
                        if (position1 != -1) {
                            hangyeOtherList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        // Span count is the list size divided by ten, rounded up: 23 entries give
                        // 3, 20 give 2, 7 give 1.
                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1));
                        // In every adapter built here exactly one list argument is non-null; the
                        // slot it takes differs by source list and by level.
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        // Each newly built adapter is registered with this activity so item taps
                        // still come back here.
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        break;
                    case 2:
                        if (position1 != -1) {
                            hangyePortraitureList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyePortraitureList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        myGridLayoutManagerzhiye.setSpanCount((hangyePortraitureList1.size() % 10 == 0) ? (hangyePortraitureList1.size() / 10) : ((hangyePortraitureList1.size() / 10) + 1));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, hangyePortraitureList1, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        break;
                    case 3:
                        if (position1 != -1) {
                            hangyeRepresentList1.get(position1).setSelect(false);
                        }
                        if (position2 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).setSelect(false);
                        }
                        if (position3 != -1) {
                            hangyeRepresentList1.get(position1).getChild().get(position2).getChild().get(position3).setSelect(false);
                        }
                        myGridLayoutManagerzhiye.setSpanCount((hangyeRepresentList1.size() % 10 == 0) ? (hangyeRepresentList1.size() / 10) : ((hangyeRepresentList1.size() / 10) + 1));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, hangyeRepresentList1, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        break;
                    default:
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
                // indu_types uses -1 for cleared, while values and iid go back to empty strings.
                indu_types1 = -1;
                indu_types2 = -1;
                indu_types3 = -1;
                isLast = false;
                isOnclick = false;
                tvDetailSyhyContent.setText("");
                // Only the first two buttons are restored here, and only when xingxiangdaiyan is
                // not chosen. With syhdhuodongjiabin at 0 both are re-enabled together, but only
                // if xiaoxiangzhaopian is free; otherwise xingxiangdaiyan is disabled and
                // xiaoxiangzhaopian re-enabled if free.
                if (!isXingxiangdaiyan) {
                    if (syhdhuodongjiabin == 0) {
                        if (!isXiaoxiangzhaopian) {
                            tvDetailXingxiangdaiyan.setEnabled(true);
                            tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                        }
                    } else {
                        tvDetailXingxiangdaiyan.setEnabled(false);
                        tvDetailXingxiangdaiyan.setBackgroundResource(R.drawable.detail_yuan_background_flase);
                        tvDetailXingxiangdaiyan.setTextColor(getResources().getColor(R.color.textcolor66));
                        if (!isXiaoxiangzhaopian) {
                            tvDetailXiaoxiangzhaopian.setEnabled(true);
                            tvDetailXiaoxiangzhaopian.setBackgroundResource(R.drawable.detail_yuan_backgroundno);
                            tvDetailXiaoxiangzhaopian.setTextColor(getResources().getColor(R.color.textcolor66));
                        }
                    }

                }
                break;
            // Clears the chosen categories. All four buttons are re-enabled first, then any
            // industry choice made in the portraiture or represent list is moved to the matching
            // entries of the other list.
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
                // isLast means the choice reached a leaf; isOnclick without isLast means the user
                // stopped partway; neither means nothing was chosen. Each case rebuilds the picker
                // from the other list, which becomes the source below.
                if (isLast) {
                    // With isLast set but position1 at -1, no first-level entry is recorded, so
                    // the top of the other list is shown.
                    if (position1 == -1) {
                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1));
                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                    } else {
                        // hangyetype 1 means the choice already lives in the other list, so
                        // nothing is moved and the picker is left as it is.
                        if (hangyetype == 1) {

                        } else {
                            if (position3 == -1) {
                                // position2 is still -1 here, so the earlier choice stopped at the
                                // first level. Its flag is cleared in the list it was made in,
                                // then the entry with the same sid as iid1 is marked in the other
                                // list and position1 is rewritten to that entry's index.
                                if (position2 == -1) {
                                    // The source of the old flags follows from the category flag,
                                    // not from hangyetype: xiaoxiangzhaopian uses the portraiture
                                    // list and xingxiangdaiyan the represent list. If neither is
                                    // set, no old flag is cleared.
                                    if (isXiaoxiangzhaopian) {
                                        hangyePortraitureList1.get(position1).setSelect(false);
                                    } else if (isXingxiangdaiyan) {
                                        hangyeRepresentList1.get(position1).setSelect(false);
                                    }
                                    // The search stops at the first sid match. If no entry
                                    // matches, position1 keeps the index it had in the earlier
                                    // list.
                                    for (int i = 0; i < hangyeOtherList1.size(); i++) {
                                        if (hangyeOtherList1.get(i).getSid().equals(iid1)) {
                                            hangyeOtherList1.get(i).setSelect(true);
                                            position1 = i;
                                            break;
                                        }
                                    }

                                    // The other list can be deeper than the list the choice came
                                    // from. When the matched entry has children, the picker opens
                                    // the second level and isLast turns false, so the category
                                    // buttons stay blocked until a leaf is picked again.
                                    if (hangyeOtherList1.get(position1).getChild() != null && hangyeOtherList1.get(position1).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 2;
                                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().size() / 10) + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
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

                                    // Unlike the first-level search, this loop runs to the end, so
                                    // when several children share the sid, position2 ends on the
                                    // last of them.
                                    for (int i = 0; i < hangyeOtherList1.get(position1).getChild().size(); i++) {
                                        if (hangyeOtherList1.get(position1).getChild().get(i).getSid().equals(iid2)) {
                                            hangyeOtherList1.get(position1).getChild().get(i).setSelect(true);
                                            position2 = i;
                                        }
                                    }
                                    // When the matched second-level entry has children, the picker
                                    // moves down to the third level; otherwise it stays on the
                                    // second level of the other list.
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild() != null && hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() != 0) {
                                        isLast = false;
                                        dengjiType = 3;
                                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                                    } else {
                                        myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().size() / 10) + 1));
                                        starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                                        rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                        starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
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

                                // A full three-level choice is moved by sid one level at a time;
                                // each lookup indexes with the position found by the one before
                                // it.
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

                                for (int i = 0; i < hangyeOtherList1.get(position1).getChild().get(position2).getChild().size(); i++) {
                                    if (hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).getSid().equals(iid3)) {
                                        hangyeOtherList1.get(position1).getChild().get(position2).getChild().get(i).setSelect(true);
                                        position3 = i;
                                    }
                                }
                                myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) + 1));
                                starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                                rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                                starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                            }
                        }
                    }
                } else if (isOnclick) {
                    if (hangyetype == 1) {
                    } else {
                        // dengjiType records which level was on screen when the user stopped, so
                        // that same level is rebuilt from the other list after the selection is
                        // moved across.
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
                            myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1));
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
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
                            myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().size() / 10) + 1));
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, hangyeOtherList1.get(position1).getChild(), null, null, null, null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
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
                            myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() % 10 == 0) ? (hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) : ((hangyeOtherList1.get(position1).getChild().get(position2).getChild().size() / 10) + 1));
                            starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, null, null, null, null, null, null, hangyeOtherList1.get(position1).getChild().get(position2).getChild(), null, null);
                            rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                            starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                        }
                    }
                } else {
                    // Nothing was chosen, so the picker simply shows the first level of the other
                    // list.
                    myGridLayoutManagerzhiye.setSpanCount((hangyeOtherList1.size() % 10 == 0) ? (hangyeOtherList1.size() / 10) : ((hangyeOtherList1.size() / 10) + 1));
                    starDetailHangyeAdapter = new StarDetailHangye2Adapter(StarDetail3Activity.this, hangyeOtherList1, null, null, null, null, null, null, null, null);
                    rvDetailShiyonghangye.setAdapter(starDetailHangyeAdapter);
                    starDetailHangyeAdapter.setOnItemClickListener(StarDetail3Activity.this);
                }
                // The other list drives the picker from now on. This has to come after the
                // hangyetype checks above, which decide whether a selection is moved at all.
                hangyetype = 1;
                // Counters are zeroed only for categories that were chosen, and each flag is
                // cleared with them. shichang is shared by the first two categories, so clearing
                // either one zeroes it.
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
        }
    }

    /**
     * Lets the layout draw under the status bar and paints the bar. setStatusBarColor needs API
     * 21, so older versions keep the default bar.
     */
    @Override
    public void statusBarTransparent() {
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            // The flags are written whenever the current visibility is not exactly this pair, so
            // any extra flag also causes a rewrite.
            if ((View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE) != decorView.getSystemUiVisibility()) {
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            // 0xFFFFFFFF is opaque white in ARGB; it is set only if the bar has another color.
            if (0xFFFFFFFF != getWindow().getStatusBarColor()) {
                getWindow().setStatusBarColor(0xFFFFFFFF);
            }
        }
    }

}
