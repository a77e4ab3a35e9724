/*
 * Checks the rules behind the shop screens by calling the app's request classes directly through
 * answer, which turns each outcome into a comparable value. The expected values show that value as
 * "ok:" or "fail:" followed by a code and, for failures, a message. A final test makes the server
 * unreachable and checks the shop presenter's error toast.
 */
package com.dorromex.taifushop.shop;

import android.content.Context;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.shop.ShopPresenter;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** The rules the shop jobs rest on, through the app's request classes: search, cart, points, a failed request. */
public class ShopRulesTest extends AppTest {

    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void searchMatchesTheKeywordAndSortsByPrice() {
        // Two goods match the keyword; sorted ascending by shop_price, 304 comes before 303.
        SearchGoodBean found = (SearchGoodBean) answer((s, f) -> SPShopRequest.priceSort(1, "资生堂", "", "shop_price", "asc", s, f));
        assertEquals(2, found.getCount());
        assertEquals("304", found.getGoods_list().get(0).getGoods_id());
        assertEquals("303", found.getGoods_list().get(1).getGoods_id());
        // A keyword with no match still succeeds, with code -101.
        assertEquals("ok:-101", answer((s, f) -> SPShopRequest.searchResultProductListWithPage(1, "没有这种商品", "", s, f)));
    }

    @Test
    public void cartRefusesStrangersMissingSpecsAndStockBeyondHand() {
        // Without a login, the cart refuses with code -2 and the app's token-message string.
        assertEquals("fail:-2:" + app.getString(R.string.token), answer((s, f) -> SPShopRequest.shopGoodsOperations(app, "305", "1", s, f)));
        login();
        // Goods 301 has specs, so adding it without a spec is refused.
        assertEquals("fail:0:请选择商品规格", answer((s, f) -> SPShopRequest.shopGoodsOperations(app, "301", "1", s, f)));
        // The spec pair 3014,3012 has less stock than the count asked.
        assertEquals("fail:0:库存不足", answer((s, f) -> SPShopRequest.shopGoodsOperation(app, "3014,3012", "301", "1", s, f)));
    }

    @Test
    public void pointsExchangeNeedsPointsEnoughAndAPointsPrice() {
        login();
        String token = PreferencesUtils.getString(app, "token");
        // Exchanging goods 304 for 600 points is refused because the user has too few points.
        assertEquals("fail:0:积分不足", answer((s, f) -> SPShopRequest.pointGoods(token, "304", "600", "1", s, f)));
        // Goods 301 with a points price of 0 cannot be exchanged.
        assertEquals("fail:0:该商品不能积分兑换", answer((s, f) -> SPShopRequest.pointGoods(token, "301", "0", "1", s, f)));
    }

    @Test
    public void shopTabSaysWhenTheServerCannotBeReached() throws Exception {
        serverGone();
        new ShopPresenter(app).lists(1);
        waitFor(() -> "网络异常,请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }
}
