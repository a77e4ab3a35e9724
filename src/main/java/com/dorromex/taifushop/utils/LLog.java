/*
 * Logcat wrapper that sends every message under the fixed tag "GOGO", with the caller's tag put in
 * front of the text. For example, d("Cart","ok") logs "Cart:ok".
 */
package com.dorromex.taifushop.utils;

import android.util.Log;

public class LLog
{
	public interface Debug
	{
		/**
		 * Compile-time constant that gates every method below. While it is true, all five levels
		 * always log.
		 */
		static final boolean logable = true;
	}

	public static void d(String tag, String msg)
	{
		if (Debug.logable) 
		{
			Log.d("GOGO", tag + ":" + msg);
		}
	}

	public static void i(String tag, String msg)
	{
		if (Debug.logable) 
		{
			Log.i("GOGO", tag + ":" + msg);
		}
	}
	public static void w(String tag, String msg)
	{
		if (Debug.logable) 
		{
			Log.w("GOGO", tag + ":" + msg);
		}
	}
	public static void e(String tag, String msg)
	{
		if (Debug.logable) 
		{
			Log.e("GOGO", tag + ":" + msg);
		}
	}
	public static void v(String tag, String msg)
	{
		if (Debug.logable) 
		{
			Log.v("GOGO", tag + ":" + msg);
		}
	}

}
