/*
 * Shows the signing-type entry screen. Tapping one of three rows opens
 * AuthorizedCooperationActivity with a type code of 1, 2 or 3. The overrides supply the layout id,
 * the title text and the click registrations, and setOnClick handles clicks by view id. When the
 * opened screen returns result code 111, this screen finishes as well, so the user skips back past
 * it.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;

/**
 * 签约入口
 */
public class SigningStarLibraryActicity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.ll_artist_signing_shangwuquanyue)
    LinearLayout llArtistSigningShangwuquanyue;
    @BindView(R.id.ll_artist_signing_xiaoxiangdujia)
    LinearLayout llArtistSigningXiaoxiangdujia;
    @BindView(R.id.ll_artist_signing_dailihezuo)
    LinearLayout llArtistSigningDailihezuo;

    @Override
    public void initContentView() {
        super.initContentView();
        // Passes the layout id to BaseActivity instead of inflating it here. Every @BindView field
        // above depends on this layout containing its id.
        setContentViewId(R.layout.activity_signing_star_library_acticity);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("签约类型");
    }

    @Override
    public void initListener() {
        super.initListener();
        // This activity is registered as the listener only for the back area and the three rows,
        // which are exactly the ids that setOnClick handles.
        rlBaseLeft.setOnClickListener(this);
        llArtistSigningShangwuquanyue.setOnClickListener(this);
        llArtistSigningXiaoxiangdujia.setOnClickListener(this);
        llArtistSigningDailihezuo.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_artist_signing_shangwuquanyue:
                // All three rows send the same request code, 111, and differ only in the "type"
                // extra: 1 here, and 2 and 3 in the next two cases. That extra is the only thing
                // that tells the three choices apart.
                Intent i = new Intent(this, AuthorizedCooperationActivity.class);
                i.putExtra("type", 1);
                startActivityForResult(i, 111);
                break;
            case R.id.ll_artist_signing_xiaoxiangdujia:
                Intent j = new Intent(this, AuthorizedCooperationActivity.class);
                j.putExtra("type", 2);
                startActivityForResult(j, 111);
                break;
            case R.id.ll_artist_signing_dailihezuo:
                Intent k = new Intent(this, AuthorizedCooperationActivity.class);
                k.putExtra("type", 3);
                startActivityForResult(k, 111);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 111. If the opened screen ends with any other result, including
        // RESULT_CANCELED from the back key, this screen stays open.
        if (requestCode == 111 && resultCode == 111) {
            finish();
        }
    }
}
