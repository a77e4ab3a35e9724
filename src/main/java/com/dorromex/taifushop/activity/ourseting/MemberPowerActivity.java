/*
 * Shows the member's level benefits. It reads a MemberLevelBean from the "values" intent extra,
 * fills two horizontal image lists from it, then requests the per-level benefit list from the
 * server. When the list arrives, setData looks for the entry whose level equals the member's
 * level. For that entry it shows only that level's panel, with title, join time and quota text,
 * and every other level's panel gets a plain purchase count. The matching MemberPowerBean is kept
 * for the two click handlers that open its content page, and until it is set those clicks do
 * nothing.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.adapter.MemberImgAdapter;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.MemberLevelBean;
import com.dorromex.taifushop.model.MemberPowerBean;
import com.dorromex.taifushop.utils.SysApplication;

import java.util.ArrayList;

/**
 * 会员类等权益
 */
public class MemberPowerActivity extends SPBaseActivity {

    /**
     * Image URLs copied from the level bean's img_url array, shown in m_plane_recyclerView.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Image URLs copied from the level bean's commend_url array, shown in m_recyclerView.
     */
    private ArrayList<String> imgList2 = new ArrayList<>();
    @BindView(R.id.tv_text01)
    TextView tv_num_01;
    @BindView(R.id.tv_text02)
    TextView tv_num_02;
    @BindView(R.id.tv_text03)
    TextView tv_num_03;
    @BindView(R.id.tv_text04)
    TextView tv_num_04;

    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    @BindView(R.id.tv_title3)
    TextView tvTitle3;
    @BindView(R.id.tv_title4)
    TextView tvTitle4;

