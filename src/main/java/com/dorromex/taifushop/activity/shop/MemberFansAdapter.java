/*
 * Binds each MemberFansBean into a row of the fans list with four parts: avatar, nickname, a rank
 * number counted from 1, and a member-level badge. The avatar is loaded by Glide from the full URL
 * of head_pic, with a default user image on error. The list and context passed in go to
 * BaseQuickAdapter and are also kept in fields. convert runs for each row as it is bound.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.model.MemberFansBean;
import com.dorromex.taifushop.utils.StringUtils;
import com.dorromex.taifushop.view.CircleImageView;

import java.util.List;

public class MemberFansAdapter extends BaseQuickAdapter<MemberFansBean, BaseViewHolder> {
    int size;
    List<MemberFansBean> data;
    Context mContext;

    public MemberFansAdapter(List<MemberFansBean> data, Context mContext) {
        super(R.layout.activity_memberfans_item, data);
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberFansBean goodsListBean) {
        CircleImageView image1 = helper.getView(R.id.m_head);
        ImageView imageView = helper.getView(R.id.imageview);

        // DiskCacheStrategy.SOURCE caches the downloaded original image, so rebinding the same row
        // reads it from disk instead of fetching it again.
        Glide.with(mContext)
                .load(StringUtils.fullUrl(goodsListBean.getHead_pic()))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.drawable.me_user_n)
                .into(image1);

        helper.setText(R.id.m_ware_name, goodsListBean.getNickname());
        // The rank is the holder position plus one, turned into text: position 0 shows "1" and
        // position 9 shows "10".
        helper.setText(R.id.tv_num, (helper.getPosition() + 1) + "");

        // Only levels 1 to 4 set a badge. For any other value the ImageView is cleared.
        int i = goodsListBean.getLevel_sign();
        if (i == 1) {
            imageView.setImageResource(R.drawable.me_member1);
        } else if (i == 2) {
            imageView.setImageResource(R.drawable.me_member2);
        } else if (i == 3) {
            imageView.setImageResource(R.drawable.me_member3);
        } else if (i == 4) {
            imageView.setImageResource(R.drawable.me_member4);
        } else {
            imageView.setImageDrawable(null);
        }


    }
}
