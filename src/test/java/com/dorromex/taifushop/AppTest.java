package com.dorromex.taifushop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.EditText;

import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.global.SPMobileApplication;

import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.Callable;
import java.util.function.BiConsumer;

import butterknife.internal.DebouncingOnClickListener;
import shopserver.ShopServer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh server stand-in for each test, and the steps a user takes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    @Before
    public void startServer() throws Exception {
        ShopServer.start();
        // Butter Knife ignores taps until its re-enable runs on a view; a test may end first.
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Runs the main looper, where the server's answers arrive, until done holds (15 s at most); a
     * check that throws because the screen isn't there yet counts as not yet.
     */
    public static void waitFor(Callable<Boolean> done) {
        long end = System.currentTimeMillis() + 15000;
        Exception last = null;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.call()) return;
            } catch (Exception e) {
                last = e;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting", last);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    /** The screen that the activity started last, created and shown. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The view lies in the window: not below it, not 0 px tall. */
    public static boolean onScreen(Activity activity, int id) {
        return activity.findViewById(id).getGlobalVisibleRect(new Rect());
    }

    /** Points the app at a port of this machine where nothing answers. */
    public static void serverGone() throws IOException {
        int port;
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        System.setProperty(SPBaseRequest.SERVER_PROPERTY, "http://127.0.0.1:" + port + "/");
        // Refused at once: the client's retries would run on into later tests.
        SPMobileApplication.getHttpClient().setMaxRetriesAndTimeout(0, 0);
    }

    /** Taps the view and lets the main looper run. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the call and waits for its answer: the result, or "fail:code:msg". */
    public static Object answer(BiConsumer<SPSuccessListener, SPFailuredListener> call) {
        final Object[] got = new Object[1];
        call.accept((msg, result) -> got[0] = result == null ? "ok:" + msg : result,
                new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int code) {
                        got[0] = "fail:" + code + ":" + msg;
                    }
                });
        waitFor(() -> got[0] != null);
        return got[0];
    }

    // login
    /** Types the text into the EditText. */
    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Logs the demo user (user_id 1, 13800000000 / 123456) in through LoginActivity, which gets a
     * token from the server stand-in and stores the login (token, user_id, phone …) as the app does.
     * The main screen it then starts is not followed.
     */
    public static void login() {
        final Activity screen = launch(LoginActivity.class);
        type(screen, R.id.m_phone, "13800000000");
        type(screen, R.id.m_password, "123456");
        click(screen, R.id.btn_login);
        waitFor(() -> screen.isFinishing());
        shadowOf(screen).getNextStartedActivity();
    }
}
