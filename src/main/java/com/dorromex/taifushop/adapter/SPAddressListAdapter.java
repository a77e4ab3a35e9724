/*
 * Lists consignee addresses, styles the default one, and routes edit and set-default taps to an
 * AddressListListener. getView stores the row position in the tags of the edit text and the
 * default button and makes the adapter their click listener. onClick reads that tag back to find
 * the address and dispatches on the view id. setData ignores null and otherwise replaces the list.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.person.SPConsigneeAddress;

import java.util.List;

public class SPAddressListAdapter extends BaseAdapter implements View.OnClickListener {

	private List<SPConsigneeAddress> mConsignees;
	private Context mContext;
	/**
	 * May be null, in which case onClick does nothing for either action.
	 */
	private AddressListListener mAddressListListener;

	public SPAddressListAdapter(Context context, AddressListListener addressListListener) {
		mContext = context;
		mAddressListListener = addressListListener;
	}

	public void setData(List<SPConsigneeAddress> consignees) {
		if (consignees != null) {
			mConsignees = consignees;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mConsignees == null ? 0 : mConsignees.size();
	}

	@Override
	public Object getItem(int position) {
		// A null list gives null; an out-of-range position throws.
		return mConsignees == null ? null : mConsignees.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is parsed from the address id string, so a non-numeric id throws
		// NumberFormatException.
		return mConsignees == null ? -1 : Long.valueOf(mConsignees.get(position).getAddress_id());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.person_address_list_item, parent, false);
			holder = new ViewHolder();
			holder.consigneeTxtv = (TextView) convertView.findViewById(R.id.address_consignee_txtv);
			holder.mobileTxtv = (TextView) convertView.findViewById(R.id.address_mobile_txtv);
			holder.address_edit_txtv = (TextView) convertView.findViewById(R.id.address_edit_txtv);

			holder.addressTxtv = (TextView) convertView.findViewById(R.id.address_detail_txtv);
			holder.address_default_txtv = (TextView) convertView.findViewById(R.id.address_default_txtv);
			holder.setDefaultBtn = (ImageView) convertView.findViewById(R.id.address_setdefault_btn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The listener and tag are reset on every bind, because a recycled row would otherwise
		// carry an old position and a tap would act on a different address.
		holder.address_edit_txtv.setOnClickListener(this);
		holder.address_edit_txtv.setTag(position);
		holder.setDefaultBtn.setOnClickListener(this);
		holder.setDefaultBtn.setTag(position);
		SPConsigneeAddress consignee = mConsignees.get(position);
		holder.consigneeTxtv.setText(consignee.getConsignee());
		holder.mobileTxtv.setText(consignee.getMobile());
		holder.addressTxtv.setText(consignee.getAddress());
		// Comparing "1" with the value prefixed by an empty string works for either a number or a
		// string: 1 or "1" gets the default style, while 0, null (which becomes "null") or
		// anything else gets the set-as-default style.
		if ("1".equals("" + consignee.getIs_default())) {
			holder.setDefaultBtn.setImageResource(R.drawable.shopping_common_icon_checkbox_s);
			holder.address_default_txtv.setText("默认地址");
			holder.address_default_txtv.setTextColor(Color.parseColor("#FF4040"));
		} else {
			holder.setDefaultBtn.setImageResource(R.drawable.shopping_common_icon_checkbox_n);
			holder.address_default_txtv.setText("设为默认");
			holder.address_default_txtv.setTextColor(Color.parseColor("#000000"));
		}

		return convertView;
	}

	@Override
	public void onClick(View v) {
		// Parses back the boxed position set as the tag in getView.
		int position = Integer.valueOf(v.getTag().toString());
		SPConsigneeAddress consignee = mConsignees.get(position);
		// Views other than the two bound ones fall through with no action.
		switch (v.getId()) {
		case R.id.address_setdefault_btn:
			if (mAddressListListener != null) {
				mAddressListListener.onItemSetDefault(consignee);
			}
			break;
		case R.id.address_edit_txtv:
			if (mAddressListListener != null) {
				mAddressListListener.onItemEdit(consignee);
			}
			break;
		}
	}

	class ViewHolder {
		TextView consigneeTxtv;
		TextView mobileTxtv;
		TextView address_edit_txtv;
		TextView address_default_txtv;

		TextView addressTxtv;
		ImageView setDefaultBtn;
	}

	/**
	 * Both callbacks receive the same SPConsigneeAddress object held in the adapter's list.
	 */
	public interface AddressListListener {
		void onItemSetDefault(SPConsigneeAddress consignee);

		void onItemEdit(SPConsigneeAddress consignee);
	}

}
