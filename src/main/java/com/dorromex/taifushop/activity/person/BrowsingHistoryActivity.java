/*
 * Shows a paged list of browsed goods loaded through SPPersonRequest.getBrowsingHistory, with
 * pull-to-refresh, load-more, tap to open a product and long-press to delete an entry. onCreate
 * builds the views, and findViews wires every listener and then starts the first refreshData. The
 * shared pageIndex picks the requested page: pull-to-refresh resets it to 1, load-more raises it
 * before calling loadMoreData, and a failed load lowers it again. Each successful answer replaces
 * the lists field wholesale, and the click handlers index into lists by row position.
 */
package com.dorromex.taifushop.activity.person;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity_;
import com.dorromex.taifushop.adapter.BrowsingHistoryAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.http.shop.SPShopRequest;
import com.dorromex.taifushop.model.person.BrowsingHistory;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.CostomHintDialog;

import java.util.ArrayList;
import java.util.List;

public class BrowsingHistoryActivity extends Activity {

    ListView walletlogListv;
    PtrClassicFrameLayout ptrClassicFrameLayout;
    /**
     * Entries behind the rows, read by position in both item handlers; reset to an empty list on
     * pull-to-refresh while the adapter still shows the old rows until the answer arrives.
     */
    List<BrowsingHistory> lists;
    BrowsingHistoryAdapter adapter;
    /**
     * Built once in setDialog, shown at the start of each request and dismissed in every success
     * and failure callback.
     */
    private Dialog progressDialog;

