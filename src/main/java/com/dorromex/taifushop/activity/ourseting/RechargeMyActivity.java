/*
 * Runs the wallet top-up screen: the user types an amount, picks Alipay, WeChat or UnionPay card
 * payment, and presses next. Each route first asks the server, through SPPersonRequest with the
 * stored token, the pay code and the amount, for payment data, then hands that data to the
 * provider's SDK. Results come back by different paths: Alipay's through a worker thread posting
 * to mHandler, UnionPay's through onActivityResult, and WeChat's as a local broadcast that
 * MyReceiver1 turns into onPayFinish(). The fields types and paycode, set together in
 * onViewClicked, decide which route the next button takes.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.common.SPIViewController;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.shop.WxPayInfo;
import com.dorromex.taifushop.utils.PayResult;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.util.Map;

public class RechargeMyActivity extends SPBaseActivity implements SPIViewController {

    // 商户PID
    public static  String PARTNER = "";
    // 商户收款账号
    public static  String SELLER = "";
    // 商户私钥，pkcs8格式
    public static  String RSA_PRIVATE = "";


    /**
     * Selected payment route read by the next button: 1 is Alipay, 2 is WeChat, anything else is
     * the card route; it starts at 1 to match paycode's default.
     */
    int types = 1;

    private Double account;
    /**
     * Server order data for WeChat, set in wxPay's success callback just before startupWxPay()
     * reads it.
     */
    private WxPayInfo mWxPayInfo;
    /**
     * Built once in onCreate and reused by startupWxPay() for every WeChat pay request.
     */
    private IWXAPI mWXApi;

    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.m_account)
    TextView mAccount;
    @BindView(R.id.m_modify)
    TextView mModify;
    @BindView(R.id.m_price)
    EditText mPrice;
    @BindView(R.id.m_zfb)
    LinearLayout mZfb;
    @BindView(R.id.m_wx)
    LinearLayout mWx;
    @BindView(R.id.m_next)
    Button mNext;
    private String phone;
    @BindView(R.id.m_state_zfb)
    ImageView mStateZfb;
    @BindView(R.id.m_state_wx)
    ImageView mStateWx;
    @BindView(R.id.m_state_yl)
    ImageView mStateYl;
    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the Alipay result map, BANKCARD_PAY_FLAG
     * the card order object from the server.
     */
    private final int SDK_PAY_FLAG = 1;
    private final int BANKCARD_PAY_FLAG = 2;
    /**
     * Pay code sent to the server with every order request; onViewClicked keeps it in step with
     * types.
     */
    private String paycode = "alipay";
    private Intent intent;

    /**
     * A Handler built without a Looper binds to the thread that constructs the activity, so
     * handleMessage runs there; the Alipay worker thread posts its result here so the toasts and
     * finish() are not called from the worker.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" finishes the screen; "8000" shows a pending notice and any other
                    // status a failure notice, and in both of those cases the screen stays open.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showToast("支付成功");
                        onPayFinish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(RechargeMyActivity.this, "支付结果确认中",
                                    Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                            Toast.makeText(RechargeMyActivity.this, "支付失败",
                                    Toast.LENGTH_SHORT).show();

                        }
                    }
                    break;
                }
                case BANKCARD_PAY_FLAG:
                    // The cast expects cardPay's success callback to have delivered the order as a
                    // String.
                    bankCardPay((String) msg.obj);
                    break;
                default:
                    break;
            }
        }
    };
    private String points;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_my);
        SysApplication.getInstance().addActivity(this);

        // Binding must follow setContentView so the views exist, and must precede initDatas(),
        // which writes to tvTitle, mAccount and mPrice.
        ButterKnife.bind(this);
        intent = new Intent();
        // Phone number read through PreferencesUtils and shown as the account in initDatas().
        phone = PreferencesUtils.getString(this, "phone");

        mWXApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");


        //广播接受者
        intentFilter = new IntentFilter();
        // Any local broadcast with action com.myWx ends this screen through MyReceiver1; it is
        // registered here and removed in onDestroy so the receiver does not outlive the activity.
        intentFilter.addAction("com.myWx");
        netChangReceiver = new MyReceiver1();
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(netChangReceiver, intentFilter);

        initDatas();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        broadcastManager.unregisterReceiver(netChangReceiver);
    }

    @Override
    public void initSubViews() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }

    /**
     * Sets the title and account text and installs a watcher that reshapes mPrice into a money
     * amount while the user types.
     */
    protected void initDatas() {
        tvTitle.setText("充值");
        mAccount.setText(phone);
        mPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // At most two digits may follow the point: for "12.345" the point is at index 2
                // and 6 - 1 - 2 = 3 digits follow, so the text is cut to subSequence(0, 5) =
                // "12.34" and the cursor is moved to the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString()
                                .subSequence(0,
                                        s.toString().indexOf(".") + 2 + 1);
                        // setText fires this watcher again with the shortened text, which then
                        // passes this check; s is reassigned so the checks below also see the cut
                        // value.
                        mPrice.setText(s);
                        mPrice.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0.", with the cursor placed just after the point at index 2.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    mPrice.setText(s);
                    mPrice.setSelection(2);
                }

                // A leading zero may only be followed by a point: "05" is reset to "0", while
                // "0.5" is kept.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        mPrice.setText(s.subSequence(0, 1));
                        mPrice.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void gotoLoginPage() {

    }

    @Override
    public void gotoLoginPage(String from) {

    }

    /**
     * Handles every bound click by view id: each of the three method rows sets the radio images,
     * types and paycode together, the next button dispatches on types, and the back button closes
     * the screen.
     */
    @OnClick({R.id.btnLeft, R.id.m_wx, R.id.m_next, R.id.m_zfb, R.id.m_bankcard})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_zfb:
                mStateZfb.setBackgroundResource(R.drawable.shopping_radiobox_s);
                mStateWx.setBackgroundResource(R.drawable.shopping_radiobox_n);
                mStateYl.setBackgroundResource(R.drawable.shopping_radiobox_n);

                types = 1;
                paycode = "alipay";

                break;
            case R.id.m_wx:
                mStateZfb.setBackgroundResource(R.drawable.shopping_radiobox_n);
                mStateWx.setBackgroundResource(R.drawable.shopping_radiobox_s);
                mStateYl.setBackgroundResource(R.drawable.shopping_radiobox_n);

                types = 2;
                paycode = "weixin";

                break;
            case R.id.m_bankcard:
                mStateZfb.setBackgroundResource(R.drawable.shopping_radiobox_n);
                mStateWx.setBackgroundResource(R.drawable.shopping_radiobox_n);
                mStateYl.setBackgroundResource(R.drawable.shopping_radiobox_s);
                types = 3;
                paycode = "yinlian";

                break;
            case R.id.m_next:
                if (types == 1) {
                    aliPay();
                } else if (types == 2) {
                    wxPay();
                } else {
                    cardPay();
                }
                break;
        }
    }

    //微信
    public void wxPay() {
        // A blank amount only shows a notice; otherwise the trimmed text is sent as typed, and the
        // token falls back to "-1" when none is stored.
        String m_price = mPrice.getText().toString().trim();
        if (TextUtils.isEmpty(m_price)) {
            Toast.makeText(this, "充值金额不能为空", Toast.LENGTH_SHORT).show();
        } else {
            try {
                showLoadingSmallToast();
                SPPersonRequest.getWxPayInfo2(PreferencesUtils.getString(this, "token", "-1"), paycode, m_price, "", new SPSuccessListener() {
                    @Override
                    public void onRespone(String json, Object object) {
                        hideLoadingSmallToast();
                        // A success with a null object just hides the spinner; only a WxPayInfo
                        // moves on to the WeChat request.
                        if (object != null) {
                            mWxPayInfo = (WxPayInfo) object;
                            startupWxPay();
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String json, int failuretype) {
                        hideLoadingSmallToast();
                        showToast(json);
                    }
                });
            } catch (Exception e) {
                // Shows the message of any exception thrown while starting the request.
                showToast("异常：" + e.getMessage());
            }
        }
    }

    public void startupWxPay() {

        // Copies each signed field of mWxPayInfo into a PayReq unchanged and passes it to the
        // WeChat API; this method gets no result back, and in this class the com.myWx broadcast is
        // what can close the screen afterwards.
        PayReq req = new PayReq();
        String weixinpay_extdata = "";
        // extData falls back to the app name when the server sends none.
        weixinpay_extdata = mWxPayInfo.getExtData() != null ? mWxPayInfo.getExtData() : getString(R.string.app_name);
        req.appId = mWxPayInfo.getAppid();
        req.partnerId = mWxPayInfo.getPartnerid();
        req.prepayId = mWxPayInfo.getPrepayid();
        req.nonceStr = mWxPayInfo.getNoncestr();
        req.timeStamp = mWxPayInfo.getTimestamp();
        req.packageValue = mWxPayInfo.getPackageValue();
        req.sign = mWxPayInfo.getSign();
        req.extData = weixinpay_extdata; // optional
        mWXApi.sendReq(req);
    }

    //支付宝
    public void aliPay() {
        String m_price = mPrice.getText().toString().trim();
        if (TextUtils.isEmpty(m_price)) {
            Toast.makeText(this, "充值金额不能为空", Toast.LENGTH_SHORT).show();
        } else {
            showLoadingSmallToast();
            // Same token fallback, paycode and empty last argument as the WeChat route; only the
            // request method differs.
            SPPersonRequest.getAliPayInfo2(PreferencesUtils.getString(this, "token", "-1"), paycode, m_price, "",
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String json, Object object) {
                            hideLoadingSmallToast();
                            if (object != null) {
                                // object is the signed order string for the Alipay SDK; the raw
                                // response text is kept in points.
                                final String payInfo = (String) object;
                                points = json;
                                // payV2 blocks until the user leaves the Alipay flow, so it runs
                                // on a new thread and its result map is handed back to the main
                                // thread through mHandler as SDK_PAY_FLAG.
                                Runnable payRunnable = new Runnable() {

                                    @Override
                                    public void run() {
                                        // 构造PayTask 对象
                                        PayTask alipay = new PayTask(RechargeMyActivity.this);
                                        // 调用支付接口，获取支付结果
                                        Map<String, String> result = alipay.payV2(payInfo, true);

                                        Message msg = new Message();
                                        msg.what = SDK_PAY_FLAG;
                                        msg.obj = result;
                                        mHandler.sendMessage(msg);
                                    }
                                };

                                // 必须异步调用
                                Thread payThread = new Thread(payRunnable);
                                payThread.start();

                            }
                        }
                    }, new SPFailuredListener(this) {
                        @Override
                        public void onRespone(String json, int failuretype) {
                            showToast(json);
                            hideLoadingSmallToast();
                        }
                    });
        }
    }


    /**
     * @des : 银行卡
     */
    private void cardPay() {
        // Unlike the other routes, success always posts the returned object to mHandler, even a
        // null one, and mHandler then starts the UnionPay SDK with it.
        String m_price = mPrice.getText().toString().trim();
        if (TextUtils.isEmpty(m_price)) {
            Toast.makeText(this, "充值金额不能为空", Toast.LENGTH_SHORT).show();
        } else {
            showLoadingSmallToast();
            SPPersonRequest.bankCardPay(PreferencesUtils.getString(this, "token", "-1"), paycode, m_price, "",
                    new SPSuccessListener() {
                        @Override
                        public void onRespone(String json, Object object) {
                            hideLoadingSmallToast();
                            Message message = new Message();
                            message.what = BANKCARD_PAY_FLAG;
                            message.obj = object;
                            mHandler.sendMessage(message);
                        }
                    }, new SPFailuredListener() {
                        @Override
                        public void onRespone(String json, int failuretype) {
                            hideLoadingSmallToast();
                            showToast(json);
                            // A failure whose message equals the string resource token, or whose
                            // type is -2, clears the stored token and opens LoginActivity, while
                            // this screen stays open underneath.
                            if (json.equals(getString(R.string.token)) || failuretype == -2) {
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                PreferencesUtils.putString(getApplicationContext(), "token", "");
                                startActivity(intent);
                            }
                        }
                    });
        }
    }

    private void bankCardPay(String object) {
        // Starts the UnionPay control with the server's order string; its outcome comes back
        // through onActivityResult.
        UPPayAssistEx.startPay(this, null, null, object, "01");
    }


    /*************************************
     * 银联接口集成
     */
    //调用支付接口的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        // requestCode is not checked, so any returned result is read as a card payment result; a
        // null data Intent ends here with no dialog.
        if (data == null) {
            return;
        }
        String msg = "";
        /*
         * 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
		 */
        String str = data.getExtras().getString("pay_result");
        // "success" finishes the screen at once through onPayFinish(); for a value other than the
        // three known ones msg stays empty and the dialog still appears.
        if (str.equalsIgnoreCase("success")) {
            msg = "支付成功！";
            onPayFinish();
        } else if (str.equalsIgnoreCase("fail")) {
            msg = "支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            msg = "用户取消了支付";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("支付结果通知");
        builder.setMessage(msg);
        builder.setInverseBackgroundForced(true);
        // Pressing the button also finishes the screen, whatever the result was.
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.create().show();
    }


    /**
     * Shared exit for a completed payment, used by the Alipay success branch, the card success
     * branch and MyReceiver1; it only closes the screen.
     */
    public void onPayFinish() {
        finish();
    }


    /***************************************************
     * 广播接受者
     */
    private IntentFilter intentFilter;
    private MyReceiver1 netChangReceiver;
    private LocalBroadcastManager broadcastManager;

    /**
     * Ignores the Intent's contents: any com.myWx broadcast counts as a finished payment and
     * closes the screen.
     */
    public class MyReceiver1 extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            onPayFinish();
        }
    }

}
