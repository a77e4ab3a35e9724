/*
 * Holds state for the whole app, reached through static getters. onCreate stores the instance and
 * builds one AsyncHttpClient and one ACache, so the three getters return null before the
 * Application is created. Login state is kept in loginUser and isLogined. The goods-spec fields
 * are public and may be set by any caller.
 */
package com.dorromex.taifushop.global;

import com.dorromex.taifushop.model.SPServiceConfig;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.utils.ACache;
import com.dorromex.taifushop.utils.SysApplication;
import com.loopj.android.http.AsyncHttpClient;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * The Application: the shared HTTP client, the disk cache and the logged-in user.
 */
public class SPMobileApplication extends SysApplication {

    private static SPMobileApplication instance;
    private static AsyncHttpClient httpClient;
    private static ACache aCache;

    public boolean isLogined;
    public List goodsCollects;
    public JSONObject specPriceJson;
    public JSONObject specJson;
    public Map<String, String> selectSpecMap;

    public static SPMobileApplication getInstance() {
        return instance;
    }

    public static AsyncHttpClient getHttpClient() {
        return httpClient;
    }

    public static ACache getAcache() {
        return aCache;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is stored before the client is built, so code calling getInstance during
        // setup finds it.
        instance = this;
        httpClient = new AsyncHttpClient();
        aCache = ACache.get(this);
    }

    // login
    private SPUser loginUser;
    private List<SPServiceConfig> serviceConfigs;

    public void setLoginUser(SPUser user) {
        loginUser = user;
    }

    /** 退出登录: forgets the logged-in user. */
    public void exitLogin() {
        // setLoginUser does not set isLogined, so the flag and the user are handled separately
        // except here, where both are cleared.
        loginUser = null;
        isLogined = false;
    }

    public List<SPServiceConfig> getServiceConfigs() {
        return serviceConfigs;
    }
}
