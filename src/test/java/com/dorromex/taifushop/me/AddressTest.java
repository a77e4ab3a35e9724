package com.dorromex.taifushop.me;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.*;
import com.dorromex.taifushop.model.person.SPConsigneeAddress;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 6 and 7: a new address with the province → city → county picker and the map picker (which finds no place); deleting one. */
public class AddressTest extends AppTest {

    /** Taps row position of the picker's list once it has rows. */
    static Activity tap(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.m_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(null, position, position);
        return screen;
    }

    @Test
    public void addsAnAddressThenDeletesTheOldOne() {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Activity form = launch(AddAdressActivity.class, new Intent().putExtra("type", "0"));
        type(form, R.id.consignee_name_edtv, "李雷");
        type(form, R.id.consignee_mobile_edtv, "13900000009");
        type(form, R.id.consignee_address_edtv, "茶城路8号");
        click(form, R.id.m_city);
        Intent asked = shadowOf(form).getNextStartedActivity();
        Activity county = tap(next(tap(next(tap(launch(ProvinceActivity.class, asked), 1)), 1)), 0);
        shadowOf(form).receiveResult(asked, shadowOf(county).getResultCode(), shadowOf(county).getResultIntent());

        click(form, R.id.m_dingw);
        Activity map = next(form);
        click(map, R.id.tv_right);
        assertNull(shadowOf(map).getResultIntent());

        click(form, R.id.submit_btn);
        waitFor(form::isFinishing);
        JSONObject saved = ShopServer.db.find("address", "consignee", "李雷");
        assertEquals("云南省普洱市思茅区   茶城路8号 5 8 9 1", saved.get("address") + " " + saved.get("province") + " " + saved.get("city")
                + " " + saved.get("district") + " " + saved.get("is_default"));

        SPConsigneeAddress old = ShopServer.db.find("address", "address_id", 501).toJavaObject(SPConsigneeAddress.class);
        Activity edit = launch(AddAdressActivity.class, new Intent().putExtra("type", "1").putExtra("consignee", old));
        click(edit, R.id.btnRight);
        ShadowDialog.getLatestDialog().findViewById(R.id.hint_positive).performClick();
        waitFor(edit::isFinishing);
        assertNull(ShopServer.db.find("address", "address_id", 501));
    }
}
