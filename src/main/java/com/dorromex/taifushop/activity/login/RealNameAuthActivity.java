/*
 * Collects a user's real name, ID number and photos of both sides of an ID card, checks each photo
 * with a remote recognition endpoint, and submits the result. Each card tap stores the side being
 * picked in idCardTag and opens a camera-or-gallery chooser. The returned image is thumbnailed,
 * previewed and scanned; the scan callback fills idCardName and idCardNum for the front, or
 * idCardBackOk for the back. The upload button goes ahead only when these agree with the typed
 * fields. It then runs three asynchronous steps in order through the handler: front image upload,
 * back image upload, then the authentication request.
 */
package com.dorromex.taifushop.activity.login;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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

import com.alibaba.apigateway.ApiInvokeException;
import com.alibaba.apigateway.ApiRequest;
import com.alibaba.apigateway.ApiResponse;
import com.alibaba.apigateway.ApiResponseCallback;
import com.alibaba.apigateway.client.ApiGatewayClient;
import com.alibaba.apigateway.enums.HttpMethod;
import com.alibaba.apigateway.service.RpcService;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.DataValueBackBean;
import com.dorromex.taifushop.model.DataValueBean;
import com.dorromex.taifushop.model.NumBean;
import com.dorromex.taifushop.utils.Base64;
import com.dorromex.taifushop.utils.CheckNetUtils;
import com.dorromex.taifushop.utils.DateUtils;
import com.dorromex.taifushop.utils.FileUploadOSSLogic;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ThumbUtil;
import com.dorromex.taifushop.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import yszj.takepic.ImagePicker;
import yszj.takepic.bean.ImageItemT;
import yszj.takepic.ui.ImageGridActivity;
import yszj.takepic.util.GlideImageLoader;

/**
 * 实名认证
 */
public class RealNameAuthActivity extends SPBaseActivity {

    private static final int RequestCodeName = 100;
    private static final int RequestCodeIDCard = 101;

    /**
     * Request codes for the picker started from selectImage; onActivityResult handles both results
     * in the same way.
     */
    private static final int REQUEST_CODE_PHOTO = 1;
    private static final int REQUEST_CODE_CAMERA = 2;

    /**
     * Passed as the third argument to ThumbUtil.crateThumbnailImg for both card sides; the path
     * that call returns, not this one, is what gets previewed and scanned.
     */
    private static String imgPath = "/sdcard/ali_idcard";


    /**
     * Intent extra read in onCreate; only the value perfectinfo makes findViews show the skip
     * link.
     */
    private String from;

    /* 身份证正反面照片路径，上传后返回的路径，识别出的身份证姓名和号码 */
    private String idCard_Path_F, idCard_Oss_Path_F, idCardName, idCardNum, idCard_Path_Z, idCard_Oss_Path_Z;
    /*tag 0:身份证正面；1：身份证反面*/
    private int idCardTag = 0;

    /*身份证信息是否扫描成功*/
    private boolean idCardFaceOk = false;
    /**
     * Set by the back-side scan callback, and upData refuses to submit while it is false. A failed
     * back scan, any exception in a scan reply, a failed call, or no network while picking the
     * back resets it.
     */
    private boolean idCardBackOk = false;
    /**
     * Shared picker singleton, set up in onCreate for single selection with no crop and no camera
     * tile.
     */
    private ImagePicker imagePicker;

