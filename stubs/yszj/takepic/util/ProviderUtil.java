/*
 * Stand-in for the yszj.takepic ProviderUtil (not served by any registry): the authority of the
 * app's FileProvider declared in the manifest.
 */
package yszj.takepic.util;

import android.content.Context;

public class ProviderUtil {

    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
