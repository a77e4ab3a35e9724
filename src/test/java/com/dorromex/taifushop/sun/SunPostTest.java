/*
 * Tests SunDetailActivity, the post screen, against ShopServer. They reach it from a category,
 * toggle like, collect and follow, delete a post, and comment on and like replies and notes. open
 * starts the screen for a comment id and treats a non-empty note list as the sign that the post
 * has loaded. row forces a layout pass so RecyclerView rows exist, text searches the view tree,
 * and started reads the next launched screen. The tests rely on seeded posts 601 and 603 and write
 * user 1's likes and collects to post_points.
 */
package com.dorromex.taifushop.sun;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.activity.ourseting.CategoryActivity;
import com.dorromex.taifushop.activity.ourseting.SunDetailActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.Collectors;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-3: a show-off post, its likes, collects, follow and delete, its replies, notes and goods. */
public class SunPostTest extends AppTest {

    /** The text of the screen's own view id, not of a list row's. */
    static String text(View view, int id) {
        // Depth-first search that returns the first match and null if there is none. It does not
        // descend into RecyclerViews, so a list row reusing an id cannot shadow the screen's own
        // view.
        if (view.getId() == id) return ((TextView) view).getText().toString();
        // The type checks sit in the loop condition, so a plain view or a RecyclerView skips the
        // loop and yields null.
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = text(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    static SunDetailActivity open(String id) {
        SunDetailActivity post = launch(SunDetailActivity.class, new Intent().putExtra("comment", id));
        // The note list filling up is the signal that the post's answer has arrived and been
        // drawn.
        waitFor(() -> ((RecyclerView) post.findViewById(R.id.m_note_recyclerview)).getAdapter().getItemCount() > 0);
        return post;
    }

    static View row(Activity screen, int list, int position) {
        return row((RecyclerView) screen.findViewById(list), position);
    }

    static View row(RecyclerView rows, int position) {
        // A RecyclerView creates no children until it is laid out; a 1000x4000 box fits the rows
        // used here, and getChildAt returns null for a position that did not fit.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        return rows.getChildAt(position);
    }

    static boolean shows(SunDetailActivity post, int id, String text) {
        return text.equals(text(post.getWindow().getDecorView(), id));
    }

    static String started(Activity from) {
        // getNextStartedActivity consumes the intent, and the short class name is relative to the
        // app package, hence the leading dot in the expected names.
        return shadowOf(from).getNextStartedActivity().getComponent().getShortClassName();
    }

    /** After the app starts; nothing starts CategoryActivity, the only way to the results' show-off tab. */
    @Test
    public void aPostFromACategorysShowOffsShowsItsContentAndOpensItsPicturesAndLikedGoods() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        next(welcome);
        login();
        Activity categories = launch(CategoryActivity.class);
        // Two categories are expected; the second one's m_ll_dj opens the search results.
        waitFor(() -> ((RecyclerView) categories.findViewById(R.id.m_recyclerview)).getAdapter().getItemCount() == 2);
        row(categories, R.id.m_recyclerview, 1).findViewById(R.id.m_ll_dj).performClick();
        Activity results = next(categories);
        // tv_brand switches the results to the show-off tab, and its third post is the one opened.
        click(results, R.id.tv_brand);
        RecyclerView posts = ((PullLoadMoreRecyclerView) results.findViewById(R.id.my_recycler_view)).getRecyclerView();
        waitFor(() -> posts.getAdapter().getItemCount() == 3);
        row(posts, 2).findViewById(R.id.m_item_click).performClick();
        SunDetailActivity post = (SunDetailActivity) next(results);
        waitFor(() -> ((RecyclerView) post.findViewById(R.id.m_note_recyclerview)).getAdapter().getItemCount() > 0);
        // The counts 1次赞 and 1次收藏 are the seeded values; the && chain fails as a single false
        // without saying which field differed.
        assertEquals(true, shows(post, R.id.tvTitle, "獭祭开瓶记") && shows(post, R.id.m_user_name, "晒单达人小美") && shows(post, R.id.m_place, "上海·静安")
                && shows(post, R.id.m_laud_num, "1次赞") && shows(post, R.id.m_collect_num, "1次收藏"));
        assertEquals(true, onScreen(post, R.id.m_user_name) && onScreen(post, R.id.m_follow) && onScreen(post, R.id.m_laud_bottom));
        assertEquals("共1条回复", text(row(post, R.id.m_sun_recyclerview, 0), R.id.m_reply_num));
        assertEquals(2, ((RecyclerView) post.findViewById(R.id.m_note_recyclerview)).getAdapter().getItemCount());
        ((ViewGroup) post.findViewById(R.id.study_imageCycleView)).getChildAt(0).performClick();
        // Tapping the first picture must open the big-image viewer.
        assertEquals(".activity.common.LookBigImgActivity", started(post));
        waitFor(() -> ((RecyclerView) post.findViewById(R.id.m_like_recyclerview)).getAdapter().getItemCount() > 0);
        row(post, R.id.m_like_recyclerview, 0).findViewById(R.id.m_ll_goods).performClick();
        assertEquals(".activity.shop.SPProductDetailActivity_", started(post));
    }

    @Test
    public void likeCollectAndFollowAreStoredAndTakenBack() {
        login();
        SunDetailActivity post = open("601");
        // Likes go 1 → 2 → 1, which proves a like is both stored and taken back; the collect is
        // left at 2.
        click(post, R.id.m_laud_bottom);
        waitFor(() -> shows(post, R.id.m_laud_num, "2次赞"));
        click(post, R.id.m_collect_bottom);
        waitFor(() -> shows(post, R.id.m_collect_num, "2次收藏"));
        click(post, R.id.m_laud_bottom);
        waitFor(() -> shows(post, R.id.m_laud_num, "1次赞"));
        click(post, R.id.m_follow);
        waitFor(() -> shows(post, R.id.m_follow, "已关注"));
        // Follow toggles: the label reads 已关注 after the first tap and returns to +关注 after the
        // second.
        click(post, R.id.m_follow);
        waitFor(() -> shows(post, R.id.m_follow, "+关注"));
    }

    @Test
    public void followAndLikesTappedBeforeThePostLoadsDoNothing() {
        login();
        SunDetailActivity post;
        // The server answers only after the taps.
        synchronized (ShopServer.class) {
            // While the lock is held, the follow tap and the comment tap reach a screen with no
            // post data; onClick is called directly for the comment button.
            post = launch(SunDetailActivity.class, new Intent().putExtra("comment", "601"));
            post.findViewById(R.id.m_follow).performClick();
            post.onClick(post.findViewById(R.id.m_tv_pl));
        }
        // Neither tap may have started a screen.
        assertNull(shadowOf(post).getNextStartedActivity());
        // Waiting for the late answer lets the load finish inside this test.
        waitFor(() -> ((RecyclerView) post.findViewById(R.id.m_note_recyclerview)).getAdapter().getItemCount() > 0);
    }

    @Test
    public void onlyTheAuthorDeletesAPost() {
        login();
        // Post 601 is not the logged-in user's, so the delete button is hidden; post 603 is
        // theirs.
        assertEquals(View.INVISIBLE, open("601").findViewById(R.id.btnRight).getVisibility());
        SunDetailActivity mine = open("603");
        click(mine, R.id.btnRight);
        // Deletion needs the confirm dialog's positive button; afterwards the screen closes and
        // the row is gone.
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(mine::isFinishing);
        assertNull(ShopServer.db.find("posts", "comment_id", 603));
    }

    /**
     * Types and sends a reply, then waits for the box to close. It looks the reply up by its
     * trimmed text and returns the parent_id it was filed under, so the lookup expects the server
     * to store the content trimmed.
     */
    static int commented(Activity box, String text) {
        type(box, R.id.m_text, text);
        click(box, R.id.m_laud);
        waitFor(box::isFinishing);
        return ShopServer.db.find("posts", "content", text.trim()).getIntValue("parent_id");
    }

    @Test
    public void aPostAndAReplyInItsThreadAreCommented() {
        login();
        SunDetailActivity post = open("601");
        click(post, R.id.m_tv_pl);
        // A reply from the post's comment button is filed under post 601 itself.
        assertEquals(601, commented(next(post), " 看着就想买一瓶 "));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        row(post, R.id.m_sun_recyclerview, 0).findViewById(R.id.m_reply_num).performClick();
        Activity thread = next(post);
        RecyclerView replies = ((PullLoadMoreRecyclerView) thread.findViewById(R.id.m_pullLoadMoreRecyclerView)).getRecyclerView();
        // Tapping the first reply's m_reply_num opens its thread, which must hold 3 items.
        waitFor(() -> replies.getAdapter().getItemCount() == 3);
        row(replies, 0).findViewById(R.id.m_reply).performClick();
        // Replying inside the thread files the new reply under reply 611, not under the post.
        assertEquals(611, commented(next(thread), "同感，冰镇更好喝"));
    }

    @Test
    public void repliesAndNotesAreLikedAndOpened() {
        // Adds a reply to post 603 so that post has a reply to like; its generated id is kept for
        // the final check.
        int answer = ShopServer.db.insert("posts", "comment_id", new JSONObject().fluentPut("parent_id", 603).fluentPut("user_id", 602)
                .fluentPut("content", "杯子真好看").fluentPut("add_time", "2026-12-06 10:00")).getIntValue("comment_id");
        login();
        SunDetailActivity post = open("601");
        ((CheckBox) row(post, R.id.m_sun_recyclerview, 0).findViewById(R.id.m_laud)).setChecked(true);
        waitFor(() -> "1".equals(text(row(post, R.id.m_sun_recyclerview, 0), R.id.m_zan_num)));
        // The note list is rebuilt after the like, so its second row can be missing until it is
        // laid out again.
        waitFor(() -> row(post, R.id.m_note_recyclerview, 1) != null);
        row(post, R.id.m_note_recyclerview, 1).findViewById(R.id.m_collect).performClick();
        // Collecting note 603 from the list stores exactly one post_points row for it.
        waitFor(() -> ShopServer.db.where("post_points", "comment_id", 603).size() == 1);
        waitFor(() -> row(post, R.id.m_note_recyclerview, 1) != null);
        // m_ll_sun reloads the same screen with post 603, so the title and lists change in place.
        row(post, R.id.m_note_recyclerview, 1).findViewById(R.id.m_ll_sun).performClick();
        waitFor(() -> shows(post, R.id.tvTitle, "第一次晒单"));
        assertEquals(1, ((RecyclerView) post.findViewById(R.id.m_sun_recyclerview)).getAdapter().getItemCount());
        // Post 603 has one reply and one picture.
        assertEquals(1, ((ViewPager) post.findViewById(R.id.study_imageCycleView)).getAdapter().getCount());
        ((ViewGroup) post.findViewById(R.id.study_imageCycleView)).getChildAt(0).performClick();
        // Tapping the picture passes its image paths in the imgBeen list.
        assertEquals("[upload/post603_1.png]", shadowOf(post).getNextStartedActivity().getStringArrayListExtra("imgBeen").toString());
        row(post, R.id.m_sun_recyclerview, 0).findViewById(R.id.m_laud).performClick();
        waitFor(() -> "1".equals(text(row(post, R.id.m_sun_recyclerview, 0), R.id.m_zan_num)));
        // The comment ids are sorted, so the order in which the points were written does not
        // matter; answer is the reply liked on 603.
        assertEquals("[602, 603, 611, " + answer + "]", ShopServer.db.where("post_points", "user_id", 1).stream()
                .map(point -> ((JSONObject) point).get("comment_id")).sorted().collect(Collectors.toList()).toString());
        // initNetData reloads, and one pass of waitFor lets pending work run. The title stays
        // 第一次晒单, so the reload uses the post now shown rather than the launch extra 601.
        post.initNetData();
        waitFor(() -> true);
        assertEquals(true, shows(post, R.id.tvTitle, "第一次晒单"));
    }
}
