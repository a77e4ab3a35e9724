/*
 * Lets the user pick one of three delivery-time options and hands the chosen label back to the
 * activity that started it. Each checkbox click writes a fixed label into mGoodsReceipt and
 * unchecks the other two boxes. The text view, not the checkboxes, is what holds the choice. The
 * close button reads that text back and returns it as the result. onCreate binds the views before
 * initDatas reshapes the window.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.SysApplication;

public class DeliveryTimeActivity extends BaseActivity {
    @BindView(R.id.m_check_unlimited)
    CheckBox mCheckUnlimited;
    @BindView(R.id.m_check_work)
    CheckBox mCheckWork;
    @BindView(R.id.m_check_festival)
    CheckBox mCheckFestival;
    @BindView(R.id.m_close)
    Button mClose;
    @BindView(R.id.ll_introduce)
    LinearLayout llIntroduce;
    @BindView(R.id.m_goods_receipt)
    TextView mGoodsReceipt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_time);
        SysApplication.getInstance().addActivity(this);
        // Must run before any @BindView field is used; it also connects the @OnClick method below
        // to the four views.
        ButterKnife.bind(this);
        initDatas();
        initLinster();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        // Clearing the decor view's padding and setting MATCH_PARENT width lets the window span
        // the full screen width. WRAP_CONTENT keeps its height to the content.
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    protected void initLinster() {

    }
    @OnClick({R.id.m_check_unlimited, R.id.m_check_work, R.id.m_check_festival, R.id.m_close})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the other two boxes are cleared here. The clicked box keeps whatever state its
            // own toggle gave it, and its label is written either way.
            case R.id.m_check_unlimited:
                mGoodsReceipt.setText("时间不限");
                mCheckFestival.setChecked(false);
                mCheckWork.setChecked(false);
                break;
            case R.id.m_check_work:
                mGoodsReceipt.setText("仅周一至周五收货");
                mCheckUnlimited.setChecked(false);
                mCheckFestival.setChecked(false);

                break;
            case R.id.m_check_festival:
                mGoodsReceipt.setText("仅双休日/节假日收货");
                mCheckUnlimited.setChecked(false);
                mCheckWork.setChecked(false);

                break;
            case R.id.m_close:
                // The trimmed text is returned with RESULT_OK under the key "goodsReceipt". If no
                // box was ever clicked, it is whatever text the layout gave mGoodsReceipt.
                Intent intent = new Intent();
                String goodsReceipt = mGoodsReceipt.getText().toString().trim();
                intent.putExtra("goodsReceipt", goodsReceipt);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }
}
