package com.dorromex.taifushop.login;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.webkit.WebView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthActivity;
import com.dorromex.taifushop.activity.login.agreement.HideAgreementActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Scanner;

import yszj.takepic.bean.ImageItemT;

import static com.dorromex.taifushop.login.RegisterTest.code;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4, 5 and 6: the real-name check, the agreements, a forgotten login password. */
public class AccountTest extends AppTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void idCardRecognitionCannotBeReachedAndTheSkipLinkLeaves() throws Exception {
        Activity screen = launch(RealNameAuthActivity.class, new Intent().putExtra("from", "perfectinfo"));
        java.lang.reflect.Field dir = RealNameAuthActivity.class.getDeclaredField("imgPath");
        dir.setAccessible(true);
        dir.set(null, tmp.getRoot().getPath());
        File card = tmp.newFile("card.png");
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(card));
        click(screen, R.id.img_card_z);
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(new ImageItemT(card.getPath())))));
        waitFor(() -> "扫描失败 处理异常，请重试".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        click(screen, R.id.tv_jump);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyAgreementIsThePageTheServerServes() throws Exception {
        Activity login = launch(LoginActivity.class);
        click(login, R.id.m_hide_agreement);
        Activity page = next(login);
        assertTrue(page instanceof HideAgreementActivity);
        String url = shadowOf((WebView) page.findViewById(R.id.webview_agreement)).getLastLoadedUrl();
        assertTrue(new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A").next().contains("隐私协议"));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        Activity login = launch(LoginActivity.class);
        click(login, R.id.m_forget_pwd);
        Activity forget = next(login);
        type(forget, R.id.m_phone, "13800000000");
        type(forget, R.id.m_code, code(forget, "13800000000", "3"));
        click(forget, R.id.btn_login);
        Activity set = next(forget);
        type(set, R.id.m_phone, "newpass1");
        type(set, R.id.m_password, "newpass1");
        click(set, R.id.btn_login);
        waitFor(() -> "密码重置成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(next(set) instanceof LoginActivity);
        Activity again = LoginTest.loginWith("13800000000", "newpass1");
        waitFor(again::isFinishing);
    }
}
