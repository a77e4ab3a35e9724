/*
 * Screen with a fixed title whose back button closes it. onCreate binds the views, registers the
 * activity in the app-wide list and sets the title. initData requests the member level with the
 * stored token. On success it records the result through setData; on failure it toasts the
 * server's message.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.common.SPBaseActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.person.GoPersonRequest;
import com.dorromex.taifushop.model.MemberLevelBean;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;

public class MemberGradeDetailsActivity extends SPBaseActivity {


    @BindView(R.id.tv_title)
    TextView tv_title;

    private MemberLevelBean memberLevelBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_grade_detail);
        ButterKnife.bind(this);
        SysApplication.getInstance().addActivity(this);

        initSubViews();
    }

    @OnClick({R.id.img_back})
    public void onViewClick(View v) {
        // Only the back view is bound to this handler, so the switch has a single case.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }


    @Override
    public void initSubViews() {
        tv_title.setText("认购权益");

    }

    @Override
    public void initData() {
        // Both callbacks hide the loading toast before acting, so it cannot stay up after a
        // response.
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
        // Only records the bean; no view is updated from it.
        memberLevelBean = bean;

    }


    @Override
    public void initEvent() {

    }
}
