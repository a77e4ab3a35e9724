/*
 * Backs the account list: each row shows a type icon, the holder name and the account number, and
 * offers delete and select actions. setData swaps in a new list and redraws, and getView recycles
 * rows through ViewHolder tags. Deleting asks for confirmation in a CostomHintDialog and calls
 * SPPersonRequest.delAccount. On success it calls activity.getData to reload, which comes back
 * through setData. Selecting a row returns the RechargeBean as RESULT_OK and finishes the
 * activity, so the adapter only works inside AccountListActivity.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.SPPersonRequest;
import com.dorromex.taifushop.model.RechargeBean;
import com.dorromex.taifushop.view.CostomHintDialog;

import java.util.List;

public class AccountListAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Shares the list passed to setData; it stays null until the first call.
     */
    List<RechargeBean> mData;
    /**
     * Same object as mContext, kept with its concrete type so getData, setResult and finish can be
     * called.
     */
    AccountListActivity activity;

    public AccountListAdapter(AccountListActivity shopCartFragment) {
        mContext = shopCartFragment;
        mInflater = LayoutInflater.from(mContext);
        activity = shopCartFragment;
    }


    @Override
    public int getCount() {
        // A null mData reports zero rows, so the list stays empty and getView is not asked for
        // rows before data arrives.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id, so after a reload the same id can name a different
        // account.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is offered; its children are looked up once
        // and cached in a ViewHolder stored as the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.account_list_item, null);
            holder.accont_name = (TextView) convertView.findViewById(R.id.accont_name);
            holder.m_accont = (TextView) convertView.findViewById(R.id.m_accont);
            holder.m_check = (ImageView) convertView.findViewById(R.id.m_check);
            holder.m_del = (ImageView) convertView.findViewById(R.id.m_del);
            holder.m_ll = (LinearLayout) convertView.findViewById(R.id.m_ll);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final RechargeBean rechargeBean = mData.get(position);
           // Type 1 gets one icon and every other value gets the second, so an unexpected type
           // still shows an icon.
           if (rechargeBean.getType() == 1) {
                holder.m_check.setBackgroundResource(R.drawable.account_icon_alipay);
            } else {
                holder.m_check.setBackgroundResource(R.drawable.pay_icon_wechat);
            }
            holder.accont_name.setText(rechargeBean.getPeople_name());
            holder.m_accont.setText("账号:" + rechargeBean.getUser_name());
            // Listeners are set again on every call, because a recycled row would otherwise keep
            // the bean of the row it last showed.
            holder.m_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The numeric id is sent as a string; for example, id 42 becomes "42".
                    myDialog(rechargeBean.getId() + "");
                }
            });
            holder.m_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // The bean travels as an Intent extra under the key "value", so RechargeBean
                    // has to be Serializable or Parcelable.
                    intent.putExtra("value", rechargeBean);
                    // The result goes to whichever activity started AccountListActivity for a
                    // result.
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();
                }
            });
        return convertView;
    }

    /**
     * 删除
     */
    private void myDialog(final String id) {
        // Builds a confirm/cancel dialog; only the positive button sends the delete request.
        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(mContext);
        builder.setMessage("确定要删除吗?");
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is closed before the request starts, so this dialog cannot
                        // send it a second time.
                        dialog.dismiss();
                        SPPersonRequest.delAccount(mContext, id, new SPSuccessListener() {
                            @Override
                            public void onRespone(String content, Object response) {
                                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                                // Reloads through the activity so the removed account disappears;
                                // the adapter never edits mData itself.
                                activity.getData();
                            }
                        }, new SPFailuredListener() {
                            @Override
                            public void onRespone(String errorContent, int errorCode) {
                                // A failure only shows the message here; unlike the activity's
                                // list request, there is no login redirect.
                                Toast.makeText(mContext, errorContent, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }


    /**
     * Caches one row's child views so recycled rows skip findViewById.
     */
    public final class ViewHolder {
        public TextView accont_name;
        public TextView m_accont;
        public ImageView m_check;
        public ImageView m_del;
        LinearLayout m_ll;
    }


    /**
     * Replaces the list reference and asks the list to redraw; passing null leaves zero rows
     * through getCount.
     */
    public void setData(List<RechargeBean> rechargeBeen) {
        mData = rechargeBeen;
        notifyDataSetChanged();
    }
}
