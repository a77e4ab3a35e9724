/*
 * Shows the shopping cart by hosting SPShopCartFragment in the contentView container of a
 * title-less activity_shopcart layout. On first creation a new fragment is added; after recreation
 * the fragment the manager restored is looked up instead, so the cart is never added twice.
 */
package com.dorromex.taifushop.activity.shop;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.fragment.SPShopCartFragment;

public class ShopCartActivity extends SPBaseActivity {

    //fragment管理器
    FragmentManager mFragmentManager;
    //购物车fragment
    SPShopCartFragment mShopCartFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(false, false, "");
        // Must run before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//设置无标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopcart);
        mFragmentManager = getSupportFragmentManager();

        if (savedInstanceState == null) {
            mShopCartFragment = new SPShopCartFragment();

            FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
            mTransaction.add(R.id.contentView, mShopCartFragment);
            // Does not throw if the activity state has already been saved; the add may then be
            // lost on restore.
            mTransaction.commitAllowingStateLoss();
        } else {
            mShopCartFragment = (SPShopCartFragment) mFragmentManager.findFragmentById(R.id.contentView);
        }
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
