/*
 * Loads the signed-in user's profile each time the tab is resumed or shown again, and renders it:
 * name, avatar, points and member badge, or a logged-out header when there is no token. GetUser
 * reads the token from preferences and sends the request. Its success listener stores the response
 * in spUser and spUserInfo, caches it in ACache and writes status flags to preferences.
 * onViewClicked reads those two fields to pick the screen and extras for each menu entry, so the
 * profile-dependent entries do nothing until a response has arrived. The views are bound in
 * onCreateView and unbound in onDestroyView, and late callbacks check for that.
 */
package com.dorromex.taifushop.fragment;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.LookBigImgActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthIngActivity;
import com.dorromex.taifushop.activity.login.RealNameAuthSuccessActivity;
import com.dorromex.taifushop.activity.ourseting.CollectionGoodsAvtivity;
import com.dorromex.taifushop.activity.ourseting.CustomWebActivity;
import com.dorromex.taifushop.activity.ourseting.IntegralActivity;
import com.dorromex.taifushop.activity.ourseting.IntegralGoodsActivity;
import com.dorromex.taifushop.activity.ourseting.JoinMemberActivity;
import com.dorromex.taifushop.activity.ourseting.MeOutGoodsActivity;
import com.dorromex.taifushop.activity.ourseting.MemberGradeActivity;
import com.dorromex.taifushop.activity.ourseting.SystemSettingActivity;
import com.dorromex.taifushop.activity.person.order.SPOrderListActivity_;
import com.dorromex.taifushop.activity.person.user.MyAccountActivity;
import com.dorromex.taifushop.activity.person.user.SPUserDetailsActivity;
import com.dorromex.taifushop.activity.shop.ShopCartActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.model.person.SPUserInfo;
import com.dorromex.taifushop.model.person.SPUserMemeberInfo;
import com.dorromex.taifushop.model.person.SPUserVerifyInfo;
import com.dorromex.taifushop.utils.ACache;
import com.dorromex.taifushop.utils.LoginUtils;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.ShareUtils;
import com.dorromex.taifushop.utils.ToastUtils;
import com.dorromex.taifushop.view.CircleImageView;

import java.util.ArrayList;

/**
 * Profile tab: shows the logged-in user's header, points and member badge, and routes each menu
 * entry to its screen, gated by LoginUtils.isLoggedOut() and the user's verify and member status.
 */
public class MeFragment extends SPBaseFragment {

