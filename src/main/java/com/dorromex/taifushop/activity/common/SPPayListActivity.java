/*
 * Lets the user choose how to pay for one order, by Alipay, WeChat Pay, a UnionPay bank card or
 * account balance, and sends them to a result screen. Each online method first fetches signed pay
 * data from the server for the order number, then hands it to that provider's SDK. Alipay results
 * come back through mHandler from a worker thread; bank-card results arrive in onActivityResult;
 * WeChat success arrives as a local broadcast caught by MyReceiver1. Every success path ends in
 * onPayFinish.
 */
package com.dorromex.taifushop.activity.common;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.ourseting.OrderDeteiledActivity;
import com.dorromex.taifushop.activity.ourseting.PayCommodity;
import com.dorromex.taifushop.activity.ourseting.SettingPayPWDActivity;
import com.dorromex.taifushop.activity.ourseting.SuccessfulPaymentActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.shop.WxPayInfo;
import com.dorromex.taifushop.utils.PayResult;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ThreadUtils;
import com.dorromex.taifushop.view.SPArrowRowView;
import com.dorromex.taifushop.view.paydialog.DialogWidget;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

/**
 * 支付选择
 */
@EActivity(R.layout.pay_list)
public class SPPayListActivity extends SPBaseActivity {
    private String TAG = "SPPayListActivity";

    // 支付结果消息类型
    private final int SDK_PAY_FLAG = 1;
    /**
     * Message codes told apart in mHandler.handleMessage: SDK_PAY_FLAG carries an Alipay result
     * map, this one carries the bank pay sign string.
     */
    private final int BANKCARD_PAY_FLAG = 2;
    private IntentFilter intentFilter;
    private MyReceiver1 netChangReceiver;
    /**
     * Order number from the "orderSn" extra, set in initData and sent in every server pay request;
     * each pay method refuses to start while it is null.
     */
    private String orderId;
    private LocalBroadcastManager broadcastManager;

    @ViewById(R.id.ok_btn)
    TextView ok_btn;

    @ViewById(R.id.pay_money_txtv)
    TextView payMoneyText;

    // 余额
    @ViewById(R.id.pay_balance)
    SPArrowRowView pay_balance;
    @ViewById(R.id.pay_cod_aview)
    LinearLayout pay_cod_aview;

    private double userMoney;
    /**
     * Order id from the "order_id" extra, passed on unchanged to the balance, success and order
     * detail screens.
     */
    private String orderMyId;
    private String payType;
    private String user_money;
    /**
     * Read from the "iszf" preference; when false, tapping balance pay opens the pay password
     * setup screen instead of paying.
     */
    private boolean isPwd;

    private DialogWidget mDialogWidget;
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI mWXApi;

    // 获得本页面的实例
    public static SPPayListActivity mPayListActivity;

    /**
     * Returns the most recently created instance, or null before any has been created.
     */
    public static SPPayListActivity getInstantce() {
        return mPayListActivity;
    }

    private String points;

    /**
     * Cached WeChat prepay data from the first successful request; later taps reuse it and skip
     * the server call.
     */
    WxPayInfo mWxPayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.setCustomerTitle(true, true, "选择支付方式");
        super.onCreate(savedInstanceState);
        SysApplication.getInstance().addActivity(this);

        // Each new instance overwrites the static, so getInstantce returns whichever page was
        // created last.
        mPayListActivity = this;

        Intent intent = getIntent();
        orderMyId = intent.getStringExtra("order_id");

        isPwd = PreferencesUtils.getBoolean(this,"iszf");

        userMoney = intent.getDoubleExtra("user_money", 0);

