/*
 * Full-screen viewer for one picture. The address arrives in the "url" extra and is loaded with
 * Glide into a zoomable PhotoView. The "flag" extra picks the picture shown if loading fails, and
 * any tap closes the screen with no transition animation.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.utils.ScreenUtils;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageActivity extends BaseActivity {

    @BindView(R.id.pv_photoview)
    PhotoView pvPhotoview;
    @BindView(R.id.ll_image_layout)
    LinearLayout ll_image_layout;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_image);

    }

    @Override
    public void initView() {
        super.initView();
        // The cast requires the container's parent to be a FrameLayout; any other parent throws
        // ClassCastException here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ll_image_layout.getLayoutParams();
        int screenWidth = ScreenUtils.getScreenWidth(ImageActivity.this);
        int screenHeight = ScreenUtils.getScreenHeight(ImageActivity.this);
        // Stretches the container to the full screen width and height, so the photo view has the
        // whole screen to zoom in.
        params.width = screenWidth;
        params.height = screenHeight;
        ll_image_layout.setLayoutParams(params);
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // flag 1 selects the head-photo fallback; any other value, including a missing extra (0),
        // selects the starlibrary fallback.
        int flag = intent.getIntExtra("flag", 0);
        if (flag == 1) {
            Glide.with(ImageActivity.this).load(url).error(R.drawable.head_photo).into(pvPhotoview);
        } else {
            Glide.with(ImageActivity.this).load(url).error(R.drawable.starlibrary).into(pvPhotoview);
        }
        // The photo-tap listener handles taps on the drawn picture, and the view-tap listener
        // handles the rest of the view, so a tap anywhere closes the screen.
        pvPhotoview.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                finish();
                // Passing 0 for both animations, right after finish, removes the exit transition.
                ImageActivity.this.overridePendingTransition(0, 0);
            }
        });
        pvPhotoview.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
                ImageActivity.this.overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public void initListener() {
    }

    @Override
    public void onBackPressed() {
        // The back key closes the screen without an animation, the same way a tap does.
        super.onBackPressed();
        ImageActivity.this.overridePendingTransition(0, 0);
    }
}
