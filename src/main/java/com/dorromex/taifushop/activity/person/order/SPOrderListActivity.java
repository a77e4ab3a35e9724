/*
 * The order status is chosen in onCreate from the int extra. AndroidAnnotations then injects the
 * views and calls init, which leads to initSubViews, initData and initEvent. initData flattens
 * each order into one list line per goods item. At the same time it fills lineOrders, so a tapped
 * position leads back to its order. The list reloads from the server in onRestart and after a
 * cancel or a confirmed receipt (Done).
 */
package com.dorromex.taifushop.activity.person.order;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPOrderBaseActivity;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.adapter.OrderListAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.CommentBeans;
import com.dorromex.taifushop.model.order.SPOrder;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPOrderUtils;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: the goods of the user's orders in one state (int extra orderStatus, an
 * SPOrderUtils.OrderStatus value; 7 all). Tapping a goods line offers what its order's state
 * allows: the detail, pay, cancel, confirm receipt, the shipment, customer service.
 */
@EActivity(R.layout.activity_order_list)
public class SPOrderListActivity extends SPOrderBaseActivity {

    @ViewById(R.id.order_listv)
    ListView orderListv;
    @ViewById(R.id.order_empty_txtv)
    TextView emptyTxtv;

    private OrderListAdapter adapter;
    /**
     * The default is kept whenever the extra matches no OrderStatus value.
     */
    private SPOrderUtils.OrderStatus status = SPOrderUtils.OrderStatus.all;
    /** The order of each goods line, by position. */
    private List<SPOrder> lineOrders = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A missing extra becomes 7.
        int value = getIntent().getIntExtra("orderStatus", 7);
        // The loop does not break, so if two statuses shared a value the last one would win.
        for (SPOrderUtils.OrderStatus s : SPOrderUtils.OrderStatus.values()) if (s.value() == value) status = s;
        // The title depends on the status, so the status is worked out before the base onCreate
        // runs.
        setCustomerTitle(true, true, SPOrderUtils.getOrderTitlteWithOrderStatus(status));
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void initSubViews() {
        adapter = new OrderListAdapter(this);
        orderListv.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Always asks for page 1, so only the first page of orders is listed.
        SPPersonRequest.getOrderList(PreferencesUtils.getString(this, "token"), SPOrderUtils.getOrderTypeWithOrderStatus(status), 1, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // lines and lineOrders grow in step and stay the same length. For example, order A
                // with two goods and order B with one give lines [a1, a2, b1] and lineOrders [A,
                // A, B]. Tapping position 2 then offers B's actions.
                List<CommentBeans> lines = new ArrayList<>();
                lineOrders = new ArrayList<>();
                // A null response counts as an empty array, which shows the empty text. An order
                // whose goods_list is empty adds no line, so it cannot be tapped.
                for (Object o : response == null ? new JSONArray() : (JSONArray) response) {
                    SPOrder order = ((JSONObject) o).toJavaObject(SPOrder.class);
                    for (Object goods : ((JSONObject) o).getJSONArray("goods_list")) {
                        lines.add(((JSONObject) goods).toJavaObject(CommentBeans.class));
                        lineOrders.add(order);
                    }
                }
                adapter.setData(lines);
                adapter.notifyDataSetChanged();
                // The empty text follows the number of goods lines, not the number of orders.
                emptyTxtv.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, new Refusal());
    }

    @Override
    public void initEvent() {
        orderListv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Depends on lineOrders having been rebuilt in the same callback that gave the
                // adapter its lines.
                choose(lineOrders.get(position));
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads whenever the screen comes back to the front, for example after the detail or
        // payment screen.
        initData();
    }

    /** The actions the order's state allows, offered in a list. */
    private void choose(final SPOrder order) {
        // Every order gets 订单详情 and 联系客服; the others depend on the status code. For example,
        // WAITRECEIVE gives 订单详情, 确认收货, 查看物流, 联系客服.
        final List<String> actions = new ArrayList<>();
        actions.add("订单详情");
        if ("WAITPAY".equals(order.getOrder_status_code())) {
            actions.add("去支付");
            actions.add("取消订单");
        }
        if ("WAITRECEIVE".equals(order.getOrder_status_code())) actions.add("确认收货");
        // The shipment can be viewed in both WAITRECEIVE and WAITCCOMMENT, but receipt can only be
        // confirmed in WAITRECEIVE.
        if ("WAITRECEIVE".equals(order.getOrder_status_code()) || "WAITCCOMMENT".equals(order.getOrder_status_code())) actions.add("查看物流");
        actions.add("联系客服");
        // The dialog's title is the order number, and its items are the labels in the order they
        // were added.
        new AlertDialog.Builder(this).setTitle(order.getOrder_sn()).setItems(actions.toArray(new String[0]), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String orderId = String.valueOf(order.getOrder_id());
                // Chooses by label text, so each case string must match a label added above
                // exactly. 联系客服 has no case and falls through to default.
                switch (actions.get(which)) {
                    case "订单详情":
                        startActivity(new Intent(SPOrderListActivity.this, OrderDeteiledActivity.class).putExtra("order_id", orderId));
                        break;
                    case "去支付":
                        gotoPay(order);
                        break;
                    case "取消订单":
                        // cancelOrder, confirmOrderWithOrderID, gotoPay, lookShopping and
                        // connectCustomer come from SPOrderBaseActivity. Success here uses Done,
                        // which reloads the list.
                        cancelOrder(orderId, new Done(), new Refusal());
                        break;
                    case "确认收货":
                        confirmOrderWithOrderID(orderId, new Done(), new Refusal());
                        break;
                    case "查看物流":
                        lookShopping(order);
                        break;
                    default:
                        connectCustomer();
                }
            }
        }).show();
    }

    /**
     * Shows the server message, then fetches the list again so the changed order moves to its new
     * state.
     */
    private class Done implements SPSuccessListener {
        @Override
        public void onRespone(String msg, Object response) {
            showToast(msg);
            initData();
        }
    }

    private class Refusal extends SPFailuredListener {
        Refusal() {
            super(SPOrderListActivity.this);
        }

        @Override
        public void onRespone(String msg, int errorCode) {
            showToast(msg);
        }
    }
}
