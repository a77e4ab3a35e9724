/*
 * Walks from WelcomeActivity to the main screen and checks its tab bar. It finds the five
 * fragments hosted in main_content. It taps each tab button from the last to the first and asserts
 * that after each tap only the fragment at that tab's index is shown.
 */
package com.dorromex.taifushop;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void welcomeLeadsToTheMainScreenWhoseTabsSwitch() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        assertTrue(welcome.isFinishing());
        FragmentActivity main = (FragmentActivity) next(welcome);
        // The tabs are the fragments in main_content (Glide adds headless ones of its own).
        List<Fragment> tabs = new java.util.ArrayList<>();
        // Tab i is taken to be the i-th main_content fragment in the manager's list, so the list
        // order must follow the bar order.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f.getId() == R.id.main_content) tabs.add(f);
        assertEquals(5, tabs.size());
        int[] bar = {R.id.tab_home, R.id.tab_shop, R.id.tab_pension, R.id.tab_travel, R.id.tab_me};
        for (int tab = 4; tab >= 0; tab--) {
            click(main, bar[tab]);
            for (int i = 0; i < 5; i++) {
                // The expected value is hidden for every fragment except the one just tapped.
                assertEquals("tab " + i + " after tapping " + tab, i != tab, tabs.get(i).isHidden());
            }
        }
    }
}
