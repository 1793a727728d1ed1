/*
 * Wires the order detail screen's views into an OrderDetailActivity through ButterKnife's Unbinder
 * contract. The two-argument constructor looks up each view by resource id inside a given root and
 * assigns it straight into a same-named field of the activity. Those fields are the base header
 * row, the order's status, icon and summary texts, and a set of TextView and LinearLayout pairs
 * for the detail sections. unbind() is the counterpart: it may run once, and it nulls exactly the
 * fields the constructor filled. The activity must therefore not touch these fields before
 * construction or after unbind().
 */
package com.evvilin.starlibrary.starlibrary.modules.order.enterprise.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvilin.starlibrary.starlibrary.R;

/**
 * Implements Unbinder so the caller can keep the returned object and release the view references
 * when the screen goes away.
 */
public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity whose fields were filled; it stays non-null from construction until
     * unbind(), and its null value is what marks the binding as already cleared.
     */
    private OrderDetailActivity target;

    /**
     * Convenience form that uses the window's decor view as the search root, which covers the
     * whole content of the activity once its layout has been set; earlier than that the required
     * lookups cannot find the views.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredViewAsType call searches source for the id and casts the result to the
     * given class; a missing view or a wrong type throws, and the quoted field text only names the
     * field in that error, so a layout lacking any one of these ids fails the whole bind.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
        this.target = target;

        // The base header views come first: left and right clickable areas, a title, and an icon
        // pair, all of which must exist in the layout even if the screen hides some of them.
        target.rlBaseLeft = Utils.findRequiredViewAsType(source, R.id.rl_base_left, "field 'rlBaseLeft'", RelativeLayout.class);
        target.tvBaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_base_title, "field 'tvBaseTitle'", TextView.class);
        target.tvBaseIcon = Utils.findRequiredViewAsType(source, R.id.tv_base_icon, "field 'tvBaseIcon'", TextView.class);
        target.rlBaseIcon = Utils.findRequiredViewAsType(source, R.id.rl_base_icon, "field 'rlBaseIcon'", RelativeLayout.class);
        target.tvBaseRight = Utils.findRequiredViewAsType(source, R.id.tv_base_right, "field 'tvBaseRight'", TextView.class);
        target.rlBaseRight = Utils.findRequiredViewAsType(source, R.id.rl_base_right, "field 'rlBaseRight'", RelativeLayout.class);
        // The order summary block (status text, an icon image, then name, bianhao, count, time and
        // price texts) is bound individually, followed by its enclosing LinearLayout.
        target.tvOrderdetailStatue = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_statue, "field 'tvOrderdetailStatue'", TextView.class);
        target.ivOrderdetailIcon = Utils.findRequiredViewAsType(source, R.id.iv_orderdetail_icon, "field 'ivOrderdetailIcon'", ImageView.class);
        target.tvOrderdetailName = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_name, "field 'tvOrderdetailName'", TextView.class);
        target.tvOrderdetailBianhao = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_bianhao, "field 'tvOrderdetailBianhao'", TextView.class);
        target.tvOrderdetailCount = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_count, "field 'tvOrderdetailCount'", TextView.class);
        target.tvOrderdetailTime = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_time, "field 'tvOrderdetailTime'", TextView.class);
        target.tvOrderdetailPrice = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_price, "field 'tvOrderdetailPrice'", TextView.class);
        target.llOrderdetailLayout = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_layout, "field 'llOrderdetailLayout'", LinearLayout.class);
        // From here most entries come in pairs: a TextView for a value and the LinearLayout row
        // that holds it, so the activity can fill the text and show or hide the row as a unit.
        target.tvOrderdetailXdsj = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xdsj, "field 'tvOrderdetailXdsj'", TextView.class);
        target.llOrderdetailXdsj = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_xdsj, "field 'llOrderdetailXdsj'", LinearLayout.class);
        target.tvOrderdetailQywcsj = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_qywcsj, "field 'tvOrderdetailQywcsj'", TextView.class);
        target.llOrderdetailQywcsj = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_qywcsj, "field 'llOrderdetailQywcsj'", LinearLayout.class);
        target.tvOrderdetailZfwcsj = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_zfwcsj, "field 'tvOrderdetailZfwcsj'", TextView.class);
        target.llOrderdetailZfwcsj = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_zfwcsj, "field 'llOrderdetailZfwcsj'", LinearLayout.class);
        target.tvOrderdetailZxsj = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_zxsj, "field 'tvOrderdetailZxsj'", TextView.class);
        target.llOrderdetailZxsj = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_zxsj, "field 'llOrderdetailZxsj'", LinearLayout.class);
        target.tvOrderdetailSqfqrsj = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_sqfqrsj, "field 'tvOrderdetailSqfqrsj'", TextView.class);
        target.llOrderdetailXqfqrsj = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_xqfqrsj, "field 'llOrderdetailXqfqrsj'", LinearLayout.class);
        target.tvOrderdetailPjsj = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_pjsj, "field 'tvOrderdetailPjsj'", TextView.class);
        target.llOrderdetailPjsj = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_pjsj, "field 'llOrderdetailPjsj'", LinearLayout.class);
        target.tvOrderdetailDdbz = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_ddbz, "field 'tvOrderdetailDdbz'", TextView.class);
        target.llOrderdetailDdbz = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_ddbz, "field 'llOrderdetailDdbz'", LinearLayout.class);
        // Groups with several numbered TextViews (1 to 4, or 1 to 2) are bound one by one and then
        // closed by their container layout; adding a line to a group means adding both a field
        // here and a matching clear in unbind().
        target.tvOrderdetailXingxiangdaiyan1 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xingxiangdaiyan1, "field 'tvOrderdetailXingxiangdaiyan1'", TextView.class);
        target.tvOrderdetailXingxiangdaiyan2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xingxiangdaiyan2, "field 'tvOrderdetailXingxiangdaiyan2'", TextView.class);
        target.tvOrderdetailXingxiangdaiyan3 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xingxiangdaiyan3, "field 'tvOrderdetailXingxiangdaiyan3'", TextView.class);
        target.tvOrderdetailXingxiangdaiyan4 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xingxiangdaiyan4, "field 'tvOrderdetailXingxiangdaiyan4'", TextView.class);
        target.llOrderdetialXingxiangdaiyan = Utils.findRequiredViewAsType(source, R.id.ll_orderdetial_xingxiangdaiyan, "field 'llOrderdetialXingxiangdaiyan'", LinearLayout.class);
        target.tvOrderdetailXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xiaoxiangzhaopian, "field 'tvOrderdetailXiaoxiangzhaopian'", TextView.class);
        target.tvOrderdetailXiaoxiangzhaopian1 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_xiaoxiangzhaopian1, "field 'tvOrderdetailXiaoxiangzhaopian1'", TextView.class);
        target.llOrderdetailXiaoxiangzhaopian = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_xiaoxiangzhaopian, "field 'llOrderdetailXiaoxiangzhaopian'", LinearLayout.class);
        target.tvOrderdetailShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_shangyanhuodong, "field 'tvOrderdetailShangyanhuodong'", TextView.class);
        target.tvOrderdetailShangyanhuodong1 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_shangyanhuodong1, "field 'tvOrderdetailShangyanhuodong1'", TextView.class);
        target.tvOrderdetailShangyanhuodong2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_shangyanhuodong2, "field 'tvOrderdetailShangyanhuodong2'", TextView.class);
        target.tvOrderdetailShangyanhuodong3 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_shangyanhuodong3, "field 'tvOrderdetailShangyanhuodong3'", TextView.class);
        target.tvOrderdetailShangyanhuodong4 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_shangyanhuodong4, "field 'tvOrderdetailShangyanhuodong4'", TextView.class);
        target.llOrderdetailShangyanhuodong = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_shangyanhuodong, "field 'llOrderdetailShangyanhuodong'", LinearLayout.class);
        target.tvOrderdetailZimeiti = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_zimeiti, "field 'tvOrderdetailZimeiti'", TextView.class);
        target.tvOrderdetailZimeiti1 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_zimeiti1, "field 'tvOrderdetailZimeiti1'", TextView.class);
        target.tvOrderdetailZimeiti2 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_zimeiti2, "field 'tvOrderdetailZimeiti2'", TextView.class);
        target.llOrderdetailZimeiti = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_zimeiti, "field 'llOrderdetailZimeiti'", LinearLayout.class);
        target.tvOrderdetailHtgl = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_htgl, "field 'tvOrderdetailHtgl'", TextView.class);
        target.tvOrderdetailFpgl = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_fpgl, "field 'tvOrderdetailFpgl'", TextView.class);
        // Lookups go by resource id alone, and the id need not be spelled like the field name, as
        // this pair shows; when searching the layout, use the id string written here.
        target.llOrderdetailHtfp = Utils.findRequiredViewAsType(source, R.id.ll_orderdetial_htfp, "field 'llOrderdetailHtfp'", LinearLayout.class);
        target.llOrderdetialFapianhetong = Utils.findRequiredViewAsType(source, R.id.ll_orderdetial_fapianhetong, "field 'llOrderdetialFapianhetong'", LinearLayout.class);
        // The last group holds two texts and their row; it is also the last field cleared in
        // unbind(), keeping both lists in the same order.
        target.tvOrderdetailZhibo = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_zhibo, "field 'tvOrderdetailZhibo'", TextView.class);
        target.tvOrderdetailZhibo1 = Utils.findRequiredViewAsType(source, R.id.tv_orderdetail_zhibo1, "field 'tvOrderdetailZhibo1'", TextView.class);
        target.llOrderdetailZhibo = Utils.findRequiredViewAsType(source, R.id.ll_orderdetail_zhibo, "field 'llOrderdetailZhibo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the field into a local before clearing it, so the rest of the method can still
        // reach the activity after this.target is null.
        OrderDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the stored target first means any second unbind() call hits the check above and
        // throws instead of running again.
        this.target = null;

        // Releasing every bound view lets the view tree be collected while the activity object may
        // still live on; each field assigned in the constructor has its own line here, so a field
        // added there needs a clear here too.
        target.rlBaseLeft = null;
        target.tvBaseTitle = null;
        target.tvBaseIcon = null;
        target.rlBaseIcon = null;
        target.tvBaseRight = null;
        target.rlBaseRight = null;
        target.tvOrderdetailStatue = null;
        target.ivOrderdetailIcon = null;
        target.tvOrderdetailName = null;
        target.tvOrderdetailBianhao = null;
        target.tvOrderdetailCount = null;
        target.tvOrderdetailTime = null;
        target.tvOrderdetailPrice = null;
        target.llOrderdetailLayout = null;
        target.tvOrderdetailXdsj = null;
        target.llOrderdetailXdsj = null;
        target.tvOrderdetailQywcsj = null;
        target.llOrderdetailQywcsj = null;
        target.tvOrderdetailZfwcsj = null;
        target.llOrderdetailZfwcsj = null;
        target.tvOrderdetailZxsj = null;
        target.llOrderdetailZxsj = null;
        target.tvOrderdetailSqfqrsj = null;
        target.llOrderdetailXqfqrsj = null;
        target.tvOrderdetailPjsj = null;
        target.llOrderdetailPjsj = null;
        target.tvOrderdetailDdbz = null;
        target.llOrderdetailDdbz = null;
        target.tvOrderdetailXingxiangdaiyan1 = null;
        target.tvOrderdetailXingxiangdaiyan2 = null;
        target.tvOrderdetailXingxiangdaiyan3 = null;
        target.tvOrderdetailXingxiangdaiyan4 = null;
        target.llOrderdetialXingxiangdaiyan = null;
        target.tvOrderdetailXiaoxiangzhaopian = null;
        target.tvOrderdetailXiaoxiangzhaopian1 = null;
        target.llOrderdetailXiaoxiangzhaopian = null;
        target.tvOrderdetailShangyanhuodong = null;
        target.tvOrderdetailShangyanhuodong1 = null;
        target.tvOrderdetailShangyanhuodong2 = null;
        target.tvOrderdetailShangyanhuodong3 = null;
        target.tvOrderdetailShangyanhuodong4 = null;
        target.llOrderdetailShangyanhuodong = null;
        target.tvOrderdetailZimeiti = null;
        target.tvOrderdetailZimeiti1 = null;
        target.tvOrderdetailZimeiti2 = null;
        target.llOrderdetailZimeiti = null;
        target.tvOrderdetailHtgl = null;
        target.tvOrderdetailFpgl = null;
        target.llOrderdetailHtfp = null;
        target.llOrderdetialFapianhetong = null;
        target.tvOrderdetailZhibo = null;
        target.tvOrderdetailZhibo1 = null;
        // After this point the activity's view fields are all null, so any later code path in the
        // activity that reads them would see null.
        target.llOrderdetailZhibo = null;
    }
}
