/*
 * Walks the app from its welcome screen to the Me tab fragment and drives the screens a user
 * reaches from it, under Robolectric with ShopServer as the backend. showMeTab stores the found
 * MeFragment in the field me, which open, tap and reshow then use, so every test calls showMeTab
 * or meTab before them. Screens started by a tap are either taken with next or read as intents
 * with their extras. Results are handed back by hand with receiveResult, because a started
 * screen's result reaches its caller only that way here. The static helpers back, pick and confirm
 * are shared with MeScreensTest.
 */
package com.dorromex.taifushop.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.WelcomeActivity;
import com.dorromex.taifushop.activity.ourseting.AccountListActivity;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.fragment.MeFragment;
import com.dorromex.taifushop.home.HomeTest;
import com.dorromex.taifushop.model.person.SPConsigneeAddress;
import com.dorromex.taifushop.utils.PreferencesUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.IOException;
import java.util.TreeSet;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1–7 from the app's start: welcome → main screen → the Me tab and the taps a user makes from it. */
public class MeTabTest extends AppTest {

    /**
     * Set by showMeTab and null until then, so open, tap and reshow throw NullPointerException if
     * they are called first.
     */
    MeFragment me;

    /** The app's way to the Me tab (welcome → start → main screen → tab_me), its header loaded when logged in. */
    void meTab() {
        showMeTab();
        TextView name = me.getView().findViewById(R.id.m_name);
        // The wait for the header name happens only when a token is stored; a logged-out run
        // returns at once, with m_name possibly empty.
        if (!PreferencesUtils.getString(me.getActivity(), "token", "").isEmpty()) waitFor(() -> name.getText().length() > 0);
    }

    void showMeTab() {
        Activity welcome = launch(WelcomeActivity.class);
        click(welcome, R.id.start_Button);
        FragmentActivity main = (FragmentActivity) next(welcome);
        click(main, R.id.tab_me);
        // If several MeFragments are present, the last one found is kept; if none is present, me
        // keeps its previous value.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MeFragment) me = (MeFragment) f;
    }

    Activity open(int id) {
        // Taps a Me view and returns the screen that tap started.
        me.getView().findViewById(id).performClick();
        return next(me.getActivity());
    }

    /** Taps the Me tab's view; the screen it started and its extras, as "Class key=value …". */
    String tap(int id) {
        me.getView().findViewById(id).performClick();
        // Runs the tasks posted on the main looper, so a click handled asynchronously has started
        // its activity before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent i = shadowOf(me.getActivity()).getNextStartedActivity();
        // Strips everything up to the last dot, so the full class name of the order list screen
        // becomes SPOrderListActivity_.
        String text = i.getComponent().getShortClassName().replaceAll(".*\\.", "");
        // The keys are sorted through a TreeSet so the string is stable; for example, sex,
        // realname and idcardnum come out as idcardnum, realname, sex.
        if (i.getExtras() != null) for (String key : new TreeSet<>(i.getExtras().keySet())) text += " " + key + "=" + i.getExtras().get(key);
        return text;
    }

    void reshow() {
        // Switching to the home tab and back makes the Me tab show again; the tests call this
        // after editing ShopServer.db and then wait for the tab to reflect the change.
        click(me.getActivity(), R.id.tab_home);
        click(me.getActivity(), R.id.tab_me);
    }

    /** Hands screen's result back to from. */
    static void back(Activity from, Activity screen) {
        // receiveResult matches the pending request by the intent that started screen, so screen
        // must have been started by from.
        shadowOf(from).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    /** Taps row position of the region picker's list. */
    static Activity pick(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.m_listview);
        // The adapter can be null or short while the region list loads, so the click waits until a
        // row exists at position.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(null, position, position);
        // Returns the same screen so that calls can be chained with next.
        return screen;
    }

    static void confirm() {
        // Clicks the positive button of the most recent dialog, which must use the layout
        // containing hint_positive.
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
    }

