/*
 * Turns request parameters into a JSON string with fastjson, first adding the saved token when the
 * stored login flag is set.
 */
package com.dorromex.taifushop.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * 请求参数转换类
 */
public class ParamsUtils {

	public Context mContext ;

	public ParamsUtils(Context context) {
		mContext = context ;
	}

	public String getParams(Map<String, Object> maps){

			String params = getJson(maps) ;

		return params ;
	}


	public String getJson(Map<String, Object> map){
		if ((Boolean) SharedPreferencesUtils.getParam(mContext, "islogin", false)) {
			String token = (String) SharedPreferencesUtils.getParam(mContext, "token", "");
				// Writes into the caller's own map, so the token is still there after the call.
				map.put("token", token);
		}
		String json = JSON.toJSONString(map);
		return json;
	}
}
