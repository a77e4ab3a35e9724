/*
 * Lets the user write a product review of 10 or more characters, give it 1 to 5 stars and attach
 * pictures, then posts everything as one multipart form to the comment endpoint. Pictures come
 * from a popup opened by tapping the grid's add slot. Its buttons start the image grid screen, and
 * onActivityResult either appends to or replaces the shared images list that the grid adapter
 * displays. Sending reads user_id and token from preferences, shrinks each picture to a file and
 * closes the screen when the server's status is 1. onCreate must bind the views and build
 * progressDialog before any send can run, and the "list" extra must carry a GoodsListBean because
 * the send reads its goods and order ids.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.ImagePublishAdapter;
import com.dorromex.taifushop.http.base.SPBaseRequest;
import com.dorromex.taifushop.model.SPCommentCondition;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.dorromex.taifushop.utils.ImageFactory;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.utils.ToastUtils;
import com.dorromex.taifushop.view.ImageUtil;
import com.dorromex.taifushop.view.NotScrollGridView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.utils.StorageUtils;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import yszj.takepic.ImagePicker;
import yszj.takepic.bean.ImageItemT;
import yszj.takepic.ui.ImageGridActivity;
import yszj.takepic.util.GlideImageLoader;
import yszj.takepic.util.ProviderUtil;

public class PostMessageActivityTwo extends Activity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.custom_gridview)
    NotScrollGridView custom_gridview;
    @BindView(R.id.m_text_num)
    TextView mTextNum;
    @BindView(R.id.m_star1)
    ImageView mStar1;
    @BindView(R.id.m_star2)
    ImageView mStar2;
    @BindView(R.id.m_star3)
    ImageView mStar3;
    @BindView(R.id.m_star4)
    ImageView mStar4;
    @BindView(R.id.m_star5)
    ImageView mStar5;
    @BindView(R.id.m_release)
    LinearLayout m_release;
    @BindView(R.id.parent_scrollview)
    ScrollView parentScrollview;
    /**
     * Holds the same list object as the images field until an ALBUM_PIC result swaps that field,
     * which is why both result branches call bindList before refreshing.
     */
    ImagePublishAdapter mAdapter;
    /**
     * Both takePhoto and the popup's camera button start activities under this code, so both
     * results go through the branch that appends "extra_result_items".
     */
    private static final int TAKE_PICTURE = 0;
    /**
     * Permission request codes: onRequestPermissionsResult maps 61 back to takePhoto and 7 (below)
     * back to choosePhone.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 61;
    private static final int ALBUM_PIC = 3;
    private static final int CATEGORY = 4;
    private String id;
    private PopupWindows popunWin;
    /**
     * Set by takePhoto to the path of the file the camera is asked to write into.
     */
    private String path = "";
    private SharedPreferences sp;
    private Dialog progressDialog;
    /**
     * Starts at 5 to match five filled stars, is changed only by onViewClicked and is sent as the
     * goods_rank field.
     */
    int goods_rank = 5;
    /**
     * Target folder for the compressed copies that MyAsyncTask writes, each named by the current
     * time in milliseconds.
     */
    private String rootPath;
    private GoodsListBean bean;
    private ImagePicker imagePicker;

    /**
     * The single list of chosen pictures, read by the adapter, by the popup's "IMAGES" extra and
     * by the upload loop; the ALBUM_PIC result may replace this reference.
     */
    private ArrayList<ImageItemT> images = new ArrayList<>();
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_post_message_two);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        // From API 8 the public Pictures folder plus an app-named subfolder is used; older devices
        // fall back to a folder under the app's own cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            rootPath = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES).getPath()
                    + "/"
                    + getResources().getString(R.string.app_name) + "/";
        } else {
            rootPath = StorageUtils.getOwnCacheDirectory(this,
                    "chuizhicai/image/userSaveImage").getPath();
        }
        tvTitle.setText("商品评价");
        setDialog();
        sp = getSharedPreferences("myApp", Context.MODE_PRIVATE);
        // The stored "pref_temp_images" value is reset to empty each time the screen is created;
        // commit writes it synchronously.
        sp.edit().putString("pref_temp_images", "").commit();
        // The release bar and the title bar's right button both run the same send.
        m_release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSunOrider();
            }
        });
        custom_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the slot right after the last picture opens the picker; taps on existing
                // pictures do nothing.
                if (position == getDataSize()) {
                    popunWin = new PopupWindows(PostMessageActivityTwo.this, custom_gridview);
                }
            }
        });
        mAdapter = new ImagePublishAdapter(this, images);
        custom_gridview.setAdapter(mAdapter);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSunOrider();
            }
        });
        // Read once here; sendSunOrider dereferences it with no null check, so the extra has to be
        // present.
        bean = (GoodsListBean) getIntent().getSerializableExtra("list");
        // Configures the instance that getInstance returns: several pictures up to MAX_IMAGE_SIZE,
        // no cropping and no camera tile in the grid.
        imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(CustomConstants.MAX_IMAGE_SIZE);    //选中数量限制
        imagePicker.setCrop(false);        //不进行裁剪
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        initData();
    }

    private void initData() {

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter only changes while the text is at most 200 characters: 150
                // characters shows "150/200", and from 201 on the label keeps its last value.
                int size = editContent.getText().length();
                if (size < 201) {
                    mTextNum.setText(size + "/200");
                }
            }
        });
    }

    /**
     * 发表晒单
     */

    private void sendSunOrider() {
        // Trimmed before checking, so "  nice bag  " counts as 8 characters and is rejected by the
        // 10-character rule; no upper limit is enforced here.
        final String context = editContent.getText().toString().trim();


        if (TextUtils.isEmpty(context)) {
            Toast.makeText(this, "请输入评价内容", Toast.LENGTH_SHORT).show();
        } else if (context.length() < 10) {
            Toast.makeText(this, "请输入10-200字评价", Toast.LENGTH_SHORT).show();
        } else {

            // Shown before the request starts and dismissed in both response callbacks.
            progressDialog.show();
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("content", context);
            String user_id = PreferencesUtils.getString(this, "user_id");
            params.put("user_id", user_id);
            String token = PreferencesUtils.getString(getApplicationContext(), "token");
            params.put("token", token);
            // Each picture is shrunk by ImageUtil.getSmallBitmap and sent as img[0], img[1] and so
            // on. A FileNotFoundException only prints its trace, so that index is left out of the
            // form.
            for (int i = 0; i < images.size(); i++) {
                String imagePath = images.get(i).path;
                File file = ImageUtil.getSmallBitmap(PostMessageActivityTwo.this, imagePath);
                try {
                    params.put("img[" + i + "]", file);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // order_id is turned into a string by concatenation; goods_rank goes out as the 1 to 5
            // value set by the stars.
            params.put("goods_id", bean.getGoods_id());
            params.put("order_id", bean.getOrder_id() + "");
            params.put("goods_rank", goods_rank);
            client.post(SPBaseRequest.getHost() + "Api/Comment/addCommentInfo", params, new AsyncHttpResponseHandler() {

                @Override
                public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    String res = new String(responseBody);
                    progressDialog.dismiss();
                    try {
                        JSONObject object = new JSONObject(res);
                        // status 1 means success and closes the screen; the server's msg is shown
                        // in every parsed case. A body that is not JSON, or that lacks status or
                        // msg, throws JSONException and shows the generic failure toast.
                        int status = object.getInt("status");
                        String msg = object.getString("msg");
                        if (status == 1) {
                            finish();
                        }
                        ToastUtils.showShort(PostMessageActivityTwo.this, msg);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.showShort(PostMessageActivityTwo.this, "提交失败");
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                    // A failure without a body gets an empty string, so the toast shows no text.
                    String res = responseBody == null ? "" : new String(responseBody);
                    progressDialog.dismiss();
                    Toast.makeText(PostMessageActivityTwo.this, res, Toast.LENGTH_SHORT).show();
                }
            });
        }

    }

    /**
     * Built once in onCreate and reused for every send; it is cancelable, so the back key hides it
     * while the request keeps running.
     */
    private void setDialog() {
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("提交中...");
    }

    /**
     * onPreExecute shows the progress dialog and copies the raw text into the condition on the UI
     * thread; onPostExecute stores the returned files in it.
     */
    private class MyAsyncTask extends AsyncTask<SPCommentCondition, Integer, List<File>> {
        SPCommentCondition spCommentCondition;

        public MyAsyncTask(SPCommentCondition spCommentCondition) {
            this.spCommentCondition = spCommentCondition;
        }

        @Override
        protected void onPreExecute() {
            progressDialog.show();
            spCommentCondition.setComment(editContent.getText().toString());
        }

        @Override
        protected List<File> doInBackground(SPCommentCondition... params) {
            List<File> images = new ArrayList<File>();
            for (int i = 0; i < images.size(); i++) {
                String imagePath = images.get(i).getPath();
                String myimagePath = null;
                ImageFactory imageFactory = new ImageFactory();
                try {
                    // Each output file name is the current millisecond count, and 200 is the size
                    // argument passed to compressAndGenImage.
                    myimagePath = rootPath + System.currentTimeMillis() + ".jpg";
                    imageFactory.compressAndGenImage(ImageFactory.getBitmap(imagePath), myimagePath, 200);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Only files that exist after compressing are returned, so a picture whose
                // compression failed is dropped from the list.
                File file = new File(myimagePath);
                if (file.exists()) {
                    images.add(file);
                }
            }
            return images;
        }

        @Override
        protected void onPostExecute(List<File> files) {
            spCommentCondition.setImages(files);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without an Intent, for example after backing out of the picker, leaves the list
        // untouched.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case TAKE_PICTURE:
                // Camera results are appended to the existing list and the grid is refreshed.
                ArrayList<ImageItemT> img = (ArrayList<ImageItemT>) data.getSerializableExtra("extra_result_items");

                if (img != null && img.size() > 0 && images.size() <= CustomConstants.MAX_IMAGE_SIZE) {
                    images.addAll(img);
                    mAdapter.bindList(images);
                    mAdapter.notifyDataSetChanged();
                }
                break;
            case ALBUM_PIC:
                // This replaces the whole list rather than appending, because the grid was given
                // the current images through the "IMAGES" extra. A result without the extra keeps
                // the current list.
                ArrayList<ImageItemT> picked = (ArrayList<ImageItemT>) data.getSerializableExtra("extra_result_items");
                if (picked != null) {
                    images = picked;
                }
                if (images != null && images.size() > 0 && images.size() <= CustomConstants.MAX_IMAGE_SIZE) {
                    mAdapter.bindList(images);
                    mAdapter.notifyDataSetChanged();
                }
                break;
        }

    }

    /**
     * Asks for storage write access first; when it is granted later, onRequestPermissionsResult
     * with code 61 calls takePhoto.
     */
    public void takePhone() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，向用户请求权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            //有了权限，具体的动作
            takePhoto();
        }
    }

    public void takePhoto() {

        // The camera is told to write into a new time-stamped .png at the root of external
        // storage.
        Intent openCameraIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;
        //创建临时文件用于存放拍好的图片
        File vFile = new File(Environment.getExternalStorageDirectory()
                + "/", String.valueOf(System.currentTimeMillis())
                + ".png");
        // A missing file gets its parent folders created; a same-named file that already exists is
        // deleted first.
        if (!vFile.exists())
            vFile.getParentFile().mkdirs();
        else {
            if (vFile.exists())
                vFile.delete();
        }
        path = vFile.getPath();
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            uri = Uri.fromFile(vFile);
        } else {
            uri = FileProvider.getUriForFile(this, ProviderUtil.getFileProviderName(this), vFile);
        }
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, TAKE_PICTURE);
    }

    /**
     * Treats a null list as empty; the grid listener compares the tapped position with this to
     * detect the add slot.
     */
    private int getDataSize() {
        return this.images == null ? 0 : this.images.size();
    }

    /**
     * Remaining capacity, clamped at zero: with a limit L and L+2 pictures held, L-(L+2) = -2
     * becomes 0.
     */
    private int getAvailableSize() {
        int availSize = CustomConstants.MAX_IMAGE_SIZE - images.size();
        if (availSize < 0) {
            availSize = 0;
        }
        return availSize;
    }

    public String getString(String js) {
        String pages = null;
        if (js == null) {
            pages = "";
        } else {
            for (int i = js.length() - 1; i > 0; i++) {
                js.charAt(i);
            }
        }
        return pages;
    }

    /**
     * Tapping star k fills stars 1 to k with icon_star_s, clears the rest to icon_star_n and sets
     * goods_rank to k, so star 3 sends a rank of 3. The back button closes the screen without
     * sending.
     */
    @OnClick({R.id.btnLeft, R.id.m_star1, R.id.m_star2, R.id.m_star3, R.id.m_star4, R.id.m_star5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnLeft:
                finish();
                break;
            case R.id.m_star1:
                mStar1.setBackgroundResource(R.drawable.icon_star_s);
                mStar2.setBackgroundResource(R.drawable.icon_star_n);
                mStar3.setBackgroundResource(R.drawable.icon_star_n);
                mStar4.setBackgroundResource(R.drawable.icon_star_n);
                mStar5.setBackgroundResource(R.drawable.icon_star_n);
                goods_rank = 1;
                break;
            case R.id.m_star2:
                mStar1.setBackgroundResource(R.drawable.icon_star_s);
                mStar2.setBackgroundResource(R.drawable.icon_star_s);
                mStar3.setBackgroundResource(R.drawable.icon_star_n);
                mStar4.setBackgroundResource(R.drawable.icon_star_n);
                mStar5.setBackgroundResource(R.drawable.icon_star_n);
                goods_rank = 2;
                break;
            case R.id.m_star3:
                mStar1.setBackgroundResource(R.drawable.icon_star_s);
                mStar2.setBackgroundResource(R.drawable.icon_star_s);
                mStar3.setBackgroundResource(R.drawable.icon_star_s);
                mStar4.setBackgroundResource(R.drawable.icon_star_n);
                mStar5.setBackgroundResource(R.drawable.icon_star_n);
                goods_rank = 3;
                break;
            case R.id.m_star4:
                mStar1.setBackgroundResource(R.drawable.icon_star_s);
                mStar2.setBackgroundResource(R.drawable.icon_star_s);
                mStar3.setBackgroundResource(R.drawable.icon_star_s);
                mStar4.setBackgroundResource(R.drawable.icon_star_s);
                mStar5.setBackgroundResource(R.drawable.icon_star_n);
                goods_rank = 4;
                break;
            case R.id.m_star5:
                mStar1.setBackgroundResource(R.drawable.icon_star_s);
                mStar2.setBackgroundResource(R.drawable.icon_star_s);
                mStar3.setBackgroundResource(R.drawable.icon_star_s);
                mStar4.setBackgroundResource(R.drawable.icon_star_s);
                mStar5.setBackgroundResource(R.drawable.icon_star_s);
                goods_rank = 5;
                break;
        }
    }


    /**
     * Same permission gate as takePhone but with code 7. Once access is granted it opens the
     * bucket chooser with the remaining capacity, and the result arrives under ALBUM_PIC.
     */
    public void choosePhone() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限，向用户请求权限
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CALL_PHONE2);
        } else {
            //有了权限，具体的动作
            Intent intent = new Intent(PostMessageActivityTwo.this, ImageBucketChooseActivity.class);
            intent.putExtra("can_add_image_size", getAvailableSize());
            startActivityForResult(intent, ALBUM_PIC);
        }

    }


    //请求权限的回调
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked because each request asks for one permission. A
        // grant reruns the matching action and a refusal shows a toast.
        if (grantResults.length > 0 && requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                Toast.makeText(this, "未授权", Toast.LENGTH_SHORT).show();
            }
        }
        if (grantResults.length > 0 && requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE2) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choosePhone();
            } else {
                Toast.makeText(this, "未授权", Toast.LENGTH_SHORT).show();
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The constructor both builds and shows the popup at the bottom of the parent, filling the
     * screen, so creating an instance is enough to display it.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(Context mContext, View parent) {
            View view = View.inflate(mContext, R.layout.item_popupwindow, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Not focusable and not closed by outside touches; the full-size back_view catches
            // taps around the panel and dismisses it.
            setFocusable(false);
            setOutsideTouchable(false);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Button bt1 = (Button) view.findViewById(R.id.item_popupwindows_camera);
            Button bt2 = (Button) view.findViewById(R.id.item_popupwindows_Photo);
            Button bt3 = (Button) view.findViewById(R.id.item_popupwindows_cancel);
            View backview = view.findViewById(R.id.back_view);
            backview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // Opens the grid screen with "TAKE" set under TAKE_PICTURE, so what it returns is
            // appended to the list.
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent2 = new Intent(PostMessageActivityTwo.this, ImageGridActivity.class);
                    intent2.putExtra("TAKE", true); // 是否是直接打开相机
                    startActivityForResult(intent2, TAKE_PICTURE);
                    dismiss();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Passes the current list as "IMAGES" and waits under ALBUM_PIC; the popup
                    // closes right after starting the screen.
                    Intent intent2 = new Intent(PostMessageActivityTwo.this, ImageGridActivity.class);
                    intent2.putExtra("IMAGES", images);
                    startActivityForResult(intent2, ALBUM_PIC);
                    dismiss();
                }
            });
            bt3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });

        }
    }

}
