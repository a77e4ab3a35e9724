/*
 * Lists the products of an order under confirmation as name, spec, price, quantity and image rows.
 * Data comes in through setData, which replaces the list reference and redraws the list. getView
 * reuses inflated rows through a ViewHolder stored in each row's tag, so views are looked up once
 * per row.
 */
package com.dorromex.taifushop.activity.shop;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.List;

/**
 * 确认订单适配器
 */
public class ConfirmOrderAdapter extends BaseAdapter {
	private List<SPProduct> mData;
	private Activity mContext;

	public ConfirmOrderAdapter(Activity context) {
		mContext = context;
	}

	public void setData(List<SPProduct> data) {
		// The list is kept by reference rather than copied, so later changes to it are shown only
		// after another notify.
		mData = data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as zero rows, so the list can be drawn before setData is called.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public Object getItem(int position) {
		// There is no null or range check here, so position must be below getCount.
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Inflating with a null parent means the root's layout params from XML are not
			// applied.
			convertView = inflater.inflate(R.layout.confirm_order_item, null);
			holder.m_info = (TextView) convertView.findViewById(R.id.m_info);// 商品名称
			holder.m_price = (TextView) convertView.findViewById(R.id.m_price);// 规格
			holder.m_jp_price = (TextView) convertView.findViewById(R.id.m_jp_price);// 价格
			holder.m_goods_num = (TextView) convertView.findViewById(R.id.m_goods_num);// 数量
			holder.m_icon = (ImageView) convertView.findViewById(R.id.m_icon);
			// The holder is stored in the tag so that a recycled convertView skips the
			// findViewById calls.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		SPProduct model = mData.get(position);
		// A null product skips every setter, so a recycled row keeps the text and image of
		// whatever it showed before.
		if (model != null) {
			holder.m_info.setText(model.getGoods_name());
			// The price is prefixed with a yuan sign, and the quantity line shows for example X2
			// when getGoods_num is 2.
			holder.m_jp_price.setText("￥" + StringUtils.doubleToString(model.getGoods_price()));
			holder.m_price.setText("规格: "+model.getSpec_key_name());
			holder.m_goods_num.setText("X" + model.getGoods_num());

			// The default picture is shown both while the image loads and if the load fails.
			Glide.with(mContext).load(StringUtils.fullUrl(model.getOriginal_img())).error(R.drawable.default_pic).placeholder(R.drawable.default_pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.m_icon);
		}

		return convertView;
	}




	/**
	 * Row views cached per inflated row.
	 */
	private class ViewHolder {
		TextView m_info, m_jp_price, m_price, m_goods_num;// 商品名，价格，规格，数量
		ImageView m_icon;// 商品图
	}

}
