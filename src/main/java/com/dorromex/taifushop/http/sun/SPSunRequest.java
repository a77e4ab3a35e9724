package com.dorromex.taifushop.http.sun;

import android.content.Context;

import com.dorromex.taifushop.adapter.CollectionBean;
import com.dorromex.taifushop.adapter.PlBean;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.model.AssessBean;
import com.dorromex.taifushop.model.GroomInfobean;
import com.dorromex.taifushop.model.SunDetialBean;
import com.dorromex.taifushop.model.SunDetialTwoBean;
import com.dorromex.taifushop.model.SunLikeBean;
import com.loopj.android.http.RequestParams;

/**
 * The server calls of this request class; each posts through SPBaseRequest.
 */
public class SPSunRequest extends SPBaseRequest {

    // me

    /** The user's collected goods, a page; "-1" when there are none. */
    public static void getCollectList(Context context, String cat_id, String keyword, int page, SPSuccessListener ok, SPFailuredListener fail) {
        RequestParams params = new RequestParams("token", token(context), "p", page, "cat_id", cat_id, "keyword", keyword);
        post("User", "collectList", params, CollectionBean.class, orNone(ok), fail);
    }

    // home
    public static void getWZData(Context context, String id, SPSuccessListener s, SPFailuredListener f) {
        post("Article", "articleInfo", new RequestParams("article_id", id), ArticleBean.class, s, f);
    }

    public static void getGroomsData(Context context, String id, SPSuccessListener s, SPFailuredListener f) {
        post("Index", "groomInfo", new RequestParams("id", id), GroomInfobean.class, s, f);
    }

    // shop

    /** Follows a user (type "1") or a brand (type "2"). */
    public static void addFollowData(Context context, String id, String type, SPSuccessListener s, SPFailuredListener f) {
        post("User", "addFollow", new RequestParams("id", id, "type", type, "token", token(context)), null, s, f);
    }

    /** Collects the goods (type "0") or un-collects it (type "1"). */
    public static void collectGoods(Context context, String goods_id, String type, SPSuccessListener ok, SPFailuredListener fail) {
        post("Goods", "collectGoods", new RequestParams("token", token(context), "goods_id", goods_id, "type", type), null, ok, fail);
    }

    // sun

    /** One post with its replies, its counts and the viewer's like, collect and follow. */
    public static void getSunDetailData(Context context, String id, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "commentInfo", new RequestParams("id", id, "token", token(context)), SunDetialBean.class, s, f);
    }

    /** Goods offered under a post; "-1" when there are none. */
    public static void getLikeData(Context context, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "guessLike", new RequestParams("token", token(context)), SunLikeBean.class, orNone(s), f);
    }

    /** A page of a goods' buyer reviews; "-1" when the page is empty. */
    public static void getSunList(Context context, String goodsId, int page, SPSuccessListener s, SPFailuredListener f) {
        post("Goods", "commentList", new RequestParams("goods_id", goodsId, "p", page), PlBean.class, orNone(s), f);
    }

    /** Replies text to the post or reply commentId. */
    public static void replyComment(Context context, String commentId, String text, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "reply", new RequestParams("id", commentId, "content", text, "token", token(context)), null, s, f);
    }

    /** Likes (type "0") or collects (type "1") a post or reply. */
    public static void setPointOrCollect(Context context, String commentId, String type, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "point", new RequestParams("id", commentId, "type", type, "token", token(context)), null, s, f);
    }

    /** A page of the replies under the post or reply id, each with the replies to it. */
    public static void getSunDetailTwoData(Context context, String id, int page, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "replyList", new RequestParams("id", id, "p", page, "token", token(context)), SunDetialTwoBean.class, s, f);
    }

    /** Takes back a like (type "0") or a collect (type "1"). */
    public static void unPointOrCollect(Context context, String commentId, String type, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "unPoint", new RequestParams("id", commentId, "type", type, "token", token(context)), null, s, f);
    }

    /** The listener s, handed "-1" where the server has no rows. */
    private static SPSuccessListener orNone(final SPSuccessListener s) {
        return new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object data) {
                s.onRespone(msg, data == null ? "-1" : data);
            }
        };
    }

    // order

    /** A page of the replies to the user's posts of a category, with a keyword; "-1" when the page is empty. */
    public static void getSunListData2(Context context, String cat_id, String keyword, int page, SPSuccessListener s, SPFailuredListener f) {
        post("Comment", "repliesToMe", new RequestParams("cat_id", cat_id, "keyword", keyword, "p", page, "token", token(context)), AssessBean.class, orNone(s), f);
    }
}