    @BindView(R.id.tv_textdesc01)
    TextView tvDesc01;
    @BindView(R.id.tv_textdesc02)
    TextView tvDesc02;
    @BindView(R.id.tv_textdesc03)
    TextView tvDesc03;
    @BindView(R.id.tv_textdesc04)
    TextView tvDesc04;

    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.tv_time4)
    TextView tvTime4;

    @BindView(R.id.m_plane_recyclerView)
    RecyclerView m_plane_recyclerView;
    @BindView(R.id.m_recyclerView)
    RecyclerView m_recyclerView;

    @BindView(R.id.l_nomal)
    LinearLayout ll_pumao;
    @BindView(R.id.l_yin)
    LinearLayout l_yin;
    @BindView(R.id.l_gold)
    LinearLayout l_gold;
    @BindView(R.id.l_zuan)
    LinearLayout l_zuan;
    /**
     * Null when the starting intent carries no "values" extra, and then no image list or level
     * panel is filled.
     */
    private MemberLevelBean memberLevelBean;
    /**
     * Null until setData finds the benefit entry whose level equals the member's level.
     */
    private MemberPowerBean memberPowerBean;
    private MemberImgAdapter adapter;
    private MemberImgAdapter adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // view in it.
        setContentView(R.layout.activity_member_power);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        // Read before initSubViews and initData, because both depend on it.
        memberLevelBean = (MemberLevelBean) getIntent().getSerializableExtra("values");
        initSubViews();
        initData();
    }

    /**
     * Reached through the debounced listeners that the binding attaches to these four views.
     */
    @OnClick({R.id.img_back,R.id.quality_title_txtv,R.id.ll_zhengshu,R.id.ll_biaozhang})
    public void onViewClick(View v) {
        Intent intent = new Intent();
        switch (v.getId())
        {
            case R.id.img_back:
                finish();
                break;
            case R.id.quality_title_txtv:

                intent.setClass(getApplicationContext(), MemberGradeDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_zhengshu:
                // nothing to show until the member power data has loaded
                if (memberPowerBean == null) {
                    break;
                }
                intent.setClass(getApplicationContext(), CustomWebActivity.class);
                intent.putExtra("url", memberPowerBean.getContent());
                intent.putExtra("title", "荣誉证书");
                startActivity(intent);
                break;

            case R.id.ll_biaozhang:
                if (memberPowerBean == null) {
                    break;
                }
                intent.setClass(getApplicationContext(), CustomWebActivity.class);
                intent.putExtra("url", memberPowerBean.getContent());
                intent.putExtra("title", "奖品表彰");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initSubViews() {
        if(memberLevelBean !=null)
        {
            m_plane_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The null check is required because a for-each over a null array throws
            // NullPointerException.
            if (memberLevelBean.getImg_url() != null && memberLevelBean.getImg_url().length > 0) {

                for (String url : memberLevelBean.getImg_url()) {
                    imgList.add(url);
                }
            }

            // The adapter is set even when the list is empty, so the strip simply shows no items.
            adapter = new MemberImgAdapter(imgList, this);
            m_plane_recyclerView.setAdapter(adapter);

            m_recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            if (memberLevelBean.getCommend_url() != null && memberLevelBean.getCommend_url().length > 0) {

                for (String url : memberLevelBean.getCommend_url()) {
                    imgList2.add(url);
                }
            }

            adapter2 = new MemberImgAdapter(imgList2, this);
            m_recyclerView.setAdapter(adapter2);
        }

    }

    @Override
    public void initData() {

        // The loading indicator is hidden in both callbacks, so it never stays up after the
        // request ends.
        showLoadingSmallToast();

        GoPersonRequest.GetMemberPower(new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                hideLoadingSmallToast();
                // The success response must be an ArrayList of MemberPowerBean, and any other type
                // throws ClassCastException at this cast.
                ArrayList<MemberPowerBean> bean = (ArrayList<MemberPowerBean>) response;
                setData(bean);
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                hideLoadingSmallToast();
                showToast(msg);
            }

        });
    }

    private void setData(ArrayList<MemberPowerBean> bean) {

        // A level_sign of "3" gives sign 3. With no level bean, sign is 0, which matches none of
        // levels 1 to 4. That is why the matching branches below can call memberLevelBean without
        // a null check. A level_sign that is not a decimal integer makes parseInt throw
        // NumberFormatException.
        int sign = memberLevelBean != null ? Integer.parseInt(memberLevelBean.getLevel_sign()) : 0;
        // Each entry fills only the views of its own level (1 to 4), and entries with any other
        // level are skipped. Example with sign 2: entry 1 sets tv_num_01 to the plain count, entry
        // 2 fills the silver panel, and entries 3 and 4 set their plain counts.
        for (MemberPowerBean value : bean) {

            if (value.getLevel_sign() == 1)
            {
                // Member's own level: the quota figures come from memberLevelBean rather than from
                // the server entry.
                if(value.getLevel_sign() == sign)
                {
                    memberPowerBean = value;
                    // Only this panel is left visible. If several entries match, the last one
                    // processed decides which panel shows.
                    ll_pumao.setVisibility(View.VISIBLE);
                    l_yin.setVisibility(View.GONE);
                    l_gold.setVisibility(View.GONE);
                    l_zuan.setVisibility(View.GONE);
                    tvTitle1.setText("普茅会员");
                    tvTime1.setText("(入会时间:" + memberLevelBean.getAdd_time() + ")");


                    // Html.fromHtml turns the font tags into colour spans. The totals are shown in
                    // red and the monthly figures in grey.
                    String text = "总认购额度<font color=\"#DF463A\">"+memberLevelBean.getCount_goods()+"件</font>";
                    String textdesc = "(当月可认购额度<font color=\"#585858\">"+memberLevelBean.getNum()+"件</font>，" +
                                                  "剩余认购额度<font color=\"#DF463A\">" + memberLevelBean.getSurplus_count() + "</font>" +"<font color=\"#585858\">件)</font>";
                    tv_num_01.setText(Html.fromHtml(text));
                    tvDesc01.setText(Html.fromHtml(textdesc));

                }else{
                    // For other levels, only the purchase count from the server entry is shown.
                    tv_num_01.setText("认购"+value.getCount_goods()+"件");
                }

            }else if(value.getLevel_sign() == 2){
                // Same steps as level 1, using the second panel's views.
                if(value.getLevel_sign() == sign)
                {
                    memberPowerBean = value;
                    ll_pumao.setVisibility(View.GONE);
                    l_yin.setVisibility(View.VISIBLE);
                    l_gold.setVisibility(View.GONE);
                    l_zuan.setVisibility(View.GONE);
                    tvTitle2.setText("银茅会员");
                    tvTime2.setText("(入会时间:" + memberLevelBean.getAdd_time() + ")");

                    String text = "总认购额度<font color=\"#DF463A\">"+memberLevelBean.getCount_goods()+"件</font>";
                    String textdesc = "(当月可认购额度<font color=\"#585858\">"+memberLevelBean.getNum()+"件</font>，" +
                            "剩余认购额度<font color=\"#DF463A\">" + memberLevelBean.getSurplus_count() + "</font>" +"<font color=\"#585858\">件)</font>";
                    tv_num_02.setText(Html.fromHtml(text));
                    tvDesc02.setText(Html.fromHtml(textdesc));
                }else{
                    tv_num_02.setText("认购"+value.getCount_goods()+"件");
                }

            }else if(value.getLevel_sign() == 3){
                // Same steps as level 1, using the third panel's views.
                if(value.getLevel_sign() == sign)
                {
                    memberPowerBean = value;
                    ll_pumao.setVisibility(View.GONE);
                    l_yin.setVisibility(View.GONE);
                    l_gold.setVisibility(View.VISIBLE);
                    l_zuan.setVisibility(View.GONE);
                    tvTitle3.setText("金茅会员");
                    tvTime3.setText("(入会时间:" + memberLevelBean.getAdd_time() + ")");

                    String text = "总认购额度<font color=\"#DF463A\">"+memberLevelBean.getCount_goods()+"件</font>";
                    String textdesc = "(当月可认购额度<font color=\"#585858\">"+memberLevelBean.getNum()+"件</font>，" +
                            "剩余认购额度<font color=\"#DF463A\">" + memberLevelBean.getSurplus_count() + "</font>" +"<font color=\"#585858\">件)</font>";
                    tv_num_03.setText(Html.fromHtml(text));
                    tvDesc03.setText(Html.fromHtml(textdesc));
                }else
                {
                    tv_num_03.setText("认购"+value.getCount_goods()+"件");
                }

            }else if(value.getLevel_sign()== 4){
                // Same steps as level 1, using the fourth panel's views.
                if(value.getLevel_sign() == sign)
                {
                    memberPowerBean = value;
                    ll_pumao.setVisibility(View.GONE);
                    l_yin.setVisibility(View.GONE);
                    l_gold.setVisibility(View.GONE);
                    l_zuan.setVisibility(View.VISIBLE);
                    tvTitle4.setText("钻茅会员");
                    tvTime4.setText("(入会时间:" + memberLevelBean.getAdd_time() + ")");

                    String text = "总认购额度<font color=\"#DF463A\">"+memberLevelBean.getCount_goods()+"件</font>";
                    String textdesc = "(当月可认购额度<font color=\"#585858\">"+memberLevelBean.getNum()+"件</font>，" +
                            "剩余认购额度<font color=\"#DF463A\">" + memberLevelBean.getSurplus_count() + "</font>" +"<font color=\"#585858\">件)</font>";
                    tv_num_04.setText(Html.fromHtml(text));
                    tvDesc04.setText(Html.fromHtml(textdesc));
                }else{
                    tv_num_04.setText("认购"+value.getCount_goods()+"件");
                }

            }
        }
    }

    @Override
    public void initEvent() {

    }
}
