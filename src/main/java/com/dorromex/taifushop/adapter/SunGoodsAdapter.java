/*
 * Shows one review card on a product detail page, taken from the first CommentMyBean in the list:
 * reviewer avatar and name, star rating, text, and up to four review photos. Tapping the photo
 * strip opens LookBigImgActivity on the full photo list. Tapping m_tj opens MoreListNoteActivity
 * for the goods id fixed at construction. setData replaces the list and redraws.
 */
package com.dorromex.taifushop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.LookBigImgActivity;
import com.dorromex.taifushop.activity.ourseting.MoreListNoteActivity;
import com.dorromex.taifushop.activity.shop.SPProductDetailActivity;
import com.dorromex.taifushop.model.CommentMyBean;
import com.dorromex.taifushop.utils.GlideCircleTransform;
import com.dorromex.taifushop.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SunGoodsAdapter extends RecyclerView.Adapter<SunGoodsAdapter.ViewHolder> {
    private List<CommentMyBean> mData;

    private Context mContext;
    /**
     * Goods id from the constructor, sent as a string to MoreListNoteActivity; it does not depend
     * on which comment is bound.
     */
    String goodsId;
    public SunGoodsAdapter(SPProductDetailActivity spProductDetailActivity, String goodsId) {
        mContext = spProductDetailActivity;
        this.goodsId=goodsId;
    }

    public void setData(List<CommentMyBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.sun_goods_item, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        // getItemCount caps the count at 1, so only position 0 is ever bound, and later comments
        // in the list are not shown here.
        final CommentMyBean commentBean = mData.get(position);
        holder.m_user_name.setText(commentBean.getUsername());

        holder.rc_rate_mass.setRating(commentBean.getGoods_rank());
        holder.m_user_info.setText(commentBean.getContent());
        // The avatar goes through fullUrl and a circle crop, with the default head image shown
        // while it loads.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(commentBean.getHead_pic()))
                .placeholder(R.drawable.person_default_head)
                .transform(new GlideCircleTransform(mContext))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.m_user_icon);
        List<String> image;
        // Any exception from getImg falls back to an empty list, which reaches the size checks
        // below and hides the photo strip; a null result goes to the outer else branch, which
        // hides it too.
        try {
            image = commentBean.getImg();
        } catch (Exception e) {
            image=new ArrayList<>();
        }

        // The strip is made visible first and hidden again inside if the count is not 1 to 4, so
        // each bind sets the visibility explicitly instead of keeping it from an earlier bind.
        if (image!=null){
            holder.m_image_ll.setVisibility(View.VISIBLE);
            // One to four images fill the slots in order, and unused slots get R.drawable.fff.
            // This overwrites pictures a recycled view may still hold. Counts 1 and 2 pass each
            // path through StringUtils.fullUrl, while counts 3 and 4 prefix a fixed base address.
            if (image.size()==1){
                // Like every photo load in this method, it shows default_pic while fetching and
                // caches the source data on disk with DiskCacheStrategy.SOURCE.
                Glide.with(mContext)
                        .load(StringUtils.fullUrl(commentBean.getImg().get(0)))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image1);

                Glide.with(mContext)
                        .load(R.drawable.fff)
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image2);

                Glide.with(mContext)
                        .load(R.drawable.fff)
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image3);

                Glide.with(mContext)
                        .load(R.drawable.fff)
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image4);
            }else if (image.size()==2){
                Glide.with(mContext)
                        .load(StringUtils.fullUrl(commentBean.getImg().get(0)))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image1);
                Glide.with(mContext)
                        .load(StringUtils.fullUrl(commentBean.getImg().get(1)))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image2);

                Glide.with(mContext)
                        .load(R.drawable.fff)
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image3);

                Glide.with(mContext)
                        .load(R.drawable.fff)
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image4);
            }else if (image.size()==3){
                // Each path is appended to the fixed base address as it is, with no fullUrl
                // processing; for example, a path img/a.jpg becomes the base address followed
                // directly by img/a.jpg.
                Glide.with(mContext)
                        .load("http://shop.example/"+commentBean.getImg().get(0))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image1);

                Glide.with(mContext)
                        .load("http://shop.example/"+commentBean.getImg().get(1))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image2);

                Glide.with(mContext)
                        .load("http://shop.example/"+commentBean.getImg().get(2))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image3);
                Glide.with(mContext)
                        .load(R.drawable.fff)
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image4);
            }else if (image.size()==4){
                Glide.with(mContext)
                        .load("http://shop.example/"+commentBean.getImg().get(0))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image1);

                Glide.with(mContext)
                        .load("http://shop.example/"+commentBean.getImg().get(1))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image2);

                Glide.with(mContext)
                        .load("http://shop.example/"+commentBean.getImg().get(2))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image3);
                Glide.with(mContext)
                        .load("http://shop.example/"+commentBean.getImg().get(3))
                        .placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .into(holder.m_image4);
            }else {
                // Zero photos, or five or more, hide the strip; the click listener below is still
                // attached, but a GONE view cannot be tapped.
                holder .m_image_ll.setVisibility(View.GONE);
            }
            // The cast requires getImg to supply an ArrayList, as putStringArrayListExtra needs
            // one; the fallback list from the catch above already is one.
            final ArrayList<String> gallerys = (ArrayList<String>) image;
            holder .m_image_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, LookBigImgActivity.class);
                    // The raw paths are passed, not the URLs built above, together with a start
                    // position of 0.
                    intent.putStringArrayListExtra("imgBeen", gallerys);
                    intent.putExtra("position",0);
                    mContext.startActivity(intent);
                }
            });

        }else {
            holder .m_image_ll.setVisibility(View.GONE);
        }



        // The related-notes button uses only goodsId and a fixed title, so it behaves the same
        // whichever comment is bound.
        holder.m_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntentMore = new Intent();

                mIntentMore.putExtra("id", goodsId + "");
                mIntentMore.putExtra("title", "相关笔记");
                mIntentMore.setClass(mContext, MoreListNoteActivity.class);
                mContext.startActivity(mIntentMore);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null or empty data gives no rows, and any non-empty list gives exactly one row, for the
        // first comment.
        return (mData == null || mData.size() == 0) ? 0 : 1;
    }

    /**
     * Looks up each view once per inflated card, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView m_collect_num;
        TextView m_user_name;
        TextView m_user_info;
        TextView m_laud_num;
        ImageView m_user_icon;
        ImageView m_image1;
        ImageView m_image2;
        ImageView m_image3;
        ImageView m_image4;
        RatingBar rc_rate_mass;
        LinearLayout m_image_ll;
        LinearLayout m_tj;
        public ViewHolder(View itemView) {
            super(itemView);

            m_collect_num = (TextView) itemView.findViewById(R.id.m_collect_num);
            rc_rate_mass = (RatingBar) itemView.findViewById(R.id.rc_rate_mass);
            m_user_name = (TextView) itemView.findViewById(R.id.m_user_name);
            m_user_info = (TextView) itemView.findViewById(R.id.m_user_info);
            m_laud_num = (TextView) itemView.findViewById(R.id.m_laud_num);
            m_user_icon = (ImageView) itemView.findViewById(R.id.m_user_icon);
            m_image1 = (ImageView) itemView.findViewById(R.id.m_image1);
            m_image2 = (ImageView) itemView.findViewById(R.id.m_image2);
            m_image3 = (ImageView) itemView.findViewById(R.id.m_image3);
            m_image4 = (ImageView) itemView.findViewById(R.id.m_image4);
            m_image_ll = (LinearLayout) itemView.findViewById(R.id.m_image_ll);
            m_tj = (LinearLayout) itemView.findViewById(R.id.m_tj);

        }

    }

}
