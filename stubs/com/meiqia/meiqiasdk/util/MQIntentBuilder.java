/*
 * Stand-in for the Meiqia chat SDK's MQIntentBuilder (a chat service that is not rebuilt): its
 * intent opens MQChatUnavailableActivity, which says the chat service is not available.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;
import android.content.Intent;

public class MQIntentBuilder {

    private final Context context;

    public MQIntentBuilder(Context context) {
        this.context = context;
    }

    public Intent build() {
        return new Intent(context, MQChatUnavailableActivity.class);
    }
}
