/*
 * Collects payment for one order, identified by the "orderSn" extra, through Alipay, WeChat Pay or
 * UnionPay, then moves on to MemberGradeActivity or SuccessfulPaymentActivity. onCreate checks the
 * extra, registers a local receiver for "com.myWx" and calls initData, which creates the WeChat
 * API and reads orderId and payTag. Each payment button sets paycode and asks the server for
 * payment data using the stored token. The Alipay and UnionPay results are handed to mHandler on
 * the main thread. UnionPay's outcome comes back in onActivityResult, and any "com.myWx" broadcast
 * counts as WeChat completion. Every success path ends in onPayFinish.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.annotation.SuppressLint;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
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

public class JoinMemberPayActivity extends SPBaseActivity {

  private String TAG = "SPPayListActivity";
  /**
   * Set to the newest instance in onCreate and returned by getInstantce, so other code can reach
   * the running payment screen.
   */
  public static JoinMemberPayActivity mPayListActivity;
  private IWXAPI mWXApi;
  private DialogWidget mDialogWidget;
  @BindView(R.id.pay_money_txtv) TextView payMoneyText;
  @BindView(R.id.pay_balance) SPArrowRowView pay_balance;
  /**
   * Starts as "alipay" but is overwritten by each payment click before its request is sent, so the
   * server always receives the chosen channel.
   */
  private String paycode = "alipay";

  /**
   * Read from the "orderSn" extra in initData; each payment method refuses to start while it is
   * null.
   */
  private String orderId;
  private double payAmount;
  private String user_money;
  private String points;
  private String zf;

  private boolean isPwd;
  private int allow_collect;

  private LocalBroadcastManager broadcastManager;
  private IntentFilter intentFilter;
  private MyReceiver1 netChangReceiver;
  /**
   * Cached after the first successful WeChat request, so later taps on the WeChat button skip the
   * server call.
   */
  WxPayInfo mWxPayInfo;
  /**
   * When it equals "memeberPay", onPayFinish opens the member-grade screen instead of the
   * order-success screen.
   */
  private String payTag;

  @BindView(R.id.pay_cod_aview) LinearLayout pay_cod_aview;

  /**
   * These two flags are the message.what values that tell mHandler whether a message carries an
   * Alipay result map or a UnionPay order string.
   */
  private final int SDK_PAY_FLAG = 1;
  private final int BANKCARD_PAY_FLAG = 2;
  int i = 0;
  int p = 0;

  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_joinmember_pay);
    SysApplication.getInstance().addActivity(this);
    mPayListActivity = this;
    ButterKnife.bind(this);
    final Intent intent = getIntent();
    // With a missing intent or orderSn the screen closes before the receiver is registered and
    // before initData runs, which is why onDestroy checks the receiver for null.
    if (intent == null || getIntent().getStringExtra("orderSn") == null) {
      showToast("数据错误, 无法完成支付, 请检查! ");
      finish();
    } else {
      // Cached preference, read again in onRestart so a change made while the screen was stopped
      // is seen.
      isPwd = PreferencesUtils.getBoolean(this, "iszf");
      payAmount = 1000;
      allow_collect = intent.getIntExtra("allow_collect", 0);

      pay_balance.setVisibility(View.GONE);

      // The receiver is registered only on this valid-order path; a local broadcast with action
      // "com.myWx" later triggers onPayFinish.
      intentFilter = new IntentFilter();
      //向intentFilter中添加action.
      intentFilter.addAction("com.myWx");
      //新建广播接收器对象
      netChangReceiver = new MyReceiver1();
      //获取本地广播对象实例
      broadcastManager = LocalBroadcastManager.getInstance(this);
      //动态注册广播接收器
      broadcastManager.registerReceiver(netChangReceiver, intentFilter);

      // Runs after registration so orderId and the WeChat API exist before any button can be
      // tapped.
      initData();
    }
  }

  public static JoinMemberPayActivity getInstantce() {
    return mPayListActivity;
  }

  @Override public void initSubViews() {
  }

  @Override public void initData() {
    // startupWxPay sends its request through this instance, so it must be created before WeChat
    // payment starts.
    mWXApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    orderId = getIntent().getStringExtra("orderSn");
    payTag = getIntent().getStringExtra("payTag");
  }

  @Override public void initEvent() {

  }

  /**
   * Re-reads the "iszf" preference whenever the activity returns to the foreground.
   */
  @Override protected void onRestart() {
    super.onRestart();
    isPwd = PreferencesUtils.getBoolean(this, "iszf");
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // The null check matches the onCreate path that finishes early without registering.
    if (netChangReceiver != null) {
      broadcastManager.unregisterReceiver(netChangReceiver);
    }
  }

  /**
   * 按钮监听
   */
  @OnClick({
      R.id.titlebar_back_btn, R.id.pay_alipay_aview, R.id.pay_wechat_aview, R.id.pay_bankcard,
      R.id.img_back
  }) public void onButtonClick(final View view) {

    getString(R.string.toast_next_version);
    // Both back ids simply finish; each payment id first records its channel in paycode and then
    // starts that channel's flow.
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.titlebar_back_btn:
        finish();
        break;
      case R.id.pay_alipay_aview: //支付宝支付
        paycode = "alipay";
        aliPay();
        break;
      case R.id.pay_wechat_aview: //微信支付
        paycode = "weixin";
        wxPay();
        break;
      case R.id.pay_bankcard: //银联支付
        paycode = "yinlian";
        cardPay();
        break;
      default:
        break;
    }
  }

  /**
   * 支付宝支付
   */
  public void aliPay() {
    // Without an order id no server request is made; the user only sees a toast.
    if (orderId == null) {
      showToast("订单信息不完整, 无法支付");
      return;
    }
    showLoadingSmallToast();
    // The stored token, or "-1" when none is saved, goes with paycode and orderId; a non-null
    // response is cast to the order string passed to payV2.
    SPPersonRequest.getAliPayInfo2(PreferencesUtils.getString(this, "token", "-1"),
        paycode, "10000", orderId, new SPSuccessListener() {
          @Override public void onRespone(final String msg, final Object response) {

            hideLoadingSmallToast();

            if (response != null) {
              final String payInfo = (String) response;
              points = msg;
              // 必须异步调用
              final Runnable payRunnable = new Runnable() {
                @Override public void run() {
                  final PayTask alipay = new PayTask(JoinMemberPayActivity.this);
                  final Map<String, String> result = alipay.payV2(payInfo, true);
                  final Message msg = new Message();
                  msg.what = SDK_PAY_FLAG;
                  msg.obj = result;
                  mHandler.sendMessage(msg);
                }
              };

              // payV2 blocks until the user leaves the Alipay flow, so it runs on its own thread
              // and the result map returns to the UI thread through mHandler.
              final Thread payThread = new Thread(payRunnable);
              payThread.start();
            }
          }
        }, new SPFailuredListener(this) {
          // A failure whose message matches the token string resource, or error code -2, clears
          // the saved token and opens LoginActivity; this screen stays open underneath.
          @Override public void onRespone(final String msg, final int errorCode) {
            showToast(msg);
            hideLoadingSmallToast();
            if (msg.equals(getString(R.string.token)) || errorCode == -2) {
              final Intent intent1 =
                  new Intent(JoinMemberPayActivity.this.getApplicationContext(), LoginActivity.class);
              PreferencesUtils.putString(JoinMemberPayActivity.this.getApplicationContext(), "token", "");
              startActivity(intent1);
            }
          }
        });
  }

  /**
   * Created with the no-argument constructor while the activity is built, so it is tied to the
   * main looper and handleMessage may show toasts and start activities.
   */
  @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
    @Override public void handleMessage(final Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          @SuppressWarnings("unchecked") final PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          payResult.getResult();
          // Example trace: "9000" shows a success toast and calls onPayFinish; "8000" only shows a
          // pending toast and stays here; any other status shows a failure toast and also stays.
          final String resultStatus = payResult.getResultStatus();
          // resultStatus 为“9000”则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            showToast("支付成功");
            onPayFinish();
          } else {
            // “8000”代表支付结果还在等待确认
            if (TextUtils.equals(resultStatus, "8000")) {
              Toast.makeText(JoinMemberPayActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
            } else {
              // 其他值判断为支付失败
              Toast.makeText(JoinMemberPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
            }
          }
          break;
        }
        case BANKCARD_PAY_FLAG:
          // The string posted by cardPay is the order info that UnionPay needs.
          bankCardPay((String) msg.obj);
          break;
        default:
          break;
      }
    }
  };

  /**
   * 微信支付
   */
  public void wxPay() {
    if (orderId == null) {
      showToast("订单信息不完整, 无法支付");
      return;
    }
    try {
      // Reuses the cached payment data; a fresh request is made only while nothing has been cached
      // yet.
      if (mWxPayInfo != null) {
        ThreadUtils.runOnSubThread(new Runnable() {
          @Override public void run() {
            startupWxPay();
          }
        });
      } else {
        showLoadingSmallToast();
        SPPersonRequest.getWxPayInfo2(PreferencesUtils.getString(this, "token", "-1"),
            paycode, "10000", orderId, new SPSuccessListener() {
              @Override public void onRespone(final String msg, final Object response) {

                hideLoadingSmallToast();

                if (response != null) {
                  // Cached before startupWxPay runs, because that method reads it without a null
                  // check.
                  mWxPayInfo = (WxPayInfo) response;
                  ThreadUtils.runOnSubThread(new Runnable() {
                    @Override public void run() {
                      startupWxPay();
                    }
                  });
                }
              }
            }, new SPFailuredListener() {
              @Override public void onRespone(final String msg, final int errorCode) {
                hideLoadingSmallToast();
                showToast(msg);
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                  final Intent intent =
                      new Intent(JoinMemberPayActivity.this.getApplicationContext(), LoginActivity.class);
                  PreferencesUtils.putString(JoinMemberPayActivity.this.getApplicationContext(), "token", "");
                  startActivity(intent);
                }
              }
            });
      }
    } catch (final Exception e) {
      // Exceptions are logged under TAG and shown as a toast, so they do not propagate out of the
      // click handler.
      Log.e(TAG, "异常：" + e.getMessage());
      showToast("异常：" + e.getMessage());
    }
  }

  /**
   * Copies seven fields from mWxPayInfo into a PayReq and sends it through mWXApi. Both callers
   * set mWxPayInfo first, and the outcome arrives later through the "com.myWx" broadcast path.
   */
  public void startupWxPay() {
    final PayReq req = new PayReq();
    if (mWxPayInfo.getExtData() != null) {
      mWxPayInfo.getExtData();
    } else {
      getString(R.string.app_name);
    }
    req.appId = mWxPayInfo.getAppid();
    req.partnerId = mWxPayInfo.getPartnerid();
    req.prepayId = mWxPayInfo.getPrepayid();
    req.nonceStr = mWxPayInfo.getNoncestr();
    req.timeStamp = mWxPayInfo.getTimestamp();
    req.packageValue = mWxPayInfo.getPackageValue();
    req.sign = mWxPayInfo.getSign();

    mWXApi.sendReq(req);
  }

  /**
   * 银联支付
   */
  private void cardPay() {
    if (orderId == null) {
      showToast("订单信息不完整, 无法支付");
      return;
    }
    showLoadingSmallToast();
    SPPersonRequest.bankCardPay(PreferencesUtils.getString(this, "token", "-1"),
        paycode, "10000", orderId, new SPSuccessListener() {
          @Override public void onRespone(final String msg, final Object response) {

            hideLoadingSmallToast();

            // A non-null response goes through mHandler so bankCardPay runs on the main thread,
            // whatever thread delivered the callback; a null response only shows the server
            // message.
            if (response != null) {
              final Message message = new Message();
              message.what = BANKCARD_PAY_FLAG;
              message.obj = response;
              mHandler.sendMessage(message);
            } else {
              showToast(msg);
            }
          }
        }, new SPFailuredListener() {
          @Override public void onRespone(final String msg, final int errorCode) {
            hideLoadingSmallToast();
            showToast(msg);
            if (msg.equals(getString(R.string.token)) || errorCode == -2) {
              final Intent intent =
                  new Intent(JoinMemberPayActivity.this.getApplicationContext(), LoginActivity.class);
              PreferencesUtils.putString(JoinMemberPayActivity.this.getApplicationContext(), "token", "");
              startActivity(intent);
            }
          }
        });
  }

  /**
   * Starts UnionPay with the server's order string; the UnionPay result comes back to this
   * activity in onActivityResult.
   */
  private void bankCardPay(final String orderinfo) {
    UPPayAssistEx.startPay(this, null, null, orderinfo, "01");
  }

  @Override protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    // An empty result is ignored, so no dialog appears and the screen stays open.
    if (null == data) {
      return;
    }

    final Bundle bundle = data.getExtras();
    String msg = "";
    // 支付控件返回字符串:success、fail、cancel 分别代表支付成功，支付失败，支付取消
    final String str = bundle.getString("pay_result");
    // Example trace: "success" calls onPayFinish before the dialog is built; "fail" or "cancel"
    // only set the message; any other string leaves it empty. In every non-null case a dialog is
    // shown, and its button finishes the activity.
    if (str.equalsIgnoreCase("success")) {
      msg = "支付成功！";
      onPayFinish();

    } else if (str.equalsIgnoreCase("fail")) {
      msg = "支付失败！";
    } else if (str.equalsIgnoreCase("cancel")) {
      msg = "用户取消了支付";
    }

    final AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle("支付结果通知");
    builder.setMessage(msg);
    builder.setInverseBackgroundForced(true);
    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
      @Override public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
        finish();
      }
    });
    builder.create().show();
  }

  /**
   * Shared by the Alipay, UnionPay and broadcast paths. It finishes this screen after starting the
   * next one, so back navigation does not return to payment.
   */
  public void onPayFinish() {

    final Intent allOrderList;
    // isEmpty runs first, so a missing payTag falls through to the order-success branch instead of
    // failing on equals.
    if (!TextUtils.isEmpty(payTag) && payTag.equals("memeberPay")) {
      Toast.makeText(this, "审核通过，认证成功", Toast.LENGTH_SHORT).show();
      allOrderList = new Intent(JoinMemberPayActivity.this, MemberGradeActivity.class);
    } else {
      allOrderList = new Intent(JoinMemberPayActivity.this, SuccessfulPaymentActivity.class);
      // Only the order-success screen receives the order id, under "order_id".
      allOrderList.putExtra("order_id", orderId);
    }
    startActivity(allOrderList);
    finish();
  }

  /**
   * Registered only for "com.myWx"; onReceive ignores the intent's content and treats any such
   * broadcast as a finished payment.
   */
  public class MyReceiver1 extends BroadcastReceiver {

    @Override public void onReceive(final Context context, final Intent intent) {

      onPayFinish();
    }
  }
}
