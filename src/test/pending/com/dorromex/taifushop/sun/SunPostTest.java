package com.dorromex.taifushop.sun;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.activity.common.LookBigImgActivity;
import com.dorromex.taifushop.activity.ourseting.EvaluateActivity;
import com.dorromex.taifushop.activity.ourseting.LaudActivity;
import com.dorromex.taifushop.activity.ourseting.SunDetailActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1-3: a show-off post, its likes, collects, follow and delete, its replies, notes and goods.
 * Waits in src/test/pending until EvaluateActivity (order) and SPProductDetailActivity_ (shop) are in
 * the build, with SunDetailActivity and its adapters: then it moves to src/test/java (it passed
 * against placeholders of those two screens).
 */
public class SunPostTest extends AppTest {

    /** The text of the screen's own view id (not of a list row's). */
    static String text(Activity screen, int id) {
        return ((TextView) own(screen.getWindow().getDecorView(), id)).getText().toString();
    }

    static View own(View view, int id) {
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = own(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static SunDetailActivity open(String id) {
        SunDetailActivity post = launch(SunDetailActivity.class, new Intent().putExtra("comment", id));
        waitFor(() -> ((RecyclerView) post.findViewById(R.id.m_note_recyclerview)).getAdapter().getItemCount() > 0);
        return post;
    }

    /** The row at position of the list, laid out as the screen shows it. */
    static View row(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        return rows.getChildAt(position);
    }

    static void tap(View row, int id) {
        row.findViewById(id).performClick();
        waitFor(() -> true);
    }

    @Test
    public void aPostShowsItsPicturesAuthorCountsRepliesNotesAndGoods() {
        login();
        SunDetailActivity post = open("601");
        assertEquals("獭祭开瓶记", text(post, R.id.tvTitle));
        assertEquals("晒单达人小美", text(post, R.id.m_user_name));
        assertEquals("上海·静安", text(post, R.id.m_place));
        assertEquals("1次赞", text(post, R.id.m_laud_num));
        assertEquals("1次收藏", text(post, R.id.m_collect_num));
        assertEquals("2", text(post, R.id.m_assess_bottom_num));
        View reply = row(post, R.id.m_sun_recyclerview, 0);
        assertEquals("看起来很好喝，是哪一款？", ((TextView) reply.findViewById(R.id.m_user_info)).getText().toString());
        assertEquals("共1条回复", ((TextView) reply.findViewById(R.id.m_reply_num)).getText().toString());
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.m_note_recyclerview)).getAdapter().getItemCount());
        assertTrue(((RecyclerView) post.findViewById(R.id.m_like_recyclerview)).getAdapter().getItemCount() > 0);
        ((ViewGroup) post.findViewById(R.id.study_imageCycleView)).getChildAt(0).performClick();
        Intent big = shadowOf(post).getNextStartedActivity();
        assertEquals(LookBigImgActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(Arrays.asList("upload/post601_1.png", "upload/post601_2.png"), big.getStringArrayListExtra("imgBeen"));
    }

    @Test
    public void likeCollectAndFollowAreStoredAndTakenBack() {
        login();
        SunDetailActivity post = open("601");
        click(post, R.id.m_laud_bottom);
        waitFor(() -> text(post, R.id.m_laud_num).equals("2次赞"));
        click(post, R.id.m_collect_bottom);
        waitFor(() -> text(post, R.id.m_collect_num).equals("2次收藏") && ((CheckBox) post.findViewById(R.id.m_collect_bottom_img)).isChecked());
        click(post, R.id.m_laud_bottom);
        waitFor(() -> text(post, R.id.m_laud_num).equals("1次赞"));
        click(post, R.id.m_follow);
        waitFor(() -> text(post, R.id.m_follow).equals("已关注"));
        click(post, R.id.m_follow);
        waitFor(() -> text(post, R.id.m_follow).equals("+关注"));
    }

    @Test
    public void onlyTheAuthorDeletesAPost() {
        login();
        SunDetailActivity other = open("601");
        assertEquals(View.INVISIBLE, other.findViewById(R.id.btnRight).getVisibility());
        SunDetailActivity mine = open("603");
        assertEquals(View.VISIBLE, mine.findViewById(R.id.btnRight).getVisibility());
        click(mine, R.id.btnRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(mine::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(ShopServer.db.find("posts", "comment_id", 603));
    }

    @Test
    public void repliesAndNotesAreLikedAndOpened() {
        login();
        SunDetailActivity post = open("601");
        click(post, R.id.m_tv_pl);
        Intent comment = shadowOf(post).getNextStartedActivity();
        assertEquals(LaudActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals(601, comment.getIntExtra("id", -1));
        ((CheckBox) row(post, R.id.m_sun_recyclerview, 0).findViewById(R.id.m_laud)).setChecked(true);
        waitFor(() -> "1".equals(((TextView) row(post, R.id.m_sun_recyclerview, 0).findViewById(R.id.m_zan_num)).getText().toString()));
        tap(row(post, R.id.m_sun_recyclerview, 0), R.id.m_reply_num);
        Intent thread = shadowOf(post).getNextStartedActivity();
        assertEquals(EvaluateActivity.class.getName(), thread.getComponent().getClassName());
        assertEquals("601", thread.getStringExtra("id"));
        View note = row(post, R.id.m_note_recyclerview, 1);
        tap(note, R.id.m_collect);
        waitFor(() -> ShopServer.db.where("post_points", "comment_id", 603).size() == 1);
        tap(note, R.id.m_ll_sun);
        waitFor(() -> text(post, R.id.tvTitle).equals("第一次晒单"));
        assertEquals(0, ((RecyclerView) post.findViewById(R.id.m_sun_recyclerview)).getAdapter().getItemCount());
        post.initNetData();
        waitFor(() -> true);
        assertEquals("第一次晒单", text(post, R.id.tvTitle));
    }

    @Test
    public void aLikedProductOpensFromTheMainScreensPost() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        next(welcome);
        SunDetailActivity post = open("601");
        waitFor(() -> ((RecyclerView) post.findViewById(R.id.m_like_recyclerview)).getAdapter().getItemCount() > 0);
        tap(row(post, R.id.m_like_recyclerview, 0), R.id.m_ll_goods);
        Intent goods = shadowOf(post).getNextStartedActivity();
        assertEquals(SPProductDetailActivity_.class.getName(), goods.getComponent().getClassName());
        assertTrue(new ArrayList<>(Arrays.asList("301", "302", "303", "601", "602", "603")).contains(goods.getStringExtra("goodsID")));
    }
}
