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
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        assertEquals(5, tabs.size());
        int[] bar = {R.id.tab_home, R.id.tab_shop, R.id.tab_pension, R.id.tab_travel, R.id.tab_me};
        for (int tab = 4; tab >= 0; tab--) {
            click(main, bar[tab]);
            for (int i = 0; i < 5; i++) {
                assertEquals("tab " + i + " after tapping " + tab, i != tab, tabs.get(i).isHidden());
            }
        }
    }
}
