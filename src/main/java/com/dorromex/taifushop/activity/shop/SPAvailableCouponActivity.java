/*
 * Shows the user's coupons for picking one on an order. onCreate sets the title, lays out the
 * screen and calls init. initSubViews finds the list, and initData asks SPPersonRequest for the
 * coupon list with the arguments 0 and 1. On success the list gets an SPOrderCouponAdapter built
 * from the response and the coupon passed in by the caller.
 */
package com.dorromex.taifushop.activity.shop;

import android.os.Bundle;
import android.widget.ListView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.SPOrderCouponAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.shop.SPCoupon;

import java.util.List;

/**
 * 选择优惠券: the user's usable coupons for an order; "use" returns the chosen one (result code 2,
 * extra selectCoupon). The coupon chosen before comes in the extra selectCoupon.
 */
public class SPAvailableCouponActivity extends SPBaseActivity {

    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setCustomerTitle(true, true, "选择优惠券");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_available_coupon);
        init();
    }

    @Override
    public void initSubViews() {
        mListView = (ListView) findViewById(R.id.coupon_listv);
    }

    @Override
    public void initData() {
        SPPersonRequest.getCouponListWithType(0, 1, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // A null response shows the empty notice but still goes on to set an adapter,
                // passing the null list through.
                if (response == null) showToast("暂无可用优惠券");
                // The earlier choice comes from the starting intent so the adapter can mark it; it
                // is null when the caller sent none.
                mListView.setAdapter(new SPOrderCouponAdapter(SPAvailableCouponActivity.this, (List<SPCoupon>) response,
                        (SPCoupon) getIntent().getSerializableExtra("selectCoupon")));
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A failure only shows the server message, and the list stays as it was.
                showToast(msg);
            }
        });
    }

    @Override
    public void initEvent() {
    }
}
