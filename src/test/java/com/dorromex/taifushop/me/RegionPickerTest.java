package com.dorromex.taifushop.me;

import android.app.Activity;
import android.widget.ListView;

import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.CountyActivity;
import com.dorromex.taifushop.activity.ourseting.ProvinceActivity;
import com.dorromex.taifushop.dao.SPPersonDao;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.model.person.SPRegionModel;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: the province → city → county picker, and the region table of SPPersonDao. */
public class RegionPickerTest extends AppTest {

    /** Taps row position of the screen's list once it has rows. */
    static Activity pick(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.m_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return next(screen);
    }

    @Test
    public void picksProvinceCityAndCounty() {
        Activity city = pick(launch(ProvinceActivity.class), 1);
        Activity county = pick(city, 1);
        ListView list = county.findViewById(R.id.m_listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        list.performItemClick(null, 0, 0);
        assertEquals(3, shadowOf(county).getResultCode());
        assertEquals("云南省普洱市思茅区", shadowOf(county).getResultIntent().getStringExtra("Province")
                + shadowOf(county).getResultIntent().getStringExtra("city") + shadowOf(county).getResultIntent().getStringExtra("county"));
        assertEquals(9, shadowOf(county).getResultIntent().getIntExtra("countyId", 0));
    }

    @Test
    public void daoReadsRegionsByLevelAndParent() {
        SPPersonDao dao = SPPersonDao.getInstance(SPMobileApplication.getInstance());
        assertEquals(2, dao.queryRegionByLevel(1).size());
        List<SPRegionModel> cities = dao.queryRegionByParentID("5");
        assertEquals("昆明市", cities.get(0).getName());
        assertEquals(0, dao.queryRegionByParentID("5' OR '1'='1").size());
    }
}
