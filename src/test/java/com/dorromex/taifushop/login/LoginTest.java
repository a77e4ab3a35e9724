/*
 * Walks the login screens: password and SMS-code login, registration through the profile and
 * real-name steps, ID card recognition, the privacy agreement and the forgotten-password reset.
 * The shared helpers read the app's preferences and the ShopServer records, so tests can compare
 * what the app stored with what the server holds. code fetches the SMS code the server recorded
 * for a phone and type. The lock and settings tests import these static helpers too.
 */
package com.dorromex.taifushop.login;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.*;
import com.dorromex.taifushop.activity.login.*;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

import java.io.*;
import java.net.URL;
import java.util.*;

import shopserver.ShopServer;
import yszj.takepic.bean.ImageItemT;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 6: login by password or SMS code, register, real name, agreements, a forgotten password. */
public class LoginTest extends AppTest {

    /**
     * Gives each test a fresh folder for picked photos and recognition images, removed when the
     * test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static String pref(String key) {
        // A missing key reads as empty, which is what the logout and refusal checks compare the
        // token with.
        return PreferencesUtils.getString(app(), key, "");
    }

    static JSONObject user(String key, Object value) {
        // Returns the users record whose field key equals value, from which tests read token,
        // password, mobile and other fields.
        return ShopServer.db.find("users", key, value);
    }

    static void toast(String text) {
        // String.valueOf turns a missing toast into the text "null", so the wait can poll before
        // any toast has appeared without throwing.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** Asks for a code; returns the one the stand-in issued. */
    static String code(Activity screen, String phone, String type) {
        click(screen, R.id.btn_get_code);
        // Codes are keyed by phone and SMS type joined with a slash, for example 13800000000/3 in
        // the forgotten-password test. The wait covers the request's round trip.
        waitFor(() -> ShopServer.db.find("sms_codes", "key", phone + "/" + type) != null);
        return ShopServer.db.find("sms_codes", "key", phone + "/" + type).getString("code");
    }

    /** Picks the photo from the album, answering as the picker. */
    static void pick(Activity screen, int id, File photo) {
        click(screen, id);
        // Dialog item 1 starts the album picker. Its answer is built by hand, RESULT_OK with a
        // one-item ArrayList of ImageItemT under extra_result_items, because Robolectric never
        // runs the picker.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra_result_items", new ArrayList<>(Collections.singletonList(new ImageItemT(photo.getPath())))));
    }

    static Activity loginWith(String phone, String password) {
        Activity screen = launch(LoginActivity.class);
        type(screen, R.id.m_phone, phone);
        type(screen, R.id.m_password, password);
        click(screen, R.id.btn_login);
        return screen;
    }

    static Activity codeLogin(String phone) {
        Activity screen = launch(LoginActivity.class);
        // Switches the screen to code mode before the phone is typed; the caller then requests and
        // types the code.
        click(screen, R.id.tv_phone_login);
        type(screen, R.id.m_phone, phone);
        return screen;
    }

    @Test
    public void passwordLoginStoresTheUserAndOpensTheMainScreen() {
        Activity screen = loginWith("13800000000", "123456");
        waitFor(screen::isFinishing);
        assertTrue(next(screen) instanceof SPMainActivity);
        assertEquals(user("user_id", 1).getString("token"), pref("token"));
        // No stored preference value may equal the plain password.
        assertFalse(app().getSharedPreferences(PreferencesUtils.PREFERENCE_NAME, 0).getAll().containsValue("123456"));
    }

    @Test
    public void wrongPasswordAndMalformedPhoneAreRefused() {
        Activity screen = loginWith("13800000000", "654321");
        toast("账号或密码错误");
        assertFalse(screen.isFinishing());
        // A refused login leaves no token stored.
        assertEquals("", pref("token"));
        // A seven-digit phone is refused with its own toast, and the screen stays open.
        assertFalse(loginWith("1380000", "123456").isFinishing());
        toast("请输入正确的手机号");
    }

    @Test
    public void codeLoginOfANewPhoneGoesOnToCompleteTheProfile() {
        Activity screen = codeLogin("13900000001");
        // SMS type 2 is the code-login request. A phone with no account goes on to a screen marked
        // is_register 1.
        type(screen, R.id.m_code, code(screen, "13900000001", "2"));
        click(screen, R.id.btn_login);
        waitFor(screen::isFinishing);
        assertEquals(1, next(screen).getIntent().getIntExtra("is_register", 0));
    }