    /**
     * The views below are injected by ButterKnife in onCreateView and set back to null when
     * onDestroyView unbinds them; the GetUser listeners test llHeadContent for that null before
     * touching any view.
     */
    @BindView(R.id.m_me_ll)
    LinearLayout mMeLl;
    @BindView(R.id.m_head)
    CircleImageView mHead;
    @BindView(R.id.m_name)
    TextView mName;
    @BindView(R.id.m_integral)
    TextView mIntegral;
    @BindView(R.id.m_ll_integral)
    LinearLayout mLlIntegral;
    @BindView(R.id.m_order)
    LinearLayout mOrder;
    @BindView(R.id.m_th)
    LinearLayout mTh;
    @BindView(R.id.m_share)
    RelativeLayout mShare;
    @BindView(R.id.m_auth)
    LinearLayout llAuth;
    @BindView(R.id.m_gufen)
    LinearLayout llGufen;
    @BindView(R.id.m_earth)
    LinearLayout llEarth;
    @BindView(R.id.m_about)
    LinearLayout llAbout;
    @BindView(R.id.m_setting)
    LinearLayout mSetting;
    @BindView(R.id.m_message_icon)
    ImageView mMessageIcon;
    @BindView(R.id.m_maofenhuiyuan)
    LinearLayout llMhuiYuan;
    @BindView(R.id.m_jifenduihuan)
    LinearLayout llJifen;
    /**
     * Handle returned by ButterKnife.bind; onDestroyView releases the view bindings through it,
     * and it must not be used before onCreateView has run.
     */
    Unbinder unbinder;
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.tv_fan_level)
    TextView tvFanLevel;
    @BindView(R.id.img_fan_level)
    ImageView imgFanLevel;

    @BindView(R.id.ll_member_info)
    LinearLayout llMemberInfo;

    /**
     * Refreshed from preferences at the start of every GetUser call; an empty value sends the
     * header to its logged-out state without any request.
     */
    private String token;
    /**
     * Application-wide cache obtained in onCreateView; the success listener stores the whole
     * profile in it under the key "spuserinfo".
     */
    private ACache aCache;
    /**
     * User record from the most recent successful profile response; it is null until then, which
     * is why logged-in click branches check it before reading any field.
     */
    private SPUser spUser;


    /**
     * Created in onCreateView; onViewClicked declares its own local Intent with the same name,
     * which shadows this field inside that method.
     */
    private android.content.Intent intent;

    @BindView(R.id.ll_head_content)
    LinearLayout llHeadContent;
    @BindView(R.id.ll_head_nologin)
    LinearLayout llHeadNoLogin;

    /**
     * Whole response from the last successful GetUser; the verify, member and apply details used
     * by the member and auth entries come from it, not from spUser.
     */
    private SPUserInfo spUserInfo;

    /**
     * Read from preferences once in onCreateView, defaulting to an empty string when no user id
     * has been stored.
     */
    private String user_id;
    //-----------------
    /*广播接收器相关的*/
    private IntentFilter intentFilter;
    private LocalBroadcastManager broadcastManager;
    //-----------
    private static final int REQUEST_CODE_PHOTO = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    Bitmap mBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout params from the XML are not resolved
        // against the container; the fragment manager attaches the view afterwards.
        View view = inflater.inflate(R.layout.me_fragment, null, false);
        intent = new android.content.Intent();
        super.init(view);
        // Binding happens after the view exists and before any callback can touch the annotated
        // fields.
        unbinder = ButterKnife.bind(this, view);

        //获得存储工具
        aCache = SPMobileApplication.getAcache();

        user_id = PreferencesUtils.getString(getActivity(), "user_id", "");
        return view;
    }

    /**
     * Showing or hiding a fragment through a transaction does not call onResume, so the profile is
     * fetched again here whenever the tab becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            GetUser();
        }
    }

    @Override
    public void initSubView(View view) {

    }

    /**
     * Any positive count shows the message dot; zero or a negative count hides it with GONE, so it
     * also stops taking layout space.
     */
    public void setNum(int num) {
        if (num > 0) {
            mMessageIcon.setVisibility(View.VISIBLE);
        } else {
            mMessageIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }


    /**
     * After unbind the bound fields are null, so a request that completes later sees llHeadContent
     * == null in its listener and returns without touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Single handler for every menu entry. Most entries that need a profile first check
     * LoginUtils.isLoggedOut() and send the user to login. When logged in but spUser is still null
     * because no response has arrived yet, those entries silently do nothing.
     */
    @OnClick({R.id.m_head, R.id.m_about, R.id.m_jifenduihuan_tj, R.id.m_share, R.id.m_order, R.id.m_maofenhuiyuan, R.id.m_gufen, R.id.m_earth, R.id.m_th, R.id.m_jifenduihuan, R.id.m_ll_balance, R.id.m_collection, R.id.m_ll_shopcart, R.id.m_setting, R.id.m_auth, R.id.m_ll_integral, R.id.m_me_ll, R.id.ll_head_nologin})
    public void onViewClicked(View view) {
        // The Intent starts aimed at LoginActivity, and each case retargets it with setClass
        // before adding its extras.
        Intent intent = new Intent(getActivity(), LoginActivity.class);

        switch (view.getId()) {
            case R.id.m_head:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else if (spUser != null) {
                    // A one-item list holding head_pic exactly as stored in spUser, handed to the
                    // full-screen image viewer.
                    ArrayList<String> imgList = new ArrayList<>();
                    imgList.add(spUser.getHead_pic());
                    intent.setClass(getActivity(), LookBigImgActivity.class);
                    intent.putStringArrayListExtra("imgBeen", imgList);
                    startActivity(intent);
                }

                break;
            case R.id.m_about:
                intent.setClass(getActivity(), CustomWebActivity.class);
                intent.putExtra("title", "关于海川");
                // Web pages are addressed as SPBaseRequest.getHost() plus a fixed API path, so
                // they follow whatever host the request layer is configured with.
                intent.putExtra("url", SPBaseRequest.getHost() + "index.php/Api/Article/getGroupInfo");
                startActivity(intent);
                break;
            case R.id.m_share:
                ShareUtils.showShare(getActivity(), "海川公司", "");
                break;
            // The header row opens the detail screen and passes the whole SPUser as an extra.
            case R.id.m_me_ll:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else if (spUser != null) {
                    intent.setClass(getActivity(), SPUserDetailsActivity.class);
                    intent.putExtra("spuser", spUser);
                    startActivity(intent);
                }
                break;

            case R.id.m_ll_integral:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else if (spUser != null) {
                    intent.setClass(getActivity(), IntegralActivity.class);
                    // The points value is sent as a String, not a number, under the key "num".
                    intent.putExtra("num", String.valueOf(spUser.getPay_points()));
                    startActivity(intent);
                }
                break;
            // The logged-out header always opens login, with no status check.
            case R.id.ll_head_nologin:
                intent.setClass(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            case R.id.m_order:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), SPOrderListActivity_.class);
                    intent.putExtra("orderStatus", 7);
                    startActivity(intent);
                }
                break;
            case R.id.m_ll_balance:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else if (spUser != null) {
                    // The balance screen gets the available, total and frozen amounts as three
                    // separate extras taken from spUser.
                    intent.setClass(getActivity(), MyAccountActivity.class);
                    intent.putExtra("usermoney", spUser.getUser_money());
                    intent.putExtra("totalmoney", spUser.getTotal_money());
                    intent.putExtra("frozenmoney", spUser.getFrozen_money());
                    startActivity(intent);
                }
                break;
            // The cart, settings and the three information web pages open without any login check.
            case R.id.m_ll_shopcart:
                intent.setClass(getActivity(), ShopCartActivity.class);
                startActivity(intent);
                break;
            case R.id.m_collection:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), CollectionGoodsAvtivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.m_th:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), MeOutGoodsActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.m_jifenduihuan_tj:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (spUser != null) {
                        intent.setClass(getActivity(), CustomWebActivity.class);
                        // The user's share_code is appended directly as the share_code query
                        // parameter of the share page URL.
                        intent.putExtra("url", SPBaseRequest.getHost() + "index.php/Api/User/getShareInfo?share_code=" + spUser.getShare_code());
                        intent.putExtra("title", "推荐赚积分");
                        startActivity(intent);
                    }

                }
                break;
            case R.id.m_jifenduihuan:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(getActivity(), IntegralGoodsActivity.class);
                    startActivity(intent);
                }
                break;
            // Requires is_verify == 2, otherwise a toast asks for real-name verification.
            // is_member 0 opens the join form prefilled from the verify info. For 2, is_pay 0
            // opens the join form and any other value opens the pending screen. 1 opens the grade
            // screen with the apply info, and -1 opens the failure screen. Any other is_member
            // value does nothing. Example: verify 2, member 2, pay 1 leads to
            // RealNameAuthIngActivity with result "memeber_ing".
            case R.id.m_maofenhuiyuan:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (spUser != null) {
                        int vfi = spUser.getIs_verify();
                        if (vfi == 2) {
                            int ismember = spUser.getIs_member();
                            if (ismember == 0) {
                                SPUserVerifyInfo info = spUserInfo.getVerifyinfo();
                                intent.setClass(getActivity(), JoinMemberActivity.class);
                                intent.putExtra("realname", info.getReal_name());
                                intent.putExtra("idcardnum", info.getIdcard_num());
                                intent.putExtra("sex", spUser.getSex());
                                startActivity(intent);

                            } else if (ismember == 2) {
                                int ispay = spUser.getIs_pay();
                                if (ispay == 0) {
                                    // 去支付
                                    SPUserVerifyInfo info = spUserInfo.getVerifyinfo();
                                    intent.setClass(getActivity(), JoinMemberActivity.class);
                                    intent.putExtra("realname", info.getReal_name());
                                    intent.putExtra("idcardnum", info.getIdcard_num());
                                    intent.putExtra("sex", spUser.getSex());
                                } else {
                                    intent.setClass(getActivity(), RealNameAuthIngActivity.class);
                                    intent.putExtra("result", "memeber_ing");
                                }
                                // Both is_pay branches only prepare the Intent; this single call
                                // starts whichever screen was chosen.
                                startActivity(intent);
                            } else if (ismember == 1) {
                                intent.setClass(getActivity(), MemberGradeActivity.class);
                                intent.putExtra("memberinfo", spUserInfo.getApplyinfo());
                                startActivity(intent);
                            } else if (ismember == -1) {
                                // The failure screen receives the ID number under the key
                                // "realidcardnumname", which differs from the "idcardnum" key used
                                // by the join form.
                                SPUserVerifyInfo info = spUserInfo.getVerifyinfo();
                                intent.setClass(getActivity(), RealNameAuthIngActivity.class);
                                intent.putExtra("result", "member_fail");
                                intent.putExtra("realname", info.getReal_name());
                                intent.putExtra("realidcardnumname", info.getIdcard_num());
                                startActivity(intent);
                            }
                        } else {
                            ToastUtils.showShort(getActivity(), "请先完成实名认证!");
                        }
                    }
                }
                break;
            case R.id.m_gufen:
                intent.setClass(getActivity(), CustomWebActivity.class);
                intent.putExtra("title", "股份详情");
                intent.putExtra("url", SPBaseRequest.getHost() + "index.php/Api/Article/getSharesInfo");
                startActivity(intent);
                break;
            case R.id.m_earth:
                intent.setClass(getActivity(), CustomWebActivity.class);
                intent.putExtra("title", "地球村");
                intent.putExtra("url", SPBaseRequest.getHost() + "index.php/Api/Article/getEarthInfo");
                startActivity(intent);
                break;
            // Maps is_verify to a screen: -1 opens the pending screen with result "fail", 0 opens
            // the verification form tagged as coming from this fragment, 1 opens the pending
            // screen with "ing", and 2 opens the success screen filled from spUserInfo's verify
            // info. Other values open nothing.
            case R.id.m_auth:
                if (LoginUtils.isLoggedOut()) {
                    intent.setClass(getActivity(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (spUser != null) {
                        int vf = spUser.getIs_verify();
                        if (vf == -1) {
                            intent.setClass(getActivity(), RealNameAuthIngActivity.class);
                            intent.putExtra("result", "fail");
                            startActivity(intent);

                        } else if (vf == 0) {
                            intent.setClass(getActivity(), RealNameAuthActivity.class);
                            intent.putExtra("from", "mefragment");
                            startActivity(intent);

                        } else if (vf == 1) {
                            intent.setClass(getActivity(), RealNameAuthIngActivity.class);
                            intent.putExtra("result", "ing");
                            startActivity(intent);
                        } else if (vf == 2) {
                            intent.setClass(getActivity(), RealNameAuthSuccessActivity.class);
                            intent.putExtra("realname", spUserInfo.getVerifyinfo().getReal_name());
                            intent.putExtra("idcardnum", spUserInfo.getVerifyinfo().getIdcard_num());
                            intent.putExtra("imgavatar", spUser.getHead_pic());
                            startActivity(intent);
                        }
                    }

                }
                break;
            case R.id.m_setting:
                intent.setClass(getActivity(), SystemSettingActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Runs on every resume and every time the tab is shown again. With no token, the logged-out
     * header is shown at once. Otherwise the request runs asynchronously and the listeners update
     * the views. spUser and spUserInfo are assigned only in the success listener and are not
     * cleared on the logged-out path.
     */
    public void GetUser() {
        token = PreferencesUtils.getString(getActivity(), "token", "");
        if (TextUtils.isEmpty(token)) {
            llHeadContent.setVisibility(View.GONE);
            llMemberInfo.setVisibility(View.GONE);
            llHeadNoLogin.setVisibility(View.VISIBLE);
            // Resets the avatar to the default image so a picture from an earlier session does not
            // stay in the header.
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.avatar_yellow));

        } else {
            // Both listeners update views directly on the main thread, so they return at once
            // when the view has been unbound.
            GoPersonRequest.GetUser(token, new SPSuccessListener() {

                @Override
                public void onRespone(String msg, Object response) {
                    if (llHeadContent == null) return;

                    llHeadContent.setVisibility(View.VISIBLE);
                    llHeadNoLogin.setVisibility(View.GONE);

                    // The success payload is an SPUserInfo, and spUser is taken from its
                    // user_info; every click branch reads these two fields from here on.
                    spUserInfo = (SPUserInfo) response;
                    spUser = spUserInfo.getUser_info();

                    int vf = spUser.getIs_verify();

                    int ismember = spUser.getIs_member();

                    // The whole info object is cached, and the verify status, member status,
                    // pay-password flag and interest names are stored as preferences under these keys.
                    aCache.put("spuserinfo", spUserInfo);

                    // Verify status, member status, the pay-password flag and the interests string
                    // are written to preferences on every successful refresh, so they always match
                    // the latest response.
                    PreferencesUtils.putInt(getContext(), "verify_status", vf);
                    PreferencesUtils.putInt(getContext(), "member_status", ismember);
                    PreferencesUtils.putBoolean(getContext(), "iszf", spUser.isPay_set());
                    PreferencesUtils.putString(getContext(), "xhanzhong", spUser.getInterest());


                    // The member panel is made visible only for is_member 1. Other values do not
                    // hide it here; only the logged-out and token-failure paths set it to GONE.
                    if (ismember == 1) {
                        llMemberInfo.setVisibility(View.VISIBLE);
                        SPUserMemeberInfo memeberInfo = spUserInfo.getMemberinfo();
                        tvFanLevel.setText(memeberInfo.getLevel_name());
                        // level_sign arrives as a numeric string. Levels 1 to 4 each select a
                        // badge drawable, and any other number leaves the previous image in place.
                        int level = Integer.parseInt(memeberInfo.getLevel_sign());
                        if (level == 1) {
                            imgFanLevel.setImageResource(R.drawable.me_member1);
                        } else if (level == 2) {
                            imgFanLevel.setImageResource(R.drawable.me_member2);
                        } else if (level == 3) {
                            imgFanLevel.setImageResource(R.drawable.me_member3);
                        } else if (level == 4) {
                            imgFanLevel.setImageResource(R.drawable.me_member4);
                        }
                    }
                    mName.setText(spUser.getNickname());

                    String headicon = spUser.getHead_pic();
                    // Values without "http" anywhere in them are treated as relative and get the
                    // host prefixed. For example, "/img/a.png" becomes getHost() + "/img/a.png",
                    // while a full URL is passed to Glide unchanged.
                    if (headicon.indexOf("http") == -1) {
                        headicon = SPBaseRequest.getHost() + spUser.getHead_pic();
                    }
                    // Glide is tied to the activity's lifecycle, shows the default avatar if
                    // loading fails, and with SOURCE keeps the original downloaded image in its
                    // disk cache.
                    Glide.with(getActivity()).load(headicon).error(R.drawable.avatar_yellow).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mHead);
                    mIntegral.setText("积分:" + String.valueOf(spUser.getPay_points()));

                }
            }, new SPFailuredListener() {
                @Override
                public void onRespone(String msg, int errorCode) {
                    if (llHeadContent == null) return;
                    // Only a message equal to the R.string.token text, or errorCode -2, clears the
                    // stored token and shows the logged-out header; any other failure leaves the
                    // current views and fields as they are.
                    if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                        // With the token emptied, the next GetUser call takes the logged-out
                        // branch and sends no request.
                        PreferencesUtils.putString(getContext(), "token", "");
                        llHeadContent.setVisibility(View.GONE);
                        llMemberInfo.setVisibility(View.GONE);
                        llHeadNoLogin.setVisibility(View.VISIBLE);
                        mHead.setImageDrawable(getResources().getDrawable(R.drawable.avatar_yellow));
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is refetched on every resume, so the header, badge and cached statuses
        // reflect changes made on other screens.
        GetUser();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
