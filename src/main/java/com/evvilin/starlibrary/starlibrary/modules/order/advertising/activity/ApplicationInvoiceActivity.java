/*
 * A screen that collects invoice details for an order and posts them to the server. initData reads
 * the order price and id from the launching intent and builds the two-entry title-type list.
 * Tapping the title-type row opens an options picker; the choice sets taitouIndex and shows or
 * hides the tax-number row. The confirm button checks the inputs in order and stops at the first
 * empty one with a toast. When every check passes it sends the form, and on a status of "1" it
 * sets result code 111 and closes.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.advertising.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.utils.CommonUtils;
import com.evvilin.starlibrary.starlibrary.utils.InputUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ApplicationInvoiceActivity extends BaseActivity {
    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_icon)
    TextView tvBaseIcon;
    @BindView(R.id.rl_base_icon)
    RelativeLayout rlBaseIcon;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_invoice_adv_fapiaoleixing)
    TextView tvInvoiceAdvFapiaoleixing;
    @BindView(R.id.ll_invoice_adv_fapiaoleixing)
    LinearLayout llInvoiceAdvFapiaoleixing;
    @BindView(R.id.et_invoice_adv_fapiaotaitou)
    EditText etInvoiceAdvFapiaotaitou;
    @BindView(R.id.ll_invoice_adv_fapiaotaitou)
    LinearLayout llInvoiceAdvFapiaotaitou;
    @BindView(R.id.tv_invoice_adv_taitouleixing)
    TextView tvInvoiceAdvTaitouleixing;
    @BindView(R.id.ll_invoice_adv_taitouleixing)
    LinearLayout llInvoiceAdvTaitouleixing;
    @BindView(R.id.et_invoice_adv_qiyeshuihao)
    EditText etInvoiceAdvQiyeshuihao;
    @BindView(R.id.ll_invoice_adv_qiyeshuihao)
    LinearLayout llInvoiceAdvQiyeshuihao;
    @BindView(R.id.et_invoice_adv_youjidizhi)
    EditText etInvoiceAdvYoujidizhi;
    @BindView(R.id.ll_invoice_adv_youjidizhi)
    LinearLayout llInvoiceAdvYoujidizhi;
    @BindView(R.id.et_invoice_adv_lianxifangshi)
    EditText etInvoiceAdvLianxifangshi;
    @BindView(R.id.ll_invoice_adv_lianxifangshi)
    LinearLayout llInvoiceAdvLianxifangshi;
    @BindView(R.id.tv_invoice_adv_queren)
    TextView tvInvoiceAdvQueren;
    @BindView(R.id.tv_invoice_adv_price)
    TextView tvInvoiceAdvPrice;

    /**
     * The picker is rebuilt on every tap of the title-type row, so this field holds only the
     * latest instance.
     */
    private OptionsPickerView options;
    private String price;
    private String id;
    /**
     * A 1-based index into leixingList: 1 for the first entry and 2 for the second. It is sent as
     * "nature" and decides whether the tax number is required.
     */
    private int taitouIndex;
    private List<String> leixingList;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_application_invoice);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("申请发票");
        tvInvoiceAdvFapiaoleixing.setText("增值税普通发票");
        tvInvoiceAdvTaitouleixing.setText("企业");
    }

    @Override
    public void initData() {
        super.initData();
        price = getIntent().getStringExtra("price");
        id = getIntent().getStringExtra("id");
        tvInvoiceAdvPrice.setText(price);
        // Starts at 1 to match the first entry, which initView already shows as the selected title
        // type.
        taitouIndex = 1;
        leixingList = new ArrayList<>();
        leixingList.add("企业");
        leixingList.add("个人");

    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener(this);
        llInvoiceAdvTaitouleixing.setOnClickListener(this);
        tvInvoiceAdvQueren.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_invoice_adv_taitouleixing:
                // The flag 1 tells the picker callback to update the title type; the callback
                // handles no other flag.
                initDataPick(leixingList,"发票抬头类型",1);
                break;
            case R.id.tv_invoice_adv_queren:
                String fapiaotaitou = etInvoiceAdvFapiaotaitou.getText().toString().trim();
                // This stays empty unless the first title type is chosen, and in that case it is
                // sent as an empty "faxid".
                String qiyeshuihao = "";
                if (TextUtils.isEmpty(fapiaotaitou)) {
                    CommonUtils.toastMessage("请输入发票抬头");
                    return;
                }
                // Only the first title type requires a tax number; with taitouIndex 2 this check
                // is skipped.
                if (taitouIndex == 1) {
                    qiyeshuihao = etInvoiceAdvQiyeshuihao.getText().toString().trim();
                    if (TextUtils.isEmpty(qiyeshuihao)) {
                        CommonUtils.toastMessage("请输入企业税号");
                        return;
                    }
                }
                String youjidizhi = etInvoiceAdvYoujidizhi.getText().toString().trim();
                if (TextUtils.isEmpty(youjidizhi)) {
                    CommonUtils.toastMessage("请输入邮寄地址");
                    return;
                }
                String lianxifangshi = etInvoiceAdvLianxifangshi.getText().toString().trim();
                if (TextUtils.isEmpty(lianxifangshi)) {
                    CommonUtils.toastMessage("请输入联系方式");
                    return;
                }
                // The title text is sent under both "titles" and "mans". "types" is fixed at "2",
                // and "money" is the price string from the intent, passed on unchanged.
                Map<String, String> params = new HashMap<>();
                params.put("orderid", id);
                params.put("titles", fapiaotaitou);
                params.put("nature", taitouIndex + "");//  1:企业 2：个人
                params.put("types", "2");
                params.put("money", price);
                params.put("addrs", youjidizhi);
                params.put("mans", fapiaotaitou);//发票抬头
                params.put("mobile", lianxifangshi);
                params.put("faxid", qiyeshuihao);
                // The callbacks' int id parameter shadows the id field; the field was already
                // copied into params above.
                new BaseInternetRequest(this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        CommonUtils.toastMessage("保存失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        String status = JsonUtil.getstatus(response);
                        // Only status "1" counts as success. Any other value shows the failure
                        // toast and keeps the screen open, so the user can submit again.
                        if ("1".equals(status)) {
                            CommonUtils.toastMessage("保存成功");
                            // Result code 111 marks a saved invoice, while the back button
                            // finishes without setting a result.
                            setResult(111);
                            finish();
                        }else {
                            CommonUtils.toastMessage("保存失败");
                        }
                    }
                }).post(UrlUtils.AddInvoiceAdv,params,this);
                break;
        }
    }

    /**
     * Builds and shows a one-column picker over typelist, using name as its title. When a choice
     * is made with optionsflag 1, options1 is the chosen index. Picking the second entry (index 1)
     * sets taitouIndex to 2, hides the tax-number row and shows that entry's text.
     */
    private void initDataPick(List<String> typelist, String name, final int optionsflag) {
        InputUtils.closeInput(this, etInvoiceAdvFapiaotaitou);
        options = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (optionsflag == 1){
                    taitouIndex = options1 + 1;
                    if (options1 == 0){
                        // The tax-number row is visible only for the first entry, which matches
                        // the check in setOnClick.
                        llInvoiceAdvQiyeshuihao.setVisibility(View.VISIBLE);
                    }else {
                        llInvoiceAdvQiyeshuihao.setVisibility(View.GONE);
                    }
                    // The label is read from leixingList rather than typelist, so both must be the
                    // same list for the shown text to match the picked row.
                    tvInvoiceAdvTaitouleixing.setText(leixingList.get(options1));
                }
            }
        }).setTitleText(name)//标题
                .build();
        //设置数据
        options.setPicker(typelist);
        options.show();
    }


}
