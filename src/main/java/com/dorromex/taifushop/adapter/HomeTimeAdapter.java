/*
 * Shows time-limited sale items in a RecyclerView, each row with an image, the sale price, the
 * name, the original price and a countdown to the item's end time. setData replaces the whole list
 * and redraws it. Each bind parses the item's end time and starts a Runnable on the holder's
 * Handler that rewrites the remaining time once a second while the row is attached. The Runnable
 * is kept on the holder so that a rebind can cancel it and a reattach can restart it. Tapping the
 * row opens the product detail screen for that item's goods id.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.model.home.TimeLimitBean;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class HomeTimeAdapter extends RecyclerView.Adapter<HomeTimeAdapter.ViewHolder>{
	private Context mContext;
	private List<TimeLimitBean> mData;
	/**
	 * Shared by every bind and overwritten on each one, so the countdown copies it into a local
	 * before it is scheduled.
	 */
	private long endTime;
	Long timeLeft;
	public HomeTimeAdapter(Activity activity) {
		mContext=activity;
	}
	
	public void setData(List<TimeLimitBean> data){
		mData=data;
		notifyDataSetChanged();
	}
	
	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.home_time_item, parent, false);  
        return new ViewHolder(v);  
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, int position) {
		final TimeLimitBean timeLimitBean = mData.get(position);
		// A recycled holder may still have a countdown running for the row it showed before; it is
		// cancelled so it stops writing that item's time into this view.
		if(holder.countdown!=null){
			holder.handler.removeCallbacks(holder.countdown);
			holder.countdown=null;
		}
		Glide.with(mContext).load(StringUtils.fullUrl(timeLimitBean.getOriginal_img())).diskCacheStrategy(DiskCacheStrategy.RESULT).error(R.drawable.default_pic).into(holder.m_icon);
		holder.m_youhu.setText("限时特价:¥"+timeLimitBean.getShop_price());
		holder.m_ware_name.setText(timeLimitBean.getGoods_name());
		holder.m_price.setText("¥"+timeLimitBean.getSrc_price());
		// Read once and used both for the ended check and for the first remaining-time value.
		Long time=System.currentTimeMillis();
		String date=timeLimitBean.getEnd_time();
		// An empty or unparseable end time becomes 0, so any current clock value is greater and
		// the item shows as ended.
		if(TextUtils.isEmpty(date)){
			 endTime=0;
		}else{
			// The pattern has no zone, so the text is read in the device's default time zone.
			SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				 endTime = simpleDateFormat.parse(date).getTime();//毫秒
				Log.e("HomeTimeAdapter", "endTime:"+endTime);
			} catch (ParseException e) {
				 endTime=0;
				e.printStackTrace();
			}
		}	
		if(time>endTime){
			holder.m_residue.setText("活动已经结束");
		}else{
			holder.mLl.setVisibility(View.VISIBLE);
			holder.m_residue.setVisibility(View.VISIBLE);
			 // For example, an end time 10,000 ms after now gives timeLeft 10000.
			 timeLeft=endTime-time;
			Log.e("HomeTimeAdapter", "timeLeft:"+timeLeft);
			final Handler handler = holder.handler;
			// Copied into a final local because the endTime field changes when later rows bind.
			final long end=endTime;
			// 每秒刷新一次剩余时间
			Runnable runnable = new Runnable() {
			    public void run() {
			    	// The clock is read again on every tick, so the shown value stays correct even
			    	// when a tick runs late.
			    	Long time=System.currentTimeMillis();
			        if(time>end){
			            holder.m_residue.setText("活动已经结束");
			            return;
			        }
			        timeLeft=end-time;
			        // TimeUtils.formatDuring turns the remaining milliseconds into the text shown
			        // in the row.
			        holder.m_residue.setText(TimeUtils.formatDuring(timeLeft));
			        // The next tick is scheduled only while the row has a window token; a detached
			        // row stops ticking until onViewAttachedToWindow runs it again.
			        if(holder.itemView.getWindowToken()!=null){
			            handler.postDelayed(this, 1000);
			        }
			    }
			};
			holder.countdown=runnable;
			// Run once right away so the text appears without a one-second wait; this call also
			// schedules the next tick.
			runnable.run();
		}

		final String goods_id=""+timeLimitBean.getGoods_id();
		holder.mLl.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The goods id goes to the detail screen as a string under "goodsID".
				Intent intent =new Intent(SPMainActivity.getmInstance(), SPProductDetailActivity_.class);
				intent.putExtra("goodsID",""+timeLimitBean.getGoods_id());
				mContext.startActivity(intent);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Before setData is called the list is null, and the adapter reports zero rows.
		return mData==null? 0:mData.size();
	};

	@Override
	public void onViewAttachedToWindow(ViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		// Pending ticks are removed before run() so only one chain of ticks is active per holder;
		// run() also refreshes the text at once.
		if(holder.countdown!=null){
			holder.handler.removeCallbacks(holder.countdown);
			holder.countdown.run();
		}
	}
	
	 public class ViewHolder extends RecyclerView.ViewHolder {
		 TextView m_residue;
		TextView m_price;
		ImageView m_ware_icon;
		ImageView m_icon;
		TextView m_ware_name;
		TextView m_youhu;
		LinearLayout mLl;
		/**
		 * new Handler() uses the Looper of the thread that builds the holder, so ticks run on that
		 * thread.
		 */
		final Handler handler = new Handler();
		/**
		 * Null while no countdown is active, for example when the bound item has already ended.
		 */
		Runnable countdown;
		 public ViewHolder(View itemView) {
	            super(itemView);
	            m_price= (TextView) itemView.findViewById(R.id.m_price);
				mLl= (LinearLayout) itemView.findViewById(R.id.m_ll);
				m_ware_name= (TextView) itemView.findViewById(R.id.m_ware_name);
				m_youhu= (TextView) itemView.findViewById(R.id.m_youhu);
				m_residue= (TextView) itemView.findViewById(R.id.m_residue);
				m_icon= (ImageView) itemView.findViewById(R.id.m_icon);
				m_ware_icon= (ImageView) itemView.findViewById(R.id.m_ware_icon);
	        }
	  }
}
