/*
 * Fills each row of the recruiting list from a TeamBean: the title with a "职位：" prefix and the
 * author text. Both the whole row and its see-detail text open CustomWebActivity with the fixed
 * title "招贤纳士" and the item's url, so either tap leads to the same page. BaseQuickAdapter builds
 * the rows and calls convert for each position with its inflated activity_recruit_item view.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.myhome.TeamBean;

import java.util.List;

public class RecruitAdapter extends BaseQuickAdapter <TeamBean,BaseViewHolder>{
    /**
     * The same list instance that is passed to super; this class only stores it.
     */
    List<TeamBean> data;

    public RecruitAdapter( List<TeamBean> data) {
        super(R.layout.activity_recruit_item, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamBean item) {
        helper.setText(R.id.tv_item_title,"职位："+item.getTitle());
        helper.setText(R.id.tv_item_content,item.getAuthor());

        // Final copy read by the two anonymous listeners below.
        final TeamBean item2 = item;
        // Listeners are set again on every convert, so a recycled row always opens the url of the
        // item it now shows.
        helper.getView(R.id.ll_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = item2.getUrl();
                Intent intent = new Intent(mContext, CustomWebActivity.class);
                intent.putExtra("title","招贤纳士");
                intent.putExtra("url",url);
                mContext.startActivity(intent);

            }
        });

        helper.getView(R.id.tv_seedetail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String url = item2.getUrl();
                Intent intent = new Intent(mContext, CustomWebActivity.class);
                intent.putExtra("title","招贤纳士");
                intent.putExtra("url",url);
                mContext.startActivity(intent);

            }
        });

    }
}
