package com.dorromex.taifushop.adapter;

import android.app.Activity;

/**
 * The county level of the region picker: rows as in ProvinceAdapter.
 */
public class CountyAdapter extends ProvinceAdapter {

    public CountyAdapter(Activity context) {
        super(context);
    }
}
