/*
 * Lists the goods passed in the "orderlist" extra in a ListView through SunOrderSelectAdapter,
 * under a fixed title. onCreate sets the layout, binds the views, reads the extra and only then
 * calls initDatas, which needs both the bound views and the list. btnLeft closes the screen.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.SunOrderSelectAdapter;
import com.dorromex.taifushop.model.order.GoodsListBean;
import com.dorromex.taifushop.utils.SysApplication;

import java.util.List;

public class SunOrderSelectActiviy extends BaseActivity {


    @BindView(R.id.m_listview)
    ListView     mListview;
    @BindView(R.id.btnLeft)
    ImageView    btnLeft;
    @BindView(R.id.btnRight)
    Button       btnRight;
    @BindView(R.id.btnEdit)
    Button       btnEdit;
    @BindView(R.id.tvTitle)
    TextView     tvTitle;
    private List<GoodsListBean> goodsListBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_select);
        SysApplication.getInstance().addActivity(this);
        ButterKnife.bind(this);
        // The cast is unchecked, so the extra must hold a serializable list of GoodsListBean. If
        // the extra is absent, the value is null when it reaches the adapter.
        goodsListBeen = (List<GoodsListBean>) getIntent().getSerializableExtra("orderlist");
        initDatas();
    }

    @Override
    protected void findViews() {

    }

    /**
     * This must run after ButterKnife.bind, because it writes to tvTitle and mListview. The
     * adapter gets the list before it is attached to the ListView.
     */
    @Override
    protected void initDatas() {
        tvTitle.setText("选择商品评价");
        SunOrderSelectAdapter adapter = new SunOrderSelectAdapter(this);
        adapter.setData(goodsListBeen);
        mListview.setAdapter(adapter);

    }


    @Override
    protected void initLinster() {

    }

    @OnClick(R.id.btnLeft)
    public void onClick() {
        finish();
    }
}
