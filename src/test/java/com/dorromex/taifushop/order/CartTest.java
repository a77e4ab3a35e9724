package com.dorromex.taifushop.order;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.shop.ShopCartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the cart (ShopCartActivity, opened from the Me tab and the product screen). */
public class CartTest extends AppTest {

    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String total(Activity cart) {
        return ((TextView) cart.findViewById(R.id.cart_total_txtv)).getText().toString();
    }

    @Test
    public void changeTickDeleteAndCheckOut() {
        login();
        Activity cart = launch(ShopCartActivity.class);
        ListView list = cart.findViewById(R.id.cart_listv);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("合计:¥99.00", total(cart));
        row(list, 0).findViewById(R.id.cart_plus_btn).performClick();
        waitFor(() -> total(cart).equals("合计:¥198.00"));
        row(list, 1).findViewById(R.id.check_btn).performClick();
        waitFor(() -> total(cart).equals("合计:¥334.50"));
        row(list, 2).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(2, ShopServer.db.where("cart", "user_id", 1).size());
        assertEquals("2", ShopServer.db.find("cart", "id", 401).getString("goods_num"));
        click(cart, R.id.cart_checkout_btn);
        assertEquals("com.dorromex.taifushop.activity.ourseting.OrderPayActivity", shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingEveryRowInEditModeShowsTheEmptyCart() {
        login();
        Activity cart = launch(ShopCartActivity.class);
        ListView list = cart.findViewById(R.id.cart_listv);
        waitFor(() -> list.getAdapter().getCount() == 3);
        click(cart, R.id.cart_edit_btn);
        for (int i = 0; i < 3; i++) row(list, i).findViewById(R.id.check_btn).performClick();
        click(cart, R.id.cart_delete_btn);
        waitFor(() -> cart.findViewById(R.id.cart_empty_txtv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, ShopServer.db.where("cart", "user_id", 1).size());
    }

    @Test
    public void moreThanTheStockIsRefused() {
        login();
        Activity cart = launch(ShopCartActivity.class);
        ListView list = cart.findViewById(R.id.cart_listv);
        waitFor(() -> list.getAdapter().getCount() == 3);
        row(list, 1).findViewById(R.id.cart_plus_btn).performClick();
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("3", ShopServer.db.find("cart", "id", 402).getString("goods_num"));
    }
}
