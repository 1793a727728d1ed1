/*
 * Shows the detail of one need record passed in through the "data" Intent extra. initData reads
 * the record and, if it is present, posts its id to UrlUtils.AristNeedsDetail; the response
 * handler then fills the title, the industry list, a state label, the details text and up to two
 * images. The record in the field data is the shared state: the industry list from the response is
 * written back into it, it is handed to AddNeedsArtistActivity for editing with request code 222,
 * and it is returned to the caller with result code 222 on back or on the left header button.
 * onActivityResult redraws the same views from the edited record that comes back.
 */
package com.evvilin.starlibrary.starlibrary.modules.needs.artist.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.mine.activity.ImageActivity;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.bean.MyNeedArtistBean;
import com.evvilin.starlibrary.starlibrary.modules.needs.artist.bean.MyNeedDetailArtistBean;
import com.evvilin.starlibrary.starlibrary.utils.GlideUtils;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyNeedDetailArtistActivity extends BaseActivity {


    @BindView(R.id.rl_base_left)
    RelativeLayout rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout rlBaseRight;
    @BindView(R.id.tv_needdetail_biaoti)
    TextView tvNeeddetailBiaoti;
    @BindView(R.id.tv_needdetail_hangye)
    TextView tvNeeddetailHangye;
    @BindView(R.id.tv_needdetail_zhuangtai)
    TextView tvNeeddetailZhuangtai;
    @BindView(R.id.tv_needdetail_neirong)
    TextView tvNeeddetailNeirong;
    @BindView(R.id.iv_needdetail_tupian1)
    ImageView ivNeeddetailTupian1;
    @BindView(R.id.iv_needdetail_tupian2)
    ImageView ivNeeddetailTupian2;
    @BindView(R.id.ll_needdetail_tupian)
    LinearLayout llNeeddetailTupian;

    /**
     * Record received through the "data" extra; it is replaced by the edited copy in
     * onActivityResult and sent back to the caller on exit. It is null when the extra is missing,
     * and then no request is made.
     */
    private MyNeedArtistBean.DataBeanX.DataBean data;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId(R.layout.activity_my_need_detail_artist);
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText("需求详情");
        // Shows the right header button, whose click in setOnClick opens AddNeedsArtistActivity
        // with the current record.
        rlBaseRight.setVisibility(View.VISIBLE);
        tvBaseRight.setText("编辑");
    }

    @Override
    public void initData() {
        super.initData();
        data = getIntent().getParcelableExtra("data");
        // Without a record there is no id to send, so the content views stay as the layout defines
        // them.
        if (data != null) {
            getDatas();
        }
    }

    private void getDatas() {
        Map<String, String> params = new HashMap<>();
        // The id is sent as a string; prefixing an empty string converts whatever getId returns.
        params.put("id", "" + data.getId());
        BaseInternetRequest request = new BaseInternetRequest(MyNeedDetailArtistActivity.this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                String status = JsonUtil.getstatus(response);
                // Only a status of "1" fills the views; any other status leaves them unchanged.
                if ("1".equals(status)) {
                    // The title, state, details and images come from the passed-in record; only
                    // the industry list is taken from the parsed response.
                    tvNeeddetailBiaoti.setText("标题：" + data.getTitle());
                    MyNeedDetailArtistBean artistBean = new Gson().fromJson(response, MyNeedDetailArtistBean.class);
                    List<String> list = new ArrayList<>();
                    List<String> industry = artistBean.getData().getIndustry();
                    // With a null industry list the industry view keeps its old text, and an empty
                    // list is still stored in the record below.
                    if (industry != null) {
                        list.addAll(artistBean.getData().getIndustry());
                        String hangye = "";
                        // Joins entries with newlines, with none at the start or end: [A, B, C]
                        // gives "A\nB\nC", and an empty list gives "".
                        for (int i = 0; i < list.size(); i++) {
                            if (i == 0) {
                                hangye = list.get(i);
                            } else {
                                hangye = hangye + "\n" + list.get(i);
                            }
                        }
                        tvNeeddetailHangye.setText(hangye);
                    }

                    // Storing the fetched list in the record means the edit screen and the caller
                    // both receive the server's industries.
                    data.setIndustry(list);
                    // States 1, 2 and 3 each get their own label; any other value, such as 0,
                    // shows the same label as 1.
                    switch (data.getStates()) {
                        case 1://已提交
                            tvNeeddetailZhuangtai.setText("已提交");
                            break;
                        case 2://已查看
                            tvNeeddetailZhuangtai.setText("已查看");
                            break;
                        case 3://已回访
                            tvNeeddetailZhuangtai.setText("已回访");
                            break;
                        default:
                            tvNeeddetailZhuangtai.setText("已提交");
                            break;
                    }
                    // Null or empty details show as an empty string.
                    tvNeeddetailNeirong.setText(!TextUtils.isEmpty(data.getDetails())?data.getDetails():"");
                    String img = data.getImg();
                    if(TextUtils.isEmpty(img)){
                        llNeeddetailTupian.setVisibility(View.GONE);
                    }else {
                        llNeeddetailTupian.setVisibility(View.VISIBLE);
                        // img holds image addresses separated by ";", so "a;b" gives two entries.
                        // A trailing ";" as in "a;" still gives one entry, because split drops
                        // trailing empty strings. One entry fills the first view and makes the
                        // second INVISIBLE; three or more entries hide the whole image row.
                        String[] split = img.split(";");
                        if(split.length==1){
                            ivNeeddetailTupian1.setVisibility(View.VISIBLE);
                            ivNeeddetailTupian2.setVisibility(View.INVISIBLE);
                            GlideUtils.setImageStar(MyNeedDetailArtistActivity.this,split[0],ivNeeddetailTupian1);
                        }else if(split.length==2){
                            ivNeeddetailTupian1.setVisibility(View.VISIBLE);
                            ivNeeddetailTupian2.setVisibility(View.VISIBLE);
                            GlideUtils.setImageStar(MyNeedDetailArtistActivity.this,split[0],ivNeeddetailTupian1);
                            GlideUtils.setImageStar(MyNeedDetailArtistActivity.this,split[1],ivNeeddetailTupian2);
                        }else {
                            llNeeddetailTupian.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        request.post(UrlUtils.AristNeedsDetail, params, this);
    }


    @Override
    public void initListener() {
        super.initListener();
        // Both header buttons and both image views send their clicks to setOnClick through this
        // activity.
        rlBaseLeft.setOnClickListener(this);
        rlBaseRight.setOnClickListener(this);
        ivNeeddetailTupian1.setOnClickListener(this);
        ivNeeddetailTupian2.setOnClickListener(this);
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick(v);
        Intent intent ;
        switch (v.getId()) {
            // Returns the current record, possibly edited, with result code 222, the same result
            // onBackPressed sets.
            case R.id.rl_base_left:
                intent = new Intent();
                intent.putExtra("data", data);
                setResult(222, intent);
                finish();
                break;
            case R.id.rl_base_right:
                intent = new Intent(MyNeedDetailArtistActivity.this, AddNeedsArtistActivity.class);
                intent.putExtra("data", data);
                // onActivityResult only handles this request code 222 when the result code is also
                // 222.
                startActivityForResult(intent, 222);
                break;
            case R.id.iv_needdetail_tupian1:
                // The address list is split again at click time, so a click uses the record as it
                // stands after any edit.
                if(data!=null){
                    String img = data.getImg();
                    if(!TextUtils.isEmpty(img)){
                        String[] split = img.split(";");
                        // A string made only of ";" splits to an empty array, so the length check
                        // keeps split[0] in range; without an entry the click does nothing.
                        if(split.length>0){
                            intent = new Intent(this,ImageActivity.class);
                            intent.putExtra("flag",2);
                            intent.putExtra("url",split[0]);
                            startActivity(intent);
                            // Opens ImageActivity with the chosen address and turns off the
                            // transition animation.
                            overridePendingTransition(0,0);
                        }
                    }
                }
                break;
            case R.id.iv_needdetail_tupian2:
                if(data!=null){
                    String img = data.getImg();
                    if(!TextUtils.isEmpty(img)){
                        String[] split = img.split(";");
                        // Needs at least two entries, and the second is shown.
                        if(split.length>1){
                            intent = new Intent(this,ImageActivity.class);
                            intent.putExtra("flag",2);
                            intent.putExtra("url",split[1]);
                            startActivity(intent);
                            overridePendingTransition(0,0);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller gets
        // the same record and code 222 as from the left header button.
        Intent intent = new Intent();
        intent.putExtra("data", data);
        setResult(222, intent);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data1) {
        super.onActivityResult(requestCode, resultCode, data1);
        // Only the edit screen's result with code 222 and a non-null Intent is handled. The
        // returned record replaces data, and the views are redrawn in the same steps as the
        // response handler, but with the industry list taken from the returned record.
        if (requestCode == 222 && resultCode == 222 && data1 != null) {
            data = data1.getParcelableExtra("data");
            tvNeeddetailBiaoti.setText("标题：" + data.getTitle());
            List<String> list = new ArrayList<>();
            list.addAll(data.getIndustry());
            String hangye = "";
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    hangye = list.get(i);
                } else {
                    hangye = hangye + "\n" + list.get(i);
                }
            }
            tvNeeddetailHangye.setText(hangye);
            switch (data.getStates()) {
                case 1://已提交
                    tvNeeddetailZhuangtai.setText("已提交");
                    break;
                case 2://已查看
                    tvNeeddetailZhuangtai.setText("已查看");
                    break;
                case 3://已回访
                    tvNeeddetailZhuangtai.setText("已回访");
                    break;
                default:
                    tvNeeddetailZhuangtai.setText("已提交");
                    break;
            }

            // Null or empty details again show as an empty string.
            tvNeeddetailNeirong.setText(!TextUtils.isEmpty(data.getDetails())?data.getDetails():"");
            String img = data.getImg();
            if(TextUtils.isEmpty(img)){
                llNeeddetailTupian.setVisibility(View.GONE);
            }else {
                llNeeddetailTupian.setVisibility(View.VISIBLE);
                // Same splitting rule as above: one entry uses the first view, two use both, and
                // three or more hide the image row.
                String[] split = img.split(";");
                if(split.length==1){
                    ivNeeddetailTupian1.setVisibility(View.VISIBLE);
                    ivNeeddetailTupian2.setVisibility(View.INVISIBLE);
                    GlideUtils.setImageStar(MyNeedDetailArtistActivity.this,split[0],ivNeeddetailTupian1);
                }else if(split.length==2){
                    ivNeeddetailTupian1.setVisibility(View.VISIBLE);
                    ivNeeddetailTupian2.setVisibility(View.VISIBLE);
                    GlideUtils.setImageStar(MyNeedDetailArtistActivity.this,split[0],ivNeeddetailTupian1);
                    GlideUtils.setImageStar(MyNeedDetailArtistActivity.this,split[1],ivNeeddetailTupian2);
                }else {
                    llNeeddetailTupian.setVisibility(View.GONE);
                }
            }

        }
    }
}
