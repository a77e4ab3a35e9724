/*
 * onCreateView inflates the layout and hands it to init, which binds the views and adapter, asks
 * for the cart, and then attaches the button listeners. Each adapter callback and each button
 * turns into one SPShopRequest call, carrying the token read fresh from preferences. Every success
 * goes through an Answer, which replaces mProducts via show. Every refusal goes through Refusal as
 * a toast. isEdit decides whether a tick means "buy" or "delete", and the adapter is switched to
 * match.
 */
package com.dorromex.taifushop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.OrderPayActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.adapter.SPShopcartListAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.utils.PreferencesUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车: the user's cart from the server, quantities, ticks, deletion (a row's slide menu, or the
 * rows marked in edit mode), the ticked total and checking out the ticked goods. Each change is
 * sent to the server, whose answer is the cart as it now is; a change tells the product screens
 * by the shoprcart_change broadcast.
 */
public class SPShopCartFragment extends SPBaseFragment implements SPShopcartListAdapter.ShopCarClickListener, View.OnClickListener {

    private ListView cartListv;
    private TextView emptyTxtv;
    private View bottomLayout;
    private TextView totalTxtv;
    private Button editBtn;
    private Button checkoutBtn;
    private Button deleteBtn;
    private SPShopcartListAdapter mAdapter;
    private List<SPProduct> mProducts = new ArrayList<>();
    /**
     * False is shopping mode: the checkout button shows and ticks choose goods to buy. True is
     * edit mode: the delete button shows and ticks mark rows to remove.
     */
    private boolean isEdit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shopcart, container, false);
        init(view);
        return view;
    }

    @Override
    public void initSubView(View view) {
        cartListv = (ListView) view.findViewById(R.id.cart_listv);
        emptyTxtv = (TextView) view.findViewById(R.id.cart_empty_txtv);
        bottomLayout = view.findViewById(R.id.cart_bottom_layout);
        totalTxtv = (TextView) view.findViewById(R.id.cart_total_txtv);
        editBtn = (Button) view.findViewById(R.id.cart_edit_btn);
        checkoutBtn = (Button) view.findViewById(R.id.cart_checkout_btn);
        deleteBtn = (Button) view.findViewById(R.id.cart_delete_btn);
        mAdapter = new SPShopcartListAdapter(getActivity(), this);
        cartListv.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Answer(false) is used because the first load alters nothing, so no change broadcast is
        // sent.
        SPShopRequest.getCartList(token(), new Answer(false), new Refusal());
    }

    @Override
    public void initEvent() {
        editBtn.setOnClickListener(this);
        checkoutBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cart_edit_btn:
                isEdit = !isEdit;
                editBtn.setText(isEdit ? "完成" : "编辑");
                checkoutBtn.setVisibility(isEdit ? View.GONE : View.VISIBLE);
                deleteBtn.setVisibility(isEdit ? View.VISIBLE : View.GONE);
                // The adapter mode must follow isEdit, since the two callbacks below read ticks
                // differently per mode.
                mAdapter.setDifAction(isEdit ? SPShopcartListAdapter.EDIT : SPShopcartListAdapter.SHOP);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.cart_delete_btn:
                StringBuilder ids = new StringBuilder();
                for (SPProduct product : mProducts) {
                    // Joins the ids of marked rows with commas, writing no separator before the
                    // first id. For example, marked ids 7 and 12 give "7,12".
                    if (product.isToBeDelete()) ids.append(ids.length() == 0 ? "" : ",").append(product.getId());
                }
                // With nothing marked, no request is sent and only a hint is shown.
                if (ids.length() == 0) {
                    showToast("请选择要删除的商品");
                } else {
                    SPShopRequest.delCart(token(), ids.toString(), new Answer(true), new Refusal());
                }
                break;
            case R.id.cart_checkout_btn:
                ArrayList<SPProduct> selected = new ArrayList<>();
                for (SPProduct product : mProducts) {
                    // A ticked product with a stock of 0 or less is left out, the same rule show
                    // uses for the total.
                    if (product.getSelected() == 1 && product.getStore_count() > 0) selected.add(product);
                }
                if (selected.isEmpty()) {
                    showToast("请选择要结算的商品");
                    return;
                }
                Intent intent = new Intent(getActivity(), OrderPayActivity.class);
                // The chosen goods go to the pay screen under the key goods.
                intent.putExtra("goods", selected);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void minuProductFromCart(SPProduct product) {
        // A quantity of 1 is never lowered here; a row leaves the cart only through a delete.
        if (product.getGoods_num() > 1) change(product, product.getGoods_num() - 1, product.getSelected());
    }

    @Override
    public void plusProductFromCart(SPProduct product) {
        change(product, product.getGoods_num() + 1, product.getSelected());
    }

    @Override
    public void checkProductFromCart(SPProduct product, boolean isChecked) {
        if (isEdit) {
            // In edit mode nothing is sent; the list is only redrawn. The delete button later
            // reads each product's isToBeDelete flag.
            mAdapter.notifyDataSetChanged();
        } else {
            // Sends the unchanged quantity with the new tick state, and the server's reply then
            // sets which goods count toward the total.
            change(product, product.getGoods_num(), isChecked ? 1 : 0);
        }
    }

    @Override
    public void deleteProductFromCart(SPProduct product) {
        // Deletes one row by its cart id, through the same delCart call the edit-mode delete uses
        // with a list.
        SPShopRequest.delCart(token(), String.valueOf(product.getId()), new Answer(true), new Refusal());
    }

    @Override
    public void onItemClick(SPProduct product) {
        Intent intent = new Intent(getActivity(), SPProductDetailActivity_.class);
        // Opens the goods by goods_id, not by the cart row id that the cart requests use.
        intent.putExtra("goodsID", String.valueOf(product.getGoods_id()));
        startActivity(intent);
    }

    private void change(SPProduct product, int num, int selected) {
        // changeCart always carries both quantity and tick state. Whichever one is not being
        // changed is taken from the product as it stands.
        SPShopRequest.changeCart(token(), product.getId(), num, selected, new Answer(true), new Refusal());
    }

    private String token() {
        return PreferencesUtils.getString(getActivity(), "token");
    }

    /** Shows the cart the server answered, or the empty state. */
    private void show(List<SPProduct> products) {
        // A null result is treated as an empty cart, so the empty text shows instead of the list
        // and bottom bar.
        mProducts = products == null ? new ArrayList<SPProduct>() : products;
        mAdapter.setData(mProducts);
        boolean empty = mProducts.isEmpty();
        cartListv.setVisibility(empty ? View.GONE : View.VISIBLE);
        bottomLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        emptyTxtv.setVisibility(empty ? View.VISIBLE : View.GONE);
        double total = 0;
        for (SPProduct product : mProducts) {
            // Only ticked rows with stock count, at price times quantity. For example, 12.5 × 2
            // plus 3.0 × 1 gives 28.0, which the next line shows as 合计:¥28.00.
            if (product.getSelected() == 1 && product.getStore_count() > 0) total += product.getMember_goods_price() * product.getGoods_num();
        }
        totalTxtv.setText("合计:¥" + String.format("%.2f", total));
    }

    private class Answer implements SPSuccessListener {
        /**
         * True for requests that alter the cart, so only those send the broadcast.
         */
        private final boolean changed;

        Answer(boolean changed) {
            this.changed = changed;
        }

        @Override
        public void onRespone(String msg, Object response) {
            // The reply can arrive after the fragment has left its Activity; the views are then
            // left alone.
            if (getActivity() == null) return;
            show((List<SPProduct>) response);
            if (changed) getActivity().sendBroadcast(new Intent("com.soubao.tpshop.shoprcart_change"));
        }
    }

    private class Refusal extends SPFailuredListener {
        @Override
        public void onRespone(String msg, int errorCode) {
            // The server's or network's text goes straight to a toast; showToast drops it when
            // empty or detached.
            showToast(msg);
        }
    }
}
