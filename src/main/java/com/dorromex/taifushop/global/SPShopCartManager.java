/*
 * Sends add-to-cart requests with the Context it was built with; getInstance makes a new manager
 * on every call, so nothing is shared. The batch form walks the spec and count arrays by index
 * through chained callbacks. Each success starts the next request, only the last success reaches
 * the caller, and the caller's failure listener gets the first refusal, which ends the chain.
 */
package com.dorromex.taifushop.global;

import android.content.Context;

import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;

/**
 * Puts goods into the user's cart through the server.
 */
public class SPShopCartManager {

    private final Context context;

    private SPShopCartManager(Context context) {
        this.context = context;
    }

    public static SPShopCartManager getInstance(Context context) {
        return new SPShopCartManager(context);
    }

    public void shopCartGoodsOperation(String goodsId, int count, SPSuccessListener success, SPFailuredListener failure) {
        SPShopRequest.shopGoodsOperations(context, goodsId, String.valueOf(count), success, failure);
    }

    /** Adds counts[i] of the goods in spec specIds[i] ("5,12"), one after the other; stops at the first refusal. */
    public void shopCartGoodsBatchOperation(final String goodsId, final String[] specIds, final String[] counts,
                                            final SPSuccessListener success, final SPFailuredListener failure) {
        // specIds must hold at least one entry, since index 0 is read at once, and counts must be
        // at least as long as specIds.
        add(goodsId, specIds, counts, 0, success, failure);
    }

    private void add(final String goodsId, final String[] specIds, final String[] counts, final int i,
                     final SPSuccessListener success, final SPFailuredListener failure) {
        SPShopRequest.shopGoodsOperation(context, specIds[i], goodsId, counts[i], new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // For example, with three specs the requests run at i = 0, 1 and 2. At i = 2 the
                // test 3 < 3 fails, so the caller's listener is called exactly once.
                if (i + 1 < specIds.length) {
                    add(goodsId, specIds, counts, i + 1, success, failure);
                } else {
                    success.onRespone(msg, response);
                }
            }
        }, failure);
    }
}
