/*
 * Checks show-off screens against ShopServer, whose db the tests seed and read back. The screens
 * covered are the reply box, the liked-posts list, photo upload and screens that take launch
 * extras. Each test logs in, or deliberately does not, and starts a screen with launch. It then
 * drives the screen by typing or clicking and polls with waitFor for asynchronous results before
 * asserting. Counting a table's rows before and after an action is how a test proves nothing was
 * stored.
 */
package com.dorromex.taifushop.sun;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.DelSunActivity;
import com.dorromex.taifushop.activity.ourseting.DraftsActiviy;
import com.dorromex.taifushop.activity.ourseting.FabulousActivity;
import com.dorromex.taifushop.activity.ourseting.LaudActivity;
import com.dorromex.taifushop.activity.ourseting.NoteInfoActivity;
import com.dorromex.taifushop.activity.ourseting.ReleaseImageActivity;
import com.dorromex.taifushop.activity.ourseting.SunOrderActiviy;
import com.dorromex.taifushop.activity.person.SPSettingListActivity_;
import com.dorromex.taifushop.activity.person.user.LookBigPicActivity;
import com.dorromex.taifushop.utils.FileUploadOSSLogic;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import shopserver.ShopServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 (an empty comment), 6 (posts I liked), 7 (upload a photo) and 8 (screens started with extras). */
public class SunListsTest extends AppTest {

    /**
     * Reads the header text from tvTitle; a screen without that view fails here with a
     * NullPointerException rather than a clean assertion.
     */
    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void anEmptyCommentIsRefused() {
        login();
        // The posts row count is taken before the send so the last assertion can prove the
        // whitespace-only reply never reached the table.
        int before = ShopServer.db.table("posts").size();
        Activity box = launch(LaudActivity.class, new Intent().putExtra("id", 601));
        type(box, R.id.m_text, "   ");
        click(box, R.id.m_laud);
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        // A refusal shows only a toast, so the box must still be open; had the send gone through,
        // the box would be finishing.
        assertFalse(box.isFinishing());
        assertEquals(before, ShopServer.db.table("posts").size());
    }

    @Test
    public void thePostsILikedArePaged() {
        login();
        // Eleven likes by user 1 are more than the first page's 10 rows, so a second page has to
        // be fetched.
        for (int i = 0; i < 11; i++) {
            // insert hands back the stored row with its generated comment_id, which the like row
            // then points at.
            JSONObject post = ShopServer.db.insert("posts", "comment_id", new JSONObject().fluentPut("parent_id", 0).fluentPut("content", "晒单" + i));
            ShopServer.db.insert("post_points", "id", new JSONObject().fluentPut("user_id", 1).fluentPut("comment_id", post.get("comment_id")).fluentPut("type", "0"));
        }
        Activity settings = launch(SPSettingListActivity_.class);
        ((ListView) settings.findViewById(R.id.setting_listv)).performItemClick(null, 0, 0);
        FabulousActivity liked = (FabulousActivity) next(settings);
        assertEquals("我赞过的", title(liked));
        PullLoadMoreRecyclerView list = liked.findViewById(R.id.m_pullLoadMoreRecyclerView);
        // The first page stops at 10 rows; onLoadMore is called directly in place of a scroll, and
        // the total must then reach 12.
        waitFor(() -> list.getRecyclerView().getAdapter().getItemCount() == 10);
        liked.onLoadMore();
        waitFor(() -> list.getRecyclerView().getAdapter().getItemCount() == 12);
    }

    @Test
    public void thePostsILikedNeedALogin() {
        // No login() first, so opening the liked list must send the user to the login screen.
        Activity liked = launch(FabulousActivity.class);
        // peekNextStartedActivity leaves the intent queued, so the assertion can still take it
        // with getNextStartedActivity.
        waitFor(() -> shadowOf(liked).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(liked).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUploadedPhotoIsServedBackAtItsAddress() throws Exception {
        File photo = File.createTempFile("avatar", ".jpg");
        // The three bytes are arbitrary; the test only checks that the same bytes come back from
        // the returned address.
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AtomicReference<String> url = new AtomicReference<>();
        // Success and failure both fill the same reference, so waitFor ends either way; on failure
        // the error text is not a URL, and opening it throws.
        FileUploadOSSLogic.getInstance().uploadFile(photo.getPath(), new FileUploadOSSLogic.UploadFileCallback() {
            public void uploadProgress(long currentSize, long totalSize) {
            }

            public void uploadSuccess(String address) {
                url.set(address);
            }

            public void uploadFailed(String errInfo) {
                url.set(errInfo);
            }
        });
        waitFor(() -> url.get() != null);
        try (InputStream in = new URL(url.get()).openStream()) {
            assertArrayEquals(new byte[]{1, 2, 3}, ShopServer.read(in));
        }
    }

    @Test
    public void theOtherScreensStartWithTheExtrasTheyRead() {
        // Each line starts one screen with the extras it reads and checks a visible result; the
        // url extra is passed with its quotes as shown.
        assertEquals("大图预览", title(launch(LookBigPicActivity.class, new Intent().putExtra("url", "\"upload/a.png\""))));
        assertEquals(0, ((ListView) launch(DraftsActiviy.class).findViewById(R.id.m_listview)).getAdapter().getCount());
        assertFalse(launch(ReleaseImageActivity.class).isFinishing());
        // With tag "1" the video choice must be hidden.
        Activity choice = launch(SunOrderActiviy.class, new Intent().putExtra("tag", "1"));
        assertEquals(View.GONE, choice.findViewById(R.id.m_video).getVisibility());
        assertFalse(launch(DelSunActivity.class).isFinishing());
        // NoteInfoActivity shows its title extra in the header; about:blank gives the page
        // something to load without real content.
        assertEquals("笔记", title(launch(NoteInfoActivity.class, new Intent().putExtra("title", "笔记").putExtra("url", "about:blank"))));
    }
}
