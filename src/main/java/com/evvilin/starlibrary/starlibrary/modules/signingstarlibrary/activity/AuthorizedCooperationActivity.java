/*
 * Lets the signed-in artist pick one of three authorization cooperation types and opens
 * HetongAndMessageActivity for the chosen one. initData reads the cached artist JSON through
 * SpTools to get the credential type, and reads the caller's "type" extra. setOnClick checks that
 * credential type against the tapped image. It then either forwards both values plus a hetongtype
 * of 1, 2 or 3, or shows a ProSureDialog. When the next screen answers request 111 with result
 * 111, this activity returns 111 to its own caller and closes.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;

/*
授权合作类型
authorized cooperation  type
 */
public class AuthorizedCooperationActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.iv_authorized_gongzuoshi)
    ImageView ivAuthorizedGongzuoshi;
    @BindView(R.id.iv_authorized_jingjigongsi)
    ImageView ivAuthorizedJingjigongsi;
    @BindView(R.id.iv_authorized_woshiyiren)
    ImageView ivAuthorizedWoshiyiren;

    //认证类型
    //certification type
    private int renzhengleixing;
    //上一页传入的类型
    //type passed in by the caller
    private int type;
    /**
     * Parsed artist record; it stays null when no cached artist JSON exists.
     */
    private UserInfoArtist.DataBean userInfoArtist;

    @Override
    public void initContentView() {
        super.initContentView();
        // The layout must contain every id bound in the view binding, since each of those lookups
        // is required.
        setContentViewId(R.layout.activity_authorized_cooperation);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("授权合作");
    }

    @Override
    public void initData() {
        super.initData();
        // With no cached artist JSON the empty default skips parsing, so renzhengleixing keeps 0
        // and every type image below leads to the dialog.
        String jsonStr = SpTools.getString(this, Constants.ArtistInfo, "");
        if (!TextUtils.isEmpty(jsonStr)) {
            userInfoArtist = UserInfoJSonUtils.getJsonArtist(this, jsonStr);
            // Credtype decides which images are allowed: 1 or 2 unlock the first two, and 3
            // unlocks only woshiyiren.
            renzhengleixing = userInfoArtist.getCredtype();
        }
        // Defaults to 1 when the caller sends no "type"; the value is only forwarded, never read
        // in this class.
        type = getIntent().getIntExtra("type", 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself is the listener for all four views, and setOnClick tells them apart
        // by id.
        rlBaseLeft.setOnClickListener(this);
        ivAuthorizedGongzuoshi.setOnClickListener(this);
        ivAuthorizedJingjigongsi.setOnClickListener(this);
        ivAuthorizedWoshiyiren.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left://返回(return)
                finish();
                break;
            case R.id.iv_authorized_gongzuoshi://工作室(studio)
                // For example, credtype 2 opens the contract screen with hetongtype 1, while
                // credtype 3 or 0 gets the dialog.
                if (renzhengleixing == 1 || renzhengleixing == 2) {
                    Intent intent = new Intent(this, HetongAndMessageActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("hetongtype", 1);
                    intent.putExtra("renzhengleixing", renzhengleixing);
                    // Request code 111 is the value onActivityResult checks before passing the
                    // outcome on.
                    startActivityForResult(intent, 111);
                } else {
                    // The close listener does nothing, so dismissing the dialog just leaves the
                    // user on this screen to choose again.
                    new ProSureDialog(this, R.style.dialog, "您不能签约该类型", new ProSureDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                        }
                    })
                            .setTitle("提示")
                            .setPositiveButton("确定").show();
                }
                break;
            case R.id.iv_authorized_jingjigongsi://经纪公司(agency)
                // Same credtype rule as the gongzuoshi image; only the hetongtype sent differs
                // (2).
                if (renzhengleixing == 1 || renzhengleixing == 2) {
                    Intent intent = new Intent(this, HetongAndMessageActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("hetongtype", 2);
                    intent.putExtra("renzhengleixing", renzhengleixing);
                    startActivityForResult(intent, 111);
                } else {
                    new ProSureDialog(this, R.style.dialog, "您不能签约该类型", new ProSureDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                        }
                    })
                            .setTitle("提示")
                            .setPositiveButton("确定").show();
                }
                break;
            case R.id.iv_authorized_woshiyiren://我是艺人(individual)
                // Only credtype 3 is accepted here, the complement of the two cases above within
                // credtypes 1 to 3.
                if (renzhengleixing == 3) {
                    Intent intent = new Intent(this, HetongAndMessageActivity.class);
                    intent.putExtra("type", type);
                    intent.putExtra("hetongtype", 3);
                    intent.putExtra("renzhengleixing", renzhengleixing);
                    startActivityForResult(intent, 111);
                } else {
                    new ProSureDialog(this, R.style.dialog, "您不能签约该类型", new ProSureDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                        }
                    })
                            .setTitle("提示")
                            .setPositiveButton("确定").show();
                }

                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as the user backing out of the next screen, keeps this screen
        // open so another type can be chosen.
        if (requestCode == 111 && resultCode == 111) {
            // Relays the same 111 code so the activity that started this one sees the outcome,
            // then closes this screen.
            setResult(111);
            finish();
        }
    }
}
