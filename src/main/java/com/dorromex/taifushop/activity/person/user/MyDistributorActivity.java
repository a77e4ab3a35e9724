/*
 * Lists the user's distributors for one level, with keyword search, pull-to-refresh and paged
 * load-more through SPPersonRequest.getDistributList. initSubViews wires the views, reads the
 * level from the launching intent, builds the loading dialog and listeners, then requests page 1.
 * The fields page, q and level are shared by every request: search and pull-to-refresh reset page
 * to 1 before refreshData, while load-more advances page before loadMoreData and steps it back on
 * failure. Each response is handled by its message code: "-100" keeps the list visible, "-101"
 * swaps in the empty-state layout, and a non-null response goes to the adapter.
 */
package com.dorromex.taifushop.activity.person.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.adapter.DistributorAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.person.Distributor;

import java.util.ArrayList;
import java.util.List;

public class MyDistributorActivity extends Activity{

    /**
     * Holds the last list received; it is reassigned from each successful response and reset by
     * search and refresh, but the adapter gets its data only through setData.
     */
    private List<Distributor> lists;

    private DistributorAdapter adapter;
    private ImageView imgLeft;
    private EditText edtContent;
    private TextView tvTitle;
    private TextView tvNumber;
    /**
     * One-based page number sent with each request; refresh and search set it to 1, and load-more
     * advances it.
     */
    private int page=1;
    private TextView tv_search;
    PtrClassicFrameLayout ptrClassicFrameLayout ;

    ListView personListv;

    TextView tv_no_data;
    LinearLayout layout_no_data;

    /**
     * Search keyword; it stays null until a non-empty search is submitted and is then reused by
     * later refreshes and load-more calls.
     */
    private String q;
    private Dialog progressDialog;
    /**
     * Distributor level sent with each request, taken from the "number" extra and defaulting to 1
     * when the extra is absent.
     */
    private int level=1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_distributor);
        initSubViews();


    }

    /**
     * Builds the cancelable loading dialog once; it must exist before refreshData or loadMoreData
     * run, since both call show() on it.
     */
    private void setDialog(){
        progressDialog=new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        progressDialog.setCancelable(true);
        // A transparent window background leaves only the dialog_commom layout visible.
        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText("获取中...");
    }
    public void initSubViews(){
        tv_no_data=(TextView) findViewById(R.id.tv_no_data);
        layout_no_data=(LinearLayout) findViewById(R.id.layout_no_data);
        personListv=(ListView) findViewById(R.id.person_listv);
        ptrClassicFrameLayout=(PtrClassicFrameLayout)findViewById(R.id.test_list_view_frame);
        tvNumber=(TextView) findViewById(R.id.tvNumber);
        tvTitle=(TextView) findViewById(R.id.tvTitle);
        tv_search=(TextView) findViewById(R.id.tv_search);
        imgLeft=(ImageView) findViewById(R.id.imgLeft);
        edtContent=(EditText) findViewById(R.id.edtContent);

        // Created before refreshData below, which shows the dialog at once.
        setDialog();

        Intent intent = getIntent();
        // A value of 2 in the extra, for example, shows "2级" in tvNumber and requests level 2.
        if (intent != null){
level=intent.getIntExtra("number",1);
tvNumber.setText(level+"级");
        }
        tvTitle.setText("我的分销商");

        lists =new ArrayList<Distributor>();
        adapter=new DistributorAdapter(this);

        personListv.setAdapter(adapter);
        initLinster();
        initEvent();
        // Initial load: page 1 with q still null, so no keyword is sent.
        refreshData();
    }

    public void initEvent(){

        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field only shows a toast; the previous keyword and list stay as they
                // are.
                if (TextUtils.isEmpty(edtContent.getText().toString())){
                    Toast.makeText(MyDistributorActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                }else{
                    q=edtContent.getText().toString();
                    page=1;
                    lists.clear();
                    refreshData();
                }
            }
        });
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page=1;
                lists =new ArrayList<>();
                refreshData();
            }
        });
        ptrClassicFrameLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                page++;
                loadMoreData();
            }
        });
    }

    private void initLinster(){
        imgLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Fetches the current page and replaces what the adapter shows; every success branch and the
     * failure path end by completing the pull-to-refresh and dismissing the dialog.
     */
    public void refreshData(){
        progressDialog.show();
        SPPersonRequest.getDistributList(page,q,level, new SPSuccessListener() {

            @Override
            public void onRespone(String msg, Object response) {
                // With a null response the message string selects the case; a non-null response
                // with any message falls to the data branch.
                if (response==null&msg.equals("-100")){
                    layout_no_data.setVisibility(View.GONE);
                    personListv.setVisibility(View.VISIBLE);
                    Toast.makeText(MyDistributorActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();

                }else if(response==null&msg.equals("-101")){
                    layout_no_data.setVisibility(View.VISIBLE);
                    personListv.setVisibility(View.GONE);
                    tv_no_data.setText("暂无分销商");
                }else if(response!=null){
                    layout_no_data.setVisibility(View.GONE);
                    personListv.setVisibility(View.VISIBLE);
                    lists=(List<Distributor>) response;
                    adapter.setData(lists);
                    // Re-enables load-more and reports that more may follow, undoing the false set
                    // by loadMoreData's "-100" branch.
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                    ptrClassicFrameLayout.loadMoreComplete(true);
                }

                // Runs after every success outcome, including a null response with an unrecognized
                // message, so the refresh indicator and dialog are cleared.
                ptrClassicFrameLayout.refreshComplete();
                progressDialog.dismiss();

            }

        }, new SPFailuredListener() {

            @Override
            public void onRespone(String msg, int errorCode) {

                progressDialog.dismiss();
                ptrClassicFrameLayout.refreshComplete();
                Toast.makeText(MyDistributorActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Same request as refreshData but for the already advanced page; the adapter is handed only
     * this page's items through setData.
     */
    public void loadMoreData(){
        progressDialog.show();
        SPPersonRequest.getDistributList(page,q,level, new SPSuccessListener() {

            @Override
            public void onRespone(String msg, Object response) {
                if (response==null&msg.equals("-100")){
                    Toast.makeText(MyDistributorActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();
                    layout_no_data.setVisibility(View.GONE);
                    personListv.setVisibility(View.VISIBLE);
                    // Passing false tells the frame there is nothing more to load.
                    ptrClassicFrameLayout.loadMoreComplete(false);
                }else if(response==null&msg.equals("-101")){
                    layout_no_data.setVisibility(View.VISIBLE);
                    personListv.setVisibility(View.GONE);
                    tv_no_data.setText("暂无分销商");
                }else if(response!=null){
                    layout_no_data.setVisibility(View.GONE);
                    personListv.setVisibility(View.VISIBLE);
                    lists=(List<Distributor>) response;
                    adapter.setData(lists);
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                    ptrClassicFrameLayout.loadMoreComplete(true);
                }
                ptrClassicFrameLayout.refreshComplete();
                progressDialog.dismiss();

            }

        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                progressDialog.dismiss();
                // Load-more stays enabled so the user can retry; the page counter is stepped back
                // below to match.
                ptrClassicFrameLayout.loadMoreComplete(true);
                Toast.makeText(MyDistributorActivity.this, msg, Toast.LENGTH_SHORT).show();
                page=page-1;
            }
        });
    }
}
