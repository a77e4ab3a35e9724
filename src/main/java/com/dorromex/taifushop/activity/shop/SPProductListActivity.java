package com.dorromex.taifushop.activity.shop;

import android.app.Activity;

/**
 * The goods list of a category, started with extra "category" (an SPCategory) from the two-pane
 * category screen's startupActivity, which nothing calls.
 */
public class SPProductListActivity extends Activity {
}