    @Test
    public void headerLoggedOutThenInAndItsEntries() {
        meTab();
        // Logged out, the login header is shown and the message icon is hidden.
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.ll_head_nologin).getVisibility());
        assertEquals(View.GONE, me.getView().findViewById(R.id.m_message_icon).getVisibility());
        assertEquals("LoginActivity", tap(R.id.ll_head_nologin));
        login();
        // Login happened after the tab was built, so the tab is shown again to load the user.
        reshow();
        TextView name = me.getView().findViewById(R.id.m_name);
        waitFor(() -> "泰福会员".equals(name.getText().toString()));
        assertEquals("积分:120", ((TextView) me.getView().findViewById(R.id.m_integral)).getText().toString());
        // The avatar viewer is started with an empty image list.
        assertEquals("LookBigImgActivity imgBeen=[]", tap(R.id.m_head));
        // setNum is called directly, and a count of 2 makes the message icon visible.
        me.setNum(2);
        assertEquals(View.VISIBLE, me.getView().findViewById(R.id.m_message_icon).getVisibility());

        Activity points = open(R.id.m_ll_integral);
        // The points screen opened from the tab shows 3 items for user 1.
        waitFor(() -> MeScreensTest.list(points, R.id.m_pullLoadMoreRecyclerView).getAdapter().getItemCount() == 3);
        assertEquals("SPOrderListActivity_ orderStatus=7", tap(R.id.m_order));
        assertEquals("SystemSettingActivity", tap(R.id.m_setting));
        // Only the class is compared; the regex cuts off the web screen's extras.
        assertEquals("CustomWebActivity", tap(R.id.m_about).replaceAll(" .*", ""));
        assertEquals("RealNameAuthActivity from=mefragment", tap(R.id.m_auth));
        // Without verification, the member entry opens nothing and only shows this toast.
        me.getView().findViewById(R.id.m_maofenhuiyuan).performClick();
        assertEquals("请先完成实名认证!", ShadowToast.getTextOfLatestToast());

        // Marks user 1 as verified (is_verify 2), with a name and an id number, directly in the
        // database.
        ShopServer.db.find("users", "user_id", 1).fluentPut("is_verify", 2).fluentPut("real_name", "王海").fluentPut("idcard", "110101199001011234");
        reshow();
        // The verify_status preference follows the server once the tab reloads.
        waitFor(() -> PreferencesUtils.getInt(me.getActivity(), "verify_status") == 2);
        // The join screen gets the verified id number, name and sex as extras.
        assertEquals("JoinMemberActivity idcardnum=110101199001011234 realname=王海 sex=1", tap(R.id.m_maofenhuiyuan));

        // A paid membership application for user 1 makes member_status 1 after the reload, so the
        // same entry now opens the grade screen.
        ShopServer.db.table("member_apply").add(new JSONObject().fluentPut("user_id", 1).fluentPut("is_pay", 1).fluentPut("level_sign", 1));
        reshow();
        waitFor(() -> PreferencesUtils.getInt(me.getActivity(), "member_status") == 1);
        Activity grade = open(R.id.m_maofenhuiyuan);
        click(grade, R.id.l_fensi);
        RecyclerView fans = next(grade).findViewById(R.id.pullLoadMoreRecyclerView);
        // The fans list is reached from the grade screen and is expected to hold 2 rows.
        waitFor(() -> fans.getAdapter() != null && fans.getAdapter().getItemCount() == 2);
    }

    @Test
    public void detailsEditNicknameSexAndAvatar() {
        login();
        meTab();
        Activity details = open(R.id.m_me_ll);
        click(details, R.id.layout_nick);
        Activity field = next(details);
        type(field, R.id.value_edtv, "茶人老王");
        click(field, R.id.ok_btn);
        // The nickname editor's result is handed back so that the details screen shows the new
        // name.
        back(details, field);
        click(details, R.id.layout_sex);
        // Picks item index 1 in the sex dialog; it ends up stored as sex 2 in the check below.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);

        click(details, R.id.layout_avatar);
        Activity avatar = next(details);
        click(avatar, R.id.m_xc);
        // The gallery pick is answered with a content URI, which makes the screen start a second
        // activity; that one is answered with an 8x8 bitmap under the data extra.
        Intent pick = shadowOf(avatar).getNextStartedActivity();
        shadowOf(avatar).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/7")));
        shadowOf(avatar).receiveResult(shadowOf(avatar).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        waitFor(avatar::isFinishing);

        // Saving sends the nickname, sex and avatar together; only the suffix of head_pic is
        // checked, because the server builds the rest of the path.
        click(details, R.id.btn_save);
        waitFor(details::isFinishing);
        JSONObject user = ShopServer.db.find("users", "user_id", 1);
        assertEquals("茶人老王 2 true", user.get("nickname") + " " + user.get("sex") + " " + user.getString("head_pic").endsWith("head_1.jpg"));
    }

    @Test
    public void billThenWithdrawToANewAccount() {
        login();
        meTab();
        Activity balance = open(R.id.m_ll_balance);
        // Clones the first account_log row 12 times, and insert assigns each copy a new log_id, so
        // the bill spans more than one page.
        for (int i = 0; i < 12; i++) ShopServer.db.insert("account_log", "log_id", (JSONObject) ShopServer.db.table("account_log").getJSONObject(0).clone());
        click(balance, R.id.btnRight);
        RecyclerView bill = MeScreensTest.list(next(balance), R.id.pullLoadMoreRecyclerView);
        // The first page holds 10 entries; scrolling to the end loads the remaining 4, for 14 in
        // total.
        waitFor(() -> bill.getAdapter().getItemCount() == 10);
        bill.scrollBy(0, 100000);
        waitFor(() -> bill.getAdapter().getItemCount() == 14);
        click(balance, R.id.btn_out);
        Activity out = next(balance);
        click(out, R.id.m_modify);
        // The account list is built by hand from the intent the withdrawal screen started, and its
        // controller is kept so its lifecycle can be driven later.
        ActivityController<AccountListActivity> shown = Robolectric.buildActivity(AccountListActivity.class, shadowOf(out).getNextStartedActivity()).setup();
        Activity accounts = shown.get();
        click(accounts, R.id.btnRight);
        Activity add = next(accounts);
        type(add, R.id.m_alipay, "wanghai_wx");
        type(add, R.id.m_account_person, "王海");
        click(add, R.id.m_box_wechat);
        click(add, R.id.m_finish);
        waitFor(add::isFinishing);
        ListView list = accounts.findViewById(R.id.m_listview);
        // A full pause-to-resume cycle is expected to reload the accounts and show the new one, 2
        // in total.
        shown.pause().stop().restart().start().resume();
        waitFor(() -> list.getAdapter().getCount() == 2);
        // getView builds a fresh view for row 1, and clicking it selects the new account and sets
        // the result handed back to the withdrawal screen.
        list.getAdapter().getView(1, null, list).findViewById(R.id.m_ll).performClick();
        back(out, accounts);

        // An amount of 320 is over the balance and only shows a toast; 100 then goes through and
        // closes the screen.
        type(out, R.id.m_price, "320");
        click(out, R.id.m_next);
        waitFor(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        type(out, R.id.m_price, "100");
        click(out, R.id.m_next);
        waitFor(out::isFinishing);
        JSONObject row = ShopServer.db.table("withdrawals").getJSONObject(0);
        // The withdrawal row stores the account type label, account number, holder and amount
        // chosen above.
        assertEquals("微信 wanghai_wx 王海 100", row.get("bank_name") + " " + row.get("bank_no") + " " + row.get("bank_person") + " " + row.get("money"));
    }

    /** Logged in, but the user's data could not be loaded: the entries that show it open nothing. */
    @Test
    public void entriesThatShowTheUserWaitForItsData() throws IOException {
        login();
        // The token is kept but the server is gone, so the user can never load; showMeTab is used
        // because meTab would wait for a name that never arrives.
        serverGone();
        showMeTab();
        for (int id : new int[]{R.id.m_head, R.id.m_me_ll, R.id.m_ll_integral, R.id.m_ll_balance}) {
            me.getView().findViewById(id).performClick();
            // The looper is idled after each click so that any screen start would already be
            // queued.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(shadowOf(me.getActivity()).getNextStartedActivity());
    }

    @Test
    public void meLeftBeforeTheUserArrives() {
        login();
        // Runs the home tab's shared check on a fresh MeFragment while a session exists.
        HomeTest.leftBeforeItsAnswers(new MeFragment());
    }

    @Test
    public void collectionsOpenUncollectClearThenAReturnsOrder() {
        login();
        meTab();
        Activity collected = open(R.id.m_collection);
        RecyclerView list = MeScreensTest.list(collected, R.id.pullLoadMoreRecyclerView);
        // The first collected item shows its sales count text.
        assertEquals("已售80件", ((TextView) MeScreensTest.row(list, 0).findViewById(R.id.m_ware_depict)).getText().toString());
        MeScreensTest.row(list, 0).findViewById(R.id.m_ll).performClick();
        assertEquals(SPProductDetailActivity_.class.getName(), MeScreensTest.started(collected));
        // A tap on row 1 is followed by confirm and leaves one item.
        MeScreensTest.row(list, 1).findViewById(R.id.m_ll).performClick();
        confirm();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // btnRight plus confirm clears every collected item for user 1.
        click(collected, R.id.btnRight);
        confirm();
        waitFor(() -> ShopServer.db.where("goods_collect", "user_id", 1).isEmpty());

        Activity returns = open(R.id.m_th);
        MeScreensTest.row(MeScreensTest.list(returns, R.id.pullLoadMoreRecyclerView), 0).findViewById(R.id.m_ll_ht).performClick();
        Intent detail = shadowOf(returns).getNextStartedActivity();
        // The returns row's button opens the order detail with order_id passed as the String
        // "403".
        assertEquals(OrderDeteiledActivity.class.getName() + " 403", detail.getComponent().getClassName() + " " + detail.getStringExtra("order_id"));
    }

    /** Jobs 6, 7: Me tab → cart → checkout → addresses; a new one (region picker; the map finds no place), the old one deleted. */
    @Test
    public void addsAnAddressThenDeletesTheOldOne() {
        login();
        // Grants location and phone-state permissions before a flow that reaches the map screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        meTab();
        Activity cart = open(R.id.m_ll_shopcart);
        waitFor(() -> ((ListView) cart.findViewById(R.id.cart_listv)).getAdapter().getCount() == 3);
        click(cart, R.id.cart_checkout_btn);
        Activity confirm = next(cart);
        click(confirm, R.id.order_confirm_consignee_layout);
        Activity addresses = next(confirm);
        ListView rows = addresses.findViewById(R.id.address_listv);
        waitFor(() -> rows.getAdapter().getCount() == 1);
        click(addresses, R.id.address_add_btn);
        Activity form = next(addresses);
        type(form, R.id.consignee_name_edtv, "李雷");
        type(form, R.id.consignee_mobile_edtv, "13900000009");
        type(form, R.id.consignee_address_edtv, "茶城路8号");
        click(form, R.id.m_city);
        // The region picker is chained: province row 1, then city row 1, then county row 0; each
        // pick waits for its list to load.
        Activity province = next(form), county = pick(next(pick(next(pick(province, 1)), 1)), 0);
        // The form started only the province screen, so the county screen's result is delivered as
        // the answer to that request.
        shadowOf(form).receiveResult(province.getIntent(), shadowOf(county).getResultCode(), shadowOf(county).getResultIntent());
        click(form, R.id.m_dingw);
        Activity map = next(form);
        // With no place found, the map screen sets no result.
        click(map, R.id.tv_right);
        assertNull(shadowOf(map).getResultIntent());
        click(form, R.id.submit_btn);
        waitFor(form::isFinishing);
        JSONObject saved = ShopServer.db.find("address", "consignee", "李雷");
        // The stored address is the region text followed by the typed street, with region ids 5, 8
        // and 9 from the picks and is_default 1.
        assertEquals("云南省普洱市思茅区   茶城路8号 5 8 9 1", saved.get("address") + " " + saved.get("province") + " " + saved.get("city")
                + " " + saved.get("district") + " " + saved.get("is_default"));

        back(addresses, form);
        waitFor(() -> rows.getAdapter().getCount() == 2);
        // The row order is not fixed, so the old address is located by its address_id, 501.
        int old = ((SPConsigneeAddress) rows.getAdapter().getItem(0)).getAddress_id() == 501 ? 0 : 1;
        rows.getAdapter().getView(old, null, rows).findViewById(R.id.address_edit_txtv).performClick();
        Activity edit = next(addresses);
        click(edit, R.id.btnRight);
        confirm();
        waitFor(edit::isFinishing);
        // Deleting from the edit screen removes address 501 from the database.
        assertNull(ShopServer.db.find("address", "address_id", 501));
    }
}
