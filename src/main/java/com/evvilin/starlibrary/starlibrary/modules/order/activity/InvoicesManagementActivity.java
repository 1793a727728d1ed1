/*
 * Shows an invoice form in one of two modes chosen by the "flag" extra. Flag 1, the default,
 * builds a new invoice request for the OrderBean passed as "data"; any other value shows an
 * existing InvoiceListBean record read-only. initData must run before initListener because both
 * branch on flag. In edit mode the user picks the invoice type, which toggles the bank and
 * registration rows, and attaches document photos: each photo goes through the popup, a storage
 * permission check, the picker, a server call for a target name, an object-storage upload and
 * finally one of three URL fields. Submitting validates the fields and those URLs, then posts them
 * as one map to UrlUtils.AddFapiao.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.activity;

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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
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
import com.evvilin.starlibrary.starlibrary.modules.order.bean.InvoiceListBean;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UpdataFile;
import com.evvilin.starlibrary.starlibrary.modules.order.bean.UserInfoEnterprise;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.utils.BottomPopupOption;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.OssUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class InvoicesManagementActivity extends BaseActivity {

    /**
     * Tapping this row opens the type picker, but only in flag 1 mode, because only that branch of
     * initListener registers it.
     */
    @BindView(R.id.ll_invoicesmanagement_fapiaoleixing)
    LinearLayout llInvoicesmanagementFapiaoleixing;
    @BindView(R.id.tv_invoicesmanagement_fapiaoleixing)
    TextView tvInvoicesmanagementFapiaoleixing;
    /**
     * type is sent as "types". Type 1 hides the bank, registration and Nashuirenfuyinjian rows;
     * type 2 shows them and makes them required on submit. The IMAGE_PICKER values are request
     * codes that tie a picker result back to its slot: IMAGE_PICKER1 fills yyzzfyjPath,
     * IMAGE_PICKER2 fills swdjzfyjPath and IMAGE_PICKER3 fills ybnswzgzfyjPath.
     */
    private int type,IMAGE_PICKER1=1234,IMAGE_PICKER2=2345,IMAGE_PICKER3=3456;
    @BindView(R.id.ev_invoicesmanagement_fapiaotaitou)
    EditText evInvoicesmanagementFapiaotaitou;
    @BindView(R.id.ev_invoicesmanagement_shuiwudengjizhanghao)
    EditText evInvoicesmanagementShuiwudengjizhanghao;
    @BindView(R.id.ev_invoicesmanagement_zhucegudingdianhua)
    EditText evInvoicesmanagementZhucegudingdianhua;
    @BindView(R.id.ev_invoicesmanagement_jibenkaihuhangmingcheng)
    EditText evInvoicesmanagementJibenkaihuhangmingcheng;
    @BindView(R.id.ev_invoicesmanagement_jibenkaihuzhanghao)
    EditText evInvoicesmanagementJibenkaihuzhanghao;
    @BindView(R.id.ev_invoicesmanagement_zhucechangsuosuozaidi)
    EditText evInvoicesmanagementZhucechangsuosuozaidi;
    @BindView(R.id.ev_invoicesmanagement_lianxiren)
    EditText evInvoicesmanagementLianxiren;
    @BindView(R.id.ev_invoicesmanagement_dianhua)
    EditText evInvoicesmanagementDianhua;
    @BindView(R.id.ev_invoicesmanagement_dizhi)
    EditText evInvoicesmanagementDizhi;
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    /**
     * Holds the two type labels in picker order. initDataPick sets type to the picked index plus
     * one, so position 0 gives type 1 and position 1 gives type 2. The list is built only when
     * flag is 1.
     */
    private List<String> fapiaoList;
    @BindView(R.id.ll_invoicesmanagement_fapiaotaitou)
    LinearLayout llInvoicesmanagementFapiaotaitou;
    @BindView(R.id.ll_invoicesmanagement_shuiwudengjizhanghao)
    LinearLayout llInvoicesmanagementShuiwudengjizhanghao;
    @BindView(R.id.ll_invoicesmanagement_zhucegudingdianhua)
    LinearLayout llInvoicesmanagementZhucegudingdianhua;
    @BindView(R.id.ll_invoicesmanagement_jibenkaihuhangmingcheng)
    LinearLayout llInvoicesmanagementJibenkaihuhangmingcheng;
    @BindView(R.id.ll_invoicesmanagement_jibenkaihuzhanghao)
    LinearLayout llInvoicesmanagementJibenkaihuzhanghao;
    @BindView(R.id.ll_invoicesmanagement_zhucechangsuosuozaidi)
    LinearLayout llInvoicesmanagementZhucechangsuosuozaidi;
    @BindView(R.id.ll_invoicesmanagement_nashuirenfuyinjian)
    LinearLayout llInvoicesmanagementNashuirenfuyinjian;
    @BindView(R.id.ll_invoicesmanagement_lianxiren)
    LinearLayout llInvoicesmanagementLianxiren;
    @BindView(R.id.ll_invoicesmanagement_dianhua)
    LinearLayout llInvoicesmanagementDianhua;
    @BindView(R.id.ll_invoicesmanagement_dizhi)
    LinearLayout llInvoicesmanagementDizhi;
    @BindView(R.id.ll_invoicesmanagement_zhuangtaidanhao)
    LinearLayout llInvoicesmanagementZhuangtaidanhao;
    @BindView(R.id.iv_invoicesmanagement_nashuirenfuyinjian)
    ImageView ivInvoicesmanagementNashuirenfuyinjian;
    @BindView(R.id.iv_invoicesmanagement_shuiwudengjizhaofuyinjian)
    ImageView ivInvoicesmanagementShuiwudengjizhaofuyinjian;
    @BindView(R.id.iv_invoicesmanagement_yingyezhizhaofuyinjian)
    ImageView ivInvoicesmanagementYingyezhizhaofuyinjian;
    /**
     * Rebuilt from scratch on every tap of the type row, so no picker state carries over between
     * taps.
     */
    private OptionsPickerView options;
    /**
     * Read once in initData from the "flag" extra. initListener reads it again to choose between
     * the editable wiring and the read-only wiring.
     */
    private int flag;
    /**
     * The existing record shown when flag is not 1; its fields fill the form, and its type and
     * state drive the layout.
     */
    private InvoiceListBean.DataBeanX.DataBean dataBean;
    @BindView(R.id.ev_invoicesmanagement_fapiaozhuangtai)
    TextView evInvoicesmanagementFapiaozhuangtai;
    @BindView(R.id.ll_invoicesmanagement_fapiaozhuangtai)
    LinearLayout llInvoicesmanagementFapiaozhuangtai;
    @BindView(R.id.ev_invoicesmanagement_kuaididanhao)
    TextView evInvoicesmanagementKuaididanhao;
    /**
     * Indexed by getStates() minus one, so state 1 shows the first label and state 4 the last. Any
     * state outside 1 to 4 makes initData throw ArrayIndexOutOfBoundsException. New requests are
     * always posted with state "1".
     */
    private String[] states=new String[]{"审核中","已开","已邮寄","未审核"};
    @BindView(R.id.ll_invoicesmanagement_kuaididanhao)
    LinearLayout llInvoicesmanagementKuaididanhao;
    /**
     * Created the first time a photo slot is tapped and reused for all three slots afterwards.
     * onActivityResult dismisses it once a picture comes back.
     */
    private BottomPopupOption bottomPopupOption;
    /**
     * xingceOrxiangji is 1 for camera and 2 for gallery, and the popup sets it. phototype is 1, 2
     * or 3 for the slot, and the image tap sets it. Both persist across the permission dialog, so
     * openGallery can resume with the same choice after a grant.
     */
    private int xingceOrxiangji,phototype;
    /**
     * Request code for the storage permission; onRequestPermissionsResult reacts only to this
     * value.
     */
    public static final int REQUEST_CODE_MEDIA_CONTENT_CONTROL = 200;
    @BindView(R.id.tv_invoicesmanagement_fapiaojine)
    TextView tvInvoicesmanagementFapiaojine;
    @BindView(R.id.ll_invoicesmanagement_fapiaojine)
    LinearLayout llInvoicesmanagementFapiaojine;
    /**
     * The order being invoiced in flag 1 mode. Its id and money are posted with the request.
     */
    private OrderBean.DataBeanX.DataBean orderBean;
    /**
     * Only when this is 1 is the stored money shown; otherwise the amount row always shows the 询价
     * placeholder.
     */
    private int priceswitch;//优惠价格开关 1是开
    @Override
    public void initContentView() {
        super.initContentView();
        // The @BindView ids in this class must all exist in this layout, since ButterKnife
        // bindings are required by default and a missing view fails the bind.
        setContentViewId(R.layout.activity_invoices_management);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("发票管理");
        // The right-hand header button labelled here acts as the submit button, and only flag 1
        // mode makes it visible and clickable.
        tvBaseRight.setText("完成");
    }

    @Override
    public void initData() {
        super.initData();
        // Because the default is 1, launching without the extra opens the new-request form and
        // expects an OrderBean under "data".
        flag=getIntent().getIntExtra("flag",1);
        priceswitch=getIntent().getIntExtra("priceswitch",0);
        // A new request starts as type 1, which matches the first picker entry, so the type-2 rows
        // start hidden.
        if (flag==1){
            type=1;
            tvInvoicesmanagementFapiaoleixing.setText(getResources().getString(R.string.zengzhishuiputongfapiao));
            llInvoicesmanagementJibenkaihuhangmingcheng.setVisibility(View.GONE);
            llInvoicesmanagementJibenkaihuzhanghao.setVisibility(View.GONE);
            llInvoicesmanagementZhucechangsuosuozaidi.setVisibility(View.GONE);
            llInvoicesmanagementZhucegudingdianhua.setVisibility(View.GONE);
            llInvoicesmanagementNashuirenfuyinjian.setVisibility(View.GONE);
            rlBaseRight.setVisibility(View.VISIBLE);
            fapiaoList =new ArrayList<>();
            fapiaoList.add(getResources().getString(R.string.zengzhishuiputongfapiao));
            fapiaoList.add(getResources().getString(R.string.zengzhishuizhuanyongfapiao));
            // A new request has no status or express number yet, so that row is hidden.
            llInvoicesmanagementZhuangtaidanhao.setVisibility(View.GONE);
            tvBaseRight.setVisibility(View.VISIBLE);
            // The same "data" key carries an InvoiceListBean record in the other mode, so the
            // caller must pass the type that matches flag.
            orderBean = getIntent().getParcelableExtra("data");
            // Example: with priceswitch 1, money "128" shows "128", while money "0" or an empty
            // value shows 询价. With priceswitch 0, the row shows 询价 whatever the money is.
            if (priceswitch==1){
                if (TextUtils.isEmpty(orderBean.getMoney())||"0".equals(orderBean.getMoney())){
                    tvInvoicesmanagementFapiaojine.setText("询价");
                }else {
                    tvInvoicesmanagementFapiaojine.setText(orderBean.getMoney());
                }
            }else {
                tvInvoicesmanagementFapiaojine.setText("询价");
            }
            String userInfoEnterpriseStr = SpTools.getString(this, Constants.EnterpriseInfo, "");
            // When Constants.EnterpriseInfo holds saved UserInfoEnterprise JSON, the invoice title
            // and the contact name are both prefilled from getNames().
            if (!TextUtils.isEmpty(userInfoEnterpriseStr)) {
                // getData() unwraps the stored response envelope, and the inner bean is kept in
                // userInfo. Tel and address also prefill the phone and mailing-address fields, so
                // the user only edits what differs. An empty stored string skips all prefilling.
                userInfo = new Gson().fromJson(userInfoEnterpriseStr, UserInfoEnterprise.class).getData();
                evInvoicesmanagementFapiaotaitou.setText(userInfo.getNames());
                evInvoicesmanagementLianxiren.setText(userInfo.getNames());
                evInvoicesmanagementDianhua.setText(userInfo.getTel());
                evInvoicesmanagementDizhi.setText(userInfo.getAddr());
            }
        }else {
            // In read-only mode the status and express rows appear, and the submit button is
            // hidden.
            llInvoicesmanagementZhuangtaidanhao.setVisibility(View.VISIBLE);
            tvBaseRight.setVisibility(View.GONE);
            dataBean = getIntent().getParcelableExtra("data");
            // type comes from the record. Any value other than 1 takes the type-2 layout below.
            type=dataBean.getTypes();
            rlBaseRight.setVisibility(View.GONE);
            if (dataBean.getTypes()==1){
                tvInvoicesmanagementFapiaoleixing.setText(getResources().getString(R.string.zengzhishuiputongfapiao));
                llInvoicesmanagementJibenkaihuhangmingcheng.setVisibility(View.GONE);
                llInvoicesmanagementJibenkaihuzhanghao.setVisibility(View.GONE);
                llInvoicesmanagementZhucechangsuosuozaidi.setVisibility(View.GONE);
                llInvoicesmanagementZhucegudingdianhua.setVisibility(View.GONE);
                llInvoicesmanagementNashuirenfuyinjian.setVisibility(View.GONE);
            }else {
                tvInvoicesmanagementFapiaoleixing.setText(getResources().getString(R.string.zengzhishuizhuanyongfapiao));
                llInvoicesmanagementJibenkaihuhangmingcheng.setVisibility(View.VISIBLE);
                llInvoicesmanagementJibenkaihuzhanghao.setVisibility(View.VISIBLE);
                llInvoicesmanagementZhucechangsuosuozaidi.setVisibility(View.VISIBLE);
                llInvoicesmanagementZhucegudingdianhua.setVisibility(View.VISIBLE);
                llInvoicesmanagementNashuirenfuyinjian.setVisibility(View.VISIBLE);
            }
            // This uses the same money rule as the new-request branch, applied to the record's
            // stored money.
            if (priceswitch==1){
                if (TextUtils.isEmpty(dataBean.getMoney())||"0".equals(dataBean.getMoney())){
                    tvInvoicesmanagementFapiaojine.setText("询价");
                }else {
                    tvInvoicesmanagementFapiaojine.setText(dataBean.getMoney());
                }
            }else {
                tvInvoicesmanagementFapiaojine.setText("询价");
            }
            // All fields are filled even when their rows are hidden for type 1, so hidden rows may
            // still hold values.
            evInvoicesmanagementFapiaotaitou.setText(dataBean.getTitles());
            evInvoicesmanagementShuiwudengjizhanghao.setText(dataBean.getFaxid());
            evInvoicesmanagementLianxiren.setText(dataBean.getMans());
            evInvoicesmanagementZhucegudingdianhua.setText(dataBean.getRegtel());
            evInvoicesmanagementDizhi.setText(dataBean.getAddrs());
            evInvoicesmanagementFapiaozhuangtai.setText(states[dataBean.getStates()-1]);
            evInvoicesmanagementKuaididanhao.setText(dataBean.getExpressid());
            // The three document images are loaded from the URLs stored on the record, the same
            // URL form the upload pipeline builds.
            GlideUtils.setImageStar(this, dataBean.getWorkid(), ivInvoicesmanagementYingyezhizhaofuyinjian);
            GlideUtils.setImageStar(this, dataBean.getFaxidimg(), ivInvoicesmanagementShuiwudengjizhaofuyinjian);
            GlideUtils.setImageStar(this, dataBean.getTaxpassid(), ivInvoicesmanagementNashuirenfuyinjian);
            evInvoicesmanagementJibenkaihuhangmingcheng.setText(dataBean.getBankanme());
            evInvoicesmanagementJibenkaihuzhanghao.setText(dataBean.getBankid());
            evInvoicesmanagementZhucechangsuosuozaidi.setText(dataBean.getRegaddr());
            // An empty mobile shows the 暂无 text instead of a blank field.
            if (!TextUtils.isEmpty(dataBean.getMobile())){
                evInvoicesmanagementDianhua.setText(dataBean.getMobile());
            }else {
                evInvoicesmanagementDianhua.setText("暂无");
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        // Only flag 1 registers the submit button, the type row and the three image slots. These
        // are the ids that setOnClick switches on, besides back.
        if (flag==1){
            rlBaseRight.setOnClickListener(this);
            llInvoicesmanagementFapiaoleixing.setOnClickListener(this);
            evInvoicesmanagementFapiaotaitou.setEnabled(true);
            evInvoicesmanagementShuiwudengjizhanghao.setEnabled(true);
            evInvoicesmanagementZhucegudingdianhua.setEnabled(true);
            evInvoicesmanagementJibenkaihuhangmingcheng.setEnabled(true);
            evInvoicesmanagementJibenkaihuzhanghao.setEnabled(true);
            evInvoicesmanagementZhucechangsuosuozaidi.setEnabled(true);
            ivInvoicesmanagementNashuirenfuyinjian.setOnClickListener(this);
            ivInvoicesmanagementShuiwudengjizhaofuyinjian.setOnClickListener(this);
            ivInvoicesmanagementYingyezhizhaofuyinjian.setOnClickListener(this);
            evInvoicesmanagementLianxiren.setEnabled(true);
            evInvoicesmanagementDianhua.setEnabled(true);
            evInvoicesmanagementDizhi.setEnabled(true);
        }else {
            evInvoicesmanagementFapiaotaitou.setEnabled(false);
            evInvoicesmanagementShuiwudengjizhanghao.setEnabled(false);
            evInvoicesmanagementZhucegudingdianhua.setEnabled(false);
            evInvoicesmanagementJibenkaihuhangmingcheng.setEnabled(false);
            evInvoicesmanagementJibenkaihuzhanghao.setEnabled(false);
            evInvoicesmanagementZhucechangsuosuozaidi.setEnabled(false);
            ivInvoicesmanagementNashuirenfuyinjian.setEnabled(false);
            ivInvoicesmanagementShuiwudengjizhaofuyinjian.setEnabled(false);
            ivInvoicesmanagementYingyezhizhaofuyinjian.setEnabled(false);
            evInvoicesmanagementLianxiren.setEnabled(false);
            evInvoicesmanagementDianhua.setEnabled(false);
            evInvoicesmanagementDizhi.setEnabled(false);
        }
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        // Each case matches an id registered in initListener. In read-only mode only rl_base_left
        // can arrive here.
        switch (v.getId()){
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_invoicesmanagement_fapiaoleixing:
                initDataPick(fapiaoList,"发票类型");
                break;
            case R.id.rl_base_right:
                //提交开票申请
                String titles = evInvoicesmanagementFapiaotaitou.getText().toString();
                if (TextUtils.isEmpty(titles)){
                    CommonUtils.toastMessage("请填写发票抬头");
                    return;
                }
                String faxid = evInvoicesmanagementShuiwudengjizhanghao.getText().toString();
                if (TextUtils.isEmpty(faxid)){
                    CommonUtils.toastMessage("请填写税务登记证号");
                    return;
                }
                // Type-2-only values are put only when type is 2. A type 1 request therefore
                // carries no bank, registration or taxpayer keys.
                Map map =new HashMap<>();
                if (type==2){
                    String bankanme = evInvoicesmanagementJibenkaihuhangmingcheng.getText().toString();
                    if (TextUtils.isEmpty(bankanme)){
                        CommonUtils.toastMessage("请填写基本开户银行名称");
                        return;
                    }
                    String bankid = evInvoicesmanagementJibenkaihuzhanghao.getText().toString();
                    if (TextUtils.isEmpty(bankid)){
                        CommonUtils.toastMessage("请填写基本开户账号");
                        return;
                    }
                    String regaddr = evInvoicesmanagementZhucechangsuosuozaidi.getText().toString();
                    if (TextUtils.isEmpty(regaddr)){
                        CommonUtils.toastMessage("请填写注册场所地址");
                        return;
                    }

                    String regtel = evInvoicesmanagementZhucegudingdianhua.getText().toString();
                    if (TextUtils.isEmpty(regtel)){
                        CommonUtils.toastMessage("请填写注册固定电话");
                        return;
                    }
                    map.put("bankanme", bankanme);
                    map.put("bankid",bankid );
                    map.put("regaddr",regaddr );
                    map.put("regtel",regtel );
                }
                // The path fields are set only after an upload succeeds. A photo still uploading,
                // or one whose upload failed, counts as missing here.
                if (TextUtils.isEmpty(yyzzfyjPath)){
                    CommonUtils.toastMessage("请上传营业执照");
                    return;
                }
                if (TextUtils.isEmpty(swdjzfyjPath)){
                    CommonUtils.toastMessage("请上传税务登记证");
                    return;
                }
                // The Nashuirenfuyinjian URL is required and sent only for type 2.
                if (type==2){
                    if (TextUtils.isEmpty(ybnswzgzfyjPath)){
                        CommonUtils.toastMessage("请上传一般纳税人资格证");
                        return;
                    }
                    map.put("taxpassid", ybnswzgzfyjPath);
                }
                String mans = evInvoicesmanagementLianxiren.getText().toString();
                if (TextUtils.isEmpty(mans)){
                    CommonUtils.toastMessage("请填写姓名");
                    return;
                }
                String mobile = evInvoicesmanagementDianhua.getText().toString();
                if (TextUtils.isEmpty(mobile)){
                    CommonUtils.toastMessage("请填写联系电话");
                    return;
                }
                String addrs = evInvoicesmanagementDizhi.getText().toString();
                if (TextUtils.isEmpty(addrs)){
                    CommonUtils.toastMessage("请填写寄送地址");
                    return;
                }
                // Order id and money come from the OrderBean passed in, not from the amount row,
                // which may show the placeholder instead.
                map.put("orderid", orderBean.getId());
                map.put("money", orderBean.getMoney() + "");
                map.put("titles",titles);
                map.put("faxid",faxid);
                map.put("workid", yyzzfyjPath);
                map.put("faxidimg",swdjzfyjPath );
                map.put("mans",mans);
                map.put("mobile", mobile);
                map.put("addrs",addrs);
                // type is sent as the string "1" or "2".
                map.put("types", type + "");
                map.put("states", "1");//1审核中--2已开3已邮寄
                // Only a response whose status is "1" toasts success and closes the screen. Any
                // other status shows nothing and leaves the form open for another try. onError
                // only toasts.
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            CommonUtils.toastMessage("开发票成功");
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("提交失败，请检查网络");
                    }
                });
                baseInternetRequest.post(UrlUtils.AddFapiao, map);
                break;
            // Each image tap records its slot in phototype before opening the popup. openGallery
            // reads it later, possibly after a permission round trip, to choose the request code.
            case R.id.iv_invoicesmanagement_nashuirenfuyinjian:
                //纳税人资格证附印件
                phototype=3;
                openPupopWindow();
                break;
            case R.id.iv_invoicesmanagement_shuiwudengjizhaofuyinjian:
                //税务登记照附印件
                phototype=2;
                openPupopWindow();
                break;
            case R.id.iv_invoicesmanagement_yingyezhizhaofuyinjian:
                //营业执照复印件
                phototype=1;
                openPupopWindow();
                break;
        }
    }

    /**
     * The popup is built once with a listener that maps position 0 to camera and position 1 to
     * gallery. Both choices go through the same permission check.
     */
    private void openPupopWindow(){
        if (bottomPopupOption == null) {
            bottomPopupOption = new BottomPopupOption(this);
            bottomPopupOption.setItemText("拍照", "从相册选择");
            bottomPopupOption.setItemClickListener(new BottomPopupOption.onPopupWindowItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    if (position == 0) {
                        //拍照
                        xingceOrxiangji = 1;
                        openCameraOrGarry();
                    }
                    if (position == 1) {
                        //从相册中选择
                        xingceOrxiangji = 2;
                        openCameraOrGarry();
                    }
                }
            });
        }
        // The popup is shown on every tap, including when it already exists.
        bottomPopupOption.showPopupWindow();
    }

    /**
     * Camera and gallery are both gated on READ_EXTERNAL_STORAGE. If it is already granted,
     * openGallery runs at once. Otherwise the system dialog is requested, with a toast first when
     * the user has denied it before. The answer arrives in onRequestPermissionsResult.
     */
    private void openCameraOrGarry() {
        if (ContextCompat.checkSelfPermission(InvoicesManagementActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            openGallery();
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(InvoicesManagementActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                //已经拒绝过一次
                CommonUtils.toastMessage("请授予app打开相册权限");
            }
            //拉起权限请求對話框
            ActivityCompat.requestPermissions(InvoicesManagementActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_CODE_MEDIA_CONTENT_CONTROL);
        }
    }

    /**
     * Both branches open ImageGridActivity: the "TAKE" extra true goes straight to the camera,
     * false shows the grid. The request code comes from phototype: 1 gives IMAGE_PICKER1, 2 gives
     * IMAGE_PICKER2 and any other value gives IMAGE_PICKER3. If xingceOrxiangji is neither 1 nor
     * 2, nothing starts.
     */
    private void openGallery() {
        // Single select means the result list holds one item, which onActivityResult reads at
        // index 0.
        ImagePicker.getInstance().setMultiMode(false);//设置单选
        ImagePicker.getInstance().setCrop(false);//设置不裁剪
        if (xingceOrxiangji == 1) {
            //拍照
            Intent intent = new Intent(InvoicesManagementActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", true); // 是否是直接打开相机
            if (phototype == 1) {
                //营业执照复印件
                startActivityForResult(intent, IMAGE_PICKER1);
            } else if (phototype == 2) {
                //税务登记照附印件
                startActivityForResult(intent, IMAGE_PICKER2);
            } else {
                //纳税人资格证附印件
                startActivityForResult(intent, IMAGE_PICKER3);
            }
        } else if (xingceOrxiangji == 2) {
            //相册
            Intent intent = new Intent(InvoicesManagementActivity.this, ImageGridActivity.class);
            intent.putExtra("TAKE", false); // 是否是直接打开相机
            if (phototype == 1) {
                //营业执照复印件
                startActivityForResult(intent, IMAGE_PICKER1);
            } else if (phototype == 2) {
                //税务登记照附印件
                startActivityForResult(intent, IMAGE_PICKER2);
            } else {
                //纳税人资格证附印件
                startActivityForResult(intent, IMAGE_PICKER3);
            }
        }
    }

    /**
     * Each field holds the public URL of an uploaded photo, built as domain/dir/fname.jpg. Each
     * stays null until its upload succeeds, and it is written on the UI thread.
     */
    private String yyzzfyjPath,swdjzfyjPath,ybnswzgzfyjPath;
    /**
     * Filled only when saved enterprise info exists in flag 1 mode; it is used just for
     * prefilling.
     */
    private UserInfoEnterprise.DataBean userInfo;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //图片选择器返回结果
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            // This assumes the popup already exists, which holds when the picker was reached
            // through openPupopWindow.
            bottomPopupOption.dismiss();
            if (data != null && requestCode == IMAGE_PICKER1) {
                // Only the first item is used, which fits the single-select mode set in
                // openGallery.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                final String path = images.get(0).path;
                // The first request asks the server for a storage target for this user. The
                // UpdataFile answer supplies dir, fname and domain, and the upload key and final
                // URL are built from them.
                Map<String, String> map = new HashMap<>();
                map.put("types", "2");
                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            final UpdataFile updataFile = new Gson().fromJson(response, UpdataFile.class);
                            // 构造上传请求
                            PutObjectRequest put = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);
                            ObjectMetadata metadata = new ObjectMetadata();
                            metadata.setContentType("image/jpeg");
                            put.setMetadata(metadata);
                            OSS oss = OssUtil.getOss(InvoicesManagementActivity.this);
                            // The upload is asynchronous, so onSuccess moves to the UI thread with
                            // runOnUiThread before writing the path field and the ImageView.
                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                                    InvoicesManagementActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The URL is recorded only after the object is stored,
                                            // so submit never sends a URL for a file that failed
                                            // to upload.
                                            yyzzfyjPath =updataFile.getData().getDomain()+"/"+updataFile.getData().getDir()+"/"+updataFile.getData().getFname()+".jpg";
                                            // The preview is drawn from the local file path, not
                                            // from the remote URL.
                                            ImagePicker.getInstance().getImageLoader().displayImage(InvoicesManagementActivity.this, path,ivInvoicesmanagementYingyezhizhaofuyinjian, 0, 0);
                                        }
                                    });
                                }
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                                    CommonUtils.toastMessage("图片上传失败");
                                }
                            });

                        } else {
                            // A non-"1" status from the name request stops before any upload, and
                            // the path field keeps its old value.
                            CommonUtils.toastMessage("图片上传失败");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("图片上传失败");
                    }
                }, null);
                baseInternetRequest.post(UrlUtils.updataFile, map);

            } else if (data != null && requestCode == IMAGE_PICKER2) {
                //税务登记照附印件
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                final String path = images.get(0).path;
                Map<String, String> map = new HashMap<>();
                map.put("types", "2");
                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            final UpdataFile updataFile = new Gson().fromJson(response, UpdataFile.class);
                            // 构造上传请求
                            PutObjectRequest put = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);
                            ObjectMetadata metadata = new ObjectMetadata();
                            metadata.setContentType("image/jpeg");
                            put.setMetadata(metadata);
                            OSS oss = OssUtil.getOss(InvoicesManagementActivity.this);
                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                                    InvoicesManagementActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            swdjzfyjPath =updataFile.getData().getDomain()+"/"+updataFile.getData().getDir()+"/"+updataFile.getData().getFname()+".jpg";
                                            ImagePicker.getInstance().getImageLoader().displayImage(InvoicesManagementActivity.this, path,ivInvoicesmanagementShuiwudengjizhaofuyinjian, 0, 0);
                                        }
                                    });
                                }
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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
                }, null);
                baseInternetRequest.post(UrlUtils.updataFile, map);

            } else if (data != null && requestCode == IMAGE_PICKER3) {
                //纳税人资格证附印件
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                final String path = images.get(0).path;
                Map<String, String> map = new HashMap<>();
                map.put("types", "2");
                map.put("uid", SpTools.getString(this, Constants.UserId, ""));
                BaseInternetRequest baseInternetRequest = new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        if ("1".equals(status)) {
                            final UpdataFile updataFile = new Gson().fromJson(response, UpdataFile.class);
                            // 构造上传请求
                            PutObjectRequest put = new PutObjectRequest(Constants.bucketName, updataFile.getData().getDir() + "/" + updataFile.getData().getFname() + ".jpg", path);
                            ObjectMetadata metadata = new ObjectMetadata();
                            metadata.setContentType("image/jpeg");
                            put.setMetadata(metadata);
                            OSS oss = OssUtil.getOss(InvoicesManagementActivity.this);
                            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                                @Override
                                public void onSuccess(final PutObjectRequest request, PutObjectResult result) {
                                    InvoicesManagementActivity.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ybnswzgzfyjPath =updataFile.getData().getDomain()+"/"+updataFile.getData().getDir()+"/"+updataFile.getData().getFname()+".jpg";
                                            ImagePicker.getInstance().getImageLoader().displayImage(InvoicesManagementActivity.this, path,ivInvoicesmanagementNashuirenfuyinjian, 0, 0);
                                        }
                                    });
                                }
                                @Override
                                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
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
                }, null);
                baseInternetRequest.post(UrlUtils.updataFile, map);

            }
        }
    }

    /**
     * Builds a single-level picker titled by name over typelist. The selection listener is where
     * the invoice type and the visible rows change.
     */
    private void initDataPick(List<String>typelist, String name) {
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {//条件选择器初始化
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Example: picking the second entry gives options1 1, so type becomes 2 and the
                // five type-2 rows are shown. Picking the first entry hides them again, but values
                // already typed into them stay in their fields.
                type=options1+1;
                if (type==1){
                    tvInvoicesmanagementFapiaoleixing.setText(getResources().getString(R.string.zengzhishuiputongfapiao));
                    llInvoicesmanagementJibenkaihuhangmingcheng.setVisibility(View.GONE);
                    llInvoicesmanagementJibenkaihuzhanghao.setVisibility(View.GONE);
                    llInvoicesmanagementZhucechangsuosuozaidi.setVisibility(View.GONE);
                    llInvoicesmanagementZhucegudingdianhua.setVisibility(View.GONE);
                    llInvoicesmanagementNashuirenfuyinjian.setVisibility(View.GONE);
                }else {
                    tvInvoicesmanagementFapiaoleixing.setText(getResources().getString(R.string.zengzhishuizhuanyongfapiao));
                    llInvoicesmanagementJibenkaihuhangmingcheng.setVisibility(View.VISIBLE);
                    llInvoicesmanagementJibenkaihuzhanghao.setVisibility(View.VISIBLE);
                    llInvoicesmanagementZhucechangsuosuozaidi.setVisibility(View.VISIBLE);
                    llInvoicesmanagementZhucegudingdianhua.setVisibility(View.VISIBLE);
                    llInvoicesmanagementNashuirenfuyinjian.setVisibility(View.VISIBLE);
                }
            }
        }).setTitleText(name)
                .build();//1级数据源
        // setPicker with one list makes a one-column picker, so option2 and options3 are not used.
        options.setPicker(typelist);//条件选择器添加数据
        options.show();
    }

    /**
     * Handles only REQUEST_CODE_MEDIA_CONTENT_CONTROL. On a grant, openGallery resumes with the
     * xingceOrxiangji and phototype stored before the dialog. An empty grantResults array, as from
     * an interrupted request, is treated as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_MEDIA_CONTENT_CONTROL) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                //同意
                openGallery();
                CommonUtils.toastMessage("已获得打开相册权限");
            } else {
                //不同意
                CommonUtils.toastMessage("未获得打开相册权限");
            }
        }
    }
}
