/*
 * Shows the signed-in member's level card: avatar, name, level and account, yearly purchase
 * counts, card number and a level badge. onCreate binds the views, registers the activity with the
 * app-wide activity list, reads the serialized application info from the launching intent and
 * calls initData. initData fetches the level with the stored token; success fills the views
 * through setData, and failure shows the server's message. The click handler routes to the
 * benefits, fans and application screens: the benefits screen needs the fetched level, while the
 * application screen gets the intent's info.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.MemberLevelBean;
import com.dorromex.taifushop.model.person.SPUserApplyInfo;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.CircleImageView;

public class MemberGradeActivity extends SPBaseActivity {

    @BindView(R.id.img_avatar)
    CircleImageView img_Avatar;
    @BindView(R.id.tv_name)
    TextView tv_Name;
    @BindView(R.id.tv_content)
    TextView tv_Content;
    @BindView(R.id.tv_desc)
    TextView tv_Desc;
    @BindView(R.id.tv_numbercard)
    TextView tv_Number;
    @BindView(R.id.img_right)
    ImageView img_Right;

    private MemberLevelBean memberLevelBean;

    private SPUserApplyInfo userApplyInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_grade);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);
        // Null when the launching intent carries no "memberinfo" extra; it is passed on unchanged
        // to the application screen.
        userApplyInfo = (SPUserApplyInfo) getIntent().getSerializableExtra("memberinfo");
        initData();
    }

    @OnClick({R.id.l_quanyi, R.id.l_fensi, R.id.img_back,R.id.l_shenqing})
    public void onViewClick(View v) {
        // One intent serves every branch; the back case never uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.l_quanyi:
                // memberLevelBean is assigned only after the level request succeeds; nothing to
                // show before then.
                if (memberLevelBean == null) break;
                intent.setClass(getApplicationContext(), MemberPowerActivity.class);
                intent.putExtra("values", memberLevelBean);
                startActivity(intent);
                break;
            case R.id.l_fensi:
                intent.setClass(getApplicationContext(), MemberFansActivity.class);
                startActivity(intent);
                break;
            case R.id.l_shenqing:
                intent.setClass(getApplicationContext(), JoinMemberActivity.class);
                intent.putExtra("isCanEdit",false);
                intent.putExtra("applyinfo", userApplyInfo);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void initSubViews() {


    }

    @Override
    public void initData() {
        // Each callback hides the loading toast, so both paths must keep that call.
        showLoadingSmallToast();
        GoPersonRequest.GetMemberLevel(PreferencesUtils.getString(this, "token"),
                new SPSuccessListener() {
                    @Override
                    public void onRespone(String str, Object obj) {
                        hideLoadingSmallToast();
                        MemberLevelBean memberApplyBean = (MemberLevelBean) obj;
                        setData(memberApplyBean);
                    }
                }, new SPFailuredListener() {
                    @Override
                    public void onRespone(String str, int errorCode) {
                        hideLoadingSmallToast();
                        showToast(str);
                    }
                });
    }

    private void setData(MemberLevelBean bean){
        // Stored so the benefits click can forward this same bean.
        memberLevelBean = bean;
        String pic = bean.getHead_pic();
        // A null or empty picture path leaves the avatar as it was. A path without "http", such as
        // a bare file name, gets the fixed shop base address prefixed, while any path containing
        // "http" is loaded as given.
        if (!TextUtils.isEmpty(pic)) {
            if (!pic.contains("http")){
                pic =  "http://shop.example/" + pic;
            }
            // Glide caches the downloaded source image on disk.
            Glide.with(this).load(pic).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(img_Avatar);
        }

        tv_Name.setText(bean.getReal_name());

        // Level name and account share one line, joined by three spaces.
        tv_Content.setText(bean.getLevel_name()+"   "+bean.getMember_account());

        // A null year count prints as 0; the surplus count is appended as returned.
        tv_Desc.setText("您今年已认购"+(bean.getYear_count()==null? "0" :bean.getYear_count())+"件飞天茅台,剩余"+bean.getSurplus_count()+"件");

        tv_Number.setText(bean.getMember_card());

        // level_sign is parsed as a decimal integer. Values 1 to 4 pick the drawables me_member1
        // to me_member4; any other number, such as 0 or 5, leaves the badge unchanged.
        int level = Integer.parseInt(bean.getLevel_sign());
        if (level == 1){
            img_Right.setImageResource(R.drawable.me_member1);
        }else if (level == 2){
            img_Right.setImageResource(R.drawable.me_member2);
        }else if (level == 3){
            img_Right.setImageResource(R.drawable.me_member3);
        }else if (level == 4){
            img_Right.setImageResource(R.drawable.me_member4);
        }
    }


    @Override
    public void initEvent() {

    }
}
