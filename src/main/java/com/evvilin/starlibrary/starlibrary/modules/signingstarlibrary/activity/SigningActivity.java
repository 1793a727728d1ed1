/*
 * Runs the signing screen where the signing party picks a stamp, opens the matching contract
 * template and submits a signing request. On start it reads cached artist info and the first
 * cached agreement from preferences, then asks the server for user details so a previously
 * uploaded custom stamp can be shown. The confirm button runs setQianyue, a chain of five POSTs in
 * which each request is started only from the previous one's success callback: Genpact, Beginsign,
 * Qianshuhetong, XiazaiHetong, then AlterAgree. Taking or picking a photo goes through a storage
 * permission check and the image picker, then uploads the compressed image, registers it as a
 * stamp and saves it on the user profile. The fields type, hetongtype, choose, filepath and docid
 * carry state between the click handlers and these callbacks.
 */
package com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.login.bean.UserInfo;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.utils.UserInfoJSonUtils;
import com.evvilin.starlibrary.starlibrary.modules.signingstarlibrary.bean.AgreeListBean;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.PictureUtils;
import com.evvilin.starlibrary.starlibrary.utils.ProgressDialogUtils;
import com.evvilin.starlibrary.starlibrary.utils.SDCardUtils;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.evvilin.starlibrary.starlibrary.view.ProSureDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 合同签约界面
 */

public class SigningActivity extends BaseActivity {


	@BindView(R.id.rl_base_left)
	RelativeLayout rlBaseLeft;
	@BindView(R.id.tv_base_title)
	TextView tvBaseTitle;
	@BindView(R.id.rl_base_right)
	RelativeLayout rlBaseRight;
	@BindView(R.id.tv_base_right)
	TextView tvBaseRight;
	@BindView(R.id.bt_signing_hetongfujian)
	Button btSigningHetongfujian;
	@BindView(R.id.bt_signing_qudingqianyue)
	Button btSigningQudingqianyue;
	@BindView(R.id.tv_signing_shangchuan)
	TextView tvSigningShangchuan;
	@BindView(R.id.iv_signing_shangchuan)
	ImageView ivSigningShangchuan;

	@BindView(R.id.tv_signing_shangchuanqianzhang)
	TextView tvSigningShangchuanqianzhang;
	@BindView(R.id.ll_signing_moren)
	LinearLayout llSigningMoren;
	@BindView(R.id.ll_signing_shangchuan)
	LinearLayout llSigningShangchuan;
	@BindView(R.id.ll_signing_shangchuanqianzhang)
	LinearLayout llSigningShangchuanqianzhang;
	@BindView(R.id.tv_signing_moren)
	TextView tvSigningMoren;
	@BindView(R.id.ll_signing_chankanhetong)
	LinearLayout llSigningChankanhetong;
	@BindView(R.id.iv_signing_shangchuanqianzhang)
	ImageView ivSigningShangchuanqianzhang;
	@BindView(R.id.iv_signing_moren)
	ImageView ivSigningMoren;
	/**
	 * Request code passed to startActivityForResult in openGallery and checked again in
	 * onActivityResult.
	 */
	private int IMAGE_PICKER = 1234;
	/**
	 * First entry of the cached agreement list; it supplies every contract variable in setQianyue
	 * and the record id for the final AlterAgree update, and it stays null when the cached list is
	 * missing or empty.
	 */
	private AgreeListBean.DataBeanX.DataBean dataBean;
	/**
	 * Artist data from preferences; it provides signtype, the default stamp id and URL, and the
	 * wquid sent as uid or twouid in the signing and stamp requests.
	 */
	private UserInfoArtist.DataBean userInfo;
	private ProgressDialogUtils progressDialogUtils;
	/**
	 * Document id returned by Genpact; it is a field because it is assigned inside one callback
	 * and read by the callbacks nested under it.
	 */
	private String docid;
	/**
	 * Template key chosen by the type/hetongtype matrix in setQianyue and sent as temid to
	 * Genpact.
	 */
	private String temid;
	private UserInfo.DataBean userdata;
	/**
	 * Photo source popup, built on the first tap and reused afterwards; onActivityResult dismisses
	 * it when the picker returns.
	 */
	private BottomPopupOption bottomPopupOption;

	@Override
	public void initContentView() {
		super.initContentView();

		setContentViewId(R.layout.activity_signing);

	}

