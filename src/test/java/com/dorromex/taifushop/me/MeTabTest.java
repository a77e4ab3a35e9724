package com.dorromex.taifushop.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.fragment.MeFragment;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;

import java.util.TreeSet;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 2, 3 and 5 from the app's start: welcome → main screen → the Me tab and its entries. */
public class MeTabTest extends AppTest {

    FragmentActivity main;
    MeFragment me;

    void openMeTab() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        main = (FragmentActivity) next(welcome);
        click(main, R.id.tab_me);
        me = (MeFragment) main.getSupportFragmentManager().getFragments().get(4);
    }

    /** Taps the Me tab's view; the screen it started and its extras, as "Class key=value …". */
    String tap(int id) {
        me.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        StringBuilder text = new StringBuilder(started.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        if (started.getExtras() != null) {
            for (String key : new TreeSet<>(started.getExtras().keySet())) text.append(' ').append(key).append('=').append(started.getExtras().get(key));
        }
        return text.toString();
    }

    @Test
    public void headerLoggedOutThenLoggedIn() {
        openMeTab();
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.ll_head_nologin).getVisibility());
        assertEquals("LoginActivity", tap(R.id.ll_head_nologin));
        login();
        click(main, R.id.tab_home);
        click(main, R.id.tab_me);
        TextView name = me.getView().findViewById(R.id.m_name);
        waitFor(() -> "泰福会员".equals(name.getText().toString()));
        assertEquals("积分:120", ((TextView) me.getView().findViewById(R.id.m_integral)).getText().toString());
        assertEquals("LookBigImgActivity imgBeen=[]", tap(R.id.m_head));
        assertEquals("SPUserDetailsActivity", tap(R.id.m_me_ll).replaceAll(" .*", ""));
        me.setNum(2);
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.m_message_icon).getVisibility());
    }

    @Test
    public void entriesOpenTheirScreens() {
        login();
        openMeTab();
        TextView name = me.getView().findViewById(R.id.m_name);
        waitFor(() -> "泰福会员".equals(name.getText().toString()));
        assertEquals("IntegralActivity num=120", tap(R.id.m_ll_integral));
        assertEquals("SPOrderListActivity_ orderStatus=7", tap(R.id.m_order));
        assertEquals("ShopCartActivity", tap(R.id.m_ll_shopcart));
        assertEquals("MyAccountActivity frozenmoney=50.00 totalmoney=350.00 usermoney=300.00", tap(R.id.m_ll_balance));
        assertEquals("CollectionGoodsAvtivity", tap(R.id.m_collection));
        assertEquals("MeOutGoodsActivity", tap(R.id.m_th));
        assertEquals("SystemSettingActivity", tap(R.id.m_setting));
        assertEquals("CustomWebActivity", tap(R.id.m_about).replaceAll(" .*", ""));
        assertEquals("RealNameAuthActivity from=mefragment", tap(R.id.m_auth));
        me.getView().findViewById(R.id.m_maofenhuiyuan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请先完成实名认证!", ShadowToast.getTextOfLatestToast());

        ShopServer.db.find("users", "user_id", 1).fluentPut("is_verify", 2).fluentPut("real_name", "王海").fluentPut("idcard", "110101199001011234");
        click(main, R.id.tab_home);
        click(main, R.id.tab_me);
        waitFor(() -> PreferencesUtils.getInt(main, "verify_status") == 2);
        assertEquals("JoinMemberActivity idcardnum=110101199001011234 realname=王海 sex=1", tap(R.id.m_maofenhuiyuan));
    }
}
