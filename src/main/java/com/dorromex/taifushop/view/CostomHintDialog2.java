package com.dorromex.taifushop.view;

import android.content.Context;

/**
 * The same confirm dialog under the name the cache-clearing prompt uses; its Builder
 * (CostomHintDialog2.Builder) is CostomHintDialog's.
 */
public class CostomHintDialog2 extends CostomHintDialog {
    public CostomHintDialog2(Context context) {
        super(context);
    }
}