	@Override
	public void initView() {
		super.initView();

		tvBaseTitle.setText("乙方签约");

	}

	/**
	 * Holds a stamp id, not a file path: it comes from diystampid in the user details or from a
	 * fresh upload, and it is sent as stamps when the custom stamp is selected.
	 */
	private String filepath;
	@Override
	public void initData() {
		super.initData();
		// Artist JSON is read from preferences with an empty string as the default when nothing
		// has been saved.
		userInfo = UserInfoJSonUtils.getJsonArtist(SigningActivity.this, SpTools.getString(SigningActivity.this, Constants.ArtistInfo, ""));
		// Gson returns null for an empty string, so a missing preference reaches the null check
		// below instead of failing here.
		AgreeListBean agreeListBean = new Gson().fromJson(SpTools.getString(SigningActivity.this, Constants.AgreeList, ""), AgreeListBean.class);
		// With no agreement, dataBean stays null and type and hetongtype stay 0, so the contract
		// view tap matches no case and opens nothing.
		if (agreeListBean == null || agreeListBean.getData().getData().size() == 0) {

		} else {
			// Only the first agreement is used. type comes from the agreement and hetongtype from
			// the artist; together they select the template, for example type 2 with hetongtype 3
			// gives XXDJ_JJGS.
			dataBean = agreeListBean.getData().getData().get(0);
			hetongtype = userInfo.getSigntype();
			type = dataBean.getTypes();
			// Shows the default stamp image that choose value 1 will sign with.
			GlideUtils.setImageNo(SigningActivity.this,userInfo.getStampurl(),ivSigningMoren);

		}
		// User details are requested whether or not an agreement was found.
		getUserInfoData();
		// The progress dialog is used only by setQianyue, which shows it and dismisses it on every
		// failure branch it reports.
		progressDialogUtils = new ProgressDialogUtils(SigningActivity.this);
	}

	/**
	 * Posts the stored user id to UserDetail. On status "1" it keeps the parsed data in userdata
	 * and, if a custom stamp id exists, reveals the custom stamp row, stores that id in filepath
	 * and loads its image. Other statuses and errors are ignored without feedback.
	 */
	private void getUserInfoData() {
		Map<String, String> map = new HashMap<>();
		map.put("uid", SpTools.getString(SigningActivity.this, Constants.UserId, ""));

		BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
			@Override
			public void onResponse(String response, int id) {
				if ("1".equals(JsonUtil.getstatus(response))) {
					UserInfo userInfo = new Gson().fromJson(response, UserInfo.class);
					userdata = userInfo.getData();

					// An empty diystampid leaves the custom stamp row at its layout visibility and
					// filepath null.
					if (TextUtils.isEmpty(userdata.getDiystampid())){



					}else {

						llSigningShangchuan.setVisibility(View.VISIBLE);
						filepath = userdata.getDiystampid();
						GlideUtils.setImageNo(SigningActivity.this,userdata.getDiystampurl(),ivSigningShangchuan);
					}
				} else {

				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		});

		baseInternetRequest.post(UrlUtils.UserDetail, map, SigningActivity.this);

	}

	@Override
	public void initListener() {
		super.initListener();
		// The views registered here are the ones that setOnClick handles by view id.
		rlBaseLeft.setOnClickListener(this);
		btSigningHetongfujian.setOnClickListener(this);
		btSigningQudingqianyue.setOnClickListener(this);
		llSigningMoren.setOnClickListener(this);
		llSigningShangchuan.setOnClickListener(this);
		llSigningShangchuanqianzhang.setOnClickListener(this);
		llSigningChankanhetong.setOnClickListener(this);

	}

