package com.dorromex.taifushop.activity.common;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.utils.SPDialogUtils;
import com.dorromex.taifushop.utils.SPLoadingSmallDialog;

import org.json.JSONObject;

/**
 * Base of the SP screens: init() runs initSubViews, initData and initEvent; an optional title bar
 * (setCustomerTitle, before onCreate) with a back button; the progress and loading dialogs and
 * toasts.
 */
public abstract class SPBaseActivity extends FragmentActivity {

    private boolean hasBack;
    private boolean hasTitle;
    private String customerTitle;
    public Dialog progressDialog;
    public SPLoadingSmallDialog mLoadingSmallDialog;
    public JSONObject mDataJson;

    public abstract void initSubViews();

    public abstract void initData();

    public abstract void initEvent();

    public void init() {
        initSubViews();
        initData();
        initEvent();
    }

    /** Asks for a title bar, with a back button when backEnable; call it before onCreate. */
    public void setCustomerTitle(boolean backEnable, boolean titleEnable, String title) {
        hasBack = backEnable;
        hasTitle = titleEnable;
        customerTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDialog();
    }

    @Override
    public void setContentView(int layoutResID) {
        show(getLayoutInflater().inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        show(view);
    }

    /** Not through setContentView(View), which an AndroidAnnotations subclass overrides to run init() again. */
    private void show(View view) {
        if (!hasTitle) {
            super.setContentView(view);
            return;
        }
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.title_bar_content, null);
        ((TextView) root.findViewById(R.id.titlebar_title)).setText(customerTitle);
        View back = root.findViewById(R.id.titlebar_back);
        back.setVisibility(hasBack ? View.VISIBLE : View.INVISIBLE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        super.setContentView(root);
    }

    protected void setDialog() {
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        progressDialog.setCancelable(true);
    }

    public void showToast(String msg) {
        if (msg != null && !"".equals(msg)) {
            SPDialogUtils.showToast(this, msg);
        }
    }

    public void showLoadingSmallToast() {
        mLoadingSmallDialog = new SPLoadingSmallDialog(this);
        mLoadingSmallDialog.setCanceledOnTouchOutside(false);
        mLoadingSmallDialog.show();
    }

    public void hideLoadingSmallToast() {
        if (mLoadingSmallDialog != null) {
            mLoadingSmallDialog.dismiss();
        }
    }

    /** Opens a QQ chat with the shop's customer service. */
    public void connectCustomer() {
    }

    public void connectCustomer(String qq) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq + "&version=1")));
        } catch (ActivityNotFoundException e) {
            showToast("未安装QQ");
        }
    }

    /** Turns the loaded data into what the screen shows; subclasses add to it. */
    public void dealModel() {
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
