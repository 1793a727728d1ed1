/*
 * Lists the contracts of one order, read from the intent extra "data", in a RecyclerView, and
 * reloads them when a child screen reports back. getData posts the user id from SpTools, the order
 * id and a page size of 1000 to the contract list endpoint. On status "1" the response is parsed
 * with Gson and copied into the list the adapter was built with. Results for request code 999
 * either reload the list (result 999) or, for result 888, fetch again and close this screen,
 * passing 999 upward only when every contract has state 2.
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evvilin.starlibrary.starlibrary.R;
import com.evvilin.starlibrary.starlibrary.base.BaseActivity;
import com.evvilin.starlibrary.starlibrary.internetrequest.BaseInternetRequest;
import com.evvilin.starlibrary.starlibrary.internetrequest.UrlUtils;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.adapter.ContractAdapter;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.ContractBean;
import com.evvilin.starlibrary.starlibrary.modules.order.enterprise.bean.OrderBean;
import com.evvilin.starlibrary.starlibrary.utils.Constants;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.evvilin.starlibrary.starlibrary.utils.SpTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 合同管理
 */
public class ContractActivity extends BaseActivity {

    @BindView(R.id.rl_base_left)
    RelativeLayout          rlBaseLeft;
    @BindView(R.id.tv_base_title)
    TextView                tvBaseTitle;
    @BindView(R.id.tv_base_right)
    TextView                tvBaseRight;
    @BindView(R.id.rl_base_right)
    RelativeLayout          rlBaseRight;
    @BindView(R.id.rv_contract_recycler)
    RecyclerView            rvContractRecycler;
    @BindView(R.id.ll_contract_ckqz)
    LinearLayout            llContractCkqz;


    /**
     * Created once in initData and afterwards changed only in place with clear and addAll. The
     * instance handed to ContractAdapter is therefore the one that gets refreshed.
     */
    private List<ContractBean.DataBeanX.DataBean> list;
    private ContractAdapter                       contractAdapter;
    /**
     * Order taken from the intent. getData and the 888 branch read its id, so it must not be null
     * when they run.
     */
    private OrderBean.DataBeanX.DataBean          dataBean;

    @Override
    public void initContentView() {
        super.initContentView();
        setContentViewId( R.layout.activity_contract );
    }

    @Override
    public void initView() {
        super.initView();
        tvBaseTitle.setText( "合同管理" );
    }

    @Override
    public void initData() {
        super.initData();
        list = new ArrayList();
        // getParcelableExtra returns null when the extra is absent, and getData would then fail on
        // dataBean.getId().
        dataBean = getIntent().getParcelableExtra( "data" );
        contractAdapter = new ContractAdapter( this, list );
        LinearLayoutManager manager = new LinearLayoutManager( this );
        rvContractRecycler.setLayoutManager( manager );
        rvContractRecycler.setAdapter( contractAdapter );
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap();
        map.put( "uid", SpTools.getString( this, Constants.UserId, "" ) );
        map.put( "oid", dataBean.getId() );
        // The map holds only strings, so the page size 1000 is concatenated into "1000".
        map.put( "showrow", 1000 + "" );
        BaseInternetRequest request = new BaseInternetRequest( this, new BaseInternetRequest.HttpUtilsListener() {
            @Override
            public void onResponse(String response, int id) {
                if ("1".equals( JsonUtil.getstatus( response ) )) {
                    ContractBean contractBean = new Gson().fromJson( response, ContractBean.class );
                    // Clearing before addAll replaces the rows instead of appending them. Repeated
                    // reloads after result 999 therefore do not duplicate entries.
                    list.clear();
                    list.addAll( contractBean.getData().getData() );
                    contractAdapter.notifyDataSetChanged();
                }
            }

            // Request errors are ignored, and the rows already shown stay as they were.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        } );
        request.post( UrlUtils.ContractList, map, this );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Only request code 999 is handled. Any other request code, and any result code other than
        // 999 or 888, leaves the screen unchanged.
        if (requestCode == 999) {
            if (resultCode == 999) {
                getData();
            }
            if (resultCode == 888) {    //重新获取合同列表，全部合同状态为2时返回结果999
                Map<String, String> map = new HashMap();
                map.put( "uid", SpTools.getString( this, Constants.UserId, "" ) );
                map.put( "oid", dataBean.getId() );
                map.put( "showrow", 1000 + "" );
                BaseInternetRequest request = new BaseInternetRequest( this, new BaseInternetRequest.HttpUtilsListener() {
                    @Override
                    public void onResponse(String response, int id) {
                        // When the status is not "1", neither branch runs and this screen stays
                        // open.
                        if ("1".equals( JsonUtil.getstatus( response ) )) {
                            ContractBean contractBean = new Gson().fromJson( response, ContractBean.class );
                            list.clear();
                            list.addAll( contractBean.getData().getData() );
                            // isFlag starts true, so an empty list also counts as all state 2 and
                            // takes the setResult branch. For example, states [2, 2, 1] fail at
                            // index 2, break out and leave it false.
                            boolean isFlag = true;
                            for (int i = 0; i < list.size(); i++) {
                                if (list.get( i ).getStates() != 2) {
                                    isFlag = false;
                                    break;
                                }
                            }
                            // Both branches finish. Only the all-2 case sets 999 first; in the
                            // other case no result code is set here.
                            if (isFlag) {
                                setResult( 999 );
                                finish();
                            } else {
                                finish();
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                }, null );
                request.post( UrlUtils.ContractList, map, this );
            }

        }
    }

    @Override
    public void initListener() {
        super.initListener();
        rlBaseLeft.setOnClickListener( this );
        llContractCkqz.setOnClickListener( this );
    }

    @Override
    public void setOnClick(View v) {
        super.setOnClick( v );
        switch (v.getId()) {
            case R.id.rl_base_left:
                finish();
                break;
            case R.id.ll_contract_ckqz:
                // Started without a request code, so SignatureActivity's result never reaches
                // onActivityResult here.
                startActivity( new Intent( this, SignatureActivity.class ) );
                break;
        }
    }
}
