package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.SetTittleimageActivity;

import org.junit.Test;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9: a new avatar from the gallery, cropped (the test answers as the gallery and the crop app) and uploaded. */
public class AvatarTest extends AppTest {

    @Test
    public void picksCropsAndUploadsTheAvatar() {
        login();
        Activity avatar = launch(SetTittleimageActivity.class);
        click(avatar, R.id.m_xc);
        Intent pick = shadowOf(avatar).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(avatar).getNextStartedActivity();
        assertEquals("content://media/external/images/media/7", crop.getDataString());
        shadowOf(avatar).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitFor(avatar::isFinishing);
        assertTrue(ShopServer.db.find("users", "user_id", 1).getString("head_pic").endsWith("head_1.jpg"));
    }
}