    @BindView(R.id.activity_login)
    LinearLayout activityLogin;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ll_realname)
    LinearLayout llRealName;
    @BindView(R.id.ed_realname)
    EditText edRealName;
    @BindView(R.id.ll_idcard)
    LinearLayout llIdCard;
    @BindView(R.id.ed_idcardnum)
    EditText edIdCard;
    @BindView(R.id.img_card_z)
    ImageView imgCardZ;
    @BindView(R.id.img_card_f)
    ImageView imgCardF;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.tv_jump)
    TextView tvJump;

    /**
     * Chains the submit steps. Message 0 comes from upLoadZ once the front image is stored and
     * starts the back upload. Message 1 comes from upLoadF and sends the request, reading both
     * text fields again at that moment, so text edited during the uploads is what gets posted.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    upLoadF();
                    break;
                case 1:
                    postData(edRealName.getText().toString().trim(), edIdCard.getText().toString().trim());
                    break;
            }
        }
    };
    /**
     * Replaced by the picker's result list in onActivityResult; only its first item is used.
     */
    private ArrayList<ImageItemT> images = new ArrayList<ImageItemT>(); //选中的图片

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_auth);
        SysApplication.getInstance().addActivity(this);
        setDialog();
        ButterKnife.bind(this);
        // Must run before trygetCardNum asks ApiGatewayClient for its RpcService.
        ApiGatewayClient.init(getApplicationContext(),false);
        from=getIntent().getStringExtra("from");

        findViews();

        // The picker options are set on the shared instance before any card tap can open
        // ImageGridActivity.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setMultiMode(false);
        imagePicker.setCrop(false);
        imagePicker.setShowCamera(false);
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

    protected void findViews() {
        if(from.equals("perfectinfo")){
            tvJump.setVisibility(View.VISIBLE);
        }else{
            tvJump.setVisibility(View.GONE);
        }

    }


    /**
     * First submit step, started by upData after validation. It uploads the front thumbnail; on
     * success it keeps the returned URL for postData and posts message 0 so the handler starts the
     * back upload. On failure the chain stops and the progress dialog opened in upData is closed.
     */
    private void upLoadZ() {
        FileUploadOSSLogic.getInstance().uploadFile(idCard_Path_Z, new FileUploadOSSLogic.UploadFileCallback() {
            @Override
            public void uploadFailed(String errormsg) {
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), errormsg);
            }

            @Override
            public void uploadSuccess(String Url) {
                idCard_Oss_Path_Z = Url;
                handler.sendEmptyMessage(0);
            }

            @Override
            public void uploadProgress(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Second submit step, run from the handler. It uploads the back thumbnail, stores its URL and
     * posts message 1, which sends the form. A failure ends the chain as in upLoadZ; the front URL
     * already stored stays in place.
     */
    private void upLoadF() {
        FileUploadOSSLogic.getInstance().uploadFile(idCard_Path_F, new FileUploadOSSLogic.UploadFileCallback() {
            @Override
            public void uploadFailed(String errormsg) {
                progressDialog.dismiss();
                ToastUtils.showShort(getApplicationContext(), errormsg);
            }

            @Override
            public void uploadSuccess(String Url) {
                idCard_Oss_Path_F = Url;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void uploadProgress(long currentSize, long totalSize) {

            }
        });
    }

    /**
     * Both card taps set idCardTag before opening the chooser, because onActivityResult and
     * trygetCardNum read it to decide which side the returned image belongs to.
     */
    @OnClick({R.id.img_back, R.id.tv_jump, R.id.img_card_z, R.id.img_card_f, R.id.btn_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The skip link closes the screen without submitting anything.
            case R.id.tv_jump:
                finish();
                break;
            case R.id.img_card_z:
                idCardTag = 0;
                selectImage();
                break;
            case R.id.img_card_f:
                idCardTag = 1;
                selectImage();
                break;
            case R.id.btn_upload:
                upData();
                break;
        }
    }
    /**
     * Checks in a fixed order and stops at the first failure with a toast: both fields filled,
     * both photos chosen, a recognised front name, typed name and number equal to the scanned
     * ones, then a valid back. Only after all of these pass is the dialog shown and the upload
     * chain started.
     */
    private void upData() {

        String realname=edRealName.getText().toString().trim();
        String idcardnum=edIdCard.getText().toString().trim();

        if(TextUtils.isEmpty(realname)){
            Toast.makeText(this,"请填写真实姓名",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(idcardnum)){
            Toast.makeText(this,"请填写身份证号",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(idCard_Path_Z)){
            Toast.makeText(this,"请选择身份证正面照片",Toast.LENGTH_SHORT).show();
            return;
        }
        if(TextUtils.isEmpty(idCard_Path_F)){
            Toast.makeText(this,"请选择身份证反面照片",Toast.LENGTH_SHORT).show();
            return;
        }


        // idCardName is null or empty when the front was never scanned, had no name or number,
        // belongs to someone under 18, or a later scan reply failed, since each of those paths
        // clears it.
        if(TextUtils.isEmpty(idCardName)){
            Toast.makeText(this,"请选择有效身份证正面照片",Toast.LENGTH_SHORT).show();
            return;
        }
        // TextUtils.equals compares exactly, so after trimming the typed name must match the
        // recognised name character for character.
        if(!TextUtils.equals(idCardName, edRealName.getText().toString().trim())){
            Toast.makeText(this,"真实姓名与身份证姓名不符",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!TextUtils.equals(idCardNum, edIdCard.getText().toString().trim())){
            Toast.makeText(this,"请输入正确的身份证号",Toast.LENGTH_SHORT).show();
            return;
        }
        if(!idCardBackOk){
            Toast.makeText(this,"请选择有效身份证反面照片",Toast.LENGTH_SHORT).show();
            return;
        }

        // Dismissed by either upload's failure callback or by either of postData's listeners.
        progressDialog.show();
        upLoadZ();
    }

    /**
     * Final step: sends the saved token, the typed name and number, and both uploaded image URLs
     * through GoPersonRequest. Success closes the screen. Failure keeps it open and shows the
     * server message, and a retry through upData uploads both images again.
     */
    private void postData(String realname, String idcardnum) {
        GoPersonRequest.RealNameAuth(PreferencesUtils.getString(this,"token",""), realname,
                idcardnum, idCard_Oss_Path_Z, idCard_Oss_Path_F,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        progressDialog.dismiss();
                        Toast.makeText(RealNameAuthActivity.this,"审核通过，认证成功",Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        progressDialog.dismiss();
                        Toast.makeText(RealNameAuthActivity.this,msg,Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Gallery and camera results are handled the same way: the first selected image is shrunk by
     * ThumbUtil, previewed with Glide, and scanned. If the thumbnail path comes back empty, upData
     * later reports that side's photo as not chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no data changes nothing, so earlier scan results for both sides
        // stay.
        if (data != null) {
            if (requestCode == REQUEST_CODE_PHOTO) {
                //添加图片返回
                images = (ArrayList<ImageItemT>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    if (idCardTag == 0) {

                        idCard_Path_Z = ThumbUtil.crateThumbnailImg(this, images.get(0).path, imgPath);
                        if (!TextUtils.isEmpty(idCard_Path_Z)) {
                            Glide.with(this).load(idCard_Path_Z).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgCardZ);
                            // trygetCardNum hides this indicator on every outcome: read error,
                            // reply, failed call, or no network.
                            showLoadingSmallToast();

                            getidcard(idCard_Path_Z);
                        } else {
                            Toast.makeText(this, "压缩图片失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    } else if (idCardTag == 1) {
                        idCard_Path_F = ThumbUtil.crateThumbnailImg(this, images.get(0).path, imgPath);
                        if (!TextUtils.isEmpty(idCard_Path_F)) {

                            Glide.with(this).load(idCard_Path_F).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgCardF);
                            showLoadingSmallToast();

                            getidcard(idCard_Path_F);
                        } else {
                            Toast.makeText(this, "压缩图片失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            if (requestCode == REQUEST_CODE_CAMERA) {
                //添加图片返回
                images = (ArrayList<ImageItemT>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    if (idCardTag == 0) {
                        idCard_Path_Z = ThumbUtil.crateThumbnailImg(this, images.get(0).path, imgPath);
                        if (!TextUtils.isEmpty(idCard_Path_Z)) {
                            Glide.with(this).load(idCard_Path_Z).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgCardZ);
                            showLoadingSmallToast();

                            getidcard(idCard_Path_Z);
                        } else {
                            Toast.makeText(this, "压缩图片失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    } else if (idCardTag == 1) {
                        idCard_Path_F = ThumbUtil.crateThumbnailImg(this, images.get(0).path, imgPath);
                        if (!TextUtils.isEmpty(idCard_Path_F)) {
                            Glide.with(this).load(idCard_Path_F).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imgCardF);
                            showLoadingSmallToast();

                            getidcard(idCard_Path_F);
                        } else {
                            Toast.makeText(this, "压缩图片失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the chooser from the user_head_name string array. Index 0 opens ImageGridActivity in
     * take-photo mode for REQUEST_CODE_CAMERA, index 1 opens it as a gallery for
     * REQUEST_CODE_PHOTO, and any other index only closes the dialog.
     */
    private void selectImage() {
        String[] items = getResources().getStringArray(R.array.user_head_name);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                if (item == 0) {
                    Intent intentCamera = new Intent(RealNameAuthActivity.this, ImageGridActivity.class);
                    intentCamera.putExtra("TAKE", true);
                    startActivityForResult(intentCamera, REQUEST_CODE_CAMERA);

                } else if (item == 1) {
                    Intent intentPhoto = new Intent(RealNameAuthActivity.this, ImageGridActivity.class);
                    startActivityForResult(intentPhoto, REQUEST_CODE_PHOTO);

                } else {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Runs recognition on the given thumbnail path through trygetCardNum.
     */
    private void getidcard(String Path) {
        File file = new File(Path);
        if (!file.exists()) {
            file.mkdirs();
        }
        trygetCardNum(Path);
    }

    /**
     * Reads the image, Base64-encodes it and posts it to the recognition endpoint with side face
     * or back, chosen from idCardTag. The scan state is then updated from the asynchronous reply.
     * A file read error only hides the loading indicator and leaves earlier results unchanged.
     */
    private void trygetCardNum(String imgpath) {

        // With no network nothing is sent, the scan result for this side is cleared and the loading
        // dialog is hidden.
        if (CheckNetUtils.checkNetworkState(this)) {

            String imgBase64;

            try {
                File file = new File(imgpath);
                // The whole file goes into one array sized by its length, which then becomes the
                // image value of the request body.
                byte[] content = new byte[(int) file.length()];
                FileInputStream inputStream = new FileInputStream(file);
                inputStream.read(content);
                inputStream.close();
                imgBase64 = new String(Base64.encode(content));
            } catch (IOException e) {
                e.printStackTrace();
                hideLoadingSmallToast();

                return;
            }
            // Available only after ApiGatewayClient.init in onCreate.
            RpcService rpcService = ApiGatewayClient.getRpcService();

            ApiRequest apiRequest = new ApiRequest();
            apiRequest.setAddress("https://dm-51.data.aliyun.com");
            apiRequest.setPath("/rest/160601/ocr/ocr_idcard.json");
            apiRequest.setMethod(HttpMethod.POST);
            String side = "";
            // The side is captured now, so the reply updates the side that was scanned even if the
            // user taps the other card before the reply arrives.
            final int tag = idCardTag;
            if (idCardTag == 0) {
                side = "face";
            } else if (idCardTag == 1) {
                side = "back";
            }
            // The configure value is itself a JSON string holding side, so its quotes are escaped
            // twice: once for the Java literal and once inside the outer JSON.
            apiRequest.setStringBody("{\"inputs\":[{\"image\":{\"dataType\":50,\"dataValue\":\"" + imgBase64 + "\"},\"configure\":{\"dataType\":50,\"dataValue\":\"{\\\"side\\\":\\\"" + side + "\\\"}\"}}]}");
            apiRequest.setTrustServerCertificate(false);
            apiRequest.setTimeout(10000);

            rpcService.call(apiRequest, new ApiResponseCallback() {
                @Override
                public void onSuccess(ApiResponse response) {
                    hideLoadingSmallToast();

                    try {
                        String s = response.getStringBody();

                        Log.e("tenda", "扫描成功sss");

                        NumBean result = JSONObject.parseObject(s, NumBean.class);

                        // The first output's data value is another JSON string, parsed again below
                        // with a bean for the scanned side. An empty outputs list throws and ends
                        // up in the catch below.
                        String dataValue = result.getOutputs().get(0).getOutputValue()
                                .getDataValue();

                        if (tag == 0) {
                            final DataValueBean dataValueBean = JSONObject.parseObject(dataValue, DataValueBean.class);

                            if (dataValueBean.isSuccess()) {
                                final String number = dataValueBean.getNum();
                                final String name = dataValueBean.getName();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {


                                        Log.e("tenda", "扫描成功");
                                        // Recognition can report success without a name or number;
                                        // if either is missing, the front result is cleared.
                                        if (number == null || number.equals("") || name == null || name.equals("")) {
                                            idCardName = "";
                                            idCardNum = "";
                                            Toast.makeText(RealNameAuthActivity.this, "识别失败，请重试", Toast.LENGTH_LONG).show();
                                        } else {
                                            // The birth value is split into a four-digit year and
                                            // a four-digit month-day, matching nowmd's
                                            // month*100+day form. Example: with a year difference
                                            // of 18, nowmd 610 and birthmd 615 give age 17.
                                            int birthyear = Integer.parseInt(dataValueBean.getBirth().substring(0, 4));
                                            int nowyear = Integer.parseInt(DateUtils.getCurrentYear());
                                            int birthmd = Integer.parseInt(dataValueBean.getBirth().substring(4, 8));
                                            Calendar now = Calendar.getInstance();
                                            int nowmd = (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
                                            int age = nowyear - birthyear - (nowmd < birthmd ? 1 : 0);


                                            // A year counts only once the birthday has come. Under
                                            // 18 clears any earlier face result and shows a toast.
                                            if (age >= 18) {

                                                idCardName = name;
                                                idCardNum = number;
                                            } else {
                                                idCardName = "";
                                                idCardNum = "";
                                                Toast.makeText(RealNameAuthActivity.this, "必须年满18周岁才可实名认证", Toast.LENGTH_LONG).show();
                                            }

                                        }
                                    }
                                });

                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {

                                        idCardName = "";
                                        idCardNum = "";
                                        Toast.makeText(RealNameAuthActivity.this, "扫描失败，请重试", Toast.LENGTH_LONG).show();

                                    }
                                });

                            }
                        } else if (tag == 1) {
                            // The back result only sets idCardBackOk; name and number come from
                            // the front alone.
                            final DataValueBackBean dataValueBean = JSONObject.parseObject(dataValue, DataValueBackBean.class);
                            if (dataValueBean.isSuccess()) {

                                // An end date of 长期 is accepted without any date comparison.
                                if (dataValueBean.getEnd_date().equals("长期")) {
                                    idCardBackOk = true;
                                } else {
                                    long cardEnddata = Long.parseLong(DateUtils.datatolong(dataValueBean.getEnd_date()));
                                    // While the millisecond clock has thirteen digits, its first
                                    // ten are whole seconds. The card counts as expired only when
                                    // this value is strictly greater than the converted end date.
                                    long currenttime = Long.parseLong(String.valueOf(System.currentTimeMillis()).substring(0, 10));
                                    if (currenttime > cardEnddata) {
                                        idCardBackOk = false;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Toast.makeText(RealNameAuthActivity.this, "身份证已失效，请重新更换身份证", Toast.LENGTH_LONG).show();
                                            }
                                        });
                                    } else {
                                        idCardBackOk = true;
                                    }
                                }
                            } else {
                                idCardBackOk = false;

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(RealNameAuthActivity.this, "扫描失败，请重试", Toast.LENGTH_LONG).show();

                                    }
                                });

                            }
                        }
                    } catch (Exception e) {
                        idCardName = "";
                        idCardNum = "";

                        idCardBackOk = false;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(RealNameAuthActivity.this, "扫描失败 图片处理异常，请重试", Toast.LENGTH_LONG).show();

                            }
                        });
                        e.printStackTrace();
                    }
                }

                @Override
                public void onException(ApiInvokeException e) {
                    hideLoadingSmallToast();
                    idCardName = "";
                    idCardNum = "";

                    idCardBackOk = false;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(RealNameAuthActivity.this, "扫描失败 处理异常，请重试", Toast.LENGTH_LONG).show();

                        }
                    });
                }
            });

        } else {
            // Without a network only the side being picked is cleared, chosen from the current
            // idCardTag.
            if (idCardTag == 0) {
                idCardName = "";
                idCardNum = "";
            } else if (idCardTag == 1) {
                idCardBackOk = false;
            }
            hideLoadingSmallToast();
        }
    }

}
