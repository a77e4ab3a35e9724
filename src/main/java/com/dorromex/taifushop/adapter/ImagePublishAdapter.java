/*
 * Backs a grid of picked images followed by a "+" cell, until the list reaches
 * CustomConstants.MAX_IMAGE_SIZE. getView inflates a new cell each time and sets up its delete
 * icon. Tapping the delete icon opens a confirm dialog. On confirm, the image is removed from the
 * list, the remaining list is saved as JSON in the "myApp" preferences under "pref_temp_images",
 * and the grid redraws. bindList swaps the list without redrawing, so the caller must notify the
 * adapter afterwards.
 */
package com.dorromex.taifushop.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.CustomConstants;
import com.dorromex.taifushop.activity.ourseting.ImageDisplayer;
import com.dorromex.taifushop.activity.ourseting.ImageItem;
import com.dorromex.taifushop.view.CostomHintDialog;

import java.util.ArrayList;
import java.util.List;

import yszj.takepic.bean.ImageItemT;

public class ImagePublishAdapter extends BaseAdapter {

    private Activity mContext;
    private List<ImageItemT> mDataList = new ArrayList<ImageItemT>();
    ImagePublishAdapter.OnDeleteListener onDeleteListener;
    SharedPreferences sp;
    public interface OnDeleteListener{
        void doDelete(int position, ImageItem item);
    }

    public void setOnDeleteListener(ImagePublishAdapter.OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public ImagePublishAdapter(Activity context, List<ImageItemT> dataList){
        mContext = context;
        mDataList = dataList;
        // These preferences hold the list that remains after each deletion.
        sp=mContext.getSharedPreferences("myApp",Activity.MODE_PRIVATE);
    }

    /**
     * 当选择的图片有变化时，更新数据
     * @param dataList
     */
    public void bindList(List<ImageItemT> dataList){
        // Does not call notifyDataSetChanged; the caller must call it before the grid shows the
        // new list.
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        //由于最后有一个+按钮，则+1
        return mDataList == null ? 1 : mDataList.size() == CustomConstants.MAX_IMAGE_SIZE? CustomConstants.MAX_IMAGE_SIZE : mDataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // When full, position p returns item p. Otherwise position p returns item p and the trailing
        // "+" position returns null. Out-of-range positions return null.
        return  mDataList != null && mDataList.size() == CustomConstants.MAX_IMAGE_SIZE ? mDataList.get(position) : (mDataList != null && position >= 0 && position < mDataList.size() ? mDataList.get(position) : null);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new view is inflated every time, so no state carries over between cells.
        View view = View.inflate(mContext, R.layout.item_publish, null);
        ImageView imageIv = (ImageView) view.findViewById(R.id.item_grid_image);
        final ImageView imageDel= (ImageView) view.findViewById(R.id.item_grid_image_delete);
        //根据position位置来控制是否显示最后那个+号
        if (isShowAddItem(position)){
            imageIv.setImageResource(R.drawable.social_release_btn_add);
            // The delete icon is hidden on the "+" cell so it cannot trigger a removal.
            imageDel.setVisibility(View.GONE);
        }else{
            ImageItemT item = mDataList.get(position);
            ImageDisplayer.getInstance(mContext).displayBmp(imageIv, item.path, item.path);
        }

        imageDel.setOnClickListener(new View.OnClickListener() { //删除点击
            @Override
            public void onClick(View v) {
              // The position is captured when the cell is built and is used as the index to
              // remove.
              deleteDialogShow(position);
            }
        });
        return view;
    }

    //position 等于图片数量时，说明是最后一个条目，显示+号
    private boolean isShowAddItem(int position){
        int size = mDataList == null ? 0 : mDataList.size();
        return position == size;
    }

    /**
     * 是否删除
     * @param position
     */
    public void deleteDialogShow(final int position){
        // Deletion waits for the positive button; the negative button only closes the dialog.
        CostomHintDialog.Builder builder = new CostomHintDialog.Builder(mContext);
        builder.setMessage("确定要删除该照片吗");
        builder.setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Removing by index shifts later items down; the redraw below rebuilds every cell,
                // so each one captures its new position again.
                mDataList.remove(position);
                // commit() writes the preferences synchronously before the grid redraws.
                sp.edit().putString("pref_temp_images", JSON.toJSONString(mDataList)).commit();
                notifyDataSetChanged();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();

    }

    public List<ImageItemT> getmDataList(){
        // Returns the list object the adapter holds, so changes made through it affect the grid.
        return mDataList;
    }
}