	@Override
	public void setOnClick(View v) {
		super.setOnClick(v);
		switch (v.getId()) {
			case R.id.rl_base_left:
				finish();
				break;
			case R.id.bt_signing_hetongfujian:
				// The dialog is informational only; its close listener is empty, so confirming
				// just dismisses it.
				ProSureDialog proSureDialog = new ProSureDialog(SigningActivity.this, R.style.dialog, "请到PC端上传合同附件", new ProSureDialog.OnCloseListener() {
					@Override
					public void onClick(Dialog dialog, boolean confirm) {

					}
				});
				proSureDialog.setTitle("提示").setPositiveButton("确定").show();
				break;
			case R.id.bt_signing_qudingqianyue:
				// Starts the whole request chain; no check is made here that a stamp or agreement
				// is present.
				setQianyue();

				break;
			case R.id.ll_signing_moren:
				// choose is 1 for the default stamp and 2 for the uploaded one; tapping the row
				// that is already selected changes nothing. The labels and colours of both rows
				// are swapped so that exactly one shows as selected, and choose is read later when
				// Qianshuhetong is called.
				if (choose != 1) {
					choose = 1;
					tvSigningMoren.setText("选中");
					tvSigningShangchuan.setText("选择");
					tvSigningShangchuan.setTextColor(getResources().getColor(R.color.textcolor33));
					tvSigningMoren.setTextColor(getResources().getColor(R.color.text_pink));
				}
				break;
			case R.id.ll_signing_shangchuan:
				if (choose != 2) {
					choose = 2;
					tvSigningMoren.setText("选择");
					tvSigningShangchuan.setText("选中");
					tvSigningShangchuan.setTextColor(getResources().getColor(R.color.text_pink));
					tvSigningMoren.setTextColor(getResources().getColor(R.color.textcolor33));
				}
				break;
			case R.id.ll_signing_chankanhetong:
				// Uses the same type and hetongtype matrix as setQianyue to pick a template
				// constant, which is passed to the detail screen as the "url" extra. For example,
				// type 3 with hetongtype 2 opens HZDL_GZS, and any unmatched value opens nothing.
				switch (type) {
					case 1:
						switch (hetongtype) {
							case 1:

								Intent intent = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent.putExtra("url", Constants.SWQY_WSYR);
								startActivity(intent);

								break;
							case 2:

								Intent intent2 = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent2.putExtra("url", Constants.SWQY_GZS);
								startActivity(intent2);

								break;
							case 3:

								Intent intent3 = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent3.putExtra("url", Constants.SWQY_JJGS);
								startActivity(intent3);

								break;
							default:
								break;
						}
						break;

					case 2:
						switch (hetongtype) {
							case 1:
								Intent intent = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent.putExtra("url", Constants.XXDJ_WSYR);
								startActivity(intent);

								break;
							case 2:

								Intent intent2 = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent2.putExtra("url", Constants.XXDJ_GZS);
								startActivity(intent2);

								break;
							case 3:
								Intent intent3 = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent3.putExtra("url", Constants.XXDJ_JJGS);
								startActivity(intent3);
								break;
							default:
								break;
						}
						break;

					case 3:
						switch (hetongtype) {
							case 1:

								Intent intent = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent.putExtra("url", Constants.HZDL_WSYR);
								startActivity(intent);
								break;
							case 2:
								Intent intent2 = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent2.putExtra("url", Constants.HZDL_GZS);
								startActivity(intent2);
								break;
							case 3:
								Intent intent3 = new Intent(SigningActivity.this, ContractDetailArtistActivity.class);
								intent3.putExtra("url", Constants.HZDL_JJGS);
								startActivity(intent3);
								break;
							default:
								break;
						}

						break;
					default:
						break;

				}
				break;
			case R.id.ll_signing_shangchuanqianzhang:
				// The popup is created once; position 0 takes a photo and position 1 picks from
				// the album. Both record the choice in xingceOrxiangji before the permission
				// check, because openGallery reads it, possibly later from the permission
				// callback.
				if (bottomPopupOption == null) {
					bottomPopupOption = new BottomPopupOption(SigningActivity.this);
					bottomPopupOption.setItemText("拍照", "从相册选择");
					bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
						@Override
						public void onItemClick(int position) {
							if (position == 0) {//拍照
								xingceOrxiangji = 1;
								openCameraOrGarry();

							}
							if (position == 1) {//从相册选择
								xingceOrxiangji = 2;
								openCameraOrGarry();

							}

						}
					});

				}
				bottomPopupOption.showPopupWindow();
				break;
			default:
				break;
		}


	}

	/**
	 * Starts at 1, so the default stamp is selected when the screen opens.
	 */
	private int choose = 1;
	/**
	 * Local path of the last picked image, used to display it once the stamp has been saved to the
	 * profile.
	 */
	private String path;

	/**
	 * Both are 0 until initData finds an agreement.
	 */
	private int type;
	private int hetongtype;

	/**
	 * Builds the contract dates and the vars string from dataBean, then starts the request chain.
	 * Genpact returns docid, Beginsign opens signing with a one-day expiry, and Qianshuhetong
	 * signs with the chosen stamp. XiazaiHetong then returns the file name, and AlterAgree stores
	 * it on the agreement. Each step runs only when the previous response has status "1"; a non-1
	 * status or a network error shows a failure toast and dismisses the dialog.
	 */
	private void setQianyue() {
		progressDialogUtils.showDialog();
		String uid = SpTools.getString(SigningActivity.this, Constants.UserId, "");
		Map<String, String> map = new HashMap<>();
		map.put("yxkuid", uid);
		final Date nowDate = new Date();

		// The cooperation start date is the current moment, formatted by TimeUtil.
		final String hezuokaishiriqi = TimeUtil.getDateTimeFromMilliseconds(nowDate.getTime());
		Calendar hezuozhongzhiriqi = new GregorianCalendar();
		hezuozhongzhiriqi.setTime(nowDate);
		// The term is compared as a string. Exactly "24" gives two years, and any other value,
		// including null, gives three years.
		if ("24".equals(dataBean.getCoopnum())) {
			hezuozhongzhiriqi.add(GregorianCalendar.YEAR, 2);//一般年限3年或者2年
		} else {
			hezuozhongzhiriqi.add(GregorianCalendar.YEAR, 3);//一般年限3年或者2年
		}
		// One day is subtracted so the term ends the day before the anniversary. For example, a
		// start on the 10th with "24" ends on the 9th of the same month two years later.
		hezuozhongzhiriqi.add(GregorianCalendar.DAY_OF_MONTH, -1);

		final String hezuozhongzhiriqis = TimeUtil.getDateTimeFromMilliseconds(hezuozhongzhiriqi.getTimeInMillis());


		Calendar jiesuanriqi = new GregorianCalendar();
		jiesuanriqi.setTime(nowDate);
		// The settlement date is ten days ahead; only the SWQY_GZS variables use it.
		jiesuanriqi.add(GregorianCalendar.DAY_OF_MONTH, 10);
		final String jiesuanriqis = TimeUtil.getDateTimeFromMilliseconds(jiesuanriqi.getTimeInMillis());


		Calendar qianshuzhongzhiriqi = new GregorianCalendar();
		qianshuzhongzhiriqi.setTime(nowDate);
		// One day ahead; it is sent as exptime in the Beginsign request.
		qianshuzhongzhiriqi.add(GregorianCalendar.DAY_OF_MONTH, 1);
		final String qianshuzhongzhitime = TimeUtil.getDateTimeFromMilliseconds(qianshuzhongzhiriqi.getTimeInMillis());
		// Holds comma-separated "[key]:value" pairs for the template. It stays empty when type or
		// hetongtype matches no case.
		String vars = "";

		// Outer switch on the agreement type, inner switch on the artist's signtype. In every
		// hetongtype 1 case [yifang] takes getStarname, while in hetongtype 2 and 3 it takes
		// getPartyb. The placeholder set differs per template, so a key must be added to each case
		// that needs it.
		switch (type) {
			case 1:
				switch (hetongtype) {
					case 1:
						temid = Constants.SWQY_WSYR;


						vars="[yifang]:"+dataBean.getStarname()+","+
								"[guoji]:"+dataBean.getCitizenship()+","+
								"[zhengjianleixing]:"+dataBean.getCardtype()+","+
								"[zhengjianhaoma]:"+dataBean.getCardnum()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[yirenxingming]:"+dataBean.getStarname()+","+
								"[yiming]:"+dataBean.getActorname()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+
								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct();



						break;
					case 2:
						// The only template that also receives [jiesuanriqi].
						temid = Constants.SWQY_GZS;
						vars="[yifang]:"+dataBean.getPartyb()+","+
								"[touziren]:"+dataBean.getInvestor()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxiren]:"+dataBean.getWorkman()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[yirenxingming]:"+dataBean.getStarname()+","+
								"[yiming]:"+dataBean.getActorname()+","+
								"[zhengjianhaoma]:"+dataBean.getCardnum()+","+
								"[guoji]:"+dataBean.getCitizenship()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[yfwqcdbl]:"+dataBean.getYfwqcdbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+
								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct()+","+
								"[jiesuanriqi]:"+jiesuanriqis;
						break;
					case 3:
						temid = Constants.SWQY_JJGS;
						vars="[yifang]:"+dataBean.getPartyb()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxiren]:"+dataBean.getWorkman()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+
								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct();
						break;
					default:
						break;
				}
				break;

			case 2:
				switch (hetongtype) {
					case 1:
						temid = Constants.XXDJ_WSYR;
						vars="[yifang]:"+dataBean.getStarname()+","+
								"[guoji]:"+dataBean.getCitizenship()+","+
								"[zhengjianleixing]:"+dataBean.getCardtype()+","+
								"[zhengjianhaoma]:"+dataBean.getCardnum()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[yirenxingming]:"+dataBean.getStarname()+","+
								"[yiming]:"+dataBean.getActorname()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[jfwqcdbl]:"+dataBean.getJfwqcdbl()+","+
								"[yfwqcdbl]:"+dataBean.getYfwqcdbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+
								"[jfsrbl2]:"+dataBean.getJfsrbl2()+","+
								"[yfsrbl2]:"+dataBean.getYfsrbl2()+","+
								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct();
						break;
					case 2:
						temid = Constants.XXDJ_GZS;

						vars="[yifang]:"+dataBean.getPartyb()+","+
								"[touziren]:"+dataBean.getInvestor()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[lianxiren]:"+dataBean.getWorkman()+","+

								"[yirenxingming]:"+dataBean.getStarname()+","+
								"[zhengjianhaoma]:"+dataBean.getCardnum()+","+
								"[guoji]:"+dataBean.getCitizenship()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[jfwqcdbl]:"+dataBean.getJfwqcdbl()+","+
								"[yfwqcdbl]:"+dataBean.getYfwqcdbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+

								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct();
						break;
					case 3:
						temid = Constants.XXDJ_JJGS;
						vars="[yifang]:"+dataBean.getPartyb()+","+
								"[touziren]:"+dataBean.getInvestor()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[lianxiren]:"+dataBean.getWorkman()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[jfwqcdbl]:"+dataBean.getJfwqcdbl()+","+
								"[yfwqcdbl]:"+dataBean.getYfwqcdbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+
								"[jfsrbl2]:"+dataBean.getJfsrbl2()+","+
								"[yfsrbl2]:"+dataBean.getYfsrbl2()+","+
								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct();

						break;
					default:
						break;
				}
				break;
			case 3:
				switch (hetongtype) {
					case 1:
						temid = Constants.HZDL_WSYR;

						vars="[yifang]:"+dataBean.getStarname()+","+
								"[guoji]:"+dataBean.getCitizenship()+","+
								"[zhengjianleixing]:"+dataBean.getCardtype()+","+
								"[zhengjianhaoma]:"+dataBean.getCardnum()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[yirenxingming]:"+dataBean.getStarname()+","+
								"[yiming]:"+dataBean.getActorname()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+
								"[jfsrbl2]:"+dataBean.getJfsrbl2()+","+
								"[yfsrbl2]:"+dataBean.getYfsrbl2()+","+
								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct();
						break;
					case 2:
						temid = Constants.HZDL_GZS;

						vars="[yifang]:"+dataBean.getPartyb()+","+
								"[touziren]:"+dataBean.getInvestor()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxiren]:"+dataBean.getWorkman()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[yirenxingming]:"+dataBean.getStarname()+","+
								"[yiming]:"+dataBean.getActorname()+","+
								"[zhengjianhaoma]:"+dataBean.getCardnum()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[yfwqcdbl]:"+dataBean.getYfwqcdbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+
								"[jfsrbl2]:"+dataBean.getJfsrbl2()+","+
								"[yfsrbl2]:"+dataBean.getYfsrbl2()+","+
								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct();
						break;
					case 3:
						temid = Constants.HZDL_JJGS;
						vars="[yifang]:"+dataBean.getPartyb()+","+
								"[touziren]:"+dataBean.getInvestor()+","+
								"[lianxidizhi]:"+dataBean.getWorkaddr()+","+
								"[lianxiren]:"+dataBean.getWorkman()+","+
								"[lianxidianhua]:"+dataBean.getWorktel()+","+
								"[dianziyouxiang]:"+dataBean.getWorkemail()+","+
								"[hezuoqixian]:"+dataBean.getCoopnum()+","+
								"[hezuokaishiriqi]:"+hezuokaishiriqi +","+
								"[hezuozhongzhiriqi]:"+hezuozhongzhiriqis+","+
								"[jfwqsrbl]:"+dataBean.getJfwqsrbl()+","+
								"[yfwqsrbl]:"+dataBean.getYfwqsrbl()+","+
								"[jfsrbl]:"+dataBean.getJfsrbl()+","+
								"[yfsrbl]:"+dataBean.getYfsrbl()+","+
								"[jfsrbl2]:"+dataBean.getJfsrbl2()+","+
								"[yfsrbl2]:"+dataBean.getYfsrbl2()+","+
								"[yfkhmc]:"+dataBean.getOpenname()+","+
								"[yfkhyh]:"+dataBean.getOpenbank()+","+
								"[yfyhzh]:"+dataBean.getOpenacct();
						break;
					default:
						break;

				}

				break;
			default:
				break;
		}

		// temid is a field, so an unmatched combination sends whatever value it already held,
		// which is null on a first call.
		map.put("temid", temid);
		map.put("vars", vars);
		// First step: on status "1" the response's data.docid is kept and Beginsign is posted. Its
		// error toast text differs slightly from the later steps.
		BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
			@Override
			public void onResponse(String response, int id) {
				if ("1".equals(JsonUtil.getstatus(response))) {

					try {
						JSONObject jsonObject = new JSONObject(response);
						JSONObject data = jsonObject.getJSONObject("data");
						 // Stored in the field so the three nested callbacks below can send the
						 // same document id.
						 docid = data.getString("docid");
						Map<String, String> map = new HashMap<>();
						map.put("docid", docid);
						map.put("docname", "优星库合同");
						map.put("exptime", qianshuzhongzhitime);
						// twouid is the artist's wquid, while yxkuid is the stored user id read at
						// the start of setQianyue.
						map.put("twouid", userInfo.getWquid());
						map.put("signkey", "乙 方");
						map.put("yxkuid", uid);

						BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
							@Override
							public void onResponse(String response, int id) {
								if ("1".equals(JsonUtil.getstatus(response))) {

									Map<String, String> map = new HashMap<>();
									map.put("docid", docid);
									map.put("uid", userInfo.getWquid());
									// Choose 1 signs with the artist's default stamp id; otherwise
									// filepath is sent, which is null if no custom stamp was
									// loaded or uploaded.
									if (choose==1){
										map.put("stamps", userInfo.getStampid());
									}else {
										map.put("stamps", filepath);
									}
									map.put("yxkuid", uid);

									BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
										@Override
										public void onResponse(String response, int id) {
											if ("1".equals(JsonUtil.getstatus(response))) {
												Map<String, String> map = new HashMap<>();
												map.put("uid", userInfo.getWquid());
												map.put("docid", docid);


												map.put("yxkuid", uid);
												BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
													@Override
													public void onResponse(String response, int id) {
														if ("1".equals(JsonUtil.getstatus(response))) {
															try {
																JSONObject jsonObject = new JSONObject(response);
																JSONObject data = jsonObject.getJSONObject("data");
																// fname from data is stored as drafturl on the
																// agreement in the next request.
																String name = data.getString("fname");//合同文件URL

																Map<String, String> map = new HashMap<>();
																// Marks the first agreement with states "5" and
																// records the contract file name and document id on
																// it.
																map.put("id", dataBean.getId());
																map.put("states", "5");
																map.put("drafturl", name);
																map.put("documentid", docid);

																BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
																	@Override
																	public void onResponse(String response, int id) {
																		if ("1".equals(JsonUtil.getstatus(response))) {
																			CommonUtils.toastMessage("签约申请成功");
																			progressDialogUtils.dissmisDialog();
																			// On success the EventMessage "6666" is posted on
																			// the default EventBus for subscribers elsewhere,
																			// result code 222 is set for the caller, and the
																			// screen closes.
																			EventMessage eventMessage=new EventMessage("6666");
																			EventBus.getDefault().post(eventMessage);
																			setResult(222);
																			finish();
																		} else {
																			CommonUtils.toastMessage("签约申请失败");
																			progressDialogUtils.dissmisDialog();
																		}
																	}

																	@Override
																	public void onError(Call call, Exception e, int id) {
																		CommonUtils.toastMessage("签约申请失败");
																		progressDialogUtils.dissmisDialog();
																	}
																}, null);

																baseInternetRequest.post(UrlUtils.AlterAgree, map, SigningActivity.this);
															} catch (JSONException e) {
																e.printStackTrace();
															}
															//签约完成保存合同drafturl和documentid给后台
														} else {
															CommonUtils.toastMessage("签约申请失败");
															progressDialogUtils.dissmisDialog();
														}
													}

													@Override
													public void onError(Call call, Exception e, int id) {
														CommonUtils.toastMessage("签约申请失败");
														progressDialogUtils.dissmisDialog();
													}
												}, null);

												baseInternetRequest.post(UrlUtils.XiazaiHetong, map, SigningActivity.this);
											} else {
												CommonUtils.toastMessage("签约申请失败");
												progressDialogUtils.dissmisDialog();
											}
										}

										@Override
										public void onError(Call call, Exception e, int id) {
											CommonUtils.toastMessage("签约申请失败");
											progressDialogUtils.dissmisDialog();
										}
									}, null);

									baseInternetRequest.post(UrlUtils.Qianshuhetong, map, SigningActivity.this);
								} else {
									CommonUtils.toastMessage("签约申请失败");
									progressDialogUtils.dissmisDialog();
								}
							}

							@Override
							public void onError(Call call, Exception e, int id) {
								CommonUtils.toastMessage("签约申请失败");
								progressDialogUtils.dissmisDialog();
							}
						}, null);

						baseInternetRequest.post(UrlUtils.Beginsign, map, SigningActivity.this);

					} catch (JSONException e) {
						e.printStackTrace();
					}

				} else {
					CommonUtils.toastMessage("签约申请失败");
					progressDialogUtils.dissmisDialog();
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				CommonUtils.toastMessage("签约失败");
				progressDialogUtils.dissmisDialog();
			}
		}, null);

		// The chain starts here; everything above only prepares the first request's parameters.
		baseInternetRequest.post(UrlUtils.Genpact, map, SigningActivity.this);

	}

	/**
	 * 1 means camera and 2 means album; it is set by the popup and read by openGallery.
	 */
	private int xingceOrxiangji;

	/**
	 * Permission request code matched in onRequestPermissionsResult.
	 */
	public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;

	/**
	 * Both the camera and album paths check READ_EXTERNAL_STORAGE. When it is granted the picker
	 * opens at once. Otherwise a hint toast appears if the system asks for a rationale, the
	 * permission is requested, and onRequestPermissionsResult continues the flow.
	 */
	private void openCameraOrGarry() {

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
				== PackageManager.PERMISSION_GRANTED) {//有权限
			openGallery();
		} else {//没有权限
			if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
				//提示用户开启读取权限
				CommonUtils.toastMessage("请授予app打开相册权限");
			}
			ActivityCompat.requestPermissions(SigningActivity.this,
					new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
					REQUEST_CODE_MEDIA_CONTENT_CONTROL);


		}
	}

	/**
	 * Configures the shared ImagePicker instance for single selection without cropping, then
	 * starts ImageGridActivity for a result. The "TAKE" extra is true for the camera and false for
	 * the album, and any other xingceOrxiangji value starts nothing.
	 */
	private void openGallery() {

		ImagePicker imagePicker = ImagePicker.getInstance();

		imagePicker.setMultiMode(false);              //是否是多选，默认false
		imagePicker.setCrop(false);            //是否裁剪，默认false
		if (xingceOrxiangji == 1) {
			Intent intent = new Intent(SigningActivity.this, ImageGridActivity.class);

			intent.putExtra("TAKE", true);           //是否直接调用相机，默认:false

			startActivityForResult(intent, IMAGE_PICKER);
		} else if (xingceOrxiangji == 2) {
			Intent intent = new Intent(SigningActivity.this, ImageGridActivity.class);

			intent.putExtra("TAKE", false);           //是否直接调用相机，默认:false

			startActivityForResult(intent, IMAGE_PICKER);

		}

	}

	/**
	 * 返回请求权限回调的方法 requestPermissions（） 授予权限操作的回调
	 *
	 * @param requestCode  请求码  与请求时一致 这里是200
	 * @param permission   权限数组
	 * @param grantResults 授予结果
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permission,  int[] grantResults) {
		// Only the first grant result is checked, matching the single permission requested. On a
		// grant, openGallery reuses the source recorded before the request.
		super.onRequestPermissionsResult(requestCode, permission, grantResults);
		if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//有权限
				openGallery();
				CommonUtils.toastMessage("已获得打开相册权限");
			} else {
				CommonUtils.toastMessage("未获得打开相册权限");
			}
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only the picker's own result code is handled. bottomPopupOption is non-null here because
		// the picker is reached only after the popup was shown.
		if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
			//添加图片返回
			bottomPopupOption.dismiss();
			// The "no data" toast covers both a missing intent and a different request code.
			if (data != null && requestCode == IMAGE_PICKER) {
				ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
				if (images != null) {

					// Single mode is set, so only the first selected image is used.
					path =  images.get(0).path;
					Map<String ,String> map=new HashMap<>();
					// A compressed copy is written under the app cache path, and that copy's path
					// s is what gets uploaded.
					String s =  PictureUtils.compressImage(path,SDCardUtils.getCachePath(getApplicationContext()) + "youxingsigninggpath",70);

					// This request sends the artist's wquid as yxkuid, unlike the others, which
					// send the stored user id.
					map.put("yxkuid", userInfo.getWquid());
					BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
						@Override
						public void onResponse(String response, int id) {
							try {
								if ("1".equals(JsonUtil.getstatus(response))){
									JSONObject jsonObject = new JSONObject(response);
									// stampid is read from the top level of the response, not from
									// a data object, and is then registered through
									// setDianziqianzhangQiye.
									String s = jsonObject.getString("stampid");

									setDianziqianzhangQiye(s);
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onError(Call call, Exception e, int id) {

						}
					});
					// This post overload also carries the compressed file s. Upload errors and
					// non-1 statuses are ignored.
					baseInternetRequest.post(UrlUtils.UploadStamp,map,s,SigningActivity.this);



				}
			} else {
				Toast.makeText(SigningActivity.this, "没有数据", Toast.LENGTH_SHORT).show();
			}



		}
	}

	/**
	 * Registers an uploaded stamp in two steps. DianziQiangzhang links the stamp id to the artist
	 * and returns data.fname. AlterUserInfo then saves the id and fname as diystampid and
	 * diystampurl on the user, so getUserInfoData can show them next time. Failures at either step
	 * are silent.
	 */
	private void setDianziqianzhangQiye(final String id) {
		Map<String ,String> map=new HashMap<>();
		map.put("uid", userInfo.getWquid());
		map.put("stampid", id);
		map.put("yxkuid", SpTools.getString(SigningActivity.this,Constants.UserId,""));
		BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
			@Override
			public void onResponse(String response, int id1) {
				if ("1".equals(JsonUtil.getstatus(response))){
					final Map<String ,String> map=new HashMap<>();

					try {
						JSONObject jsonObject = new JSONObject(response);
						JSONObject jsonObject1 = jsonObject.getJSONObject("data");
						String fname = jsonObject1.getString("fname");

						map.put("uid", SpTools.getString(SigningActivity.this,Constants.UserId,""));
						map.put("diystampid", id);
						map.put("diystampurl", fname);
						// filepath takes the new id before the profile save completes, so
						// selecting the custom stamp sends it even if AlterUserInfo fails.
						filepath = id;
						BaseInternetRequest baseInternetRequest = new BaseInternetRequest(SigningActivity.this, new BaseInternetRequest.HttpUtilsListener() {
							@Override
							public void onResponse(String response, int id) {
								if ("1".equals(JsonUtil.getstatus(response))){
									// Shows the local picked image rather than the server URL and
									// reveals the custom stamp row, which may have been hidden if
									// no stamp existed before.
									GlideUtils.setImageNo(SigningActivity.this,path,ivSigningShangchuan);
									llSigningShangchuan.setVisibility(View.VISIBLE);
								}

							}

							@Override
							public void onError(Call call, Exception e, int id) {

							}
						});

						baseInternetRequest.post(UrlUtils.AlterUserInfo, map, SigningActivity.this);
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}

			}

			@Override
			public void onError(Call call, Exception e, int id) {

			}
		}, null);

		baseInternetRequest.post(UrlUtils.DianziQiangzhang,map,SigningActivity.this);

	}


}
