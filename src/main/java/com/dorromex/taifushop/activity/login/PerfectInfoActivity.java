/*
 * Collects a nickname, password, confirmation and an optional avatar to complete an account,
 * together with the phone, code, share code and register flag that arrive as intent extras.
 * Pressing the submit button runs judge, which validates the fields, shows the progress dialog and
 * either submits at once with an empty avatar URL or first uploads the chosen image. The upload
 * success callback stores the returned URL and posts message 1 to handler, which then submits. A
 * response carrying a user is cached by savePreferences, which marks the app as logged in, stores
 * the user's fields in preferences and moves on to RealNameAuthActivity.
 */
package com.dorromex.taifushop.activity.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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

import com.bumptech.glide.Glide;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.activity.login.agreement.HideAgreementActivity;
import com.dorromex.taifushop.activity.login.agreement.RegisterAgreeMentActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.person.SPUser;
import com.dorromex.taifushop.utils.FileUploadOSSLogic;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;
import com.dorromex.taifushop.view.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import yszj.takepic.ImagePicker;
import yszj.takepic.bean.ImageItemT;
import yszj.takepic.ui.ImageGridActivity;
import yszj.takepic.util.GlideImageLoader;

public class PerfectInfoActivity extends SPBaseActivity {
    Bitmap mBitmap;
    private static final int MSG_SET_ALIAS = 1001;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.m_nickname)
    EditText mNickname;
    @BindView(R.id.m_password)
    EditText mPassword;
    @BindView(R.id.m_confirpassword)
    EditText mConfirmPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.m_wx)
    LinearLayout mWx;
    @BindView(R.id.m_qq)
    LinearLayout mQq;
    @BindView(R.id.m_xl)
    LinearLayout mXl;
    @BindView(R.id.m_register_agreement)
    TextView mRegisterAgreement;
    @BindView(R.id.m_hide_agreement)
    TextView mHideAgreement;
    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    @BindView(R.id.ll_avatar)
    LinearLayout llAvatar;
    /**
     * The launching intent, kept so onClick can reuse it for the agreement screens. setClass
     * changes this same object, so those screens receive all of its extras.
     */
    private Intent intent;
    private String phone;
    private String code;
    /**
     * Normalised to "" in onCreate when the extra is missing or empty, so the request never gets
     * null here.
     */
    private String share_code;
    /**
     * Both request codes open ImageGridActivity and are handled the same way in onActivityResult.
     */
    private static final int REQUEST_CODE_PHOTO = 1;
    private static final int REQUEST_CODE_CAMERA = 2;
    @BindView(R.id.img_perfect_avatar)
    CircleImageView imgAvatar;
    /**
     * Falls back to 0 when the launching intent has no "is_register" extra, and is passed
     * unchanged to the request.
     */
    private int isRegist;
    /**
     * Local file path of the picked image. It stays null until the picker returns, and judge
     * treats an empty value as "no avatar".
     */
    private String avatarpath;
    /**
     * URL returned by the upload, or "" when no avatar was chosen. perfect reads it, so it must be
     * set before perfect runs.
     */
    private String avatarOssPath;
    private ImagePicker imagePicker;
    private ArrayList<ImageItemT> images = new ArrayList<>();
    /**
     * Receives message 1 from the upload success callback and submits from the thread this handler
     * was created on. It rereads the text fields at that moment, so edits made while the upload
     * ran are what gets sent.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    perfect(mNickname.getText().toString().trim(),mPassword.getText().toString().trim(),
                            mConfirmPassword.getText().toString().trim());
                    break;
            }

        }
    };
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {

            }
        }
    };
    private String path = "/sdcard/headPhoto";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
        SysApplication.getInstance().addActivity(this);
        setDialog();
        intent = getIntent();
        phone = intent.getStringExtra("phone");
        code = intent.getStringExtra("code");
        share_code = intent.getStringExtra("share_code");
        isRegist=intent.getIntExtra("is_register",0);
        if (TextUtils.isEmpty(share_code)) {
            share_code = "";
        }
        // The picker is a shared singleton, so it is set up here before selectImage launches
        // ImageGridActivity: single choice, cropping on, 800 by 800 output, no camera tile in the
        // grid.
        imagePicker=ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());//传入ImageLoader的实现
        imagePicker.setMultiMode(false);//设置为单选模式
        imagePicker.setCrop(true);//允许裁剪
        imagePicker.setOutPutX(800);//输出宽高
        imagePicker.setOutPutY(800);
        imagePicker.setShowCamera(false);//关闭拍照
        // Must come before initDatas, which dereferences the bound agreement views.
        ButterKnife.bind(this);
        initDatas();
    }

    /**
     * Each click is routed by view id. The two agreement cases start their screens with the stored
     * launching intent rather than a new one.
     */
    @OnClick({R.id.img_back, R.id.btn_login, R.id.m_register_agreement, R.id.m_hide_agreement,R.id.ll_avatar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_login:
                judge();
                break;
            case R.id.m_register_agreement:
                intent.setClass(this, RegisterAgreeMentActivity.class);
                startActivity(intent);
                break;
            case R.id.m_hide_agreement:
                intent.setClass(this, HideAgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_avatar:
                selectImage();
                break;
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is reported: nickname, then
     * password, then confirmation, then equality. For example, nickname "a", password "123" and
     * confirmation "124" show the mismatch toast and never open the progress dialog.
     */
    private void judge() {
        String nickname = mNickname.getText().toString().trim();
        String password = mPassword.getText().toString().trim();
        String confir = mConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils.showShort(getApplicationContext(), "请输入昵称");
        } else {
            if (TextUtils.isEmpty(password)) {
                Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            } else if (TextUtils.isEmpty(confir)) {
                ToastUtils.showShort(getApplicationContext(), "请再次输入密码");
            } else {
                if (TextUtils.equals(password, confir)){
                    // The dialog opened here is closed only by perfect's listeners or by a failed
                    // upload.
                    progressDialog.show();
                    // With no avatar, the request goes out directly. Otherwise submission waits
                    // for the upload and continues from handler.
                    if (TextUtils.isEmpty(avatarpath)){
                        avatarOssPath="";
                        perfect(mNickname.getText().toString().trim(),mPassword.getText().toString().trim(),
                                mConfirmPassword.getText().toString().trim());
                    }else {
                        upLoad(avatarpath);
                    }
                }else {
                    ToastUtils.showShort(getApplicationContext(), "两次输入的密码不一致");
                }

            }
        }
    }
    /**
     * On failure the dialog is dismissed and the error message shown, and nothing is submitted.
     * Progress callbacks are only logged.
     */
    private void upLoad(String path) {
        FileUploadOSSLogic.getInstance().uploadFile(path, new FileUploadOSSLogic.UploadFileCallback() {
            @Override
            public void uploadFailed(String errormsg) {
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(),errormsg);
            }

            @Override
            public void uploadSuccess(String Url) {
                avatarOssPath=Url;
                Log.e("tenda", "success:"+Url);
                // Posting message 1 rather than calling perfect here routes the submission through
                // handler.
                handler.sendEmptyMessage(1);
            }

            @Override
            public void uploadProgress(long currentSize, long totalSize) {
                Log.e("tenda", "currentSize:"+currentSize+"|"+"totalSize:"+totalSize);
            }
        });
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
     * Paint.setFlags replaces the whole flag set, so anti-aliasing has to be switched back on
     * after each underline is set.
     */
    protected void initDatas() {
        mHideAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mHideAgreement.getPaint().setAntiAlias(true);//抗锯齿
        mRegisterAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mRegisterAgreement.getPaint().setAntiAlias(true);//抗锯齿
    }

    /**
     * Sends the registration details with the stored phone, code, share code, avatar URL and
     * register flag. Both listeners dismiss the dialog and show the server message. Only a
     * non-null response is cast to SPUser and saved; with a null response the user stays on this
     * screen.
     */
    private void perfect(String nickname, String password, String confirpsw) {
        GoPersonRequest.RegisterPerfect(phone, code, share_code,avatarOssPath, nickname, password,
                confirpsw, isRegist,new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        progressDialog.dismiss();
                        if (response != null) {
                            Toast.makeText(PerfectInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                            SPUser user = (SPUser) response;
                            savePreferences(user);
                        } else {
                            Toast.makeText(PerfectInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        progressDialog.dismiss();
                        Toast.makeText(PerfectInfoActivity.this, msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }
    private void selectImage(){
        // Dialog choices come from R.array.user_head_name. Index 0 opens the picker with "TAKE"
        // set under REQUEST_CODE_CAMERA, index 1 opens it plain under REQUEST_CODE_PHOTO, and any
        // other index only closes the dialog, so the array order must match.
        final String items[] = getResources().getStringArray(R.array.user_head_name);
        //创建对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    Intent intent=new Intent(PerfectInfoActivity.this, ImageGridActivity.class);
                    intent.putExtra("TAKE", true);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                } else if (item == 1) {
                    Intent intent=new Intent(PerfectInfoActivity.this, ImageGridActivity.class);
                    startActivityForResult(intent, REQUEST_CODE_PHOTO);
                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * The result code is not checked. Any returned intent whose "extra_result_items" list has at
     * least one entry replaces avatarpath with the first item's path and previews it in imgAvatar,
     * while null data or an empty list keeps the previous choice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PHOTO:
                if (data!= null){
                    images = (ArrayList<ImageItemT>) data.getSerializableExtra("extra_result_items");
                    if(images!=null&& images.size()>0){
                        avatarpath=images.get(0).path;
                        Glide.with(this).load(avatarpath).asBitmap().into(imgAvatar);
                    }
                }
                break;
            case REQUEST_CODE_CAMERA://拍照
                if (data!= null){
                    images = (ArrayList<ImageItemT>) data.getSerializableExtra("extra_result_items");
                    if(images!=null&& images.size()>0){
                        avatarpath=images.get(0).path;
                        Glide.with(this).load(avatarpath).asBitmap().into(imgAvatar);
                    }
                }
                break;
        }
    }
    /*
    * PhotoMode
    * */
    private void shearPhoto(Uri yuan) {
        //调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(yuan, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);// 裁剪框比例
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);// 输出图片大小
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);// 启动裁剪
    }
    /**
     * 数据缓存本地
     * @param user
     */
    private void savePreferences(SPUser user) {
        //设置用户的登录状态
        SPMobileApplication.getInstance().setLoginUser(user);
        // The login flag is set on the application object alongside the user, so other screens see
        // the session before the preferences below are written.
        SPMobileApplication.getInstance().isLogined = true;

        PreferencesUtils.putString(getApplicationContext(), "phone", user.getMobile());
        PreferencesUtils.putString(getApplicationContext(), "token", user.getToken());
        PreferencesUtils.putString(getApplicationContext(), "user_id", user.getUser_id() + "");
        PreferencesUtils.putBoolean(getApplicationContext(), "login_sucess", true);
        // A head picture value containing "http" is stored as is. Any other value is appended to a
        // fixed site root, so "upload/a.jpg" becomes that root followed by "upload/a.jpg". Both
        // keys get the same value, and an empty value leaves whatever was stored before.
        String imageUrl = user.getHead_pic();
        if (!TextUtils.isEmpty(imageUrl)) {
            if (imageUrl.contains("http")) {
                imageUrl = user.getHead_pic();
            } else {
                imageUrl = "http://shop.example/" + user.getHead_pic();
            }
            PreferencesUtils.putString(getApplicationContext(), "photo_my", imageUrl);
            PreferencesUtils.putString(getApplicationContext(), "photo_path", imageUrl);
        }

        PreferencesUtils.putString(getApplicationContext(), "nickname", user.getNickname());
        PreferencesUtils.putString(getApplicationContext(), "my_sign", user.getMy_sign());
        PreferencesUtils.putString(getApplicationContext(), "sex", user.getSex() + "");
        PreferencesUtils.putBoolean(getApplicationContext(), "iszf", user.isPay_set());
        PreferencesUtils.putString(getApplicationContext(), "isBDPhone", user.getMobile_validated() + "");
        PreferencesUtils.putInt(getApplicationContext(), "set_startup", user.getSet_startup());

        // An empty or missing startup value is stored as "-1", otherwise the value itself.
        if (TextUtils.isEmpty(user.getStartup())) {
            PreferencesUtils.putString(getApplicationContext(), "Pwd", "-1");
        } else {
            PreferencesUtils.putString(getApplicationContext(), "Pwd", user.getStartup());
        }
        SPMobileApplication.getInstance().setLoginUser(user);
        // Moves on to real-name authentication tagged with "from" = "perfectinfo", then closes
        // this screen and the login screen if its static instance is set, so going back does not
        // land in the login flow.
        Intent intent = new Intent();
        intent.setClass(this, RealNameAuthActivity.class);
        intent.putExtra("from", "perfectinfo");
        startActivity(intent);
        finish();
        if (LoginActivity.instance != null) {
            LoginActivity.instance.finish();
        }
    }

    private void setAlias(String alias) {
        String extra = PreferencesUtils.getString(this, "alias", "0");
        if (extra.equals("0")) {
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
        }
    }

    private void setPictureToSD(Bitmap bitmap) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))//SD卡已挂载
        {
            FileOutputStream fos = null;
            File file = new File(path);
            file.mkdirs();// 创建文件夹
            avatarpath = path + "/head.jpg";// 头像文件
            try {
                fos = new FileOutputStream(avatarpath);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);// (0-100)压缩文件
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
