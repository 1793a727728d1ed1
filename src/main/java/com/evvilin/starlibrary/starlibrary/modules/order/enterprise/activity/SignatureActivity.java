/*
 * Shows the enterprise stamp image on a page whose only action is going back. initContentView sets
 * the layout and initView sets the page title. initData reads the enterprise record saved as JSON
 * in shared preferences and loads its stamp URL into the image view. initListener registers the
 * back area, and setOnClick closes the page when it is tapped.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

public class SignatureActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.iv_signature)
    ImageView ivSignature;

    /**
     * Enterprise data parsed in initData; stays null when no record was saved.
     */
    private UserInfoEnterprise.DataBean userInfo;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_signature);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("企业签章");
    }

    @Override
    public void initData() {
        super.initData();
        // An empty string is the fallback, and Gson parses empty input to null, so the check below
        // returns early and the image stays blank.
        String enterpriseInfo = SpTools.getString(this, Constants.EnterpriseInfo, "");
        Gson gson = new Gson();
        UserInfoEnterprise enterprise = gson.fromJson(enterpriseInfo, UserInfoEnterprise.class);
        if (enterprise == null) {
            return;
        }
        userInfo = enterprise.getData();
        // The stamp is loaded with this activity as the image-loading context.
        GlideUtils.setImageStar(SignatureActivity.this, userInfo.getStampurl(), ivSignature);
    }

    @Override
    public void initListener() {
        super.initListener();
        // The activity itself is the listener, so taps reach setOnClick, which sorts them by view
        // id.
        rlBaseLeft.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Finishing returns the user to the previous screen.
        if (v.getId() == R.id.rl_base_left) {
            finish();
        }
    }
}
