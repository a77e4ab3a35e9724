/*
 * Collects reply text in a full-width window and posts it as a reply for the id passed in the "id"
 * extra. initDatas stretches the window and watches layout changes, closing the screen once the
 * soft keyboard has appeared and then gone. The submit button checks the text and the id, then
 * sends one request through SPSunRequest. Success and failure both finish the activity. A token
 * error also clears the stored token and opens LoginActivity.
 */
package com.dorromex.taifushop.activity.ourseting;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorromex.taifushop.BaseActivity;
import com.dorromex.taifushop.R;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.sun.SPSunRequest;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SysApplication;
import com.dorromex.taifushop.view.ResizeLayout;

/**
 * Tips:       这里是评论界面
 */
public class LaudActivity extends BaseActivity {
    /**
     * Target id from the "id" extra; -1 means none was passed and blocks submission.
     */
    private int id = -1;
    /**
     * Trimmed text captured on submit and read later by initNetData.
     */
    private String etText;
    @BindView(R.id.m_text)
    EditText mText;
    @BindView(R.id.m_laud)
    Button mLaud;
    @BindView(R.id.m_ll)
    ResizeLayout mLl;


    /**
     * Number of layout passes that saw the keyboard open. A later pass with the keyboard closed
     * finishes the screen only when this is above zero, so the first layout, before the keyboard
     * appears, does not close it.
     */
    int keyboardShownCount = 0;
    /**
     * Becomes 1 on the first valid submit; later taps are ignored, so only one request is sent.
     */
    int submitCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laud);

        SysApplication.getInstance().addActivity(this);
        id = getIntent().getIntExtra("id", -1);
        ButterKnife.bind(this);

        initDatas();
    }

    @Override
    protected void findViews() {

    }

    @Override
    protected void initDatas() {
        Window win = getWindow();
        // Zero decor padding together with MATCH_PARENT width lets the content span the screen
        // edge to edge, while WRAP_CONTENT height keeps the window only as tall as its content.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        mLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {

                Rect r = new Rect();
                //获取当前界面可视部分
                mLl.getWindowVisibleDisplayFrame(r);
                int screenHeight = mLl.getRootView().getHeight();
                //若不可视区域高度大于200，则键盘显示
                if (screenHeight - r.bottom > 200) {
                    keyboardShownCount++;
                } else if (keyboardShownCount > 0) {
                    finish();
                }


            }
        });

    }

    private void initNetData() {
        // The int id is turned into a string for the request.
        SPSunRequest.replyComment(this, id + "", etText, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                Toast.makeText(LaudActivity.this, "评论成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {

                // The token string resource or error code -2 sends the user to login; other errors
                // only show the failure toast before finishing.
                if (msg.equals(getString(R.string.token)) || errorCode == -2) {
                    Intent intent = new Intent(getApplicationContext(),LoginActivity.class);
                    // The stored token is cleared before LoginActivity starts.
                    PreferencesUtils.putString(getApplicationContext(), "token", "");
                    startActivity(intent);
                }
                Toast.makeText(LaudActivity.this, "评论失败", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    protected void initLinster() {

    }

    @OnClick(R.id.m_laud)
    public void onClick() {
        etText = mText.getText().toString().trim();
        // Checks run in order: empty text first, then a missing id, then the one-shot submit
        // guard.
        if (TextUtils.isEmpty(etText)) {
            Toast.makeText(this, "回复内容不能为空", Toast.LENGTH_SHORT).show();
        } else if (id == -1) {
            Toast.makeText(this, "商品id不对,重新点击回复", Toast.LENGTH_SHORT).show();
            finish();
        }else if (submitCount == 0){
            submitCount ++;
            initNetData();
        }
    }
}
