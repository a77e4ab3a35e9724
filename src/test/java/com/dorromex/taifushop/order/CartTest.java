/*
 * Drives the shopping cart screen and the confirm screen it checks out to, under Robolectric,
 * checking totals and row text against ShopServer data. The static helpers row, text, pick and
 * cart are also used by OrdersTest. pick hands a sub-screen's result back by hand, with the intent
 * peeked before next takes it. Each test logs in first and then either reaches the cart from a
 * product screen or launches it directly.
 */
package com.dorromex.taifushop.order;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.activity.shop.ShopCartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 and 2: the cart (opened from the product screen and the Me tab) and the confirm screen it checks out to. */
public class CartTest extends AppTest {

    /**
     * Builds a fresh view for position with no convert view; clicks on it reach the adapter's
     * listeners, but it is not the view shown in the list.
     */
    static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Searches the whole window, so any view id on the screen is found.
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Taps open on from, then the taps on the screen it started, and hands that screen's result back. */
    static Activity pick(Activity from, int open, int... taps) {
        click(from, open);
        // Peeking leaves the intent in the queue for next, and this same intent is the request
        // that receiveResult matches.
        Intent asked = shadowOf(from).peekNextStartedActivity();
        Activity screen = next(from);
        for (int tap : taps) click(screen, tap);
        shadowOf(from).receiveResult(asked, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    static ListView cart(Activity cart, int rows) {
        ListView list = cart.findViewById(R.id.cart_listv);
        // Waits until the cart has loaded exactly rows entries.
        waitFor(() -> list.getAdapter().getCount() == rows);
        return list;
    }

    @Test
    public void changeTickDeleteBySlideThenInEditMode() {
        login();
        Activity product = launch(SPProductDetailActivity_.class, new Intent().putExtra("goodsID", "401"));
        click(product, R.id.product_cart_rlayout);
        Activity cart = next(product);
        ListView list = cart(cart, 3);
        // One more of row 0 raises the total from 99.00 to 198.00; ticking row 1 then adds 136.50,
        // for 334.50.
        assertEquals("合计:¥99.00", text(cart, R.id.cart_total_txtv));
        row(list, 0).findViewById(R.id.group_item).performClick();
        assertEquals(SPProductDetailActivity_.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        row(list, 0).findViewById(R.id.cart_plus_btn).performClick();
        waitFor(() -> text(cart, R.id.cart_total_txtv).equals("合计:¥198.00"));
        row(list, 1).findViewById(R.id.check_btn).performClick();
        waitFor(() -> text(cart, R.id.cart_total_txtv).equals("合计:¥334.50"));
        row(list, 1).findViewById(R.id.cart_plus_btn).performClick();
        // Raising row 1 past its stock shows this toast instead.
        waitFor(() -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        // Row 2 is deleted through its slide-out button.
        row(list, 2).findViewById(R.id.tv_delete).performClick();
        waitFor(() -> list.getAdapter().getCount() == 2);
        // In edit mode, both remaining rows are ticked and deleted, which empties the cart on
        // screen and in the database.
        click(cart, R.id.cart_edit_btn);
        for (int i = 0; i < 2; i++) row(list, i).findViewById(R.id.check_btn).performClick();
        click(cart, R.id.cart_delete_btn);
        waitFor(() -> cart.findViewById(R.id.cart_empty_txtv).getVisibility() == View.VISIBLE);
        assertEquals(0, ShopServer.db.where("cart", "user_id", 1).size());
    }

    @Test
    public void checkOutThenPickAddressTimeAndPayMode() {
        login();
        // Adds a selected item with a spec key and an unselected one without, giving 5 rows.
        ShopServer.db.insert("cart", "id", new JSONObject().fluentPut("user_id", 1).fluentPut("goods_id", 301).fluentPut("goods_num", 1).fluentPut("spec_key", "3012_3013").fluentPut("selected", 1));
        ShopServer.db.insert("cart", "id", new JSONObject().fluentPut("user_id", 1).fluentPut("goods_id", 302).fluentPut("goods_num", 1).fluentPut("spec_key", "").fluentPut("selected", 0));
        Activity cart = launch(ShopCartActivity.class);
        ListView rows = cart(cart, 5);
        assertEquals("¥598.00", text(row(rows, 3), R.id.m_jp_price));
        // Only selected rows count, for example 99.00 + 598.00 = 697.00, and the confirm screen
        // lists those 2 goods.
        assertEquals("合计:¥697.00", text(cart, R.id.cart_total_txtv));
        click(cart, R.id.cart_checkout_btn);
        Activity confirm = next(cart);
        ListView goods = confirm.findViewById(R.id.m_listview);
        assertEquals(2, goods.getAdapter().getCount());
        // The confirm screen writes its price with the full-width yen sign, unlike the cart.
        assertEquals("￥598.00", text(row(goods, 1), R.id.m_jp_price));
        click(confirm, R.id.order_confirm_consignee_layout);
        // Same peek-then-receiveResult steps as pick, but the address row is tapped instead of a
        // view id.
        Intent asked = shadowOf(confirm).peekNextStartedActivity();
        Activity addresses = next(confirm);
        ListView list = addresses.findViewById(R.id.address_listv);
        waitFor(() -> list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        shadowOf(confirm).receiveResult(asked, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        // The consignee line puts two spaces between the name and the phone number.
        assertEquals("王海  13800000000", text(confirm, R.id.order_consignee_txtv));
        // Picks weekday-only delivery, then the pay mode, each closed with m_close and handed
        // back.
        pick(confirm, R.id.ll_time, R.id.m_check_work, R.id.m_close);
        assertEquals("仅周一至周五收货", text(confirm, R.id.m_time));
        pick(confirm, R.id.ll_pay, R.id.m_check_alipay, R.id.m_close);
        assertEquals("支付宝支付", text(confirm, R.id.m_pay));
    }
}
