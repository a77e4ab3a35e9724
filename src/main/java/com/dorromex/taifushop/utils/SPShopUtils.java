package com.dorromex.taifushop.utils;

import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.model.shop.ShopPrice;
import com.dorromex.taifushop.model.shop.SPProductSpec;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Product helpers: the price of a spec choice and the key of a choice.
 * priceJson maps a key of the chosen item ids, in ascending order joined by "_" (e.g. "12_34"),
 * to that combination's {"price", "store_count"}.
 */
public class SPShopUtils {

    /** The price of the chosen items, or null when there is no price list or no such entry. */
    public static String getShopprice(JSONObject priceJson, Collection<String> itemIds) {
        JSONObject entry = priceJson == null ? null : priceJson.optJSONObject(joinKey(itemIds, null));
        return entry == null ? null : entry.optString("price", null);
    }

    /** The price entry of the chosen items as a ShopPrice (key, price, stock), or null. */
    public static ShopPrice getShopPrice(JSONObject priceJson, Collection<String> itemIds) {
        String key = joinKey(itemIds, null);
        JSONObject entry = priceJson == null ? null : priceJson.optJSONObject(key);
        if (entry == null) return null;
        ShopPrice price = new ShopPrice();
        price.setKey(key);
        price.setItemId(key);
        price.setShopPrice(entry.optString("price", null));
        price.setStoreCount(entry.optString("store_count", "0"));
        return price;
    }

    /** Whether the goods is among the user's collected goods ids loaded into the application. */
    public static boolean isGoodsCollected(String goodsId) {
        java.util.List collects = SPMobileApplication.getInstance().goodsCollects;
        return collects != null && collects.contains(goodsId);
    }

    /** The key of a choice: the chosen item ids other than the spec just changed. */
    public static String getChoosekey(Collection<String> itemIds, SPProductSpec spec) {
        return joinKey(itemIds, String.valueOf(spec.getItem_id()));
    }

    private static String joinKey(Collection<String> itemIds, String leaveOut) {
        List<Integer> ids = new ArrayList<>();
        for (String id : itemIds) {
            if (!id.equals(leaveOut)) {
                ids.add(Integer.valueOf(id));
            }
        }
        Collections.sort(ids);
        StringBuilder key = new StringBuilder();
        for (Integer id : ids) {
            key.append(key.length() == 0 ? "" : "_").append(id);
        }
        return key.toString();
    }
}
