/*
 * Drives the artist certification screen, where the user either reviews a stored certification or
 * fills in and submits a new one. The integer extra "type" sets renzhenType, and that one value
 * decides three things: what initData loads from the parcelable "data" extra, which listeners
 * initListener attaches, and whether tapping a photo previews it or starts an upload. An upload
 * goes through a fixed chain. The tap sets phototype, openPupopWindow sets xingceOrxiangji,
 * openCameraOrGarry checks the storage permission, and openGallery starts the picker with a
 * request code for that slot. onActivityResult then asks the server for a directory and file name,
 * puts the file to OSS and stores the resulting URL in the slot's path field. The submit button
 * validates the text fields, builds one parameter map from the fields and stored paths, and posts
 * it to either the add or the alter endpoint.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.artist.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.home.bean.EventMessage;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ExamplesEnterpriseActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ImageActivity;
import com.evvilin.starlibrary.starlibrary.modules.mine.artist.bean.UserInfoArtist;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CheckCard;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.evvilin.starlibrary.starlibrary.utils.TimeUtil;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the whole form state in fields shared by the lifecycle hooks, the click dispatcher and the
 * asynchronous upload callbacks, so a path written by an upload is the value the next submit
 * sends.
 */
public class MyCertificationArtistActivity extends BaseActivity {

    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    /**
     * Status row; initData shows it only for statuses 2, 3 and 4 and hides it otherwise.
     */
    @BindView(R.id.ll_certification_ar_state)
    LinearLayout llCertificationArState;
    @BindView(R.id.ll_certification_ar_qiyemingcheng)
    LinearLayout llCertificationArQiyemingcheng;
    @BindView(R.id.ll_certification_ar_qiyezhucehao)
    LinearLayout llCertificationArQiyezhucehao;
    @BindView(R.id.ll_certification_ar_renzhengleixing)
    LinearLayout llCertificationArRenzhengleixing;
    @BindView(R.id.ll_certification_ar_gerenzhengjian)
    LinearLayout llCertificationArGerenzhengjian;
    @BindView(R.id.ll_certification_ar_yirenxingming)
    LinearLayout llCertificationArYirenxingming;
    @BindView(R.id.ll_certification_ar_yirenyiming)
    LinearLayout llCertificationArYirenyiming;
    @BindView(R.id.ll_certification_ar_yirenshenfenzhenghaoma)
    LinearLayout llCertificationArYirenshenfenzhenghaoma;

