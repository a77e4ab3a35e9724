/*
 * Login checks based on the stored "token" preference and on matching a server message against a
 * string resource.
 */
package com.dorromex.taifushop.utils;

import android.text.TextUtils;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.global.SPMobileApplication;

/**
 * 登录
 */

public class LoginUtils {
    public static Boolean isLoggedOut(){
        String token = "" ;
        try {
            // Any exception while reading preferences leaves the token empty, so the user counts
            // as logged out.
            token = PreferencesUtils.getString(SPMobileApplication.getInstance(), "token","");

        }catch (Exception e){

        }
        if (TextUtils.isEmpty(token)){
            return true;
        }else {
            return false;
        }
    }

    public static Boolean goLogin(String mag){
        try {
            // A null mag throws here and is caught, which also returns true.
            if(mag.equals(SPMobileApplication.getInstance().getString(R.string.token))){
                return true;
            }else {
                return false;
            }
        }catch (Exception e){
            return true ;
        }

    }


}