    @Test
    public void wrongCodeIsRefused() {
        Activity screen = codeLogin("13800000000");
        // Same rule as the lock reset: the typed code is chosen to differ from whatever was
        // issued.
        type(screen, R.id.m_code, code(screen, "13800000000", "2").equals("111111") ? "222222" : "111111");
        click(screen, R.id.btn_login);
        toast("验证码错误");
    }

    @Test
    public void registerCompletesTheProfileThenAsksForTheRealName() throws Exception {
        Activity login = launch(LoginActivity.class);
        click(login, R.id.m_register);
        Activity register = next(login);
        type(register, R.id.m_phone, "13900000002");
        // Type 1 is the registration code request.
        type(register, R.id.m_code, code(register, "13900000002", "1"));
        // The share code ends up as the new user's first_leader.
        type(register, R.id.m_share_code, "TF8K2Q");
        click(register, R.id.btn_login);
        Activity perfect = next(register);
        File avatar = tmp.newFile("avatar.jpg");
        // Three known bytes let the uploaded avatar be compared byte for byte with what the server
        // serves at head_pic.
        new FileOutputStream(avatar).write(new byte[]{7, 8, 9});
        pick(perfect, R.id.ll_avatar, avatar);
        type(perfect, R.id.m_nickname, "新会员");
        type(perfect, R.id.m_password, "abc12345");
        type(perfect, R.id.m_confirpassword, "abc12345");
        click(perfect, R.id.btn_login);
        waitFor(perfect::isFinishing);
        Activity realName = next(perfect);
        // Reached from registration, the real-name screen shows its skip link.
        assertEquals(View.VISIBLE, realName.findViewById(R.id.tv_jump).getVisibility());
        JSONObject user = user("mobile", "13900000002");
        assertEquals("TF8K2Q", user.getString("first_leader"));
        // The server must not hold the password as typed.
        assertNotEquals("abc12345", user.getString("password"));
        assertEquals(user.getString("token"), pref("token"));
        assertFalse(app().getSharedPreferences(PreferencesUtils.PREFERENCE_NAME, 0).getAll().containsValue("abc12345"));
        assertArrayEquals(new byte[]{7, 8, 9}, ShopServer.read(new URL(user.getString("head_pic")).openStream()));
    }

    @Test
    public void idCardRecognitionCannotBeReachedAndTheSkipLinkLeaves() throws Exception {
        Activity screen = launch(RealNameAuthActivity.class, new Intent().putExtra("from", "perfectinfo"));
        // imgPath is static, so it is set with a null target. Pointing it at the temporary folder
        // keeps the recognition images inside the test's folder.
        java.lang.reflect.Field dir = RealNameAuthActivity.class.getDeclaredField("imgPath");
        dir.setAccessible(true);
        dir.set(null, tmp.getRoot().getPath());
        File card = tmp.newFile("card.png");
        // A blank 60 by 40 PNG gives recognition a real image file. The expected outcome is the
        // failure toast with its dialog no longer showing.
        Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(card));
        pick(screen, R.id.img_card_z, card);
        toast("扫描失败 处理异常，请重试");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(screen, R.id.tv_jump);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyAgreementIsThePageTheServerServes() throws Exception {
        Activity login = launch(LoginActivity.class);
        click(login, R.id.m_hide_agreement);
        // The agreement screen's WebView URL is fetched directly, and the body must contain the
        // privacy agreement heading.
        String url = shadowOf((WebView) next(login).findViewById(R.id.webview_agreement)).getLastLoadedUrl();
        assertTrue(new String(ShopServer.read(new URL(url).openStream()), "UTF-8").contains("隐私协议"));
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
        // This screen takes the new password in m_phone and its repeat in m_password.
        type(set, R.id.m_phone, "newpass1");
        type(set, R.id.m_password, "newpass1");
        click(set, R.id.btn_login);
        toast("密码重置成功");
        assertTrue(next(set) instanceof LoginActivity);
        // A fresh password login must finish, which shows the server kept the new password.
        waitFor(loginWith("13800000000", "newpass1")::isFinishing);
    }
}
