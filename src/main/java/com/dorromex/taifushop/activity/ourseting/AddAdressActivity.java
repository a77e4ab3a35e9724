/*
 * Lets the user create a shipping address, edit one passed in, or delete the one being edited.
 * onCreate binds the views, and initDatas then picks a mode: with no "consignee" extra it builds a
 * blank model with is_default 1 and hides the right button; otherwise it fills the form and copies
 * the stored region ids and coordinates into fields. The region picker (request 4) and the locator
 * (request 9, opened only after permissions are granted) report back through onActivityResult,
 * which overwrites those fields and the shown texts. Submit validates in a fixed order and sends
 * everything with the saved token through SPPersonRequest; the right button confirms and then
 * deletes.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.common.SPIViewController;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.person.SPConsigneeAddress;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.view.CostomHintDialog;
import com.soubao.tpshop.utils.SPStringUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Its SPIViewController hooks (initSubViews, initData, initEvent, gotoLoginPage) have empty
 * bodies; setup runs through initDatas and initLinster, called from onCreate.
 */
public class AddAdressActivity extends SPBaseActivity implements SPIViewController {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.consignee_name_txtv)
    TextView consigneeNameTxtv;
    @BindView(R.id.consignee_arrow_imgv)
    ImageView consigneeArrowImgv;
    @BindView(R.id.consignee_name_edtv)
    EditText consigneeEdtv;
    @BindView(R.id.consignee_region_txtv)
    TextView consigneeRegionTxtv;
    @BindView(R.id.consignee_mobile_txtv)
    TextView consigneeMobileTxtv;
    @BindView(R.id.consignee_mobile_edtv)
    EditText mobileEdtv;
    @BindView(R.id.consignee_zipcode_title_txtv)
    EditText consigneeZipcode;
    @BindView(R.id.consignee_address_txtv)
    TextView consigneeAddressTxtv;
    @BindView(R.id.consignee_address_edtv)
    EditText addressEdtv;
    @BindView(R.id.consignee_setdefault_sth)
    CheckBox setdefaultSth;
    @BindView(R.id.submit_btn)
    Button submitBtn;
    @BindView(R.id.m_city_info)
    TextView mCityInfo;
    @BindView(R.id.m_address)
    TextView mAddress;
    @BindView(R.id.m_del_address)
    TextView mDelAddress;
    @BindView(R.id.m_city)
    LinearLayout mCity;
    @BindView(R.id.m_dingw)
    LinearLayout mDingw;

    /**
     * Model behind the form; initDatas makes it non-null before any listener that writes into it
     * is attached.
     */
    private SPConsigneeAddress consignee;
    /**
     * Region ids hold -1 until a region is known; they are replaced either by the edited address's
     * stored ids or by the ProvinceActivity result, and submit refuses a province of -1.
     */
    private int provinceId = -1;
    private int cityid = -1;
    private int countyId = -1;
    /**
     * Coordinates are kept as strings with "-1" meaning no fix; they come from the stored address
     * or the LocationActivity extras and are sent unchanged on submit.
     */
    private String lng = "-1";
    private String lat = "-1";
    /**
     * Address text returned by LocationActivity; it is also shown in mAddress.
     */
    private String info;
    /**
     * Region names from the picker; their concatenation becomes the region text in mCityInfo.
     */
    private String province;
    private String city;
    private String county;
    /**
     * Intent extra checked on submit: "0" sends address_id "-1", any other value sends the model's
     * id.
     */
    private String type;
    //权限
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };
    /**
     * RxPermissions.request emits one boolean that is true only when every permission in the array
     * is granted.
     */
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        // Read before anything else so the submit branch can compare it later.
        type = getIntent().getStringExtra("type");
        // Must run before initDatas, which writes to the bound views.
        ButterKnife.bind(this);
        // Created here so the location click listener set in initLinster can request permissions.
        rxPermissions = new RxPermissions(this);

        initDatas();
        initLinster();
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

    @Override
    public void gotoLoginPage() {

    }

    @Override
    public void gotoLoginPage(String from) {

    }

    /**
     * 提醒并引导用户去打开权限
     *
     * @param context ：Context 上下文
     */
    public void myDialog(String dinfo, String queding, String quxiao, Context context, String title) {
        // "package:" plus this app's package name forms the URI that opens this app's system
        // settings page.
        String PACKAGE_URL_SCHEME = "package:"; // 方案
        // The positive button dismisses the dialog and opens the settings page; the negative
        // button shows a toast and finishes the activity, so declining closes the whole address
        // form.
        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(dinfo);
        builder.setPositiveButton(queding,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse(PACKAGE_URL_SCHEME
                                + getPackageName()));
                        startActivity(intent);
                    }
                });
        builder.setNegativeButton(quxiao,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Toast.makeText(AddAdressActivity.this, "没有权限无法定位", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
        builder.create().show();
    }


    /**
     * @Title: getAppVersionName
     * @Description: 返回当前程序版本名
     */
    public String getAppVersionName(Context context) {
        // Starts empty, so if getPackageInfo throws, the exception is logged and "" is returned.
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            // A null or empty version name is also normalized to "".
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }


    protected void initDatas() {
        // Styled as a save button first; the branches below then hide it or relabel it for
        // deleting.
        btnRight.setTextColor(Color.parseColor("#ef0049"));
        btnRight.setText("保存");
        // The extra is read once to test for presence and again to cast it.
        if (getIntent() != null && getIntent().getSerializableExtra("consignee") != null) {
            consignee = (SPConsigneeAddress) getIntent().getSerializableExtra("consignee");
        }
        if (consignee == null) {
            consignee = new SPConsigneeAddress();
            // A new address starts as the default; only the checkbox listener can change it to 0
            // later.
            consignee.setIs_default(1);
            submitBtn.setText("保存新地址");
            tvTitle.setText("新增收货地址");
            //添加地址界面
            btnRight.setVisibility(View.INVISIBLE);
        } else {
            // In edit mode the right button becomes delete, and onViewClicked routes it to the
            // confirmation dialog.
            btnRight.setVisibility(View.VISIBLE);
            btnRight.setText("删除");
            submitBtn.setText("保存地址");
            tvTitle.setText("编辑收货地址");
            consigneeEdtv.setText(consignee.getConsignee());
            mobileEdtv.setText(consignee.getMobile());
            addressEdtv.setText(consignee.getAddress());
            consigneeZipcode.setText(consignee.getZipcode());
            // mCityInfo and mAddress receive the stored region and location texts, which submit
            // reads and validates.
            mCityInfo.setText(consignee.getSpecific_address());
            mAddress.setText(consignee.getLocation());
            //--------修改地址
            provinceId = consignee.getProvince();
            // Copying the stored ids and coordinates means an untouched edit resends them rather
            // than the -1 markers.
            lng = consignee.getLongitude();
            lat = consignee.getLatitude();
            cityid = consignee.getCity();
            countyId = consignee.getDistrict();

            // The checkbox accepts taps only when the stored flag is 1.
            if ("1".equals("" + consignee.getIs_default())) {
                setdefaultSth.setClickable(true);
            } else {
                setdefaultSth.setClickable(false);
            }

        }

        // Listeners are attached only after consignee is non-null, because the checkbox listener
        // writes into it.
        initLinster();

    }

    /**
     * Checks fields in order (name, mobile, address, region, location text), shows a toast at the
     * first failure, and copies each accepted value into consignee on the way; it returns true
     * only if every check passes.
     */
    private boolean checkData() {
        boolean checkres = false;
        if (SPStringUtils.isEmpty(consigneeEdtv.getText().toString())) {
            showToast("请输入收货人");
        } else {
            consignee.setConsignee(consigneeEdtv.getText().toString());
            if (SPStringUtils.isEmpty(mobileEdtv.getText().toString())) {
                showToast("请输入联系方式");
            } else {
                consignee.setMobile(mobileEdtv.getText().toString());
                // The address is trimmed for the emptiness test, but the untrimmed text is stored.
                if (SPStringUtils.isEmpty(addressEdtv.getText().toString().trim())) {
                    showToast("请输入详细地址");
                } else {
                    consignee.setAddress(addressEdtv.getText().toString());
                    // The region label still showing its "请选择" placeholder means no region has
                    // been chosen.
                    if (mCityInfo.getText().toString().equals("请选择")) {
                        showToast("请选择城市信息");
                    } else {
                        // Without a region id, the specific address falls back to the location
                        // text; with one, for example provinceId 12, it is built from the three
                        // region names.
                        if (provinceId == -1) {
                            consignee.setSpecific_address(mAddress.getText().toString());
                        } else {
                            //-----------修改地址
                            consignee.setProvince(provinceId);
                            consignee.setCity(cityid);
                            consignee.setDistrict(countyId);
                            consignee.setSpecific_address(province + city + county);
                        }
                        if (SPStringUtils.isEmpty(mAddress.getText().toString())) {
                            showToast("请定位当前位置");
                        } else {
                            // "-1" means no coordinates, so the region text is used as the
                            // location; otherwise the coordinates and the located text are stored.
                            if (lng.equals("-1")) {
                                consignee.setLocation(mCityInfo.getText().toString());
                            } else {
                                consignee.setLongitude(lng);
                                consignee.setLatitude(lat);
                                consignee.setLocation(info);
                            }
                            // The zipcode is optional and copied without a check.
                            consignee.setZipcode(consigneeZipcode.getText().toString());
                            checkres = true;
                        }
                    }
                }
            }
        }
        return checkres;
    }

    protected void initLinster() {

        // Writes 1 or 0 into consignee, and the submit branch reads that value as is_default.
        setdefaultSth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    consignee.setIs_default(1);
                } else {

                    consignee.setIs_default(0);
                }
            }
        });
        mDingw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // On grant, LocationActivity opens under request code 9; if any permission is
                // refused, the settings dialog is shown instead.
                rxPermissions.request(PERMISSIONS)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(AddAdressActivity.this, LocationActivity.class);
                                startActivityForResult(intent, 9);
                            } else {
                                myDialog("需要开通权限才能使用定位,确定要开通权限吗?", "开通权限", "取消", AddAdressActivity.this, "警告!");
                            }
                        });
            }
        });

        addressEdtv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // This only warns once the text reaches 50 or more characters; the text itself is
                // not cut here.
                if (charSequence.length() >= 50) {
                    Toast.makeText(AddAdressActivity.this, "最多输入50个字符", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The four view ids bound here all route to this one handler.
     */
    @OnClick({R.id.btnRight, R.id.btnLeft, R.id.m_city, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnRight:
                // btnRight is visible only in edit mode, so the delete confirmation opens only for
                // an existing address.
                myDialog();
                break;
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_city:
                Intent intent = new Intent(AddAdressActivity.this, ProvinceActivity.class);
                // Request code 4 is the one onActivityResult matches for the region result.
                startActivityForResult(intent, 4);
                break;
            case R.id.submit_btn:
                // The token defaults to "" when none is saved.
                String Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
                String consignee_put = consigneeEdtv.getText().toString().trim();
                String address = addressEdtv.getText().toString().trim();
                String mobile = mobileEdtv.getText().toString().trim();
                //-----------修改地址
                String address_id;
                // Example: with type "2" and address_id 37, the request carries "37"; with type
                // "0" it carries "-1".
                if (type.equals("0")) {
                    address_id = "-1";
                } else {
                    address_id = consignee.getAddress_id() + "";
                }
                String provinc;
                // Ids become strings here; an unchosen province becomes "-1", which the checks
                // below reject.
                String is_default = consignee.getIs_default() + "";
                provinc = provinceId + "";
                String city = cityid + "";
                String district = countyId + "";
                String Longitude = lng;
                String Latitude = lat;
                String Location = mAddress.getText().toString().trim();
                // The region text is sent both on its own and as a prefix of the address, joined
                // by three spaces: region "AB" and address "No.5" give "AB   No.5".
                String SpecificAddress = mCityInfo.getText().toString().toString();

                // The checks run in a fixed order, and the first failure shows a toast and sends
                // nothing.
                if (SPStringUtils.isEmpty(consignee_put)) {
                    showToast("请输入收货人");
                } else {
                    if (SPStringUtils.isEmpty(mobile)) {
                        showToast("请输入联系方式");
                    } else {
                        if (SPStringUtils.isEmpty(address)) {
                            showToast("请输入详细地址");
                        } else {
                            if (mCityInfo.getText().toString().equals("请选择")) {
                                showToast("请选择城市信息");
                            } else {
                                if (provinc.equals("-1")) {
                                    Toast.makeText(AddAdressActivity.this, "省市县不能为空", Toast.LENGTH_SHORT).show();
                                } else {
                                    if (provinc.equals("-1")) {
                                        Toast.makeText(AddAdressActivity.this, "省市县不能为空", Toast.LENGTH_SHORT).show();

                                    } else {
                                        // Disabled while the request is in flight, so another tap
                                        // cannot send a second save; both callbacks enable it
                                        // again.
                                        submitBtn.setEnabled(false);
                                        SPPersonRequest.saveUserAddressWithParameter(Token, consignee_put, SpecificAddress + "   " + address, mobile, provinc,
                                                address_id, is_default, city + "", district + "", Longitude, Latitude, Location, SpecificAddress,

                                                new SPSuccessListener() {
                                                    @Override
                                                    public void onRespone(String msg, Object response) {
                                                        showToast(msg);
                                                        // Result code 101 goes back to the calling screen
                                                        // before this one closes.
                                                        setResult(101);
                                                        submitBtn.setEnabled(true);
                                                        finish();
                                                    }
                                                }, new SPFailuredListener(this) {
                                                    @Override
                                                    public void onRespone(String msg, int errorCode) {
                                                        // A message equal to R.string.token, or errorCode
                                                        // -2, clears the saved token and opens
                                                        // LoginActivity; the toast and the re-enabling still
                                                        // happen.
                                                        if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                                                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                                            PreferencesUtils.putString(getApplicationContext(), "token", "");
                                                            startActivity(intent);
                                                        }
                                                        showToast(msg);
                                                        submitBtn.setEnabled(true);
                                                    }
                                                });

                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;

        }
    }

    /**
     * 删除地址
     * */
    private void myDialog() {
        // Only the positive button goes on to delAddress; the negative button just closes the
        // dialog.
        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(AddAdressActivity.this);
        builder.setMessage("确定要删除吗");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        delAddress();
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        builder.create().show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //----------修改地址
        if (requestCode == 4 && (resultCode == 3 || data != null)) {
            province = data.getStringExtra("Province");
            provinceId = data.getIntExtra("ProvinceId", 0);
            city = data.getStringExtra("city");
            cityid = data.getIntExtra("cityid", 0);
            county = data.getStringExtra("county");
            countyId = data.getIntExtra("countyId", 0);
            mCityInfo.setText(province + city + county);
            Log.e("AddAdressActivity", province + city + cityid);
        }
        // Location result: the coordinates come from the "Ing" and "Iat" extras, and the address
        // field is filled with the detail, two spaces, and then the located text.
        if (requestCode == 9 && data != null) {
            info = data.getStringExtra("Address");
            String detail = data.getStringExtra("DetailedAddress");
            lng = data.getStringExtra("Ing");
            lat = data.getStringExtra("Iat");
            mAddress.setText(info);
            addressEdtv.setText(detail + "  " + info);
        }
    }


    private void delAddress() {
        String token = PreferencesUtils.getString(this, "token");
        // Deletes by the edited model's id; on success it shows a toast and closes, and on failure
        // it shows the server message and stays open.
        SPPersonRequest.delConsigneeAddressByID(token, consignee.getAddress_id() + "",
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        Toast.makeText(AddAdressActivity.this, "删除成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        Toast.makeText(AddAdressActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
