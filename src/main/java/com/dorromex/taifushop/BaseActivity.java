/*
 * Base screen for the app's activities. On create it applies the immersive status bar, takes the
 * shared HTTP client, reads the saved token and user id, and builds a progress dialog. Subclasses
 * reuse its toast and loading-dialog helpers. When the activity stops while the app is not in the
 * foreground, saved startup and password settings decide whether StartActivity is opened.
 */
package com.dorromex.taifushop;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorromex.taifushop.activity.ourseting.StartActivity;
import com.dorromex.taifushop.global.SPMobileApplication;
import com.dorromex.taifushop.utils.PreferencesUtils;
import com.dorromex.taifushop.utils.SPDialogUtils;
import com.dorromex.taifushop.utils.SPLoadingSmallDialog;
import com.dorromex.taifushop.utils.StatusBarUtil;
import com.dorromex.taifushop.utils.ToastUtils;
import com.loopj.android.http.AsyncHttpClient;

import java.util.List;

public abstract class BaseActivity extends FragmentActivity {

    /**
     * Shared client taken from the application in onCreate; it is null before onCreate runs.
     */
    public AsyncHttpClient client;

    /**
     * token and user_id are read once in onCreate and are not refreshed afterwards by this class.
     */
    public String token;
    public String user_id;
    public SPLoadingSmallDialog mLoadingSmallDialog;
    public Dialog progressDialog;
    public String title;

    /**
     * Subclasses supply view lookup, listener setup and data loading; this class never calls them
     * itself.
     */
    protected abstract void findViews();
    protected abstract void initLinster();
    protected abstract void initDatas();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        StatusBarUtil.immersive(this);
        client = SPMobileApplication.getHttpClient();
        token= PreferencesUtils.getString(getApplicationContext(), "token");
        user_id= PreferencesUtils.getString(getApplicationContext(), "user_id");

        // The dialog text is whatever title holds when onCreate runs, which is null unless a
        // subclass set it earlier.
        setDialog(title);
    }






    public void showErr() {
        ToastUtils.showShort(getApplicationContext(), "网络异常,请稍后重试");
    }

    /**
     * Builds the dialog but does not show it. The transparent window background leaves only the
     * layout visible.
     */
    private void setDialog(String title) {
        this.title = title;
        progressDialog = new Dialog(this, R.style.progress_dialog);
        progressDialog.setContentView(R.layout.dialog_commom);
        progressDialog.setCancelable(true);
        progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView msg = (TextView) progressDialog.findViewById(R.id.id_tv_loadingmsg);
        msg.setText(title);
    }
    /**
     * Each call creates a new dialog and overwrites the field, so hideLoadingSmallToast dismisses
     * only the most recent one.
     */
    public void showLoadingSmallToast() {
        mLoadingSmallDialog = new SPLoadingSmallDialog(this);
        mLoadingSmallDialog.setCanceledOnTouchOutside(false);
        mLoadingSmallDialog.show();

    }

    /**
     * Needs showLoadingSmallToast to have run first; otherwise the field is still null.
     */
    public void hideLoadingSmallToast() {
        mLoadingSmallDialog.dismiss();
    }


    /**
     * 弹出Toast消息
     *
     * @param msg
     */
    public void showToast(String msg) {
        // Null or empty messages are skipped, so no blank toast appears.
        if (msg != null && !"".equals(msg)) {

            SPDialogUtils.showToast(this, msg);
        }
    }


    /**
     * Closes the progress dialog built in setDialog, not a toast.
     */
    public void hideToast() {

        progressDialog.dismiss();

    }

    @Override
    protected void onStop() {

        super.onStop();
        // The checks below return in turn, and StartActivity is launched only if all of them pass.
        if(!isAppOnForeground()){
            String pwd = PreferencesUtils.getString(this, "Pwd");
            String isHome = PreferencesUtils.getString(this, "ishome");
            // An ishome value of "0" turns off the relaunch.
            if("0".equals(isHome)){
                return;
            }
            int set_startup = PreferencesUtils.getInt(this, "set_startup", 0);
            //判断是否设置过开关
            if(set_startup!=1){
                return;
            }
            //判断是否设置过密码
            if(TextUtils.isEmpty(pwd) || pwd.equals("-1")){
                return;
            }
            // Example: ishome "1", set_startup 1 and Pwd "1234" mean that moving the app to the
            // background opens StartActivity.
            Intent intent = new Intent(this, StartActivity.class);
            startActivity(intent);
        }
        // The dialogs are dismissed only when none of the early returns above was taken.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (mLoadingSmallDialog != null && mLoadingSmallDialog.isShowing()) {
            mLoadingSmallDialog.dismiss();
        }
    }
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();

        List<RunningAppProcessInfo> appProcesses = activityManager
                .getRunningAppProcesses();
        // A null process list is treated as not in the foreground.
        if (appProcesses == null)
            return false;

        for (RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }

        return false;
    }
}
