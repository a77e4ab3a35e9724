package com.dorromex.taifushop.adapter;

import android.app.Activity;

/**
 * The city level of the region picker: rows as in ProvinceAdapter.
 */
public class CityAdapter extends ProvinceAdapter {

    public CityAdapter(Activity context) {
        super(context);
    }
}
