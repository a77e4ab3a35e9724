/*
 * Loads region lists from SPPersonDao on a new background thread and delivers each list to the
 * given Handler as msg.obj. Provinces (level 1) arrive with what = 1. Child regions arrive with
 * what equal to the level the caller passes, so the handler can tell the results apart.
 */
package com.dorromex.taifushop.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dorromex.taifushop.dao.SPPersonDao;
import com.dorromex.taifushop.model.person.SPRegionModel;

import java.util.List;

/**
 * 
 * 地址选择
 * 
 */

public class SPCityUtil {
	
	private Context context;
	private Handler handler;
	
	public SPCityUtil(Context context,Handler handler){
		this.context = context;
		this.handler = handler;
	}

	/**
	 * 
	 * 初始化省份
	 */
	public void initProvince() {


		new Thread() {
			public void run() {
				// This query has no try block, so an exception here ends the thread and no message
				// is sent.
				List<SPRegionModel> list = SPPersonDao.getInstance(context).queryRegionByLevel(1);
				Message msg = handler.obtainMessage(1);
				msg.obj = list;
				handler.sendMessage(msg);
			};
		}.start();
	}
	
	public void initChildrenRegion(final String parentID,final int level){
		new Thread() {
			public void run() {
				try {
					List<SPRegionModel> list = SPPersonDao.getInstance(context).queryRegionByParentID(parentID);
					Message msg = handler.obtainMessage(level);
					msg.obj = list;
					handler.sendMessage(msg);
				} catch (Exception e) {
					e.printStackTrace();
				}
			};
		}.start();
	}
	

}
