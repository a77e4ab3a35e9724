/*
 * Feeds a ListView with one row per SPProduct in an order, showing its thumbnail, name, spec,
 * quantity and price, plus comment and after-sale buttons. The list arrives through setData. The
 * constructor flags and each product's own fields decide which buttons are visible. A button tap
 * does not act in this class: it posts a Handler message whose obj is the tapped product, so the
 * screen that owns the handler does the work. Row views are recycled through a ViewHolder kept in
 * each view's tag, so every pass of getView must set each button's visibility, text and listener
 * again.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.SPProduct;
import com.dorromex.taifushop.utils.LLog;
import com.dorromex.taifushop.utils.StringUtils;
import com.soubao.tpshop.utils.SPCommonUtils;
import com.soubao.tpshop.utils.SPStringUtils;

import java.util.List;

public class SPProductShowListAdapter extends BaseAdapter{
    // region 变量
    private String TAG = "SPProductShowListAdapter";

    private Context mContext;

    private Handler mHandler;
    /**
     * Screen-level flags passed to the constructor: comment_btn must equal 1 for any comment
     * button to show, and a rebate_status of 3 blocks the first after-sale branch.
     */
    private int comment_btn = 0;
    private int rebate_status = 0;
    private int return_btn = 0;

    private List<SPProduct> mProductLst;
    // endregion

    // region 构造函数

    public SPProductShowListAdapter(Context context, Handler handler, int comment_btn, int return_btn, int rebate_status){
        this.comment_btn = comment_btn;
        this.rebate_status = rebate_status;
        this.return_btn = return_btn;
        mContext = context;
        mHandler = handler;
    }
    // endregion

    // region 自定义方法
    public void setData(List<SPProduct> products){
        // A null list is ignored, so the rows already shown stay put; otherwise the given list
        // itself is kept and the view refreshes.
        if(products == null){
            return;
        }
        mProductLst = products;
        notifyDataSetChanged();
    }
    // endregion

    // region 重写方法
    @Override
    public int getCount() {
        // When no list has been set, a count of 0 keeps the ListView from calling getItem or
        // getView.
        return (mProductLst == null ? 0 : mProductLst.size());
    }

    @Override
    public Object getItem(int position) {
        return (mProductLst == null ? null : mProductLst.get(position));
    }

    @Override
    public long getItemId(int position) {
        // The row id is the product's goods id converted with Long.valueOf, or -1 before any list
        // is set.
        return (mProductLst == null ? -1 : Long.valueOf(mProductLst.get(position).getGoods_id()));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.product_show_list_item, parent, false);
            vHolder = new ViewHolder();
            vHolder.picIngv = convertView.findViewById(R.id.product_pic_imgv);
            vHolder.nameTxtv = convertView.findViewById(R.id.product_name_txtv);
            vHolder.specTxtv = convertView.findViewById(R.id.product_spec_txtv);
            vHolder.countTxtv = convertView.findViewById(R.id.product_count_txtv);
            vHolder.priceTxtv = convertView.findViewById(R.id.product_price_txtv);
            vHolder.applyReturnBtn = convertView.findViewById(R.id.product_apply_return_btn);
            // The button's text from the layout is saved in its tag so a recycled row can get it
            // back at the first after-sale branch after the other branch replaced it.
            vHolder.applyReturnBtn.setTag(vHolder.applyReturnBtn.getText());
            vHolder.commentBtn = convertView.findViewById(R.id.product_apply_comment_btn);
            convertView.setTag(vHolder);
        } else{
            vHolder = (ViewHolder) convertView.getTag();
        }

        final SPProduct product = mProductLst.get(position);

        // 商品图片
        String urlStr = SPCommonUtils.getThumbnail("http://shop.example//index.php?m=Api&c=Goods&a=goodsThumImages&width=%d&height=%d&goods_id=%s", String.valueOf(product.getGoods_id()));
        urlStr = StringUtils.fullUrl(urlStr);
        Glide.with(mContext)
                .load(urlStr).placeholder(R.drawable.icon_product_null)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(vHolder.picIngv);

        // 商品名称
        if (!SPStringUtils.isEmpty(product.getGoods_name())){
            vHolder.nameTxtv.setText(product.getGoods_name());
        }
        // 商品规格
        if (!SPStringUtils.isEmpty(product.getSpec_key_name())){
            vHolder.specTxtv.setText(product.getSpec_key_name());
        }
        // 购买数量
        vHolder.countTxtv.setText("x" + product.getGoods_num());
        // 成交价格
        if (!SPStringUtils.isEmpty(StringUtils.doubleToString(product.getGoods_price()))){
            // The price string from StringUtils.doubleToString is prefixed with the ¥ sign, and is
            // only set when that string is not empty.
            vHolder.priceTxtv.setText("\u00a5" + StringUtils.doubleToString(product.getGoods_price()));
        }

        LLog.e("btn", comment_btn + "===" + return_btn + "===" + rebate_status);

        // 评论
        try{
            // The comment button shows only when the product's is_comment is "0" and the
            // comment_btn flag is 1; a null is_comment throws here and the catch hides the button.
            if (product.getIs_comment().equals("0") && comment_btn == 1){
                vHolder.commentBtn.setVisibility(View.VISIBLE);
                vHolder.commentBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mHandler != null){
                            // Message code 22 carries the product to the handler; with no handler
                            // the tap does nothing.
                            Message msg = mHandler.obtainMessage(22);
                            msg.obj = product;
                            mHandler.sendMessage(msg);
                        }
                    }
                });
            } else {
                // INVISIBLE rather than GONE keeps the button's space, so row layouts stay the
                // same whether or not it shows.
                vHolder.commentBtn.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e){
            vHolder.commentBtn.setVisibility(View.INVISIBLE);
        }

        // 申请售后
        try{
            // First branch: return_btn "1", apply_return 0 and any rebate_status but 3 restore the
            // saved text. If apply_return is 1, the second branch shows "售后详情" whatever
            // rebate_status is. For example return_btn "1", apply_return 1, rebate_status 3 still
            // shows the details button. Every other case hides it.
            if ("1".equals(product.getReturn_btn()) && rebate_status != 3 && product.getApply_return() == 0){
                vHolder.applyReturnBtn.setVisibility(View.VISIBLE);
                vHolder.applyReturnBtn.setText((CharSequence) vHolder.applyReturnBtn.getTag());
                vHolder.applyReturnBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mHandler != null){
                            Message msg = mHandler.obtainMessage(21);
                            msg.obj = product;
                            mHandler.sendMessage(msg);
                        }
                    }
                });
            }else if ("1".equals(product.getReturn_btn()) && product.getApply_return() == 1){
                //如果商品正在售后
                vHolder.applyReturnBtn.setVisibility(View.VISIBLE);
                vHolder.applyReturnBtn.setText("售后详情");
                vHolder.applyReturnBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mHandler != null){
                            // Both after-sale branches post the same code 21, so the handler must
                            // tell them apart from the product's apply_return.
                            Message msg = mHandler.obtainMessage(21);
                            msg.obj = product;
                            mHandler.sendMessage(msg);
                        }
                    }
                });
            } else {
                vHolder.applyReturnBtn.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e){
            vHolder.applyReturnBtn.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }
    // endregion

    class ViewHolder{
        ImageView picIngv;
        TextView nameTxtv;
        TextView specTxtv;
        TextView countTxtv;
        TextView priceTxtv;
        Button applyReturnBtn;
        Button commentBtn;
    }

}
