/*
 * Shows the review state of the artist's first signing agreement and sends the user on to the next
 * step. initData reads the artist profile and the agreement list from SpTools preferences and
 * takes the first agreement. It stores that agreement's types and states, plus the profile's
 * signtype, in three int fields. Those fields then drive both the labels shown on screen and every
 * branch of setOnClick. Follow-up screens are started with request code 111, and onActivityResult
 * closes this screen with result 111 when one of them returns 222. If no agreement is stored, the
 * fields stay 0, so the status, action-button and contract-link branches all match no case.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.bean.AgreeListBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

public class SigningStarLibraryResultActivity extends BaseActivity {

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.iv_signingresult_state)
    ImageView ivSigningresultState;
    @BindView(R.id.tv_signingresult_state)
    TextView tvSigningresultState;
    @BindView(R.id.tv_signingresult_leixing)
    TextView tvSigningresultLeixing;
    @BindView(R.id.ll_signingresult_leixing)
    LinearLayout llSigningresultLeixing;
    @BindView(R.id.tv_signingresult_tishi1)
    TextView tvSigningresultTishi1;
    @BindView(R.id.tv_signingresult_tishi2)
    TextView tvSigningresultTishi2;
    @BindView(R.id.ll_signingresult_tishi)
    LinearLayout llSigningresultTishi;
    @BindView(R.id.ll_signingresult_chakanhetong)
    LinearLayout llSigningresultChakanhetong;
    @BindView(R.id.bt_signingresult_bianji)
    Button btSigningresultBianji;
    /**
     * Profile parsed from the stored ArtistInfo JSON; only its signtype is read, into hetongtype.
     */
    private UserInfoArtist.DataBean userInfo;
    /**
     * First entry of the stored agreement list. It is passed as the data extra to the edit screens
     * and supplies the rejection text shown for states 3 and 6.
     */
    private AgreeListBean.DataBeanX.DataBean dataBean;
    /**
     * hetongtype, type and states all stay 0 when initData returns early, so every switch on them,
     * here and in setOnClick, falls through without a match.
     */
    private int hetongtype;
    private int type;
    private int states;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_signing_star_library_result);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("审核状况");
    }

    @Override
    public void initData() {
        super.initData();
        userInfo = UserInfoJSonUtils.getJsonArtist(this, SpTools.getString(this, Constants.ArtistInfo, ""));
        String agreeList = SpTools.getString(this, Constants.AgreeList, "");
        // The guard below returns early on a null parse result or an empty inner list, and in both
        // cases the fields keep their defaults.
        AgreeListBean agreeListBean = new Gson().fromJson(agreeList, AgreeListBean.class);
        if (agreeListBean == null || agreeListBean.getData().getData().size() == 0) {
            return;
        }
        // Only the first agreement is shown; any later entries in the list are ignored.
        dataBean = agreeListBean.getData().getData().get(0);

        // hetongtype comes from the artist profile, while type and states come from the agreement
        // itself.
        hetongtype = userInfo.getSigntype();
        type = dataBean.getTypes();
        states = dataBean.getStates();

        // The label is picked by type in the outer switch and hetongtype in the inner one. For
        // example, type 2 with hetongtype 3 gives "肖像独家-经纪公司". A value outside 1..3 in either
        // leaves the label as the layout set it.
        switch (type) {
            case 1:
                //商务全约
                switch (hetongtype) {
                    case 1:
                        tvSigningresultLeixing.setText("商务全约-个人");
                        break;
                    case 2:
                        tvSigningresultLeixing.setText("商务全约-工作室");
                        break;
                    case 3:
                        tvSigningresultLeixing.setText("商务全约-经纪公司");
                        break;
                }
                break;
            case 2:
                //肖像独家
                switch (hetongtype) {
                    case 1:
                        tvSigningresultLeixing.setText("肖像独家-个人");
                        break;
                    case 2:
                        tvSigningresultLeixing.setText("肖像独家-工作室");
                        break;
                    case 3:
                        tvSigningresultLeixing.setText("肖像独家-经纪公司");
                        break;
                }
                break;
            case 3:
                //代理协议
                switch (hetongtype) {
                    case 1:
                        tvSigningresultLeixing.setText("代理协议-个人");
                        break;
                    case 2:
                        tvSigningresultLeixing.setText("代理协议-工作室");
                        break;
                    case 3:
                        tvSigningresultLeixing.setText("代理协议-经纪公司");
                        break;
                }
                break;
        }
        // Sets the icon, status text, tip lines and button for each states value. States 1 and 5
        // render identically. States 2 and 4 hide the tip panel with INVISIBLE, so it still takes
        // up its space. The button text set here is only a label, because setOnClick picks the
        // action from states, not from the text.
        switch (states) {
            case 1:
                //签约审核中
                ivSigningresultState.setImageResource(R.drawable.in_audit);
                tvSigningresultState.setText("审核中");
                tvSigningresultTishi1.setText("温馨提示：");
                tvSigningresultTishi2.setText("24小时内审核，请您耐心等待");
                btSigningresultBianji.setVisibility(View.INVISIBLE);
                break;
            case 2:
                //待签约
                llSigningresultTishi.setVisibility(View.INVISIBLE);
                ivSigningresultState.setImageResource(R.drawable.in_audit);
                tvSigningresultState.setText("待签约");
                btSigningresultBianji.setVisibility(View.VISIBLE);
                btSigningresultBianji.setText("签约");
                break;
            case 3:
                //签约信息未通过
                ivSigningresultState.setImageResource(R.drawable.notify);
                tvSigningresultState.setText("未通过");
                tvSigningresultTishi1.setText("失败原因：");
                // The rejection reason shown is the agreement's authdesc, and case 6 below does
                // the same.
                tvSigningresultTishi2.setText(dataBean.getAuthdesc());
                btSigningresultBianji.setText("编辑");
                btSigningresultBianji.setVisibility(View.VISIBLE);
                break;
            case 4:
                //签约成功
                llSigningresultTishi.setVisibility(View.INVISIBLE);
                ivSigningresultState.setImageResource(R.drawable.choose_done_surface);
                tvSigningresultState.setText("签约成功");
                btSigningresultBianji.setVisibility(View.INVISIBLE);
                break;
            case 5:
                //协议审核中
                ivSigningresultState.setImageResource(R.drawable.in_audit);
                tvSigningresultState.setText("审核中");
                tvSigningresultTishi1.setText("温馨提示：");
                tvSigningresultTishi2.setText("24小时内审核，请您耐心等待");
                btSigningresultBianji.setVisibility(View.INVISIBLE);
                break;
            case 6:
                //签约未通过
                ivSigningresultState.setImageResource(R.drawable.notify);
                tvSigningresultState.setText("未通过");
                tvSigningresultTishi1.setText("失败原因：");
                tvSigningresultTishi2.setText(dataBean.getAuthdesc());
                btSigningresultBianji.setText("签约");
                btSigningresultBianji.setVisibility(View.VISIBLE);

                break;
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself is the click listener for the back area, the action button and the
        // contract link, and setOnClick tells them apart by view id.
        rlBaseLeft.setOnClickListener(this);
        btSigningresultBianji.setOnClickListener(this);
        llSigningresultChakanhetong.setOnClickListener(this);
    }


    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.bt_signingresult_bianji:
                // The action depends only on states. In states 1, 4 and 5 the button is invisible,
                // and any other value has no branch here.
                switch (states) {
                    case 6:
                        //签约协议未通过
                        Intent signingIntent = new Intent(this,SigningActivity.class);
                        startActivityForResult(signingIntent,111);

                        break;
                    case 3:
                        //签约信息未通过
                        switch (type) {
                            case 1:
                                //签约类型 1商务全约 2肖像独家 3代理协议
                                switch (hetongtype) {
                                    case 1:
                                        Intent intent = new Intent(this, ImArtistActivity.class);
                                        intent.putExtra("type", type);
                                        intent.putExtra("data", dataBean);
                                        startActivityForResult(intent,111);
                                        break;
                                    case 2:
                                        Intent intent2 = new Intent(this, WorkRoomActivity.class);
                                        intent2.putExtra("type", type);
                                        intent2.putExtra("data", dataBean);
                                        startActivityForResult(intent2,111);
                                        break;
                                    case 3:
                                        //签约身份  1 个人  2 工作室  3 经纪公司
                                        Intent intent3 = new Intent(this, BrokerageAgencyActivity.class);
                                        intent3.putExtra("type", type);
                                        intent3.putExtra("data", dataBean);
                                        startActivityForResult(intent3,111);
                                        break;
                                }
                                break;
                            case 2:
                                switch (hetongtype) {
                                    case 1:
                                        Intent intent = new Intent(this, ImArtistActivity.class);
                                        intent.putExtra("type", type);
                                        intent.putExtra("data", dataBean);
                                        startActivityForResult(intent,111);
                                        break;
                                    case 2:
                                        Intent intent2 = new Intent(this, WorkRoomActivity.class);
                                        intent2.putExtra("type", type);
                                        intent2.putExtra("data", dataBean);
                                        startActivityForResult(intent2,111);
                                        break;
                                    case 3:
                                        //签约身份  1 个人  2 工作室  3 经纪公司
                                        Intent intent3 = new Intent(this, BrokerageAgencyActivity.class);
                                        intent3.putExtra("type", type);
                                        intent3.putExtra("data", dataBean);
                                        startActivityForResult(intent3,111);
                                        break;
                                }
                                break;
                            case 3:
                                switch (hetongtype) {
                                    case 1:
                                        Intent intent = new Intent(this, ImArtistActivity.class);
                                        intent.putExtra("type", type);
                                        intent.putExtra("data", dataBean);
                                        startActivityForResult(intent,111);
                                        break;
                                    case 2:
                                        Intent intent2 = new Intent(this, WorkRoomActivity.class);
                                        intent2.putExtra("type", type);
                                        intent2.putExtra("data", dataBean);
                                        startActivityForResult(intent2,111);
                                        break;
                                    case 3:
                                        //签约身份  1 个人  2 工作室  3 经纪公司
                                        Intent intent3 = new Intent(this, BrokerageAgencyActivity.class);
                                        intent3.putExtra("type", type);
                                        intent3.putExtra("data", dataBean);
                                        startActivityForResult(intent3,111);
                                        break;
                                }
                                break;

                        }

                        break;
                    case 2:
                        //待签约
                        Intent intent = new Intent(this,SigningActivity.class);
                        startActivityForResult(intent,111);

                        break;
                }
                break;
            case R.id.ll_signingresult_chakanhetong:
                // The contract page is picked from type and hetongtype as a pair, and each of the
                // nine combinations passes its own Constants URL to ContractDetailArtistActivity.
                // For example, type 1 with hetongtype 2 sends SWQY_GZS. This uses a plain
                // startActivity, so closing the contract page never reaches onActivityResult.
                switch (type) {
                    case 1:
                        //签约类型 1商务全约 2肖像独家 3代理协议
                        switch (hetongtype) {
                            case 1:
                                Intent intent = new Intent(this, ContractDetailArtistActivity.class);
                                intent.putExtra("url", Constants.SWQY_WSYR);
                                startActivity(intent);

                                break;
                            case 2:
                                Intent intent2 = new Intent(this, ContractDetailArtistActivity.class);
                                intent2.putExtra("url", Constants.SWQY_GZS);
                                startActivity(intent2);

                                break;
                            case 3:
                                //签约身份  1 个人  2 工作室  3 经纪公司
                                Intent intent3 = new Intent(this, ContractDetailArtistActivity.class);
                                intent3.putExtra("url", Constants.SWQY_JJGS);
                                startActivity(intent3);

                                break;
                        }
                        break;
                    case 2:
                        switch (hetongtype) {
                            case 1:
                                Intent intent = new Intent(this, ContractDetailArtistActivity.class);
                                intent.putExtra("url", Constants.XXDJ_WSYR);
                                startActivity(intent);

                                break;
                            case 2:
                                Intent intent2 = new Intent(this, ContractDetailArtistActivity.class);
                                intent2.putExtra("url", Constants.XXDJ_GZS);
                                startActivity(intent2);

                                break;
                            case 3:
                                //签约身份  1 个人  2 工作室  3 经纪公司
                                Intent intent3 = new Intent(this, ContractDetailArtistActivity.class);
                                intent3.putExtra("url", Constants.XXDJ_JJGS);
                                startActivity(intent3);

                                break;
                        }
                        break;
                    case 3:
                        switch (hetongtype) {
                            case 1:
                                Intent intent = new Intent(this, ContractDetailArtistActivity.class);
                                intent.putExtra("url", Constants.HZDL_WSYR);
                                startActivity(intent);

                                break;
                            case 2:
                                Intent intent2 = new Intent(this, ContractDetailArtistActivity.class);
                                intent2.putExtra("url", Constants.HZDL_GZS);
                                startActivity(intent2);

                                break;
                            case 3:
                                //签约身份  1 个人  2 工作室  3 经纪公司
                                Intent intent3 = new Intent(this, ContractDetailArtistActivity.class);
                                intent3.putExtra("url", Constants.HZDL_JJGS);
                                startActivity(intent3);

                                break;
                        }
                        break;
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a child started with 111 that finished with result 222 closes this screen, passing
        // 111 back to its caller. Any other result leaves this screen open with the data it
        // already shows, since initData is not called again here.
        if (requestCode == 111 && resultCode == 222){
            setResult(111);
            finish();
        }
    }
}
