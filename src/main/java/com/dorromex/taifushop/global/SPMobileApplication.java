package com.dorromex.taifushop.global;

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
    public JSONObject json;
    public JSONObject json1;
    public Map<String, String> map;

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
        instance = this;
        httpClient = new AsyncHttpClient();
        aCache = ACache.get(this);
    }
}