    @BindView(R.id.tv_certification_ar_state)
    TextView tvCertificationArState;

    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.et_certification_ar_qiyemingcheng)
    EditText etCertificationArQiyemingcheng;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.et_certification_ar_qiyezhucehao)
    EditText etCertificationArQiyezhucehao;
    /**
     * Declared as a TextView despite its prefix; it is never typed into and only receives the
     * label of the chosen certification type from initData or the picker.
     */
    @BindView(R.id.et_certification_ar_renzhengleixing)
    TextView etCertificationRenzhengleixing;
    @BindView(R.id.et_certification_ar_yirenxingming)
    EditText etCertificationArYirenxingming;
    @BindView(R.id.et_certification_ar_yirenyiming)
    EditText etCertificationArYirenyiming;
    @BindView(R.id.et_certification_ar_yirenshenfenzhenghaoma)
    EditText etCertificationArYirenshenfenzhenghaoma;
    @BindView(R.id.tv_certification_ar_cause)
    TextView tvCertificationArCause;
    @BindView(R.id.iv_e_certificationing_ar_zzjgdm)
    ImageView ivECertificationingArZzjgdm;
    @BindView(R.id.iv_e_certificationing_ar_yyzz)
    ImageView ivECertificationingArYyzz;
    @BindView(R.id.iv_e_certificationing_ar_qywts)
    ImageView ivECertificationingArQywts;
    @BindView(R.id.iv_e_certificationing_ar_sfzzm)
    ImageView ivECertificationingArSfzzm;
    @BindView(R.id.iv_e_certificationing_ar_sfzfm)
    ImageView ivECertificationingArSfzfm;
    @BindView(R.id.iv_e_certificationing_ar_scsfz)
    ImageView ivECertificationingArScsfz;
    @BindView(R.id.tv_certification_ar_time)
    TextView tvCertificationArTime;
    @BindView(R.id.tv_certification_ar_shili)
    TextView tvCertificationArShili;
    /**
     * These three rows hold the enterprise photo slots and are shown, hidden or made INVISIBLE
     * together according to the current certification type.
     */
    @BindView(R.id.ll_e_certicicationing_ar_jgdm)
    LinearLayout llECerticicationingArJgdm;
    @BindView(R.id.ll_e_certificationing_ar_yyzz)
    LinearLayout llECertificationingArYyzz;
    @BindView(R.id.ll_e_certificationing_ar_qywts)
    LinearLayout llECertificationingArQywts;




    //认证类型 1企业普通证件 2企业多证合一 3个人认证
    private int type = 1;//默认企业认证类型

    /**
     * Order matters: the picker index plus one becomes type, so index 0 maps to 1, 1 to 2 and 2 to
     * 3.
     */
    private List<String> typelist;
    private OptionsPickerView pvOptions;
    /**
     * Read from the launching Intent with a default of 1; any value other than 2, 3 or 4 is
     * handled as not yet certified, including unexpected ones.
     */
    private int renzhenType;//认证状态 1未认证 2已认证 3审核中 4认证失败
    /**
     * Stays null when the Intent carries no "data" extra; whether it is null also feeds the
     * add-versus-alter choice on submit.
     */
    private UserInfoArtist.DataBean dataBean = null;
    /**
     * The six path fields hold remote URLs, taken from dataBean or built after an upload, and are
     * sent to the server as they are; null is turned into an empty string at submit time.
     */
    private String zzjgdmzPath;//组织机构代码证 path
    private String yyzzPath;//营业执照 path
    private String qywtsPath;//企业委托书 path
    private String sfzjzp_path_zm;//身份证正面 path
    private String sfzjzpPath_fm;//身份证反面 path
    private String sfzjzpPath_sc;//身份证手持 path


    /**
     * These copies of the trimmed inputs are filled only inside the submit branch, immediately
     * before the parameter map is built.
     */
    private String yrxm;//姓名
    private String yrym;//艺名
    private String yrsfzhm;//身份证号
    private String qymc;//企业名称
    private String qyzch;//企业注册号

    /**
     * Must be set before the popup opens, because openGallery reads it later to pick the request
     * code; a value outside 1 to 6 launches nothing.
     */
    private int phototype;//点击照片 上传类型 1 组织机构代码证 2 营业执照 3 企业委托书 4 身份证正面 5 身份证反面 6 身份证手持
    /**
     * Written by the popup item handler and read by openGallery to choose whether the picker
     * starts with the camera.
     */
    private int xingceOrxiangji;//1相机 2相册
    /**
     * Created lazily on first use and then reused, so the same listener serves every photo slot;
     * onActivityResult dismisses it after a pick.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * Each slot has its own request code so onActivityResult can tell which field the uploaded URL
     * belongs to; the codes differ from each other and from the permission code 200.
     */
    private final int IMAGE_PICKER1 = 1234;//上传文件 组织机构代码证
    private final int IMAGE_PICKER2 = 2345;//上传文件 营业执照
    private final int IMAGE_PICKER3 = 3456;//上传文件 企业委托书
    private final int IMAGE_PICKER4 = 4567;//上传文件 身份证正面
    private final int IMAGE_PICKER5 = 5678;//上传文件  身份证反面
    private final int IMAGE_PICKER6 = 6789;//上传文件  身份证手持


    /**
     * Supplies this screen's layout id to the base class through setContentViewId.
     */
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_my_certification_ar);
    }

    /**
     * Sets the title and labels the right-hand button, which acts as the submit action when it is
     * visible.
     */
    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("我的认证");
        tvBaseRight.setText("完成");
    }

    /**
     * Fills the form from the Intent; the later branches assume typelist and renzhenType are set
     * first, since the picker and initListener both read them.
     */
    @Override
    public void initData() {
        super.initData();
        typelist = new ArrayList<>();
        typelist.add("企业普通证件");
        typelist.add("企业多证合一");
        typelist.add("个人认证");
        // A missing extra yields 1, which falls through to the not-yet-certified branch below.
        renzhenType = getIntent().getIntExtra("type", 1);
        // Statuses 2, 3 and 4 mean a certification record exists, so the stored data is loaded and
        // the status row is shown.
        if (renzhenType == 2 || renzhenType == 3 || renzhenType == 4) {

            dataBean = getIntent().getParcelableExtra("data");

            llCertificationArState.setVisibility(View.VISIBLE);
            if (renzhenType == 2) {
                // Approved and under-review records hide the submit button; only a failed record
                // keeps it, so it can be corrected and sent again.
                rlBaseRight.setVisibility(View.GONE);
                tvCertificationArState.setText("认证通过");
                tvCertificationArCause.setVisibility(View.GONE);
            } else if (renzhenType == 3) {
                rlBaseRight.setVisibility(View.GONE);
                tvCertificationArState.setText("审核中");
                tvCertificationArCause.setVisibility(View.GONE);
            } else if (renzhenType == 4) {
                rlBaseRight.setVisibility(View.VISIBLE);
                tvCertificationArState.setText("认证失败");
                tvCertificationArCause.setVisibility(View.VISIBLE);
                // Only the failed status shows the rejection reason, taken from the record's check
                // description.
                tvCertificationArCause.setText("失败原因：" + dataBean.getCheckdesc());
            }
            if (dataBean != null) {
                // instime is multiplied as a long, treating it as seconds for the millisecond
                // formatter. For example, 1600000000 times 1000 exceeds the int range, and the L
                // suffix keeps the product from wrapping.
                tvCertificationArTime.setText(TimeUtil.getDateTimeFromMillisecond(dataBean.getInstime() * 1000L));

                // Copying the stored credtype into type means the picker, the example screen and
                // submit all start from the saved type. A credtype other than 2 or 3 still reaches
                // the final else layout, while type keeps the raw value.
                type = dataBean.getCredtype();
                if (dataBean.getCredtype() == 2) {//企业多证合一
                    //隐藏组织结构代码证
                    llECerticicationingArJgdm.setVisibility(View.INVISIBLE);
                    llECertificationingArYyzz.setVisibility(View.VISIBLE);
                    llECertificationingArQywts.setVisibility(View.VISIBLE);
                    etCertificationRenzhengleixing.setText("企业多证合一");

                    llCertificationArGerenzhengjian.setVisibility(View.VISIBLE);
                    etCertificationArQiyemingcheng.setText(dataBean.getBizname());
                    etCertificationArQiyezhucehao.setText(dataBean.getCompno());

                    // Preloading the stored URLs means a resubmission without new uploads still
                    // sends the existing photos.
                    yyzzPath = dataBean.getTradcert();
                    qywtsPath = dataBean.getEntrus();
                    // Approved and under-review records load images through setImageStar, while a
                    // failed record uses setImageDefaultRenzheng; either way the URL is shown as
                    // stored.
                    if (renzhenType == 2 || renzhenType == 3) {
                        GlideUtils.setImageStar(this, dataBean.getTradcert(), ivECertificationingArYyzz);
                        GlideUtils.setImageStar(this, dataBean.getEntrus(), ivECertificationingArQywts);
                    } else if (renzhenType == 4) {
                        GlideUtils.setImageDefaultRenzheng(this, dataBean.getTradcert(), ivECertificationingArYyzz);
                        GlideUtils.setImageDefaultRenzheng(this, dataBean.getEntrus(), ivECertificationingArQywts);
                    }
                } else if (dataBean.getCredtype() == 3) {//个人认证
                    // For personal certification, every enterprise row is hidden and no enterprise
                    // path is loaded, so those fields stay null and are sent as empty strings.
                    llCertificationArGerenzhengjian.setVisibility(View.GONE);
                    llECerticicationingArJgdm.setVisibility(View.GONE);
                    llECertificationingArYyzz.setVisibility(View.GONE);
                    llECertificationingArQywts.setVisibility(View.INVISIBLE);
                    etCertificationRenzhengleixing.setText("个人认证");
                } else {//默认普通企业认证
                    llCertificationArGerenzhengjian.setVisibility(View.VISIBLE);
                    llECerticicationingArJgdm.setVisibility(View.VISIBLE);
                    llECertificationingArYyzz.setVisibility(View.VISIBLE);
                    llECertificationingArQywts.setVisibility(View.VISIBLE);
                    etCertificationRenzhengleixing.setText("企业普通证件");
                    etCertificationArQiyemingcheng.setText(dataBean.getBizname());
                    etCertificationArQiyezhucehao.setText(dataBean.getCompno());

                    zzjgdmzPath = dataBean.getGroupcode();
                    yyzzPath = dataBean.getTradcert();
                    qywtsPath = dataBean.getEntrus();
                    if (renzhenType == 2 || renzhenType == 3) {
                        GlideUtils.setImageStar(this, dataBean.getGroupcode(), ivECertificationingArZzjgdm);
                        GlideUtils.setImageStar(this, dataBean.getTradcert(), ivECertificationingArYyzz);
                        GlideUtils.setImageStar(this, dataBean.getEntrus(), ivECertificationingArQywts);
                    } else if (renzhenType == 4) {
                        GlideUtils.setImageDefaultRenzheng(this, dataBean.getGroupcode(), ivECertificationingArZzjgdm);
                        GlideUtils.setImageDefaultRenzheng(this, dataBean.getTradcert(), ivECertificationingArYyzz);
                        GlideUtils.setImageDefaultRenzheng(this, dataBean.getEntrus(), ivECertificationingArQywts);

                    }
                }
                // The artist name, stage name and ID number are filled for every credtype, since
                // submit requires them whatever the type.
                etCertificationArYirenyiming.setText(dataBean.getNames());
                etCertificationArYirenxingming.setText(dataBean.getOldname());
                etCertificationArYirenshenfenzhenghaoma.setText(dataBean.getIdno());
                //图片的状态

                if (renzhenType == 2 || renzhenType == 3) {
                    sfzjzp_path_zm = dataBean.getAdmcard();
                    GlideUtils.setImageStar(this, dataBean.getAdmcard(), ivECertificationingArSfzzm);
                    sfzjzpPath_fm = dataBean.getReveside();
                    GlideUtils.setImageStar(this, dataBean.getReveside(), ivECertificationingArSfzfm);
                    sfzjzpPath_sc = dataBean.getHandid();
                    GlideUtils.setImageStar(this, dataBean.getHandid(), ivECertificationingArScsfz);

                } else if (renzhenType == 4) {
                    sfzjzp_path_zm = dataBean.getAdmcard();
                    GlideUtils.setImageDefaultRenzheng(this, dataBean.getAdmcard(), ivECertificationingArSfzzm);
                    sfzjzpPath_fm = dataBean.getReveside();
                    GlideUtils.setImageDefaultRenzheng(this, dataBean.getReveside(), ivECertificationingArSfzfm);
                    sfzjzpPath_sc = dataBean.getHandid();
                    GlideUtils.setImageDefaultRenzheng(this, dataBean.getHandid(), ivECertificationingArScsfz);

                }

            }
        } else {//没有认证过
            // With no certification yet, the status row is hidden and the submit button shown,
            // leaving type at its default of 1.
            llCertificationArState.setVisibility(View.GONE);

            rlBaseRight.setVisibility(View.VISIBLE);

            // A "data" extra may still arrive here just to prefill the two name fields; if it
            // does, dataBean is non-null, and submit then takes the alter path instead of add.
            dataBean = getIntent().getParcelableExtra("data");
            if (dataBean != null) {
                etCertificationArYirenyiming.setText(dataBean.getNames());
                etCertificationArYirenxingming.setText(dataBean.getOldname());
            }

        }
    }

    /**
     * Reads renzhenType, so the listeners only match the record's status once initData has set it.
     */
    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        tvCertificationArShili.setOnClickListener(this);
        // Read-only mode: text inputs and the type row are disabled, but the photos stay enabled
        // and clickable so setOnClick can open them for preview. The submit button gets no
        // listener here.
        if (renzhenType == 2 || renzhenType == 3) {
            llCertificationArRenzhengleixing.setEnabled(false);
            etCertificationArYirenxingming.setEnabled(false);
            etCertificationArYirenyiming.setEnabled(false);
            etCertificationArQiyezhucehao.setEnabled(false);
            etCertificationArQiyemingcheng.setEnabled(false);
            etCertificationArYirenshenfenzhenghaoma.setEnabled(false);

            //上传文件
            ivECertificationingArSfzzm.setEnabled(true);
            ivECertificationingArSfzfm.setEnabled(true);
            ivECertificationingArScsfz.setEnabled(true);
            ivECertificationingArQywts.setEnabled(true);
            ivECertificationingArYyzz.setEnabled(true);
            ivECertificationingArZzjgdm.setEnabled(true);

            ivECertificationingArSfzzm.setOnClickListener(this);
            ivECertificationingArSfzfm.setOnClickListener(this);
            ivECertificationingArScsfz.setOnClickListener(this);
            ivECertificationingArQywts.setOnClickListener(this);
            ivECertificationingArYyzz.setOnClickListener(this);
            ivECertificationingArZzjgdm.setOnClickListener(this);
        } else {
            // Editable mode enables every input and wires the type row, all six photo slots and
            // the submit button.
            llCertificationArRenzhengleixing.setEnabled(true);
            etCertificationArYirenxingming.setEnabled(true);
            etCertificationArYirenyiming.setEnabled(true);
            etCertificationArQiyezhucehao.setEnabled(true);
            etCertificationArQiyemingcheng.setEnabled(true);
            ivECertificationingArSfzzm.setEnabled(true);
            ivECertificationingArSfzfm.setEnabled(true);
            ivECertificationingArScsfz.setEnabled(true);
            ivECertificationingArQywts.setEnabled(true);
            ivECertificationingArYyzz.setEnabled(true);
            ivECertificationingArZzjgdm.setEnabled(true);
            etCertificationArYirenshenfenzhenghaoma.setEnabled(true);

            llCertificationArRenzhengleixing.setOnClickListener(this);
            ivECertificationingArSfzzm.setOnClickListener(this);
            ivECertificationingArSfzfm.setOnClickListener(this);
            ivECertificationingArScsfz.setOnClickListener(this);
            ivECertificationingArQywts.setOnClickListener(this);
            ivECertificationingArYyzz.setOnClickListener(this);
            ivECertificationingArZzjgdm.setOnClickListener(this);
            rlBaseRight.setOnClickListener(this);
        }


    }

    /**
     * Dispatches every click registered in initListener; the six photo branches all follow the
     * same preview-or-upload rule based on renzhenType.
     */
    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.tv_certification_ar_shili://示例
                Intent intent = new Intent(this, ExamplesEnterpriseActivity.class);
                // A credtype outside 1 to 3 copied from a stored record falls back to 1, so the
                // example screen always receives one of the three known types.
                if (type == 1 || type == 2 || type == 3) {
                    intent.putExtra("nametype", type);
                } else {
                    intent.putExtra("nametype", 1);
                }

                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.ll_certification_ar_renzhengleixing://认证类型
                initDataPick();
                break;
            case R.id.iv_e_certificationing_ar_zzjgdm://组织机构代码证
                // In read-only states the tap opens the stored URL full screen; otherwise it
                // records which slot was tapped and offers camera or album.
                if (renzhenType == 2 || renzhenType == 3) {
                    //预览
                    Intent intent1_ = new Intent(MyCertificationArtistActivity.this, ImageActivity.class);
                    intent1_.putExtra("flag", 2);
                    intent1_.putExtra("url", zzjgdmzPath);
                    startActivity(intent1_);
                    // Passing 0 for both animations suppresses the transition animation when the
                    // preview opens.
                    MyCertificationArtistActivity.this.overridePendingTransition(0, 0);
                } else {
                    phototype = 1;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_ar_yyzz://营业执照
                if (renzhenType == 2 || renzhenType == 3) {
                    //预览
                    Intent intent2_ = new Intent(MyCertificationArtistActivity.this, ImageActivity.class);
                    intent2_.putExtra("flag", 2);
                    intent2_.putExtra("url", yyzzPath);
                    startActivity(intent2_);
                    MyCertificationArtistActivity.this.overridePendingTransition(0, 0);
                } else {
                    phototype = 2;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_ar_qywts://企业委托书
                if (renzhenType == 2 || renzhenType == 3) {
                    //预览
                    Intent intent3_ = new Intent(MyCertificationArtistActivity.this, ImageActivity.class);
                    intent3_.putExtra("flag", 2);
                    intent3_.putExtra("url", qywtsPath);
                    startActivity(intent3_);
                    MyCertificationArtistActivity.this.overridePendingTransition(0, 0);
                } else {
                    phototype = 3;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_ar_sfzzm://身份证正面

                if (renzhenType == 2 || renzhenType == 3) {
                    //预览
                    Intent intent4_ = new Intent(MyCertificationArtistActivity.this, ImageActivity.class);
                    intent4_.putExtra("flag", 2);
                    intent4_.putExtra("url", sfzjzp_path_zm);
                    startActivity(intent4_);
                    MyCertificationArtistActivity.this.overridePendingTransition(0, 0);
                } else {
                    phototype = 4;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_ar_sfzfm://身份证反面
                if (renzhenType == 2 || renzhenType == 3) {
                    //预览
                    Intent intent5_ = new Intent(MyCertificationArtistActivity.this, ImageActivity.class);
                    intent5_.putExtra("flag", 2);
                    intent5_.putExtra("url", sfzjzpPath_fm);
                    startActivity(intent5_);
                    MyCertificationArtistActivity.this.overridePendingTransition(0, 0);
                } else {
                    phototype = 5;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_ar_scsfz://手持身份证
                if (renzhenType == 2 || renzhenType == 3) {
                    //预览
                    Intent intent6_ = new Intent(MyCertificationArtistActivity.this, ImageActivity.class);
                    intent6_.putExtra("flag", 2);
                    intent6_.putExtra("url", sfzjzpPath_sc);
                    startActivity(intent6_);
                    MyCertificationArtistActivity.this.overridePendingTransition(0, 0);
                } else {
                    phototype = 6;
                    openPupopWindow();
                }
                break;
            case R.id.rl_base_left:
                finish();
                break;
            // Validation runs in a fixed order and stops at the first failure with a toast, so the
            // user fixes one field at a time before any request is sent.
            case R.id.rl_base_right:

                //姓名
                yrxm = etCertificationArYirenxingming.getText().toString().trim();

                if (TextUtils.isEmpty(yrxm)) {
                    CommonUtils.toastMessage("请输入艺人姓名");
                    return;
                }
                //艺名

                yrym = etCertificationArYirenyiming.getText().toString().trim();

                if (TextUtils.isEmpty(yrym)) {
                    CommonUtils.toastMessage("请输入艺人艺名");
                    return;
                }
                //艺人身份证号码
                yrsfzhm = etCertificationArYirenshenfenzhenghaoma.getText().toString().trim();
                if (TextUtils.isEmpty(yrsfzhm)) {
                    CommonUtils.toastMessage("请输入艺人身份证号码");
                    return;
                }

                // The ID number is checked for format only after the emptiness check, so an empty
                // field gets the more specific prompt.
                if (!CheckCard.checkIdcard(yrsfzhm)) {
                    CommonUtils.toastMessage("身份证号码错误");
                    return;
                }

                // Enterprise name and registration number are read and required only for types 1
                // and 2. For type 3, qymc and qyzch keep whatever they last held and are not sent.
                if (type == 2 || type == 1) {//企业多证合一和企业普通证件  企业名称和企业注册号必填
                    //企业名称
                    qymc = etCertificationArQiyemingcheng.getText().toString().trim();
                    if (TextUtils.isEmpty(qymc)) {
                        CommonUtils.toastMessage("请输入企业名称");
                        return;
                    }
                    //企业注册号
                    qyzch = etCertificationArQiyezhucehao.getText().toString().trim();

                    if (TextUtils.isEmpty(qyzch)) {
                        CommonUtils.toastMessage("请输入企业注册号");
                        return;
                    }
                }
                Map<String, String> params = new HashMap<>();
                // The user id comes from stored preferences with an empty-string default, so a
                // missing id is still sent as a key.
                params.put("uid", SpTools.getString(this, Constants.UserId, ""));
                params.put("ifauth", "3");
                params.put("names", yrym);
                params.put("oldname", yrxm);
                params.put("idno", yrsfzhm);
                params.put("credtype", "" + type);
                // Personal certification sends every enterprise key with an empty string rather
                // than leaving it out, so the request always carries the same set of keys.
                if (type == 3) {//个人认证
                    params.put("bizname", "");
                    params.put("compno", "");

                    params.put("groupcode", "");
                    params.put("tradcert", "");
                    params.put("entrus", "");
                } else {
                    params.put("bizname", qymc);
                    params.put("compno", qyzch);

                    // Each optional photo path is normalised from null or empty to an empty
                    // string, so the map never holds a null value.
                    if (TextUtils.isEmpty(yyzzPath)) {
                        params.put("tradcert", "");
                    } else {
                        params.put("tradcert", yyzzPath);
                    }
                    if (TextUtils.isEmpty(qywtsPath)) {
                        params.put("entrus", "");
                    } else {
                        params.put("entrus", qywtsPath);
                    }
                    // The organisation code photo is sent only for type 1. Type 2 blanks it even
                    // if a path was uploaded before the type was switched.
                    if (type == 1) {//企业普通证件
                        if (TextUtils.isEmpty(zzjgdmzPath)) {
                            params.put("groupcode", "");
                        } else {
                            params.put("groupcode", zzjgdmzPath);
                        }
                    } else {//企业多证合一
                        params.put("groupcode", "");
                    }
                }

                if (TextUtils.isEmpty(sfzjzp_path_zm)) {
                    params.put("admcard", "");
                } else {
                    params.put("admcard", sfzjzp_path_zm);
                }
                if (TextUtils.isEmpty(sfzjzpPath_fm)) {
                    params.put("reveside", "");
                } else {
                    params.put("reveside", sfzjzpPath_fm);
                }
                if (TextUtils.isEmpty(sfzjzpPath_sc)) {
                    params.put("handid", "");
                } else {
                    params.put("handid", sfzjzpPath_sc);
                }

                // Add is used only when no record was passed in and no BID is stored. If either
                // exists, the alter endpoint is used with the stored BID as id, which can be an
                // empty string when only dataBean was present.
                if (dataBean == null && TextUtils.isEmpty(SpTools.getString(this, Constants.BID, ""))) {//添加艺人认证

                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                // The EventBus message is posted before finish so subscribers
                                // elsewhere hear that the certification changed; a non-"1" status
                                // or a network error leaves the screen open.
                                EventBus.getDefault().post(new EventMessage("renzhengAr"));
                                CommonUtils.toastMessage("保存成功");
                                finish();
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");

                        }
                    }).post(UrlUtils.AddArtist, params);

                } else {//修改艺人认证
                    params.put("id", SpTools.getString(this, Constants.BID, ""));
                    new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onResponse(String response, int id) {
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                EventBus.getDefault().post(new EventMessage("renzhengAr"));
                                CommonUtils.toastMessage("保存成功");
                                finish();
                            } else {
                                CommonUtils.toastMessage("保存失败");
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");

                        }
                    }).post(UrlUtils.ArtistAlter, params);
                }

                break;
        }
    }

    /**
     * Permission request code, matched in onRequestPermissionsResult; it must not equal any of the
     * six picker request codes.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;

    /**
     * Hides the soft keyboard first so it does not cover the popup, then builds the popup once and
     * shows it for every later tap.
     */
    private void openPupopWindow() {
        InputUtils.closeInput(this, etCertificationArQiyezhucehao);
        if (bottomPopupOption == null) {
            bottomPopupOption = new BottomPopupOption(this);
            bottomPopupOption.setItemText("拍照", "从相册选择");
            bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {

                @Override
                public void onItemClick(int position) {
                    // Position 0 is the first item, "拍照", and position 1 is the album; both record
                    // the choice and then take the same permission path.
                    if (position == 0) {
                        xingceOrxiangji = 1;
                        openCameraOrGarry();
                    }

                    if (position == 1) {
                        xingceOrxiangji = 2;
                        openCameraOrGarry();
                    }
                }
            });
        }

        bottomPopupOption.showPopupWindow();
    }

    /**
     * Both the camera and the album go through the storage read permission here. If it is granted,
     * the picker opens at once; otherwise the request result arrives in
     * onRequestPermissionsResult, which opens the picker on success.
     */
    private void openCameraOrGarry() {


        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // 已经拥有权限
            openGallery();
        } else {
            // 提示用户开户权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_EXTERNAL_STORAGE)) {
                // The explanatory toast appears only when the system reports that a rationale
                // should be shown, usually after an earlier refusal; the request is made either
                // way.
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            // 申请权限
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only this screen's code is handled. An empty grantResults array, as when the request is
        // interrupted, counts as a refusal and shows the toast.
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                CommonUtils.toastMessage("未获得打开相册权限");
            }
        }
    }

    //打开相机或者相册
    private void openGallery() {
        // Picker settings live on a shared singleton, so they are reset on every launch to single
        // selection without cropping.
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);//是否裁剪
        // The "TAKE" extra is true for the camera choice and false for the album; the request code
        // then comes from phototype, so both values must be set by the time this runs.
        if (xingceOrxiangji == 1) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE", true);
            if (phototype == 1) {
                startActivityForResult(intent, IMAGE_PICKER1);
            } else if (phototype == 2) {
                startActivityForResult(intent, IMAGE_PICKER2);
            } else if (phototype == 3) {
                startActivityForResult(intent, IMAGE_PICKER3);
            } else if (phototype == 4) {
                startActivityForResult(intent, IMAGE_PICKER4);
            } else if (phototype == 5) {
                startActivityForResult(intent, IMAGE_PICKER5);
            } else if (phototype == 6) {
                startActivityForResult(intent, IMAGE_PICKER6);
            }
        } else if (xingceOrxiangji == 2) {
            Intent intent = new Intent(this, ImageGridActivity.class);
            intent.putExtra("TAKE", false);
            if (phototype == 1) {
                startActivityForResult(intent, IMAGE_PICKER1);
            } else if (phototype == 2) {
                startActivityForResult(intent, IMAGE_PICKER2);
            } else if (phototype == 3) {
                startActivityForResult(intent, IMAGE_PICKER3);
            } else if (phototype == 4) {
                startActivityForResult(intent, IMAGE_PICKER4);
            } else if (phototype == 5) {
                startActivityForResult(intent, IMAGE_PICKER5);
            } else if (phototype == 6) {
                startActivityForResult(intent, IMAGE_PICKER6);
            }
        }
    }

    //文件上传 data 保存
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        // Only ImagePicker's own result code is handled, so a cancelled pick does nothing and
        // leaves the popup as it was.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // The popup is non-null here because the picker is only ever started from a popup
            // item.
            bottomPopupOption.dismiss();
            if (data != null) {

                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Multi-select is off, so the first item is the only one; path is final because
                // the upload callbacks need it.
                final String path = images.get(0).path;
                // 请求上传目录和文件名
                Map<String, String> params = new HashMap<>();
                params.put("types", "2");
                params.put("uid", SpTools.getString(this, Constants.UserId, ""));

                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {

                    @Override
                    public void onResponse(String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {

                            Gson gson = new Gson();
                            final UpdataFile updataFile = gson.fromJson(response, UpdataFile.class);
                            // The object key is the returned directory and file name joined with a
                            // slash plus ".jpg"; the content type set below matches that
                            // extension.
                            PutObjectRequest put = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);

                            // 上传Object的同时可以设置metaData。
                            ObjectMetadata metadata = new ObjectMetadata();
                            metadata.setContentType("image/jpeg");
                            put.setMetadata(metadata);

                            // asyncPutObject reports back through its callback rather than
                            // returning a result, so the success branch hops back to the main
                            // thread before touching views or path fields.
                            OssUtil.getOss(MyCertificationArtistActivity.this).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {


                                            // The request code captured from onActivityResult
                                            // picks the field. For example, requestCode 2345
                                            // writes yyzzPath and shows the image in the
                                            // business-licence slot.
                                            if (requestCode == IMAGE_PICKER1) {
                                                // The stored URL is domain, directory and file name
                                                // joined with slashes plus ".jpg". For domain "d",
                                                // dir "a" and fname "b" it becomes "d/a/b.jpg". The
                                                // preview uses the local file, so nothing is
                                                // downloaded back.
                                                zzjgdmzPath = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationArtistActivity.this, path, ivECertificationingArZzjgdm, 0, 0);
                                            } else if (requestCode == IMAGE_PICKER2) {
                                                yyzzPath = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationArtistActivity.this, path, ivECertificationingArYyzz, 0, 0);
                                            } else if (requestCode == IMAGE_PICKER3) {
                                                qywtsPath = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationArtistActivity.this, path, ivECertificationingArQywts, 0, 0);
                                            } else if (requestCode == IMAGE_PICKER4) {
                                                sfzjzp_path_zm = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationArtistActivity.this, path, ivECertificationingArSfzzm, 0, 0);
                                            } else if (requestCode == IMAGE_PICKER5) {

                                                sfzjzpPath_fm = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationArtistActivity.this, path, ivECertificationingArSfzfm, 0, 0);
                                            } else if (requestCode == IMAGE_PICKER6) {
                                                sfzjzpPath_sc = updataFile.getData().getDomain() + "/" + updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationArtistActivity.this, path, ivECertificationingArScsfz, 0, 0);
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // On any failure, whether a server status other than "1", a
                                    // network error or an OSS failure, the slot's path keeps its
                                    // previous value and only a toast is shown.
                                    CommonUtils.toastMessage("图片上传失败");
                                }
                            });
                        } else {
                            CommonUtils.toastMessage("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("图片上传失败");

                    }

                }, null).post(UrlUtils.updataFile, params);
            }
        }
    }

    //选择证件类型
    private void initDataPick() {
        InputUtils.closeInput(this, etCertificationArQiyezhucehao);
        pvOptions = new OptionsPickerBuilder(MyCertificationArtistActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {//类型
                // Converts the zero-based picker index into the type code. For example, choosing
                // the third entry, index 2, gives type 3, personal certification.
                type = options1 + 1;

                etCertificationRenzhengleixing.setText(typelist.get(options1));
                // The visibility branches mirror those in initData. Switching type does not clear
                // paths uploaded earlier, so submit decides by type which of them are sent.
                if (type == 2) {
                    llCertificationArGerenzhengjian.setVisibility(View.VISIBLE);
                    llECerticicationingArJgdm.setVisibility(View.INVISIBLE);
                    llECertificationingArYyzz.setVisibility(View.VISIBLE);
                    llECertificationingArQywts.setVisibility(View.VISIBLE);

                } else if (type == 3) {

                    llCertificationArGerenzhengjian.setVisibility(View.GONE);
                    llECerticicationingArJgdm.setVisibility(View.GONE);
                    llECertificationingArYyzz.setVisibility(View.GONE);
                    llECertificationingArQywts.setVisibility(View.INVISIBLE);
                } else {
                    llCertificationArGerenzhengjian.setVisibility(View.VISIBLE);
                    llECerticicationingArJgdm.setVisibility(View.VISIBLE);
                    llECertificationingArYyzz.setVisibility(View.VISIBLE);
                    llECertificationingArQywts.setVisibility(View.VISIBLE);
                }
            }
        })
                .setTitleText("证件类型")
                .build();
        // Shows the three labels in typelist order, which keeps the index-to-type mapping above
        // correct.
        pvOptions.setPicker(typelist);
        pvOptions.show();
    }
}
