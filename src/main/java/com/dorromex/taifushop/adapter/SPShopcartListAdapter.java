/*
 * Renders shopping-cart rows in a ListView and forwards each row's button taps to a
 * ShopCarClickListener. getView binds one SPProduct per row and stores the row's position in each
 * clickable view's tag. The single shared onClick reads that tag back to find the product.
 * difAction switches the check button between marking items for deletion (EDIT) and toggling
 * purchase selection (SHOP). The adapter also tracks which swipe-to-delete row is open, so that
 * only one stays open at a time.
 */
package com.dorromex.taifushop.adapter;

import android.app.Activity;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.view.CusSlidingDeleteItemView;

import java.util.List;

/**
 * One adapter instance is the click and swipe listener for every row, so each handler must find
 * its row from the view's tag rather than from captured state.
 */
public class SPShopcartListAdapter extends BaseAdapter implements
		View.OnClickListener, CusSlidingDeleteItemView.IonSlidingButtonListener {
	private Activity mContext;
	private ShopCarClickListener mShopCarClickListener;
	private List<SPProduct> mProducts;
	private Handler mHandler;
	public static int SHOP = 0;
	public static int EDIT = 1;

	public SPShopcartListAdapter(Activity context,
			ShopCarClickListener shopCartAcitivty) {
		mContext = context;
		mShopCarClickListener = shopCartAcitivty;
	}

	/**
	 * The row whose delete menu is currently slid open, or null; set by onMenuIsOpen and cleared
	 * by closeMenu.
	 */
	private CusSlidingDeleteItemView mMenu = null;

	/**
	 * Holds SHOP (0) or EDIT (1); getView and onClick read it to decide what the check button
	 * means.
	 */
	private int difAction = 0;

	private String TAG = "SPShopcartListAdapter";

	public void setDifAction(int difAction) {
		this.difAction = difAction;
	}

	public List<SPProduct> getmProducts() {
		return this.mProducts;
	}

	/**
	 * A null list is ignored and the previous data stays shown; otherwise the list reference
	 * itself becomes the backing data.
	 */
	public void setData(List<SPProduct> data) {
		if (data != null) {
			mProducts = data;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return mProducts == null ? 0 : mProducts.size();
	}

	@Override
	public Object getItem(int position) {
		return mProducts == null ? null : mProducts.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Returns -1 only when no list has been set; otherwise the product's goods id converted
		// with Integer.valueOf.
		return mProducts == null ? -1 : Integer.valueOf(mProducts.get(position)
				.getGoods_id());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// Views are inflated and looked up once, then cached in the tag, so recycled rows skip
		// findViewById.
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.shopcart_list_item, parent, false);
			viewHolder.nameTxtv = (TextView) convertView
					.findViewById(R.id.name_txtv);
			viewHolder.picImgv = (ImageView) convertView
					.findViewById(R.id.pic_imgv);

			viewHolder.shopPriceTxtv = (TextView) convertView
					.findViewById(R.id.m_jp_price);
			viewHolder.m_rmb_price = (TextView) convertView
					.findViewById(R.id.m_rmb_price);
			viewHolder.marketPriceTxtv = (TextView) convertView
					.findViewById(R.id.market_price_txtv);
			viewHolder.cartCountTxtv = (EditText) convertView
					.findViewById(R.id.cart_count_dtxtv);
			viewHolder.minusBtn = (Button) convertView
					.findViewById(R.id.cart_minus_btn);
			viewHolder.plusBtn = (Button) convertView
					.findViewById(R.id.cart_plus_btn);
			viewHolder.checkBtn = (ImageView) convertView
					.findViewById(R.id.check_btn);

			viewHolder.group_item = (RelativeLayout) convertView
					.findViewById(R.id.group_item);
			viewHolder.tvDelete = (TextView) convertView
					.findViewById(R.id.tv_delete);
			viewHolder.itemView = (CusSlidingDeleteItemView) convertView
					.findViewById(R.id.item_view);

			viewHolder.spec_one_txtv = (TextView) convertView
					.findViewById(R.id.spec_one_txtv);
			viewHolder.rel_count = (RelativeLayout) convertView
					.findViewById(R.id.rel_count);
			viewHolder.tv_count_no_store = (TextView) convertView
					.findViewById(R.id.tv_count_no_store);

			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ViewGroup.LayoutParams lp = viewHolder.group_item.getLayoutParams();
		// Stretches the row content to the full screen width in pixels on every bind, including
		// recycled views.
		lp.width = basicParamInit();
		viewHolder.itemView.setSlidingButtonListener(this);
		// 140dp converted to pixels; on a density of 3.0 this is 420.5, truncated to 420.
		viewHolder.tvDelete.getLayoutParams().height = dip2px(140);
		// Tags are reset on every bind because a recycled view may now show a different position;
		// onClick depends on these values.
		viewHolder.group_item.setTag(position);
		viewHolder.minusBtn.setTag(position);
		viewHolder.plusBtn.setTag(position);
		viewHolder.checkBtn.setTag(position);
		viewHolder.tvDelete.setTag(position);
		viewHolder.minusBtn.setOnClickListener(this);
		viewHolder.plusBtn.setOnClickListener(this);
		viewHolder.checkBtn.setOnClickListener(this);
		viewHolder.tvDelete.setOnClickListener(this);
		viewHolder.group_item.setOnClickListener(this);
		final SPProduct product = mProducts.get(position);
		viewHolder.nameTxtv.setText(product.getGoods_name());
		viewHolder.shopPriceTxtv.setText("¥"
				+ StringUtils
						.doubleToString(product.getMember_goods_price()));

		final int count = product.getStore_count();
		// With stock left, the quantity editor and check button are shown; with zero or negative
		// stock they are hidden and the "库存不足" label appears instead.
		if (count > 0) {
			viewHolder.rel_count.setVisibility(View.VISIBLE);
			viewHolder.tv_count_no_store.setVisibility(View.GONE);
			viewHolder.cartCountTxtv.setText(String.valueOf(product
					.getGoods_num()));
			viewHolder.checkBtn.setEnabled(true);
			viewHolder.checkBtn.setVisibility(View.VISIBLE);
		} else {
			viewHolder.rel_count.setVisibility(View.GONE);
			viewHolder.tv_count_no_store.setVisibility(View.VISIBLE);
			viewHolder.tv_count_no_store.setText("库存不足");
			viewHolder.checkBtn.setEnabled(false);
			viewHolder.checkBtn.setVisibility(View.GONE);
		}
		if (product.getProm_type() == 0) {
		}


		// A null or empty spec clears the text so a recycled row does not keep the previous
		// product's spec.
		if (product.getSpec_key_name() == null
				|| "".equals(product.getSpec_key_name())) {
			viewHolder.spec_one_txtv.setText("");
		} else {
			viewHolder.spec_one_txtv.setText("规格:"
					+ product.getSpec_key_name());
		}

		// Runs after the stock branch and overrides it: in EDIT mode the check button is always
		// enabled and visible, so out-of-stock items can still be marked, and its image reflects
		// the local toBeDelete flag.
		if (this.difAction == EDIT) {
			viewHolder.checkBtn.setEnabled(true);
			viewHolder.checkBtn.setVisibility(View.VISIBLE);
			if (product.isToBeDelete()) {
				viewHolder.checkBtn.setImageResource(R.drawable.shopping_radiobox_s);
			} else {
				viewHolder.checkBtn.setImageResource(R.drawable.shopping_radiobox_n);
			}
		} else {
			// In SHOP mode the image follows the selected field, where 1 means checked and any
			// other value unchecked.
			if (product.getSelected() == 1) {
				viewHolder.checkBtn.setImageResource(R.drawable.shopping_radiobox_s);
			} else {
				viewHolder.checkBtn.setImageResource(R.drawable.shopping_radiobox_n);
			}
			if (product.getStore_count() > 0) {
				viewHolder.checkBtn.setEnabled(true);
				viewHolder.checkBtn.setVisibility(View.VISIBLE);
			} else {
				viewHolder.checkBtn.setEnabled(false);
				viewHolder.checkBtn.setVisibility(View.GONE);
			}
		}

		String thumlUrl = product.getOriginal_img();

		// Loads the full image URL, falling back to default_pic on error.
		Glide.with(mContext).load(StringUtils.fullUrl(thumlUrl)).error(R.drawable.default_pic)
				.diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewHolder.picImgv);

		return convertView;
	}

	private int basicParamInit() {
		// 得到当前屏幕的宽度
		DisplayMetrics metric = new DisplayMetrics();
		// Needs an Activity for getWindowManager, which is why mContext is typed Activity.
		mContext.getWindowManager().getDefaultDisplay().getMetrics(metric);
		return metric.widthPixels; // 屏幕宽度（像素）
	}

	@Override
	public void onClick(View v) {
		SPProduct product = null;

		int pData = 0;
		// A view without a tag falls back to index 0; otherwise a tag of 3 becomes "3" and parses
		// to 3.
		if (v.getTag() != null && v.getTag().toString() != null) {
			pData = Integer.valueOf(v.getTag().toString());
		}
		// An index outside the list leaves product null, and that null is passed on to the
		// listener callbacks.
		if (mProducts != null && pData < mProducts.size() && pData >= 0) {
			product = mProducts.get(pData);
		}

		switch (v.getId()) {
		case R.id.cart_minus_btn:
			if (this.mShopCarClickListener != null) {
				mShopCarClickListener.minuProductFromCart(product);
			}
			break;
		case R.id.cart_plus_btn:
			if (this.mShopCarClickListener != null) {
				mShopCarClickListener.plusProductFromCart(product);
			}
			break;
		case R.id.check_btn:
			// EDIT mode flips toBeDelete on the model itself and then reports the new value. SHOP
			// mode leaves the model unchanged and only asks the listener for the inverse of
			// selected: 1 gives false, anything else gives true.
			if (this.difAction == EDIT) {
				product.setToBeDelete(!(product.isToBeDelete()));
				if (this.mShopCarClickListener != null) {
					mShopCarClickListener.checkProductFromCart(product,
							product.isToBeDelete());
				}
			} else {
				boolean bo = (product.getSelected() == 1) ? false : true;
				if (this.mShopCarClickListener != null) {
					mShopCarClickListener.checkProductFromCart(product, bo);
				}
			}

			break;
		case R.id.tv_delete:
			// The open swipe menu is closed before the delete is reported, so mMenu no longer
			// refers to the row being removed.
			closeMenu();
			if (this.mShopCarClickListener != null) {
				mShopCarClickListener.deleteProductFromCart(product);
			}
			break;
		case R.id.group_item:
			if (this.mShopCarClickListener != null) {
				mShopCarClickListener.onItemClick(product);
			}
			break;
		}

	}

	@Override
	public void onMenuIsOpen(View view) {
		mMenu = (CusSlidingDeleteItemView) view;
	}

	@Override
	public void onDownOrMove(CusSlidingDeleteItemView slidingButtonView) {
		if (menuIsOpen()) {
			if (mMenu != slidingButtonView) {
				closeMenu();
			}
		}
	}

	// Close the open sliding delete menu
	public void closeMenu() {
		// Closing also clears mMenu, so menuIsOpen returns false until another row reports itself
		// open.
		if (mMenu != null) {
			mMenu.closeMenu();
			mMenu = null;
		}
	}

	// Determine if the menu is open
	public Boolean menuIsOpen() {
		if (mMenu != null) {
			return true;
		} else {
			Log.i("asd", "mMenuΪnull");
			return false;
		}
	}

	/**
	 * dp转换为px
	 */
	private int dip2px(float dp) {
		float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				mContext.getResources().getDisplayMetrics());
		// Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
		return (int) (px + 0.5f);
	}

	/**
	 * Caches the row's child views so getView can rebind a recycled row without new lookups.
	 */
	class ViewHolder {
		TextView nameTxtv;
		ImageView picImgv;
		TextView shopPriceTxtv;
		TextView m_rmb_price;
		TextView marketPriceTxtv;

		EditText cartCountTxtv;
		Button minusBtn;
		Button plusBtn;
		ImageView checkBtn;
		TextView spec_one_txtv;
		RelativeLayout group_item;
		CusSlidingDeleteItemView itemView;
		TextView tvDelete;
		RelativeLayout rel_count;
		TextView tv_count_no_store;
	}

	/**
	 * Receives the cart actions from row taps; the product argument is null when the tapped view's
	 * position is outside the current list.
	 */
	public interface ShopCarClickListener {

		void minuProductFromCart(SPProduct product);

		void plusProductFromCart(SPProduct product);

		void checkProductFromCart(SPProduct product, boolean isChecked);

		void deleteProductFromCart(SPProduct product);

		void onItemClick(SPProduct product);
	}
}