        // 注册广播 获取微信支付成功消息
        intentFilter = new IntentFilter();
        // Local broadcasts with this action mean a WeChat payment succeeded; the receiver is
        // unregistered in onDestroy.
        intentFilter.addAction("com.myWx");
        netChangReceiver = new MyReceiver1();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(netChangReceiver, intentFilter);
    }

    @AfterViews
    @Override
    public void init() {
        super.init();
    }

    @Override
    public void
    initSubViews() {

    }

    @Override
    public void initData() {
        // Without an "orderSn" extra there is nothing to pay, so the page closes before any view
        // is filled.
        if (getIntent() == null || getIntent().getStringExtra("orderSn") == null) {
            showToast("数据错误, 无法完成支付, 请检查! ");
            finish();
            return;
        }

        mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");

        orderId = getIntent().getStringExtra("orderSn");
        String order_amount  =  getIntent().getStringExtra("order_amount");

        // Prefixes the amount string with the yen sign, so "12.50" shows as "¥12.50"; the text is
        // displayed exactly as passed.
        payMoneyText.setText("\u00A5" + order_amount);
    }

    @Override
    public void initEvent() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-read on return, so a pay password just set in SettingPayPWDActivity takes effect
        // without recreating the page.
        isPwd = PreferencesUtils.getBoolean(this,"iszf");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销微信支付广播
        if (netChangReceiver != null) {
            broadcastManager.unregisterReceiver(netChangReceiver);
        }
    }

    /**
     * The clicked view's id picks the pay method below; ids not matched by a case do nothing.
     */
    @Click({2131690760, 2131690762, 2131690761, 2131690223, 2131690765, 2131690764})
    public void onButtonClick(View view) {
        String title = getString(R.string.toast_next_version);
        switch (view.getId()) {

            case R.id.titlebar_back_btn:
                finish();
                break;
            case R.id.pay_alipay_aview:
                aliPay();
                break;
            case R.id.pay_wechat_aview:
                wxPay();
                break;
            case R.id.pay_bankcard:
                cardPay();
                break;
            case R.id.pay_balance:
                Intent intent = new Intent();
                // Both branches reuse the same empty Intent and only set its target class and
                // extras.
                if(!isPwd){
                    intent.setClass(this,SettingPayPWDActivity.class);
                    startActivity(intent);
                }else {

                    intent.setClass(this, PayCommodity.class);
                    intent.putExtra("orderSn", orderId);
                    intent.putExtra("order_id", orderMyId);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * call alipay sdk pay. 调用SDK支付
     */
    public void aliPay() {
        // Guard against tapping before initData has stored the order number.
        if (orderId == null) {
            showToast("订单信息不完整, 无法支付");
            return;
        }
        showLoadingSmallToast();
        // 调用支付宝接口支付
        SPPersonRequest.getAliPayInfo(orderId, new SPSuccessListener() {
            @Override
            public void onRespone(String message, Object response) {// 调用支付宝接口支付
                hideLoadingSmallToast();
                // A null response ends the flow silently after the loading toast is hidden.
                if (response != null) {
                    final String payInfo = (String) response;
                    points = message;
                    // payV2 blocks until the Alipay flow returns, so it runs on a new thread
                    // rather than the UI thread.
                    Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            // 构造PayTask 对象
                            PayTask alipay = new PayTask(SPPayListActivity.this);
                            // 调用支付接口，获取支付结果
                            Map<String, String> result = alipay.payV2(payInfo, true);

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            // Hands the result map back to mHandler, which was created on the UI
                            // thread, so toasts and screen changes happen there.
                            mHandler.sendMessage(msg);
                        }
                    };
                    // 开启线程，去发起支付宝支付请求
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
            }
        }, new SPFailuredListener(this) {
            @Override
            public void onRespone(String strMsg, int errorType){
                showToast(strMsg);
                hideLoadingSmallToast();
                // A token message or error type -2 clears the stored token and opens the login
                // screen; other errors only show the toast.
                if(strMsg.equals(getString(R.string.token)) || errorType == -2){
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(),"token","");
                    startActivity(intent);
                }
            }
        });
    }

    int count = 0;
    int position = 0;

    /**
     * 处理接口返回的支付结果
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            // Runs on the UI thread for both Alipay results and bank pay signs.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResult();

                    // Status "9000" shows success and moves on to the success screen; "8000" only
                    // shows a pending notice and keeps this page open; any other status shows a
                    // failure toast.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        onPayFinish();

                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        Toast.makeText(SPPayListActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    }
                    else {
                        Toast.makeText(SPPayListActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }

                // The sign string is passed to the UnionPay SDK, whose result returns in
                // onActivityResult.
                case BANKCARD_PAY_FLAG: {// 银行卡支付
                    bankCardPay((String) msg.obj);
                    break;
                }
                default:
                    break;
            }
        }
    };


    public void wxPay() {
        if (orderId == null) {
            showToast("订单信息不完整, 无法支付");
            return;
        }
        try {
            // With cached pay data a second tap opens WeChat again straight away, with no new
            // server request.
            if (mWxPayInfo != null) {
                ThreadUtils.runOnSubThread(new Runnable() {
                    public void run() {
                        startupWxPay();
                    }
                });
                return;
            }
            showLoadingSmallToast();
            // 统一下单
            SPShopRequest.getWxPayInfo(orderId, new SPSuccessListener() {
                @Override
                public void onRespone(String message, Object response) {
                    hideLoadingSmallToast();
                    if (response != null) {
                        // Cached before launching so a repeat tap can reuse it.
                        mWxPayInfo = (WxPayInfo) response;

                        ThreadUtils.runOnSubThread(new Runnable() {
                            public void run() {
                                startupWxPay();
                            }
                        });
                    }
                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String strMsg, int errorType){
                    hideLoadingSmallToast();
                    showToast(strMsg);
                    if(strMsg.equals(getString(R.string.token)) || errorType == -2){
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        PreferencesUtils.putString(getApplicationContext(),"token","");
                        startActivity(intent);
                    }
                }

            });

        } catch (Exception e) {
            Log.e(TAG, "异常：" + e.getMessage());
            showToast("异常：" + e.getMessage());
        }
    }

    /**
     * Copies each field of the cached prepay data into a PayReq and sends it to WeChat; mWxPayInfo
     * must be set first, which both callers in wxPay ensure.
     */
    public void startupWxPay() {
        PayReq req = new PayReq();
        req.appId = mWxPayInfo.getAppid();
        req.partnerId = mWxPayInfo.getPartnerid();
        req.prepayId = mWxPayInfo.getPrepayid();
        req.nonceStr = mWxPayInfo.getNoncestr();
        req.timeStamp = mWxPayInfo.getTimestamp();
        req.packageValue = mWxPayInfo.getPackageValue();
        req.sign = mWxPayInfo.getSign();
        // Only opens WeChat; success is reported later through the "com.myWx" broadcast to
        // MyReceiver1.
        mWXApi.sendReq(req);
    }

    private void cardPay() {
        if (orderId == null) {
            showToast("订单信息不完整, 无法支付");
            return;
        }

        // Fetches the bank pay sign for the order and forwards it, null or not, to mHandler.
        showLoadingSmallToast();
        SPPersonRequest.getBankPaySign(orderId, new SPSuccessListener() {
            @Override
            public void onRespone(String message, Object response) {
                hideLoadingSmallToast();
                // 启动开始
                Message message1 = new Message();
                // Routed through mHandler so the SDK is started from the UI thread.
                message1.what = BANKCARD_PAY_FLAG;
                message1.obj = response;
                mHandler.sendMessage(message1);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String strMsg, int errorType){
                hideLoadingSmallToast();
                showToast(strMsg);
                if(strMsg.equals(getString(R.string.token)) || errorType == -2){
                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                    PreferencesUtils.putString(getApplicationContext(),"token","");
                    startActivity(intent);
                }
            }
        });
    }

    private void bankCardPay(String orderinfo) {
        // Opens the UnionPay pay control with the server's order info.
        UPPayAssistEx.startPay(this, null, null, orderinfo, "01");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // 处理支付控件返回的支付结果
        if (data == null) {
            // With no result data nothing is shown and the page stays open.
            return;
        }

        String msg = "";
        String str = data.getExtras().getString("pay_result");
        // Compared case-insensitively; "success" opens the success screen, "fail" and "cancel"
        // open the order detail, and any other value just shows an empty toast.
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            onPayFinish();
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
            onPayFail();
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
            onPayFail();
        }
        showToast(msg);

    }

    private boolean verify(String msg, String sign64, String mode) {

        boolean flag = true;
        // 未做验签，直接返回 true
        return flag;
    }

    /**
     * Opens the success screen for this order and closes this page, so Back does not return to
     * payment selection.
     */
    public void onPayFinish() {
        Intent allOrderList = new Intent(this, SuccessfulPaymentActivity.class);
        allOrderList.putExtra("order_id", orderMyId);
        startActivity(allOrderList);
        finish();
    }

    /**
     * Opens the order detail screen but leaves this page open.
     */
    public void onPayFail(){
        Intent detailIntent = new Intent(this, OrderDeteiledActivity.class);
        detailIntent.putExtra("order_id", orderMyId);
        detailIntent.putExtra("name", "-1");
        startActivity(detailIntent);
    }

    // 微信支付 成功在后台返回
    public class MyReceiver1 extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Every broadcast received counts as a finished payment, whatever its extras.
            onPayFinish();
        }
    }
}
