/*
 * ButterKnife binding that fills each @BindView field of PersonalInformationActivity from its view
 * tree and clears the fields again on unbind. The one-argument constructor uses the window's decor
 * view as the root and delegates to the two-argument one. Each id is looked up with
 * findRequiredViewAsType, which casts the view to the field's declared type and throws when the id
 * is missing or the type does not match. unbind sets every bound field to null and can succeed
 * only once.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; setting it to null marks the bindings as cleared.
	 */
	private PersonalInformationActivity target;

	public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
		// The decor view is the root of the whole window, so any id in the activity's layout can
		// be found from it.
		this(target, target.getWindow().getDecorView());
	}

	public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
		this.target = target;

		// The "field '…'" text names the target field in the exception raised when the id is
		// absent or the view has another type.
		target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
		target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
		target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
		target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
		target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
		target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
		target.ivPersonalinformationPhoto = Utils.findRequiredViewAsType(source, R.id.iv_personalinformation_photo, "field 'ivPersonalinformationPhoto'", ImageView.class);
		target.llPersonalinformationPhoto = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_photo, "field 'llPersonalinformationPhoto'", LinearLayout.class);
		target.etPersonalinformationGongzhonghao = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_gongzhonghao, "field 'etPersonalinformationGongzhonghao'", EditText.class);
		target.llPersonalinformationGongzhonghao = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_gongzhonghao, "field 'llPersonalinformationGongzhonghao'", LinearLayout.class);
		target.etPersonalinformationWeibo = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_weibo, "field 'etPersonalinformationWeibo'", EditText.class);
		target.llPersonalinformationWeibo = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_weibo, "field 'llPersonalinformationWeibo'", LinearLayout.class);
		target.etPersonalinformationWeixin = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_weixin, "field 'etPersonalinformationWeixin'", EditText.class);
		target.llPersonalinformationWeixin = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_weixin, "field 'llPersonalinformationWeixin'", LinearLayout.class);
		target.etPersonalinformationGongsiyouxiang = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_gongsiyouxiang, "field 'etPersonalinformationGongsiyouxiang'", EditText.class);
		target.llPersonalinformationGongsiyouxiang = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_gongsiyouxiang, "field 'llPersonalinformationGongsiyouxiang'", LinearLayout.class);
		target.etPersonalinformationGongsidizhi = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_gongsidizhi, "field 'etPersonalinformationGongsidizhi'", EditText.class);
		target.llPersonalinformationGongsidizhi = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_gongsidizhi, "field 'llPersonalinformationGongsidizhi'", LinearLayout.class);
		target.etPersonalinformationDianpuwangzhan = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_dianpuwangzhan, "field 'etPersonalinformationDianpuwangzhan'", EditText.class);
		target.llPersonalinformationDianpuwangzhan = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_dianpuwangzhan, "field 'llPersonalinformationDianpuwangzhan'", LinearLayout.class);
		target.etPersonalinformationGongsiquancheng = Utils.findRequiredViewAsType(source, R.id.et_personalinformation_gongsiquancheng, "field 'etPersonalinformationGongsiquancheng'", EditText.class);
		target.llPersonalinformationGongsiquancheng = Utils.findRequiredViewAsType(source, R.id.ll_personalinformation_gongsiquancheng, "field 'llPersonalinformationGongsiquancheng'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		PersonalInformationActivity target = this.target;
		// A second call to unbind fails here because the first call already cleared target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is dropped before the fields are reset, so the binding no longer points at
		// the activity.
		this.target = null;

		// From here on, any activity code that touches these view fields, such as a network
		// callback arriving late, sees null.
		target.rlBaseLeft = null;
		target.tvBaseTitle = null;
		target.tvBaseIcon = null;
		target.rlBaseIcon = null;
		target.tvBaseRight = null;
		target.rlBaseRight = null;
		target.ivPersonalinformationPhoto = null;
		target.llPersonalinformationPhoto = null;
		target.etPersonalinformationGongzhonghao = null;
		target.llPersonalinformationGongzhonghao = null;
		target.etPersonalinformationWeibo = null;
		target.llPersonalinformationWeibo = null;
		target.etPersonalinformationWeixin = null;
		target.llPersonalinformationWeixin = null;
		target.etPersonalinformationGongsiyouxiang = null;
		target.llPersonalinformationGongsiyouxiang = null;
		target.etPersonalinformationGongsidizhi = null;
		target.llPersonalinformationGongsidizhi = null;
		target.etPersonalinformationDianpuwangzhan = null;
		target.llPersonalinformationDianpuwangzhan = null;
		target.etPersonalinformationGongsiquancheng = null;
		target.llPersonalinformationGongsiquancheng = null;
	}
}
