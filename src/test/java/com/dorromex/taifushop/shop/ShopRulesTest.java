package com.dorromex.taifushop.shop;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.SearchGoodBean;
import com.dorromex.taifushop.utils.PreferencesUtils;

import com.alibaba.fastjson.JSONArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;


import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;

/** The rules the shop jobs rest on, through the app's request classes: search, cart, points. */
public class ShopRulesTest extends AppTest {

    static String token() {
        return PreferencesUtils.getString(RuntimeEnvironment.getApplication(), "token");
    }

    @Test
    public void searchMatchesTheKeywordAndSortsByPrice() {
        SearchGoodBean found = (SearchGoodBean) answer((s, f) -> SPShopRequest.priceSort(1, "资生堂", "", "shop_price", "asc", s, f));
        assertEquals(2, found.getCount());
        assertEquals("304", found.getGoods_list().get(0).getGoods_id());
        assertEquals("303", found.getGoods_list().get(1).getGoods_id());
        assertEquals("ok:-101", answer((s, f) -> SPShopRequest.searchResultProductListWithPage(1, "没有这种商品", "", s, f)));
    }

    @Test
    public void cartRefusesMissingSpecsStockBeyondHandAndStrangers() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        assertEquals("fail:-2:" + app.getString(com.dorromex.taifushop.R.string.token),
                answer((s, f) -> SPShopRequest.shopGoodsOperations(app, "305", "1", s, f)));
        login();
        assertEquals("fail:0:请选择商品规格", answer((s, f) -> SPShopRequest.shopGoodsOperations(app, "301", "1", s, f)));
        assertEquals("fail:0:库存不足", answer((s, f) -> SPShopRequest.shopGoodsOperation(app, "3014,3012", "301", "1", s, f)));
        assertEquals("ok:加入购物车成功", answer((s, f) -> SPShopRequest.shopGoodsOperation(app, "3013,3011", "301", "2", s, f)));
        assertEquals("3011_3013", ShopServer.db.find("cart", "goods_id", 301).getString("spec_key"));
    }

    @Test
    public void pointsExchangeNeedsPointsEnoughAndSpendsThem() {
        login();
        assertEquals("fail:0:积分不足", answer((s, f) -> SPShopRequest.pointGoods(token(), "304", "600", "1", s, f)));
        ShopServer.db.find("user_profile", "user_id", 1).put("pay_points", 700);
        assertEquals("ok:兑换成功", answer((s, f) -> SPShopRequest.pointGoods(token(), "304", "600", "1", s, f)));
        assertEquals(100, ShopServer.db.find("user_profile", "user_id", 1).getIntValue("pay_points"));
        JSONArray orders = ShopServer.db.table("orders");
        assertEquals(600, orders.getJSONObject(orders.size() - 1).getIntValue("integral"));
    }
}
