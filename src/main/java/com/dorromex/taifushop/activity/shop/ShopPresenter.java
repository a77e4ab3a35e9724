/*
 * Fetches three home-screen lists through SPHomeRequest (groom brands, banners and classify items)
 * and passes each result to whatever ShopContract.View is attached. attachView stores the view and
 * detachView clears it. Every success callback checks mView before using it, so a response that
 * arrives after detachView is dropped without error. Failures are shown as toasts, except in
 * lists, where a message equal to the R.string.token text opens LoginActivity instead.
 */
package com.dorromex.taifushop.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.dorromex.taifushop.R;
import com.dorromex.taifushop.SPMainActivity;
import com.dorromex.taifushop.activity.login.LoginActivity;
import com.dorromex.taifushop.http.base.SPFailuredListener;
import com.dorromex.taifushop.http.base.SPSuccessListener;
import com.dorromex.taifushop.http.home.SPHomeRequest;
import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.model.home.GroomBrandBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.utils.SPDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopPresenter implements ShopContract.Presenter{

    /**
     * Set by attachView and nulled by detachView; the asynchronous callbacks read it only when a
     * response arrives, so it can change between request and reply.
     */
    ShopContract.View mView;
    /**
     * Used to resolve the token string, show toasts and start LoginActivity.
     */
    Context context;
    public ShopPresenter( Context context){
        this.context = context;
    }
    @Override
    public void attachView(@NonNull ShopContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    @Override
    public void lists(int p) {
        SPHomeRequest.getGroomBrandData(1, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Only a non-null, non-empty ArrayList reaches the view; a null, an empty list or
                // any other type is dropped, so the view keeps what it showed before.
                if(response != null && response instanceof ArrayList && ((ArrayList)response).size() > 0){
                    List<GroomBrandBean> mMyLike = (List<GroomBrandBean>) response;
                    if (mView != null){
                        mView.refreshData(mMyLike);
                    }
                }

            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // The failure message is compared with the text of R.string.token; on a match the
                // login screen opens and no toast is shown.
                if (msg.equals(context.getString(R.string.token))) {
                    Log.e("ShopPresenter", "41");
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                } else {
                    SPDialogUtils.showToast(context, msg);
                }
            }
        });
    }

    @Override
    public void banner() {
        SPHomeRequest.getBannerData(String.valueOf(2), new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // The response is cast with no type or emptiness check, so an empty list or a null
                // is passed straight to view.banner.
                List<HomeBannerBean> banner = (List<HomeBannerBean>) response;
                if(mView!=null) {
                    mView.banner(banner);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void ClassifyData() {
        SPHomeRequest.getClassifyData(context,0, new SPSuccessListener() {
            @Override
            public void onRespone(String msg, Object response) {
                // Same filter as in lists: a null, empty or non-ArrayList response never reaches
                // view.Classify.
                if (response != null && response instanceof ArrayList && ((ArrayList)response).size() > 0) {
                    List<ClassifyBean> classifyBeen = (List<ClassifyBean>) response;
                    if(mView!=null) {
                        mView.Classify(classifyBeen);
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String msg, int errorCode) {
                // This failure toast is shown on SPMainActivity's instance, not on the presenter's
                // context.
                SPDialogUtils.showToast(SPMainActivity.getmInstance(), msg);
            }
        });
    }

}
