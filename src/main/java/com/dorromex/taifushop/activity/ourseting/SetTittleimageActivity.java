/*
 * Lets the user replace their avatar by taking a photo or picking one from the gallery, cropping
 * it to a square and uploading it. onClick starts the camera or the picker, and onActivityResult
 * passes either result to shearPhoto. The crop result, request 3, returns a bitmap that is
 * Base64-encoded for GoPersonRequest.UpdateAvatar and also written to head.jpg on external
 * storage. initDatas, run from onCreate, asks for camera and storage permissions, resets path and
 * sizes the window. The upload outcome is stored in the "cg" preference, and a token failure
 * clears the token and opens LoginActivity.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.person.SPConsigneeAddress;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class SetTittleimageActivity extends BaseActivity {
    String Token;
    @BindView(R.id.m_pz)
    TextView mPz;
    @BindView(R.id.m_xc)
    TextView mXc;
    @BindView(R.id.m_qx)
    TextView mQx;

    private String[] sexA = null;

    List<SPConsigneeAddress> consignees;
    String txt_meLocal;
    String txt_meNickname;
    String txt_meSign;
    String txt_meSex;
    String txt_meInterest;
    String txt_meBirth;
    String txt_meAddress;

    String default_address;
    private Intent intent;
    /**
     * The order matters, because initDatas reads index 0 as camera, 1 as read storage and 2 as
     * write storage.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * initDatas replaces this with the external storage root. setPictureToSD then writes to the
     * same root/head.jpg file that the camera capture uses.
     */
    private String path = "/sdcard/headPhoto";
    /* 请求识别码 */
    private static final int REQUEST_CODE_PHOTO = 1;
    /**
     * The crop request uses the literal 3, which must stay distinct from these two codes because
     * onActivityResult dispatches on all three.
     */
    private static final int REQUEST_CODE_CAMERA = 2;
    private String strSex;
    String sex_put;
    /**
     * Holds the most recent cropped bitmap taken from the crop result's "data" extra.
     */
    Bitmap mBitmap;
    String headPic_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tittle_data);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        intent = new Intent();
        initDatas();

    }

    @Override
    protected void findViews() {
    }

    @Override
    protected void initDatas() {
        // Runtime permissions only exist from API 23, so older devices skip the check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //检测是否有相机权限
            int cameraPermission = ContextCompat.checkSelfPermission(this, permissions[0]);
            //检测是否有读相册权限
            int permission = ContextCompat.checkSelfPermission(this, permissions[1]);
            //检测是否有写相册权限
            int permission1 = ContextCompat.checkSelfPermission(this, permissions[2]);
            // If any one of the three is missing, all three are requested together under request
            // code 321.
            if (cameraPermission != PackageManager.PERMISSION_GRANTED || permission != PackageManager.PERMISSION_GRANTED ||
                    permission1 != PackageManager.PERMISSION_GRANTED) {
                //请求权限
                startRequestPermission();
            }
        }
        sexA = getResources().getStringArray(R.array.user_sex_name);


        // Done after the permission request so that a later crop result is saved to the storage
        // root instead of the initial "/sdcard/headPhoto".
        path = Environment.getExternalStorageDirectory().getPath();

        Window win = getWindow();

        // Zero decor padding, MATCH_PARENT width and WRAP_CONTENT height make the window span the
        // full width but only be as tall as its layout.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        win.setAttributes(lp);
    }

    /**
     * 请求权限
     */
    private void startRequestPermission() {
        ActivityCompat.requestPermissions(this, permissions, 321);
    }
    @Override
    protected void initLinster() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * bitmap转Base64字符串
     */
    public static String bitmapToBase64(Bitmap bit) {
        // Stays null when bit is null or compression throws, so the caller would then upload the
        // header followed by "null".
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bit != null) {
                baos = new ByteArrayOutputStream();
                // JPEG at quality 100 means no extra quality loss beyond the crop's own scaling.
                bit.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();
                // Closing a ByteArrayOutputStream has no effect, so toByteArray still returns
                // every compressed byte.
                byte[] bytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into long output. The caller adds the data
                // URI header before sending.
                result = Base64.encodeToString(bytes, Base64.DEFAULT);

            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Asks whichever app handles the crop action for a 1:1 crop scaled to 150x150. With
     * return-data true, the bitmap comes back in the "data" extra, which request 3 in
     * onActivityResult reads.
     */
    private void shearPhoto(Uri data) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3); // crop为true是设置在开启的intent中设置显示的view可以剪裁
    }

    /**
     * Writes only when external storage is mounted. mkdirs does nothing if the folder exists, and
     * each call overwrites head.jpg. A FileNotFoundException is only logged, and nothing is saved.
     */
    private void setPictureToSD(Bitmap picture) {
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            FileOutputStream fos = null;
            File destDir = new File(path);
            destDir.mkdirs();
            String fileName = path + "/head.jpg";

            try {
                fos = new FileOutputStream(fileName);
                picture.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.flush();// 关闭缓冲流

                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_PHOTO:// 相册
                if (resultCode == RESULT_OK) {
                    // For a gallery pick, the chosen image's URI comes back in data.getData().
                    shearPhoto(data.getData());
                }
                break;
            case REQUEST_CODE_CAMERA:// 相机
                if (resultCode == RESULT_OK) {
                    // Because the capture was started with EXTRA_OUTPUT, the photo is in this file
                    // and not in data. The path must match the one built in onClick.
                    File fileTemp = new File(Environment.getExternalStorageDirectory() + "/head.jpg");
                    shearPhoto(Uri.fromFile(fileTemp));
                }
                break;
            case 3:// 剪切
                // No resultCode check is made here. A null data, as from a cancelled crop, skips
                // the upload.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    mBitmap = bundle.getParcelable("data");
                    if (mBitmap != null) {
                        // The bitmap is encoded for upload and also saved locally before the
                        // request starts.
                        String photo = bitmapToBase64(mBitmap);
                        setPictureToSD(mBitmap);

                        showLoadingSmallToast();
                        // The token is read at upload time, and a missing value defaults to empty.
                        Token = PreferencesUtils.getString(getApplicationContext(), "token", "");
                        // Sends the image as a data URI, for example
                        // "data:image/jpg;base64,/9j/...", together with the token.
                        GoPersonRequest.UpdateAvatar("data:image/jpg;base64," + photo, Token, new SPSuccessListener() {
                            @Override
                            public void onRespone(String msg, Object response) {
                                hideLoadingSmallToast();
                                showToast(msg);

                                // "cg" set to "1" records a successful change. The screen then
                                // closes.
                                PreferencesUtils.putString(SetTittleimageActivity.this, "cg", "1");
                                finish();
                            }
                        }, new SPFailuredListener() {
                            @Override
                            public void onRespone(String msg, int errorCode) {
                                // A message equal to R.string.token, or error code -2, is treated
                                // as an expired login: the token is cleared and LoginActivity
                                // opens.
                                if (msg.equals(getString(R.string.token))||errorCode==-2){
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                                    startActivity(intent);
                                }
                                // On failure "cg" becomes "0" and the activity stays open, so the
                                // user can pick again.
                                PreferencesUtils.putString(SetTittleimageActivity.this, "cg", "0");
                                ToastUtils.showShort(getApplicationContext(), "头像修改失败");
                                hideLoadingSmallToast();
                            }
                        });

                    }
                }
                break;
        }
    }

    @OnClick({R.id.m_qx, R.id.m_pz, R.id.m_xc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_qx:
                finish();
                break;
            case R.id.m_pz:
                Intent intent_pat = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes straight to external storage root/head.jpg, the file that the
                // REQUEST_CODE_CAMERA branch reads back.
                intent_pat.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                        Environment.getExternalStorageDirectory(), "head.jpg")));
                startActivityForResult(intent_pat, REQUEST_CODE_CAMERA);
                break;
            case R.id.m_xc:
                // ACTION_PICK over MediaStore images returns the selected image's content URI.
                Intent intent_photo = new Intent(Intent.ACTION_PICK, null);
                intent_photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent_photo, REQUEST_CODE_PHOTO);
                break;
            default:
                break;
        }
    }

}
