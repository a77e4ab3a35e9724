package com.dorromex.taifushop;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The ways in from the start on a phone of 360 x 740 dp, by touch (the tabs, a list's row, sign-in,
 * the settings and a dialog): on each screen and dialog on the way, once its answers are in, every
 * control that has an id (but an empty container) is wider and taller than 0 px, lies in the window
 * once scrolled to, and takes a touch at its middle.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalkTest extends AppTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlOnTheWayInTakesATouch() {
        Activity welcome = launch(WelcomeActivity.class);
        check(welcome.getWindow().getDecorView(), "welcome");
        touch(welcome.findViewById(R.id.start_Button));
        SPMainActivity main = (SPMainActivity) next(welcome);
        int[] tabs = {R.id.tab_home, R.id.tab_shop, R.id.tab_pension, R.id.tab_travel, R.id.tab_me};
        for (int tab : tabs) {
            touch(main.findViewById(tab));
            check(main.getWindow().getDecorView(), main.getResources().getResourceEntryName(tab));
            if (tab == R.id.tab_home) {
                RecyclerView upcoming = (RecyclerView) main.findViewById(R.id.m_plane_recyclerView);
                waitFor(() -> upcoming.getChildCount() > 0);
                touch(upcoming.getChildAt(0).findViewById(R.id.m_ll));
                check(next(main).getWindow().getDecorView(), "product");
            }
        }
        touch(main.findViewById(R.id.ll_head_nologin));
        Activity login = next(main);
        check(login.getWindow().getDecorView(), "login");
        touch(login.findViewById(R.id.tv_phone_login));
        check(login.getWindow().getDecorView(), "login by code");
        touch(login.findViewById(R.id.tv_phone_login));
        type(login, R.id.m_phone, "13800000000");
        type(login, R.id.m_password, "123456");
        touch(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        touch(main.findViewById(R.id.m_setting));
        Activity settings = next(main);
        check(settings.getWindow().getDecorView(), "settings");
        touch(settings.findViewById(R.id.exit_btn));
        Dialog exit = ShadowDialog.getLatestDialog();
        check(exit.getWindow().getDecorView(), "exit dialog");
        assertEquals("", String.join("\n", faults));
    }

    /** Notes each control under root that is 0 px, outside the window or covered where touched. */
    private void check(View root, String screen) {
        long loaded = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > loaded);
        for (View control : controls(root, new ArrayList<>())) {
            String name = screen + ": " + control.getResources().getResourceEntryName(control.getId());
            if (control instanceof ViewGroup && ((ViewGroup) control).getChildCount() == 0) continue;
            if (control.getWidth() == 0 || control.getHeight() == 0) {
                faults.add(name + " is 0 px");
                continue;
            }
            int[] at = middle(control, root);
            if (at[0] < 0 || at[1] < 0 || at[0] >= root.getWidth() || at[1] >= root.getHeight()) {
                faults.add(name + " lies off the screen");
            } else if (!takes(control, root, at)) {
                faults.add(name + " is covered");
            }
        }
    }

    private static List<View> controls(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return found;
        if (view.isClickable() && (view.getId() >>> 24) == 0x7f) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) controls(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The view's middle in root's frame, once its scrolling parents have brought it into view. */
    private static int[] middle(View view, View root) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] place = new int[2], origin = new int[2];
        view.getLocationInWindow(place);
        root.getLocationInWindow(origin);
        return new int[]{place[0] - origin[0] + view.getWidth() / 2, place[1] - origin[1] + view.getHeight() / 2};
    }

    /** Whether a touch at the point reaches the control: it is the topmost clickable view there. */
    private static boolean takes(View control, View root, int[] at) {
        View hit = hit(root, at[0], at[1]);
        for (View v = hit; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == control) return true;
        }
        return false;
    }

    private static View hit(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                int left = child.getLeft() - group.getScrollX() + (int) child.getTranslationX();
                int top = child.getTop() - group.getScrollY() + (int) child.getTranslationY();
                if (child.getVisibility() != View.VISIBLE || x < left || y < top || x >= left + child.getWidth() || y >= top + child.getHeight()) continue;
                View found = hit(child, x - left, y - top);
                if (found != null) return found;
            }
        }
        return view.isClickable() ? view : null;
    }

    /** A finger's tap on the middle of the view, through the window it lies in. */
    private static void touch(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = view.getRootView();
        int[] at = middle(view, root);
        assertTrue(root.getResources().getResourceEntryName(view.getId()) + " takes no touch", takes(view, root, at));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
