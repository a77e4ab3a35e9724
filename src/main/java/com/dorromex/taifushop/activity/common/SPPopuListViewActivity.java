/*
 * Builds a plain ListView in code, with no layout file, over the string array, and finishes with
 * RESULT_OK on the first tap.
 */
package com.dorromex.taifushop.activity.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorromex.taifushop.R;

/**
 * A pop-up list of the sexes (R.array.user_sex_name); the tapped one goes back as the int extra
 * "index", counted from 0.
 */
public class SPPopuListViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.user_sex_name)));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the array index, so the second entry sends 1. Pressing Back instead
                // leaves RESULT_CANCELED with no extra.
                setResult(RESULT_OK, new Intent().putExtra("index", position));
                finish();
            }
        });
        setContentView(list);
    }
}
