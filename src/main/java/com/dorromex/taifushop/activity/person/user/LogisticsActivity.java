/*
 * Shows shipment tracking for one order. The order id comes from an int extra (0 when absent)
 * turned into a string, and the carrier name comes from a string extra.
 * SPPersonRequest.getExpressInfo is called when the screen opens and again on each
 * pull-to-refresh. A response equal to "-1" switches to the no-data layout; any other non-null
 * response is a Logistics object whose tracking number, state code and entry list fill the header
 * and the adapter. Load-more is turned off, so each refresh replaces what is shown.
 */
package com.dorromex.taifushop.activity.person.user;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.LogisticsAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.person.Logistics;
import com.dorromex.taifushop.utils.LLog;

import java.util.ArrayList;
import java.util.List;

public class LogisticsActivity extends Activity {
    ImageView btnLeft;
    TextView tvTitle;
    ListView orderListv;
    LogisticsAdapter adapter;
    List<Logistics.DataBean> lists;
    /**
     * String form of the int extra; "0" when the extra is missing.
     */
    String order_id;
    TextView tvNo;
    String name = "";
    TextView tvName;
    TextView tvPhone;

    PtrClassicFrameLayout ptrClassicFrameLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics);
        findViews();
    }
    /**
     * The details block; it and layout_nodatas are always set to opposite visibilities in the
     * success callback.
     */
    LinearLayout layout;
    private LinearLayout layout_nodatas;
    private TextView tvStatus;
    private void findViews(){
        layout=(LinearLayout)findViewById(R.id.layout);
        layout_nodatas=(LinearLayout)findViewById(R.id.layout_nodatas);
        tvName=(TextView)findViewById(R.id.tv_name);
        tvNo=(TextView)findViewById(R.id.tv_no);
        tvStatus=(TextView)findViewById(R.id.tv_status);
        tvPhone=(TextView)findViewById(R.id.tv_phone);
        orderListv=(ListView)findViewById(R.id.order_listv);
        ptrClassicFrameLayout=(PtrClassicFrameLayout)findViewById(R.id.test_list_view_frame);
        tvTitle=(TextView)findViewById(R.id.tvTitle);
        btnLeft=(ImageView)findViewById(R.id.btnLeft);
        tvTitle.setText("物流信息");
        Intent intent=getIntent();
        if(intent!=null){
            // Concatenating with "" turns the int into text, so an id of 1024 is sent as "1024".
            order_id=intent.getIntExtra("order_id",0)+"";
            name=intent.getStringExtra("name");
            LLog.e("order_id",order_id);
        }
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tracking is a single response with no pages, so only pull-to-refresh is enabled.
        ptrClassicFrameLayout.setLoadMoreEnable(false);
        adapter=new LogisticsAdapter(this);
        lists=new ArrayList<Logistics.DataBean>();
        orderListv.setAdapter(adapter);
        // The first request starts before the pull handler is set; the handler only matters for
        // later pull gestures.
        refreshData();
        //刷新数据
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                lists=new ArrayList<Logistics.DataBean>();
                refreshData();
            }
        });
    }

    /**
     * Unlike the other list screens, this one shows no progress dialog; refreshComplete is called
     * first so the pull indicator stops whatever the response is. A null response changes nothing
     * else.
     */
    public void refreshData(){
        SPPersonRequest.getExpressInfo(order_id, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                ptrClassicFrameLayout.refreshComplete();
                if(response!=null){
                    // A response equal to the string "-1" marks an order with no tracking data;
                    // the server's message is toasted and the empty-state layout replaces the
                    // details.
                    if(response.equals("-1")){
                        Toast.makeText(LogisticsActivity.this, msg, Toast.LENGTH_SHORT).show();
                        layout.setVisibility(View.GONE);
                        layout_nodatas.setVisibility(View.VISIBLE);
                    }else{
                        //正常
                        layout_nodatas.setVisibility(View.GONE);
                        layout.setVisibility(View.VISIBLE);
                        Logistics log=(Logistics)response;
                        tvNo.setText("快递单号: "+log.getNu());
                        tvName.setText("配送单位: "+name);
                        //0：在途；1：揽件；2：疑难；3：签收；4：退签；5：派件；6：退回
                        String state=log.getState();
                        if(state.equals("0")){
                            tvStatus.setText("在途中");
                        }else if(state.equals("1")){
                            tvStatus.setText("已揽件");
                        }else if(state.equals("2")){
                            tvStatus.setText("疑难..");
                        }else if(state.equals("3")){
                            tvStatus.setTextColor(Color.parseColor("#47B0DA"));
                            tvStatus.setText("已签收");
                        }else if(state.equals("4")){
                            tvStatus.setText("退签");
                        }else if(state.equals("5")){
                            tvStatus.setText("派件中");
                        }else if(state.equals("6")){
                            tvStatus.setText("已退回");
                        }
                        // The adapter gets the tracking entries straight from the response; the
                        // lists field is not involved.
                        adapter.setData(log.getData());
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // Failure hides the details but does not show the no-data layout, so both blocks
                // can end up hidden.
                layout.setVisibility(View.GONE);
                ptrClassicFrameLayout.refreshComplete();
                Toast.makeText(LogisticsActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


}
