/*
 * Finds service contact values by searching the application's loaded service config list for the
 * first entry whose name contains a given fragment.
 */
package com.dorromex.taifushop.utils;

import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.model.SPServiceConfig;

import java.util.List;

/**
 * The shop's service contacts from the loaded service settings: the after-sale phone and the
 * customer-service QQ.
 */
public class SPServerUtils {

    public static String getServicePhone() {
        return find("phone");
    }

    public static String getCustomerQQ() {
        return find("qq");
    }

    private static String find(String name) {
        List<SPServiceConfig> configs = SPMobileApplication.getInstance().getServiceConfigs();
        if (configs != null) {
            for (SPServiceConfig config : configs) {
                // A substring match, so "phone" also matches a name like "service_phone", and the
                // first match in list order wins.
                if (config.getName() != null && config.getName().contains(name)) {
                    return config.getValue();
                }
            }
        }
        // Null both when the configs are not loaded yet and when no entry matches.
        return null;
    }
}
