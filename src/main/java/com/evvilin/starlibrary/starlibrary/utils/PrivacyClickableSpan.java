/*
 * Clickable text span that opens PolicyActivity with a bundled HTML asset and a title. Type 0
 * selects the user agreement and any other value selects the privacy policy. The span draws its
 * text in a fixed color with no underline.
 */
package com.evvilin.starlibrary.starlibrary.utils;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.evvilin.starlibrary.starlibrary.modules.starmessage.activity.PolicyActivity;

/**
 * 登录页和注册页面，隐私，用户协议点击事件
 */

public class PrivacyClickableSpan extends ClickableSpan {
    //type 为0：用户协议  ； 为1：隐私协议
    int mType = 0;
    boolean userSystem = false;
    String mColor = "";

    public PrivacyClickableSpan(int type) {
        mType = type;
    }

    @Override
    public void onClick(View widget) {
        // Any non-zero type, for example 2, falls through to the privacy policy.
        if (mType == 0) {
            Intent intent = new Intent(widget.getContext(), PolicyActivity.class);
            intent.putExtra("url", "file:///android_asset/userProtocol.html");
            intent.putExtra("title", "用户协议");
            widget.getContext().startActivity(intent);
        } else {
            Intent intent = new Intent(widget.getContext(), PolicyActivity.class);
            intent.putExtra("url", "file:///android_asset/privacyPolicy.html");
            intent.putExtra("title", "隐私政策");
            widget.getContext().startActivity(intent);
        }
    }

    /**
     * 更改字体样式
     */
    @Override
    public void updateDrawState(TextPaint ds) {
        // Overrides ClickableSpan's default link color and underline; the color string is parsed
        // again on every draw.
        ds.setColor(Color.parseColor("#F52434"));
        ds.setUnderlineText(false);
    }
}
