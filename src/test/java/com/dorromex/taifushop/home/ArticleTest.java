package com.dorromex.taifushop.home;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.ArticleInfoActivity;
import com.dorromex.taifushop.activity.ourseting.GroomInfoActivity;
import com.dorromex.taifushop.activity.ourseting.PlayVideoActivity;
import com.dorromex.taifushop.myhome.ClassifyMoreActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 10: an article, a recommended item, a banner zone and its video. */
public class ArticleTest extends AppTest {

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void articleShowsItsTitleAndPage() {
        Activity screen = launch(ArticleInfoActivity.class, new Intent().putExtra("id", "112"));
        waitFor(() -> text(screen, R.id.tvTitle).equals("泰福酒业新品发布会"));
        assertTrue(shadowOf((android.webkit.WebView) screen.findViewById(R.id.m_webview)).getLastLoadedUrl().endsWith("Api/Article/index/article_id/112"));
    }

    @Test
    public void unknownArticleFallsBackToAPlainTitle() {
        Activity screen = launch(ArticleInfoActivity.class, new Intent().putExtra("id", "999"));
        waitFor(() -> text(screen, R.id.tvTitle).equals("文章"));
    }

    @Test
    public void recommendedItemShowsBothTitlesAndItsPage() {
        Activity screen = launch(GroomInfoActivity.class, new Intent().putExtra("id", "101"));
        waitFor(() -> text(screen, R.id.tvTitle).equals("泰福推荐"));
        assertEquals("飞天茅台", text(screen, R.id.m_title));
        assertTrue(shadowOf((android.webkit.WebView) screen.findViewById(R.id.m_webview)).getLastLoadedUrl().startsWith("http://127.0.0.1:"));
    }

    @Test
    public void bannerZoneOpensItsArticleAndPlaysItsVideo() {
        Activity zone = launch(ClassifyMoreActivity.class, new Intent().putExtra("title", "养老专区"));
        android.support.v7.widget.RecyclerView rows = (android.support.v7.widget.RecyclerView) zone.findViewById(R.id.rv);
        waitFor(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).performClick();
        Activity article = next(zone);
        waitFor(() -> text(article, R.id.tvTitle).equals("泰福颐养中心"));
        rows.getChildAt(1).performClick();
        Activity video = next(zone);
        assertEquals(PlayVideoActivity.class, video.getClass());
        assertTrue(video.getIntent().getStringExtra("url").endsWith("/upload/pension.mp4"));
        click(video, R.id.iv_finish);
        assertTrue(video.isFinishing());
    }
}
