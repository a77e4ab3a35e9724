package com.dorromex.taifushop.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorromex.taifushop.AppTest;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.ourseting.AssessActivity;
import com.dorromex.taifushop.activity.ourseting.EvaluateActivity;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

import org.junit.Test;

import shopserver.ShopServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Job 7: the comments under a post: like one, reply to it; the replies to my posts. */
public class CommentsTest extends AppTest {

    static RecyclerView list(Activity screen, int id) {
        return ((PullLoadMoreRecyclerView) screen.findViewById(id)).getRecyclerView();
    }

    static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void likeACommentThenReplyToIt() {
        login();
        Activity comments = launch(EvaluateActivity.class, new Intent().putExtra("id", "601"));
        RecyclerView list = list(comments, R.id.m_pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, 0).findViewById(R.id.m_laud).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2 && "1".equals(ConfirmOrderTest.text(row(list, 0), R.id.m_laud_num)));
        row(list, 0).findViewById(R.id.m_reply).performClick();
        Activity reply = next(comments);
        type(reply, R.id.m_text, "同感，冰镇更好");
        click(reply, R.id.m_laud);
        waitFor(reply::isFinishing);
        assertNotNull(ShopServer.db.find("posts", "content", "同感，冰镇更好"));
        assertEquals(611, ShopServer.db.find("posts", "content", "同感，冰镇更好").getIntValue("parent_id"));
    }

    @Test
    public void repliesToMyPostsAreListed() {
        ShopServer.db.insert("posts", "comment_id", new JSONObject().fluentPut("parent_id", 603).fluentPut("user_id", 602)
                .fluentPut("content", "杯子真好看").fluentPut("add_time", "2024-05-01 10:00"));
        login();
        Activity screen = launch(AssessActivity.class, new Intent().putExtra("tittle", "评价我的"));
        RecyclerView list = list(screen, R.id.pullLoadMoreRecyclerView);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }
}
