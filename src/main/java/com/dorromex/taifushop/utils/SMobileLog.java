/*
 * Log wrapper that drops info calls and forwards error calls to Logcat.
 */
package com.dorromex.taifushop.utils;

import android.util.Log;

public class SMobileLog {
	
	// info 日志不输出
	public static void i(String TAG,String msg){
	}
	public static void e(String TAG,String msg){
		Log.e(TAG, msg);
	}
}
