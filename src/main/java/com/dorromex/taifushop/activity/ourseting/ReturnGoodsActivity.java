/*
 * Builds a return request for one ordered goods item. The user writes a reason and picks pictures
 * through ImageGridActivity, and the submit step compresses each picture to a file and sends them
 * all with the order number and goods id. The images list is shared by the grid adapter and the
 * submit step, and it is replaced as a whole when the picker returns. onViewClicked treats every
 * view except the back button as submit.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.ImagePublishAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.dorromex.taifushop.utils.ToastUtils;
import com.dorromex.taifushop.view.ImageUtil;
import com.dorromex.taifushop.view.NotScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import yszj.takepic.bean.ImageItemT;
import yszj.takepic.ui.ImageGridActivity;

/**
 * 申请退货: asks one goods item of an order (extras goods, orderSn) back, with a description and up
 * to CustomConstants.MAX_IMAGE_SIZE photos picked in the picture grid.
 */
public class ReturnGoodsActivity extends BaseActivity {
    @BindView(R.id.btnLeft)
    ImageView btnLeft;
    @BindView(R.id.btnRight)
    Button btnRight;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.custom_gridview)
    NotScrollGridView custom_gridview;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.parent_scrollview)
    ScrollView parentScrollview;
    @BindView(R.id.m_release)
    LinearLayout mRelease;

    /**
     * The goods item passed in as "goods"; its id goes into the request.
     */
    private GoodsListBean goods;
    /**
     * The picked pictures in order; the same list is handed to the adapter and to the picker, so
     * the picker can see what is already chosen.
     */
    private ArrayList<ImageItemT> images = new ArrayList<>();
    private ImagePublishAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);
        ButterKnife.bind(this);
        goods = (GoodsListBean) getIntent().getSerializableExtra("goods");
        // findViews and initLinster are called here directly; initDatas is empty.
        findViews();
        initLinster();
    }

    @Override
    protected void findViews() {
        tvTitle.setText("申请退货");
        adapter = new ImagePublishAdapter(this, images);
        custom_gridview.setAdapter(adapter);
    }

    @Override
    protected void initDatas() {
    }

    @Override
    protected void initLinster() {
        custom_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the position just past the last picture opens the picker: with 2 pictures
                // only position 2 does, and taps on the pictures themselves do nothing.
                if (position == images.size()) {
                    // The current list goes along under IMAGES with request code 1.
                    startActivityForResult(new Intent(ReturnGoodsActivity.this, ImageGridActivity.class).putExtra("IMAGES", images), 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Coming back without a result keeps the current pictures.
        if (data == null) return;
        // The list returned under extra_result_items replaces the whole list, whatever the request
        // code, and the adapter is rebound because it still holds the old list.
        images = (ArrayList<ImageItemT>) data.getSerializableExtra("extra_result_items");
        adapter.bindList(images);
        adapter.notifyDataSetChanged();
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.btnLeft) {
            finish();
            return;
        }
        List<File> files = new ArrayList<>();
        // Each picture is shrunk by ImageUtil.getSmallBitmap into a File before upload, one file
        // per picture.
        for (ImageItemT image : images) files.add(ImageUtil.getSmallBitmap(this, image.path));
        // Sends the order number from the "orderSn" extra, the goods id, the trimmed reason and
        // the files.
        SPPersonRequest.returnGoods(this, getIntent().getStringExtra("orderSn"), goods.getGoods_id(), editContent.getText().toString().trim(), files,
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String msg, Object response) {
                        ToastUtils.showShort(ReturnGoodsActivity.this, msg);
                        // The screen closes only on success; on failure it stays open with the
                        // text and pictures kept.
                        finish();
                    }
                }, new SPFailuredListener(this) {
                    @Override
                    public void onRespone(String msg, int errorCode) {
                        ToastUtils.showShort(ReturnGoodsActivity.this, msg);
                    }
                });
    }
}
