/*
 * Collects and shows an enterprise's certification: four text fields and six photo slots, each
 * slot backed by a URL field. initData reads a status code and an optional record from the
 * launching Intent and fills the form; initListener then decides which fields are editable and
 * which clicks are wired. A slot click either opens a viewer for its URL or runs openPupopWindow,
 * openCameraOrGarry, openGallery and onActivityResult in turn, ending with an upload whose URL is
 * stored in that slot's field. Submitting validates the form, posts it to an add or alter
 * endpoint, sends a notice request and closes with result 111.
 */
package com.evvilin.starlibrary.starlibrary.modules.mine.enterprise.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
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

public class MyCertificationEnActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    /**
     * Holds the selected type's label; it changes only through initDataPick or the record loaded
     * in initData.
     */
    @BindView(R.id.et_certification_renzhengleixing)
    TextView etCertificationRenzhengleixing;
    @BindView(R.id.ll_certification_en_renzhengleixing)
    LinearLayout llCertificationEnRenzhengleixing;
    /**
     * Row of the slot backed by zzjgdmzPath; made INVISIBLE when type is 2 and VISIBLE otherwise.
     */
    @BindView(R.id.ll_e_certicicationing_jgdm)
    LinearLayout llECerticicationingJgdm;
    @BindView(R.id.iv_e_certificationing_zzjgdm)
    ImageView ivECertificationingZzjgdm;
    @BindView(R.id.iv_e_certificationing_yyzz)
    ImageView ivECertificationingYyzz;
    @BindView(R.id.iv_e_certificationing_qywts)
    ImageView ivECertificationingQywts;
    @BindView(R.id.iv_e_certificationing_sfzzm)
    ImageView ivECertificationingSfzzm;
    @BindView(R.id.iv_e_certificationing_sfzfm)
    ImageView ivECertificationingSfzfm;
    @BindView(R.id.iv_e_certificationing_scsfz)
    ImageView ivECertificationingScsfz;
    @BindView(R.id.ll_certification_en_gongsiquancheng)
    LinearLayout llCertificationEnGongsiquancheng;
    @BindView(R.id.ll_certification_en_yingyezhizhaohao)
    LinearLayout llCertificationEnYingyezhizhaohao;
    @BindView(R.id.ll_certification_en_jingbanrenxingming)
    LinearLayout llCertificationEnJingbanrenxingming;
    @BindView(R.id.ll_certification_en_jingbanrenshenfenzheng)
    LinearLayout llCertificationEnJingbanrenshenfenzheng;
    /**
     * Shown for renzhenType 2, 3 and 4 and hidden for every other value in initData.
     */
    @BindView(R.id.ll_certification_en_state)
    LinearLayout llCertificationEnState;
    @BindView(R.id.et_certification_gongsiquancheng)
    EditText etCertificationGongsiquancheng;
    @BindView(R.id.et_certification_yingyezhizhaohao)
    EditText etCertificationYingyezhizhaohao;
    @BindView(R.id.et_certification_jingbanrenxingming)
    EditText etCertificationJingbanrenxingming;
    @BindView(R.id.et_certification_jingbanrenshenfenzheng)
    EditText etCertificationJingbanrenshenfenzheng;
    @BindView(R.id.tv_certification_en_state)
    TextView tvCertificationEnState;
    @BindView(R.id.tv_certification_en_time)
    TextView tvCertificationEnTime;
    @BindView(R.id.tv_certification_en_cause)
    TextView tvCertificationEnCause;
    /**
     * Opens ExamplesEnterpriseActivity; its listener is wired for every renzhenType.
     */
    @BindView(R.id.tv_certification_shili)
    TextView tvCertificationShili;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    /**
     * The record passed under the "data" extra, possibly null. On submit, a null record together
     * with an empty stored BID selects the add endpoint; any other combination selects alter.
     */
    private UserInfoEnterprise.DataBean dataBean;
    /**
     * Read once in initData from the "type" extra; initListener and the slot clicks branch on it,
     * so 2 and 3 give a read-only form whose photo clicks open a viewer.
     */
    private int renzhenType;//1新增；2认证通过；3审核中；4认证失败
    /**
     * Rebuilt on each tap of the type row in initDataPick rather than reused.
     */
    private OptionsPickerView pvOptions;
    /**
     * The picker index plus one becomes type, so the first label must stay at index 0 for type 1
     * and the second at index 1 for type 2.
     */
    private List<String> typelist;
    /**
     * Overwritten by the record's credtype in initData and by the picker; sent as credtype on
     * submit and also chooses nametype for the example screen. When it is 2, groupcode is sent
     * empty even if zzjgdmzPath holds a URL.
     */
    private int type = 1;//认证类型，1企业普通证件；2企业多证合一
    /**
     * Six slot URLs. Each comes from the loaded record or, after an upload, from
     * domain/dir/fname.jpg built in onActivityResult; only yyzzPath is required on submit, the
     * others are sent only when non-empty.
     */
    private String yyzzPath;
    private String qywtsPath;
    private String zzjgdmzPath;
    private String sfzjzp_path_zm;
    private String sfzjzpPath_fm;
    private String sfzjzpPath_sc;
    /**
     * Copied from the trimmed inputs on submit. They are fields because the success callbacks read
     * jbrxm and gsqc again to build the notice request.
     */
    private String gsqc;
    private String yyzzh;
    private String jbrxm;
    private String sfzhm;
    /**
     * Slot number 1 to 6, set just before the popup opens; openGallery maps it to IMAGE_PICKER1 to
     * IMAGE_PICKER6. It must survive the permission prompt, since onRequestPermissionsResult calls
     * openGallery without setting it again.
     */
    private int phototype;
    /**
     * Created on first use and then reused, so its click listener is attached once;
     * onActivityResult dismisses it after a pick.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * 1 after the first popup item, 2 after the second; openGallery passes EXTRAS_TAKE_PICKERS
     * true for 1 and false for 2, and starts nothing while it is still 0.
     */
    private int xingceOrxiangji;
    /**
     * Permission request code; onRequestPermissionsResult ignores any other code.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;
    /**
     * One request code per slot. onActivityResult compares requestCode with the literal numbers
     * 1234 to 6789, so a value changed here must be changed there too.
     */
    private final int IMAGE_PICKER1 = 1234;
    private final int IMAGE_PICKER2 = 2345;
    private final int IMAGE_PICKER3 = 3456;
    private final int IMAGE_PICKER4 = 4567;
    private final int IMAGE_PICKER5 = 5678;
    private final int IMAGE_PICKER6 = 6789;
    /**
     * Passes the layout resource to the base class after the base setup has run.
     */
    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_my_certification_en);
    }

    /**
     * Sets the title bar texts; whether the right button is visible is decided later in initData.
     */
    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("我的认证");
        tvBaseRight.setText("完成");
    }

    /**
     * Chooses the screen's state from the "type" extra and fills the form from the "data" record.
     * For 2, 3 and 4 it shows the state panel; only 4 keeps the right button and shows the reason
     * line. Photo URL fields are filled here too, so a resubmit from renzhenType 4 can reuse
     * unchanged photos without uploading them again.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        super.initData();
        // Order matters: initDataPick turns the selected index into type.
        typelist = new ArrayList<>();
        typelist.add("企业普通证件");
        typelist.add("企业多证合一");
        // A missing extra defaults to 1, which takes the else branch below.
        renzhenType = getIntent().getIntExtra("type", 1);//1新增；2认证通过；3审核中；4认证失败
        if (renzhenType == 2 || renzhenType == 3 || renzhenType == 4) {
            dataBean = (UserInfoEnterprise.DataBean) getIntent().getParcelableExtra("data");
            llCertificationEnState.setVisibility(View.VISIBLE);
            if (renzhenType == 2) {
                rlBaseRight.setVisibility(View.GONE);
                tvCertificationEnState.setText("认证通过");
                tvCertificationEnCause.setVisibility(View.GONE);
            } else if (renzhenType == 3) {
                rlBaseRight.setVisibility(View.GONE);
                tvCertificationEnState.setText("审核中");
                tvCertificationEnCause.setVisibility(View.GONE);

            } else if (renzhenType == 4) {
                rlBaseRight.setVisibility(View.VISIBLE);
                tvCertificationEnState.setText("认证失败");
                tvCertificationEnCause.setVisibility(View.VISIBLE);
                // A null record gives only the prefix with an empty reason.
                tvCertificationEnCause.setText("失败原因：" + (dataBean != null ? dataBean.getCheckdesc() : ""));
            }
            if (dataBean != null) {
                // instime is scaled by 1000 into milliseconds; the long literal makes the product
                // a long, so a value such as 1,600,000,000 gives 1,600,000,000,000 instead of
                // overflowing int.
                tvCertificationEnTime.setText(TimeUtil.getDateTimeFromMillisecond(dataBean.getInstime() * 1000L));
                // Carrying the stored credtype into type keeps the example link and a resubmit
                // consistent with the record.
                type = dataBean.getCredtype();
                if (dataBean.getCredtype() == 2) {
                    // INVISIBLE rather than GONE keeps the row's space, so the layout does not
                    // shift between the two types.
                    llECerticicationingJgdm.setVisibility(View.INVISIBLE);
                    etCertificationRenzhengleixing.setText("企业多证合一");
                } else {
                    llECerticicationingJgdm.setVisibility(View.VISIBLE);
                    etCertificationRenzhengleixing.setText("企业普通证件");
                    // zzjgdmzPath is loaded only for types other than 2; for type 2 it stays null.
                    zzjgdmzPath = dataBean.getGroupcode();
                    // renzhenType 2 and 3 use setImageStar and 4 uses setImageDefaultRenzheng; the
                    // URL assignment is the same in both.
                    if (renzhenType == 2 || renzhenType == 3) {
                        GlideUtils.setImageStar(this, dataBean.getGroupcode(), ivECertificationingZzjgdm);
                    } else if (renzhenType == 4) {
                        GlideUtils.setImageDefaultRenzheng(this, dataBean.getGroupcode(), ivECertificationingZzjgdm);
                    }
                }
                etCertificationGongsiquancheng.setText(dataBean.getNames());
                etCertificationYingyezhizhaohao.setText(dataBean.getCompno());
                etCertificationJingbanrenxingming.setText(dataBean.getWorkname());
                etCertificationJingbanrenshenfenzheng.setText(dataBean.getWorkid());
                // The same five slots are filled in both branches; only the loader call differs.
                if (renzhenType == 2 || renzhenType == 3) {
                    yyzzPath = dataBean.getBuslice();
                    GlideUtils.setImageStar(this, dataBean.getBuslice(), ivECertificationingYyzz);
                    qywtsPath = dataBean.getEntrus();
                    GlideUtils.setImageStar(this, dataBean.getEntrus(), ivECertificationingQywts);
                    sfzjzp_path_zm = dataBean.getAdmcard();
                    GlideUtils.setImageStar(this, dataBean.getAdmcard(), ivECertificationingSfzzm);
                    sfzjzpPath_fm = dataBean.getReveside();
                    GlideUtils.setImageStar(this, dataBean.getReveside(), ivECertificationingSfzfm);
                    sfzjzpPath_sc = dataBean.getHandid();
                    GlideUtils.setImageStar(this, dataBean.getHandid(), ivECertificationingScsfz);
                } else if (renzhenType == 4) {
                    yyzzPath = dataBean.getBuslice();
                    GlideUtils.setImageDefaultRenzheng(this, dataBean.getBuslice(), ivECertificationingYyzz);
                    qywtsPath = dataBean.getEntrus();
                    GlideUtils.setImageDefaultRenzheng(this, dataBean.getEntrus(), ivECertificationingQywts);
                    sfzjzp_path_zm = dataBean.getAdmcard();
                    GlideUtils.setImageDefaultRenzheng(this, dataBean.getAdmcard(), ivECertificationingSfzzm);
                    sfzjzpPath_fm = dataBean.getReveside();
                    GlideUtils.setImageDefaultRenzheng(this, dataBean.getReveside(), ivECertificationingSfzfm);
                    sfzjzpPath_sc = dataBean.getHandid();
                    GlideUtils.setImageDefaultRenzheng(this, dataBean.getHandid(), ivECertificationingScsfz);
                }
            }

        } else {
            // renzhenType 1 and any unlisted value: no state panel, right button shown, and only
            // the company name is prefilled from an optional record.
            llCertificationEnState.setVisibility(View.GONE);
            rlBaseRight.setVisibility(View.VISIBLE);
            dataBean = (UserInfoEnterprise.DataBean) getIntent().getParcelableExtra("data");
            if (dataBean != null) {
                etCertificationGongsiquancheng.setText(dataBean.getNames());
            }
        }
    }

    /**
     * Reads renzhenType, which initData sets, so it relies on initData having run first.
     * renzhenType 2 and 3 get a read-only form; every other value wires the type row, all six
     * slots and the submit button.
     */
    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        tvCertificationShili.setOnClickListener(this);
        if (renzhenType == 2 || renzhenType == 3) {
            // Disabling plus leaving out the click listener keeps the type row and the right
            // button inert in these states.
            llCertificationEnRenzhengleixing.setEnabled(false);
            etCertificationGongsiquancheng.setEnabled(false);
            etCertificationYingyezhizhaohao.setEnabled(false);
            etCertificationJingbanrenxingming.setEnabled(false);
            etCertificationJingbanrenshenfenzheng.setEnabled(false);
            // The slots stay enabled and clickable in the read-only states because a click there
            // opens the image viewer.
            ivECertificationingZzjgdm.setEnabled(true);
            ivECertificationingYyzz.setEnabled(true);
            ivECertificationingQywts.setEnabled(true);
            ivECertificationingSfzzm.setEnabled(true);
            ivECertificationingSfzfm.setEnabled(true);
            ivECertificationingScsfz.setEnabled(true);
            ivECertificationingZzjgdm.setOnClickListener(this);
            ivECertificationingYyzz.setOnClickListener(this);
            ivECertificationingQywts.setOnClickListener(this);
            ivECertificationingSfzzm.setOnClickListener(this);
            ivECertificationingSfzfm.setOnClickListener(this);
            ivECertificationingScsfz.setOnClickListener(this);
        } else {
            llCertificationEnRenzhengleixing.setEnabled(true);
            etCertificationGongsiquancheng.setEnabled(true);
            etCertificationYingyezhizhaohao.setEnabled(true);
            etCertificationJingbanrenxingming.setEnabled(true);
            etCertificationJingbanrenshenfenzheng.setEnabled(true);
            ivECertificationingZzjgdm.setEnabled(true);
            ivECertificationingYyzz.setEnabled(true);
            ivECertificationingQywts.setEnabled(true);
            ivECertificationingSfzzm.setEnabled(true);
            ivECertificationingSfzfm.setEnabled(true);
            ivECertificationingScsfz.setEnabled(true);
            llCertificationEnRenzhengleixing.setOnClickListener(this);
            ivECertificationingZzjgdm.setOnClickListener(this);
            ivECertificationingYyzz.setOnClickListener(this);
            ivECertificationingQywts.setOnClickListener(this);
            ivECertificationingSfzzm.setOnClickListener(this);
            ivECertificationingSfzfm.setOnClickListener(this);
            ivECertificationingScsfz.setOnClickListener(this);
            rlBaseRight.setOnClickListener(this);
        }
    }

    /**
     * Routes every wired click by view id. Slot clicks branch on renzhenType: viewer for 2 and 3,
     * photo chooser otherwise.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_certification_en_renzhengleixing:
                initDataPick();
                break;
            case R.id.tv_certification_shili:
                Intent intent = new Intent(this, ExamplesEnterpriseActivity.class);
                // nametype follows the current type, and any value other than 2 sends 1; the type
                // extra is always 1 from here.
                if (type == 2) {
                    intent.putExtra("nametype", 2);
                } else {
                    intent.putExtra("nametype", 1);
                }
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case R.id.iv_e_certificationing_zzjgdm:
                // For renzhenType 2 and 3 the slot's stored URL goes to ImageActivity with flag 2,
                // and overridePendingTransition(0, 0) turns off the open animation. Otherwise
                // phototype records the slot for the later pick.
                if (renzhenType == 2 || renzhenType == 3) {
                    Intent intent1 = new Intent(this, ImageActivity.class);
                    intent1.putExtra("flag", 2);
                    intent1.putExtra("url", zzjgdmzPath);
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                } else {
                    phototype = 1;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_yyzz:
                if (renzhenType == 2 || renzhenType == 3) {
                    Intent intent1 = new Intent(this, ImageActivity.class);
                    intent1.putExtra("flag", 2);
                    intent1.putExtra("url", yyzzPath);
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                } else {
                    phototype = 2;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_qywts:
                if (renzhenType == 2 || renzhenType == 3) {
                    Intent intent1 = new Intent(this, ImageActivity.class);
                    intent1.putExtra("flag", 2);
                    intent1.putExtra("url", qywtsPath);
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                } else {
                    phototype = 3;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_sfzzm:
                if (renzhenType == 2 || renzhenType == 3) {
                    Intent intent1 = new Intent(this, ImageActivity.class);
                    intent1.putExtra("flag", 2);
                    intent1.putExtra("url", sfzjzp_path_zm);
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                } else {
                    phototype = 4;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_sfzfm:
                if (renzhenType == 2 || renzhenType == 3) {
                    Intent intent1 = new Intent(this, ImageActivity.class);
                    intent1.putExtra("flag", 2);
                    intent1.putExtra("url", sfzjzpPath_fm);
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                } else {
                    phototype = 5;
                    openPupopWindow();
                }
                break;
            case R.id.iv_e_certificationing_scsfz:
                if (renzhenType == 2 || renzhenType == 3) {
                    Intent intent1 = new Intent(this, ImageActivity.class);
                    intent1.putExtra("flag", 2);
                    intent1.putExtra("url", sfzjzpPath_sc);
                    startActivity(intent1);
                    overridePendingTransition(0, 0);
                } else {
                    phototype = 6;
                    openPupopWindow();
                }
                break;
            // Checks run in this order, and the first failure shows a toast and returns without
            // sending anything. Example: a filled form whose license number has 16 characters
            // passes the empty checks and the ID check, then stops at the length check.
            case R.id.rl_base_right:
                gsqc = etCertificationGongsiquancheng.getText().toString().trim();
                if (TextUtils.isEmpty(gsqc)) {
                    CommonUtils.toastMessage("请输入公司全称");
                    return;
                }
                yyzzh = etCertificationYingyezhizhaohao.getText().toString().trim();
                if (TextUtils.isEmpty(yyzzh)) {
                    CommonUtils.toastMessage("请输入营业执照号");
                    return;
                }
                jbrxm = etCertificationJingbanrenxingming.getText().toString().trim();
                if (TextUtils.isEmpty(jbrxm)) {
                    CommonUtils.toastMessage("请输入经办人姓名");
                    return;
                }
                sfzhm = etCertificationJingbanrenshenfenzheng.getText().toString().trim();
                if (TextUtils.isEmpty(sfzhm)) {
                    CommonUtils.toastMessage("请输入身份证号码");
                    return;
                }
                // The ID number is checked by CheckCard before the license length check.
                boolean t = CheckCard.checkIdcard(sfzhm);
                if (!t) {
                    CommonUtils.toastMessage("身份证号码错误");
                    return;
                }
                // Accepts only 15 or 18 characters; the characters themselves are not checked
                // here.
                if (yyzzh.length() != 15 && yyzzh.length() != 18) {
                    CommonUtils.toastMessage("请输入正确的营业执照号");
                    return;
                }
                Map<String, String> map = new HashMap<>();
                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                // ifauth is always "3" on submit.
                map.put("ifauth", "3");
                map.put("names", gsqc);
                map.put("compno", yyzzh);
                map.put("workname", jbrxm);
                map.put("workid", sfzhm);
                map.put("credtype", type + "");
                // The license photo is the only required slot; the early return leaves the map
                // unsent.
                if (!TextUtils.isEmpty(yyzzPath)) {
                    map.put("buslice", yyzzPath);
                } else {
                    CommonUtils.toastMessage("请上传营业执照照片");
                    return;
                }
                if (!TextUtils.isEmpty(qywtsPath)) {
                    map.put("entrus", qywtsPath);
                }
                // groupcode is always present: empty for type 2 or when the slot has no URL, else
                // that URL.
                if (type == 2) {
                    map.put("groupcode", "");
                } else {
                    if (!TextUtils.isEmpty(zzjgdmzPath)) {
                        map.put("groupcode", zzjgdmzPath);
                    } else {
                        map.put("groupcode", "");
                    }
                }
                // The remaining slots are left out of the map when empty, rather than sent as
                // empty strings.
                if (!TextUtils.isEmpty(sfzjzp_path_zm)) {
                    map.put("admcard", sfzjzp_path_zm);
                }
                if (!TextUtils.isEmpty(sfzjzpPath_fm)) {
                    map.put("reveside", sfzjzpPath_fm);
                }
                if (!TextUtils.isEmpty(sfzjzpPath_sc)) {
                    map.put("handid", sfzjzpPath_sc);
                }

                // Add is chosen only when no record was passed and no BID is stored; otherwise the
                // alter request carries the BID value, read with an empty-string default, as id.
                if (dataBean == null && TextUtils.isEmpty(SpTools.getString(this, Constants.BID, ""))) {
                    new BaseInternetRequest(MyCertificationEnActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Status "1" means the save succeeded; only then is the notice request
                            // sent, and any other status shows the server message and keeps the
                            // screen open.
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                // This map shadows the outer one; it carries the handler name, the
                                // stored phone and the company name from the fields set before the
                                // request.
                                Map<String, String> map = new HashMap<>();
                                map.put("hname", jbrxm);
                                map.put("bizmoblie", SpTools.getString(MyCertificationEnActivity.this, Constants.UserPhone, ""));
                                map.put("bizname", gsqc);
                                new BaseInternetRequest(MyCertificationEnActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    // The notice request's outcome does not change the result:
                                    // error and response run the same steps, posting the event,
                                    // setting result 111 and finishing.
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        // The "renzhengEn" event goes to EventBus subscribers, and
                                        // result 111 goes to a caller that started this screen for
                                        // a result.
                                        EventBus.getDefault().post(new EventMessage("renzhengEn"));
                                        CommonUtils.toastMessage("保存成功");
                                        MyCertificationEnActivity.this.setResult(111);
                                        finish();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        EventBus.getDefault().post(new EventMessage("renzhengEn"));
                                        CommonUtils.toastMessage("保存成功");
                                        MyCertificationEnActivity.this.setResult(111);
                                        finish();
                                    }
                                }, null).post(UrlUtils.Notice, map);
                            } else {
                                // Concatenating with an empty string turns a null message into the
                                // text "null" rather than throwing.
                                CommonUtils.toastMessage("" + JsonUtil.getMes(response));
                            }
                        }
                    }).post(UrlUtils.EnterpriseAdd, map);
                } else {
                    // Same form plus id, sent to the alter endpoint; the success path below
                    // mirrors the add path.
                    map.put("id", SpTools.getString(this, Constants.BID, ""));
                    new BaseInternetRequest(MyCertificationEnActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            CommonUtils.toastMessage("保存失败");
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // Same rule as the add path: only status "1" continues to the notice
                            // request.
                            if ("1".equals(JsonUtil.getstatus(response))) {
                                Map<String, String> map = new HashMap<>();
                                map.put("hname", jbrxm);
                                map.put("bizmoblie", SpTools.getString(MyCertificationEnActivity.this, Constants.UserPhone, ""));
                                map.put("bizname", gsqc);
                                new BaseInternetRequest(MyCertificationEnActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        EventBus.getDefault().post(new EventMessage("renzhengEn"));
                                        CommonUtils.toastMessage("保存成功");
                                        MyCertificationEnActivity.this.setResult(111);
                                        finish();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        EventBus.getDefault().post(new EventMessage("renzhengEn"));
                                        CommonUtils.toastMessage("保存成功");
                                        MyCertificationEnActivity.this.setResult(111);
                                        finish();
                                    }
                                }, null).post(UrlUtils.Notice, map);
                            } else {
                                CommonUtils.toastMessage("" + JsonUtil.getMes(response));
                            }
                        }
                    }).post(UrlUtils.AlterEnterprise, map);
                }

                break;

        }
    }

    /**
     * Only REQUEST_CODE_MEDIA_CONTENT_CONTROL is handled, and an empty grant array counts as
     * denied. On grant, openGallery reuses the phototype and xingceOrxiangji stored before the
     * prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {// 请求读取相册权限
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery();
            } else {
                CommonUtils.toastMessage("未获得打开相册权限");
            }
        }
    }

    /**
     * Builds the two-item popup on first use and shows it; each item stores its choice in
     * xingceOrxiangji and goes on to the permission check.
     */
    private void openPupopWindow() {
        if (bottomPopupOption == null) {
            bottomPopupOption = new BottomPopupOption(this);
            bottomPopupOption.setItemText("拍照", "从相册选择");
            bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Two separate ifs; a position other than 0 or 1 does nothing.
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
     * Both popup choices go through this READ_EXTERNAL_STORAGE check. When granted, the picker
     * opens at once; otherwise the system prompt is shown and the flow continues in
     * onRequestPermissionsResult.
     */
    private void openCameraOrGarry() {
        int hasWriteContactsPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE); //判断是否需要申请相册的动态权限
        if (hasWriteContactsPermission == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            // The hint toast appears only when the platform says a rationale should be shown,
            // which follows an earlier denial; the request is made in either case.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    /**
     * Sets ImagePicker to single selection with no cropping, then starts ImageGridActivity for a
     * result with the current slot's request code. Example: xingceOrxiangji 1 and phototype 3
     * start it with EXTRAS_TAKE_PICKERS true and IMAGE_PICKER3.
     */
    private void openGallery() {
        ImagePicker.getInstance().setMultiMode(false);
        ImagePicker.getInstance().setCrop(false);
        if (xingceOrxiangji == 1) {
            Intent intentCamera = new Intent(this, ImageGridActivity.class);
            /** 如果需要跳转到拍照界面 */
            intentCamera.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true);
            // A phototype outside 1 to 6 starts nothing.
            if (phototype == 1) {
                startActivityForResult(intentCamera, IMAGE_PICKER1);
            } else if (phototype == 2) {
                startActivityForResult(intentCamera, IMAGE_PICKER2);
            } else if (phototype == 3) {
                startActivityForResult(intentCamera, IMAGE_PICKER3);
            } else if (phototype == 4) {
                startActivityForResult(intentCamera, IMAGE_PICKER4);
            } else if (phototype == 5) {
                startActivityForResult(intentCamera, IMAGE_PICKER5);
            } else if (phototype == 6) {
                startActivityForResult(intentCamera, IMAGE_PICKER6);
            }
        } else if (xingceOrxiangji == 2) {
            // Same slot mapping, with EXTRAS_TAKE_PICKERS false.
            Intent intentCamera2 = new Intent(this, ImageGridActivity.class);
            intentCamera2.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, false);
            if (phototype == 1) {
                startActivityForResult(intentCamera2, IMAGE_PICKER1);
            } else if (phototype == 2) {
                startActivityForResult(intentCamera2, IMAGE_PICKER2);
            } else if (phototype == 3) {
                startActivityForResult(intentCamera2, IMAGE_PICKER3);
            } else if (phototype == 4) {
                startActivityForResult(intentCamera2, IMAGE_PICKER4);
            } else if (phototype == 5) {
                startActivityForResult(intentCamera2, IMAGE_PICKER5);
            } else if (phototype == 6) {
                startActivityForResult(intentCamera2, IMAGE_PICKER6);
            }
        }
    }

    /**
     * Handles only results carrying ImagePicker.RESULT_CODE_ITEMS; other results are ignored. A
     * pick goes through two asynchronous steps, a server request for the upload location and then
     * an OSS upload, and only after the upload succeeds is the slot's URL field changed.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // In this code every picker launch starts from the popup, so it has been created by
            // now.
            bottomPopupOption.dismiss();
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                // Multi mode is off, so the first item is the picked file; its local path is both
                // uploaded and used for the preview.
                final String path = images.get(0).path;
                Map<String, String> map = new HashMap<>();
                // types "2" and uid ask the server for a directory and file name for this upload.
                map.put("types", "2");
                map.put("uid", SpTools.getString(MyCertificationEnActivity.this, Constants.UserId, ""));
                new BaseInternetRequest(MyCertificationEnActivity.this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("图片上传失败");
                    }

                    @Override
                    public void onResponse(final String response, int id) {
                        if ("1".equals(JsonUtil.getstatus(response))) {
                            Gson gson = new Gson();
                            final UpdataFile updataFile = gson.fromJson(response, UpdataFile.class);
                            // The object key is dir, a slash, fname and ".jpg"; with dir "a" and
                            // fname "b" the key is "a/b.jpg" and the stored URL later becomes
                            // domain + "/a/b.jpg".
                            PutObjectRequest putRequest = new PutObjectRequest(Constants.bucketName,
                                    updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);
                            // The content type is always image/jpeg, matching the key's extension
                            // whatever the picked file's format.
                            ObjectMetadata metadata = new ObjectMetadata();
                            metadata.setContentType("image/jpeg");
                            putRequest.setMetadata(metadata);
                            OssUtil.getOss(MyCertificationEnActivity.this).asyncPutObject(putRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                                    // The field and view updates are posted with runOnUiThread so
                                    // the image view is changed on the main thread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // requestCode is a final parameter captured here, so
                                            // it still names the slot after both requests finish.
                                            if (requestCode == 1234) {
                                                zzjgdmzPath = updataFile.getData().getDomain() + "/"
                                                        + updataFile.getData().getDir() + "/"
                                                        + updataFile.getData().getFname() + ".jpg";
                                                // The preview loads the local file, not the uploaded
                                                // URL; the field holds the URL that submit sends.
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationEnActivity.this,
                                                        path,
                                                        ivECertificationingZzjgdm,
                                                        0, 0);
                                            } else if (requestCode == 2345) {
                                                yyzzPath = updataFile.getData().getDomain() + "/"
                                                        + updataFile.getData().getDir() + "/"
                                                        + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationEnActivity.this,
                                                        path,
                                                        ivECertificationingYyzz,
                                                        0, 0);
                                            } else if (requestCode == 3456) {
                                                qywtsPath = updataFile.getData().getDomain() + "/"
                                                        + updataFile.getData().getDir() + "/"
                                                        + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationEnActivity.this,
                                                        path,
                                                        ivECertificationingQywts,
                                                        0, 0);
                                            } else if (requestCode == 4567) {
                                                sfzjzp_path_zm = updataFile.getData().getDomain() + "/"
                                                        + updataFile.getData().getDir() + "/"
                                                        + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationEnActivity.this,
                                                        path,
                                                        ivECertificationingSfzzm,
                                                        0, 0);
                                            } else if (requestCode == 5678) {
                                                sfzjzpPath_fm = updataFile.getData().getDomain() + "/"
                                                        + updataFile.getData().getDir() + "/"
                                                        + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationEnActivity.this,
                                                        path,
                                                        ivECertificationingSfzfm,
                                                        0, 0);
                                            } else if (requestCode == 6789) {
                                                sfzjzpPath_sc = updataFile.getData().getDomain() + "/"
                                                        + updataFile.getData().getDir() + "/"
                                                        + updataFile.getData().getFname() + ".jpg";
                                                ImagePicker.getInstance().getImageLoader().displayImage(MyCertificationEnActivity.this,
                                                        path,
                                                        ivECertificationingScsfz,
                                                        0, 0);
                                            }

                                        }
                                    });
                                }

                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    // On upload failure the slot's field keeps its earlier value,
                                    // so a previous photo URL would still be submitted.
                                    CommonUtils.toastMessage("图片上传失败");
                                }
                            });
                        } else {
                            // A status other than "1" stops before any upload.
                            CommonUtils.toastMessage("图片上传失败");
                        }
                    }
                }, null).post(UrlUtils.updataFile, map);
            }
        }
    }

    /**
     * Hides the keyboard, then builds and shows a fresh options picker over typelist. The selected
     * index plus one becomes type; for example index 1 gives type 2, hides the row of the slot
     * backed by zzjgdmzPath, and makes submit send groupcode empty.
     */
    private void initDataPick() {
        InputUtils.closeInput(this, etCertificationGongsiquancheng);
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Writes the shared type that submit and the example link read.
                type = options1 + 1;
                etCertificationRenzhengleixing.setText(typelist.get(options1));
                if (type == 2) {
                    llECerticicationingJgdm.setVisibility(View.INVISIBLE);
                } else {
                    llECerticicationingJgdm.setVisibility(View.VISIBLE);
                }
            }
        })
                .setTitleText("证件类型")
                .build();
        pvOptions.setPicker(typelist);
        pvOptions.show();
    }
}