    /**
     * Page number sent with each request, starting at 1.
     */
    private int pageIndex = 1;
    TextView tvTitle, tv_no_data;
    ImageView btnLeft;
    LinearLayout layout_no_data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browsing_history);
        SysApplication.getInstance().addActivity(this);
        findViews();
    }

    private void setDialog() {
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        // A cancelable dialog can be closed with back while the request keeps running; the
        // callbacks still call dismiss, which is harmless on a hidden dialog.
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(
                android.R.color.transparent);
        TextView msg = (TextView) progressDialog
                .findViewById(R.id.id_tv_loadingmsg);
        msg.setText("获取中...");
    }

    private void findViews() {
        tv_no_data = (TextView) findViewById(R.id.tv_no_data);
        layout_no_data = (LinearLayout) findViewById(R.id.layout_no_data);
        tvTitle = (TextView) findViewById(R.id.tvTitle);
        btnLeft = (ImageView) findViewById(R.id.btnLeft);
        tvTitle.setText("浏览记录");
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        // Must run before refreshData below, because refreshData calls progressDialog.show right
        // away.
        setDialog();
        lists = new ArrayList<BrowsingHistory>();
        adapter = new BrowsingHistoryAdapter(this);
        walletlogListv = (ListView) this.findViewById(R.id.walletlog_listv);
        walletlogListv.setAdapter(adapter);
        ptrClassicFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.walletlog_list_view_frame);
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull always restarts at page 1 with an emptied list, so a later load-more
                // continues from page 2.
                pageIndex = 1;
                lists = new ArrayList<BrowsingHistory>();
                refreshData();

            }
        });
        ptrClassicFrameLayout
                .setOnLoadMoreListener(new OnLoadMoreListener() {

                    @Override
                    public void loadMore() {
                        // The page is raised before the request; loadMoreData's failure callback
                        // lowers it again so the same page is retried.
                        pageIndex++;
                        loadMoreData();
                    }
                });

        refreshData();

        walletlogListv
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // Right after a pull-to-refresh, lists can be shorter than the rows on
                        // screen; any exception from the lookup is swallowed and the tap does
                        // nothing.
                        try {
                            BrowsingHistory collect = lists.get(position);
                            Intent it = new Intent(
                                    BrowsingHistoryActivity.this,
                                    SPProductDetailActivity_.class);
                            // The goods id is passed as a string under the "goodsID" extra.
                            it.putExtra("goodsID", "" + collect.getGoods_id());
                            LLog.e("goodsID", "" + collect.getGoods_id());
                            startActivity(it);
                        } catch (Exception e) {
                        }
                    }
                });
        walletlogListv
                .setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {

                    @Override
                    public boolean onItemLongClick(AdapterView<?> parent,
                                                   View view, final int position, long id) {
                        // The entry is captured now. On success, that same entry is removed from
                        // lists.
                        if (position >= lists.size()) {
                            // Returning true consumes the long press, so no dialog opens and no
                            // item click follows for a row with no matching entry.
                            return true;
                        }
                        final BrowsingHistory collect = lists.get(position);
                        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(
                                BrowsingHistoryActivity.this);
                        builder.setMessage("删除该浏览记录吗");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        // The dialog closes first; the delete request then runs in
                                        // the background with no progress dialog.
                                        dialog.dismiss();
                                        SPShopRequest.del_goods_history(
                                                collect.getGoods_id() + "",
                                                new SPSuccessListener() {
                                                    @Override
                                                    public void onRespone(
                                                            String update,
                                                            Object obj) {
                                                        // Only a successful server answer removes the entry
                                                        // locally, and notifyDataSetChanged then redraws the
                                                        // list.
                                                        lists.remove(collect);
                                                        adapter.notifyDataSetChanged();
                                                    }
                                                }, new SPFailuredListener() {
                                                    @Override
                                                    public void onRespone(
                                                            String fils, int res) {
                                                        // On failure the entry stays in lists and on screen;
                                                        // the message is only logged.
                                                        LLog.e("fiale", fils);
                                                    }
                                                });

                                    }
                                });

                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog,
                                                        int which) {
                                        dialog.dismiss();
                                    }
                                });
                        // Nothing is deleted until the user presses the positive button.
                        builder.create().show();
                        return true;
                    }
                });
    }

    public void refreshData() {
        progressDialog.show();
        SPPersonRequest.getBrowsingHistory(pageIndex, new SPSuccessListener() {

            @Override
            public void onRespone(String fils, Object obj) {
                // A null obj carries its meaning in fils: "-100" means no more pages and keeps the
                // list visible, "-101" means no history at all and shows the empty view instead.
                if (obj == null & fils.equals("-100")) {// 无更多数据时
                    layout_no_data.setVisibility(View.GONE);
                    walletlogListv.setVisibility(View.VISIBLE);
                    Toast.makeText(BrowsingHistoryActivity.this, "暂无更多", Toast.LENGTH_SHORT)
                            .show();
                } else if (obj == null & fils.equals("-101")) {// 无数据时
                    layout_no_data.setVisibility(View.VISIBLE);
                    walletlogListv.setVisibility(View.GONE);
                    tv_no_data.setText("暂无浏览记录");
                    // The adapter is emptied here only when lists holds exactly one entry; with
                    // any other size the list and adapter keep their contents.
                    if (lists != null && lists.size() == 1) {
                        lists.clear();
                        adapter.setData(lists);
                    }
                } else if (obj != null) {// 正常数据时
                    layout_no_data.setVisibility(View.GONE);
                    walletlogListv.setVisibility(View.VISIBLE);
                    // obj is cast unchecked to the entry list; the adapter is handed the same
                    // object through setData.
                    lists = (List<BrowsingHistory>) obj;
                    adapter.setData(lists);
                    // Load-more is re-enabled and its footer reset after every successful refresh,
                    // undoing an earlier loadMoreComplete(false).
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                    ptrClassicFrameLayout.loadMoreComplete(true);
                }
                // Called for every success outcome, including a null obj with an unknown code, so
                // the pull header and dialog always close.
                ptrClassicFrameLayout.refreshComplete();
                progressDialog.dismiss();
            }

        }, new SPFailuredListener() {

            @Override
            public void onRespone(String fils, int res) {
                // fils carries the failure message shown to the user; res is not used.
                Toast.makeText(BrowsingHistoryActivity.this, fils, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                // Ends the pull header so a failed refresh can be pulled again.
                ptrClassicFrameLayout.refreshComplete();
            }
        });
    }

    public void loadMoreData() {
        progressDialog.show();
        SPPersonRequest.getBrowsingHistory(pageIndex, new SPSuccessListener() {

            @Override
            public void onRespone(String fils, Object obj) {
                // Same response codes as in refreshData; here "-100" also closes load-more, while
                // "-101" shows the empty view without changing pageIndex.
                if (obj == null & fils.equals("-100")) {// 无更多数据时
                    layout_no_data.setVisibility(View.GONE);
                    walletlogListv.setVisibility(View.VISIBLE);
                    Toast.makeText(BrowsingHistoryActivity.this, "暂无更多", Toast.LENGTH_SHORT)
                            .show();
                    // Load-more is marked complete with nothing further, so the footer stops its
                    // loading state and offers no more pages.
                    ptrClassicFrameLayout.loadMoreComplete(false);
                } else if (obj == null & fils.equals("-101")) {// 无数据时
                    layout_no_data.setVisibility(View.VISIBLE);
                    walletlogListv.setVisibility(View.GONE);
                    tv_no_data.setText("暂无浏览记录");
                } else if (obj != null) {// 正常数据时
                    layout_no_data.setVisibility(View.GONE);
                    walletlogListv.setVisibility(View.VISIBLE);
                    // The answer, all entries up to this page, replaces lists and the adapter data.
                    lists = (List<BrowsingHistory>) obj;
                    adapter.setData(lists);
                    // Load-more stays enabled so the next scroll to the bottom requests the
                    // following page.
                    ptrClassicFrameLayout.setLoadMoreEnable(true);
                    ptrClassicFrameLayout.loadMoreComplete(true);
                }
                // Called here as well as in refreshData, so a pull header started during a
                // load-more is also closed.
                ptrClassicFrameLayout.refreshComplete();
                progressDialog.dismiss();
            }

        }, new SPFailuredListener() {

            @Override
            public void onRespone(String fils, int res) {
                Toast.makeText(BrowsingHistoryActivity.this, fils, Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                // Undoes the increment from the load-more listener: on page 1 a load-more asks for
                // page 2; if it fails pageIndex returns to 1, and the next attempt asks for page 2
                // again.
                pageIndex--;
                // Passing true keeps load-more available so the user can retry the failed page.
                ptrClassicFrameLayout.loadMoreComplete(true);
            }
        });
    }
}
