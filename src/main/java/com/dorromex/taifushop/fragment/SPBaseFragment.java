/*
 * Gives the shop's fragments one setup order and shared feedback helpers. A subclass calls
 * init(view) once its layout is inflated, and the loading-dialog pair is meant to wrap a request.
 */
package com.dorromex.taifushop.fragment;

import android.support.v4.app.Fragment;
import android.view.View;

import com.dorromex.taifushop.utils.SPDialogUtils;
import com.dorromex.taifushop.utils.SPLoadingSmallDialog;

/**
 * Base of the SP fragments: init(view) runs initSubView, initData and initEvent; toasts and the
 * loading dialog.
 */
public abstract class SPBaseFragment extends Fragment {

    private SPLoadingSmallDialog mLoadingSmallDialog;

    public abstract void initSubView(View view);

    public abstract void initData();

    public abstract void initEvent();

    /**
     * Views must be found before initData and initEvent run, because both may reach for them.
     */
    protected void init(View view) {
        initSubView(view);
        initData();
        initEvent();
    }

    public void showToast(String msg) {
        // Skips null or empty text, and skips when the fragment has no Activity, since a toast
        // needs one.
        if (msg != null && !"".equals(msg) && getActivity() != null) {
            SPDialogUtils.showToast(getActivity(), msg);
        }
    }

    public void showLoadingSmallToast() {
        // A new dialog is built on each call and kept in the field, so the hide call dismisses the
        // most recent one.
        mLoadingSmallDialog = new SPLoadingSmallDialog(getActivity());
        mLoadingSmallDialog.setCanceledOnTouchOutside(false);
        mLoadingSmallDialog.show();
    }

    public void hideLoadingSmallToast() {
        if (mLoadingSmallDialog != null) {
            mLoadingSmallDialog.dismiss();
        }
    }

    public void hideLoadingToast() {
        hideLoadingSmallToast();
    }
}
