/*
 * Shows one order's details, fetched from the server using the order id passed in the launching
 * intent, and offers the actions that fit the order's status. onCreate reads the extras, binds the
 * views, then initDatas sets up the list and makes the first fetch; onRestart fetches again
 * whenever the user comes back. Each successful fetch stores the order in orderinfoBean, hands it
 * to the adapter and chooses the visible bottom buttons through checkOrderStatus. Cancel and
 * delete ask for confirmation in a dialog, call the server, then fetch again so the buttons follow
 * the new status.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.common.SPPayListActivity_;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.person.user.LogisticsActivity;
import com.dorromex.taifushop.adapter.OrderDeteiledAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.http.shop.OrderinfoBean;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.RecycleViewDivider;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.CostomHintDialog;
import com.dorromex.taifushop.view.tagview.FullyLinearLayoutManager;

import java.io.Serializable;

public class OrderDeteiledActivity extends SPBaseActivity {
    //-----------------------组件-----------------------------
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_delete_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_go_comment)
    TextView tvGoComment;
    @BindView(R.id.tv_see_wuliu)
    TextView tvWuLiu;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    //-----------------------成员变量---------------------------
    private OrderDeteiledAdapter adapter;
    private FullyLinearLayoutManager mLayoutManager;
    /**
     * The order id from the "order_id" extra; it is sent with every detail fetch.
     */
    private String order_id;
    /**
     * The latest order returned by the server. It stays null until the first fetch succeeds, and
     * every button action except back reads it.
     */
    private OrderinfoBean orderinfoBean;
    /**
     * Taken from the "name" extra and used only to build the adapter.
     */
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        SysApplication.getInstance().addActivity(this);
        Intent intent = getIntent();
        order_id = intent.getStringExtra("order_id");
        name = intent.getStringExtra("name");
        // Binding has to happen before initDatas, because initDatas writes to tvTitle and
        // mRecyclerView.
        ButterKnife.bind(this);
        initDatas();
    }

    /**
     * These three overrides are left empty; all setup runs from initDatas, which onCreate calls.
     */
    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    protected void initDatas() {
        tvTitle.setText("订单详情");
        mLayoutManager = new FullyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Draws a divider of thickness 4 in gray #aeaeae between the vertical rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 4, Color.parseColor("#aeaeae")));
        // The adapter is created here, but it is attached to the list only once the first fetch
        // returns.
        adapter = new OrderDeteiledAdapter(this, name);
        initNetData();
    }

    @Override
    protected void onRestart() {
        // Fetches again when the user returns from another screen, such as pay, comment or
        // logistics, so the status and buttons stay current.
        super.onRestart();
        initNetData();
    }

    private void initNetData() {
        SPShopRequest.getOrderDetailInfo(this, order_id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                orderinfoBean = ((OrderinfoBean) response);
                adapter.setData(orderinfoBean);
                // setAdapter runs on every successful fetch, so the list redraws from the newest
                // order each time.
                mRecyclerView.setAdapter(adapter);
                checkOrderStatus(orderinfoBean.getOrder_status_code());
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // A message equal to the token string resource, or error code -2, is treated as an
                // expired session: the stored token is set to an empty string and the login screen
                // opens. The message is shown in a toast on every failure, expired session or not.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {  //token已过期
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(OrderDeteiledActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Every case except btnLeft reads orderinfoBean, so these buttons rely on a fetch having
     * succeeded. Which of them are visible is decided by checkOrderStatus.
     */
    @OnClick({R.id.btnLeft, R.id.tv_delete_order, R.id.tv_pay, R.id.tv_go_comment, R.id.tv_see_wuliu, R.id.tv_delete_cancle})
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.tv_delete_cancle:
                quxiao(String.valueOf(orderinfoBean.getOrder_id()));
                break;
            case R.id.tv_delete_order:
                delReceive(String.valueOf(orderinfoBean.getOrder_id()));
                break;
            case R.id.tv_see_wuliu:
                Intent payIntent = new Intent(OrderDeteiledActivity.this, LogisticsActivity.class);
                payIntent.putExtra("name", orderinfoBean.getShipping_name());
                payIntent.putExtra("order_id", orderinfoBean.getOrder_id());
                startActivity(payIntent);
                break;
            case R.id.tv_go_comment:
                // With two or more goods, the whole list goes to a selection screen. With a single
                // item, that item goes straight to the comment screen with tag "1".
                if (orderinfoBean.getGoods_list() != null && orderinfoBean.getGoods_list().size() > 1) {    //多个商品跳选择界面
                    intent.putExtra("orderlist", (Serializable) orderinfoBean.getGoods_list());
                    intent.setClass(this, SunOrderSelectActiviy.class);
                    startActivity(intent);
                } else {   //只有一个商品跳评价界面
                    intent.putExtra("tag", "1");
                    intent.putExtra("list", orderinfoBean.getGoods_list().get(0));
                    intent.setClass(this, PostMessageActivityTwo.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_pay:
                // The amount and the id are sent as strings by joining them with an empty string.
                intent.putExtra("orderSn", orderinfoBean.getOrder_sn());
                intent.putExtra("order_amount", orderinfoBean.getOrder_amount() + "");
                intent.putExtra("order_id", orderinfoBean.getOrder_id() + "");
                intent.setClass(this, SPPayListActivity_.class);
                startActivity(intent);
                break;

        }
    }


    //根据订单状态 显示相应的图标
    private void checkOrderStatus(String orderstatuscode) {
        // Sets the buttons from the status code. For example, WAITPAY shows cancel and pay;
        // WAITRECEIVE shows logistics; WAITCCOMMENT shows logistics and comment; CANCEL, CANCELLED
        // and FINISH show delete.
        if (orderstatuscode.equals("CANCEL") || orderstatuscode.equals("CANCELLED") || orderstatuscode.equals("FINISH")) {// 取消、已取消、完成
            llBottom.setVisibility(View.VISIBLE);
            tvDeleteOrder.setVisibility(View.VISIBLE);
            tvWuLiu.setVisibility(View.GONE);
            tvGoComment.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        } else if (orderstatuscode.equals("WAITRECEIVE")) { //待收货
            llBottom.setVisibility(View.VISIBLE);
            tvDeleteOrder.setVisibility(View.GONE);
            tvWuLiu.setVisibility(View.VISIBLE);
            tvGoComment.setVisibility(View.GONE);
            tvCancle.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        } else if (orderstatuscode.equals("WAITCCOMMENT")) { //待评价
            llBottom.setVisibility(View.VISIBLE);
            tvDeleteOrder.setVisibility(View.GONE);
            tvWuLiu.setVisibility(View.VISIBLE);
            tvGoComment.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.GONE);
            tvPay.setVisibility(View.GONE);
        } else if (orderstatuscode.equals("WAITPAY")) { //未支付
            llBottom.setVisibility(View.VISIBLE);
            tvCancle.setVisibility(View.VISIBLE);
            tvPay.setVisibility(View.VISIBLE);
            tvDeleteOrder.setVisibility(View.GONE);
            tvWuLiu.setVisibility(View.GONE);
            tvGoComment.setVisibility(View.GONE);
        } else {
            // For any other code, only the bar itself is hidden; the buttons inside keep whatever
            // visibility an earlier status gave them.
            llBottom.setVisibility(View.GONE);
        }
    }


    //删除订单
    public void delReceive(final String order_id) {
        // Nothing is sent to the server until the user presses the confirm button.
        final CostomHintDialog.Builder builder = new CostomHintDialog.Builder(this);
        builder.setMessage("确定删除订单吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                SPPersonRequest.delOrder(OrderDeteiledActivity.this, order_id, new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        Toast.makeText(OrderDeteiledActivity.this, msg, Toast.LENGTH_SHORT).show();
                        // Fetches the detail again after a successful delete, so the screen shows
                        // the server's current state of the order.
                        initNetData();
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        Toast.makeText(OrderDeteiledActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        //点击取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


            }
        });
        builder.create().show();
    }

    //取消订单
    public void quxiao(final String order_id) {
        final CostomHintDialog.Builder builder = new CostomHintDialog.Builder(this);
        builder.setMessage("确定取消订单吗?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Unlike delete, this request takes the saved token, or "-1" when none is saved,
                // instead of the activity. On success it shows a fixed message rather than the
                // server's.
                SPPersonRequest.cancelOrderWithOrderID(PreferencesUtils.getString(OrderDeteiledActivity.this, "token", "-1"), order_id, new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        Toast.makeText(OrderDeteiledActivity.this, "取消成功", Toast.LENGTH_SHORT).show();
                        // Fetches again so that checkOrderStatus reflects the cancelled status.
                        initNetData();
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        Toast.makeText(OrderDeteiledActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        //点击取消按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


            }
        });
        builder.create().show();
    }
}
