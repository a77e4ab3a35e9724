/*
 * Runs the home page's network calls through SPHomeRequest and passes the results to whichever
 * HomeMyContract.View is attached. attachView must come before a request for its result to be
 * shown; detachView nulls the view, and each success callback checks mView, so a response that
 * arrives after detach is dropped. The Context from the constructor is used for toasts and for
 * starting the login screen.
 */
package com.dorromex.taifushop.myhome;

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
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.utils.SPDialogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeMyPresenter implements HomeMyContract.Presenter {
    HomeMyContract.View mView;
    Context mContext;
    public HomeMyPresenter(Context context) {
        mContext=context;
    }

    @Override
    public void attachView(@NonNull HomeMyContract.View view) {
        mView = view ;
    }

    @Override
    public void detachView() {
        mView = null ;
    }

    @Override
    public void lists(int page) {
        // Only a non-null, non-empty ArrayList triggers refreshData, and the list itself is not
        // handed to the view; an empty or null result does nothing.
        SPHomeRequest.getGroomBrandData(page,new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successData) {
                if(successData!=null&&successData instanceof ArrayList&&((ArrayList)successData).size()>0){
                    List mTimeLimitBeen=(List)successData;
                    if(mView!=null){
                        mView.refreshData();
                    }
                }
            }
        },new SPFailuredListener() {
            @Override
            public void onRespone(String errormsg, int errorCode) {
                // A failure message equal to the R.string.token text sends the user to
                // LoginActivity; any other message is shown as a toast.
                if(errormsg.equals(mContext.getString(R.string.token))){
                    Log.e("HomeMyPresenter", "41");
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }else{
                    SPDialogUtils.showToast(mContext,errormsg);
                }
            }
        });
    }

    @Override
    public void banner() {
        SPHomeRequest.getBannerData(String.valueOf(1), new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successData) {
                // No type or null check here, unlike the other two requests; a null result reaches
                // mView.banner as null.
                List<HomeBannerBean> mHomeBannerBeen = ( List<HomeBannerBean>) successData;
                if (mView != null) {
                    mView.banner(mHomeBannerBeen);
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errormsg, int errorCode) {
                Toast.makeText(mContext, errormsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void ClassifyData() {
        // Reports failures through SPMainActivity.getmInstance() rather than mContext, so the
        // toast is tied to the main activity instance.
        SPHomeRequest.getClassifyData(mContext,1, new SPSuccessListener() {
            @Override
            public void onRespone(String successMsg, Object successData) {
                if (successData != null && successData instanceof ArrayList && ((ArrayList) successData).size() > 0) {
                    List<ClassifyBean> classifyBeen = (List<ClassifyBean>) successData;
                    if (mView != null) {
                        mView.Classify(classifyBeen);
                    }
                }
            }
        }, new SPFailuredListener() {
            @Override
            public void onRespone(String errormsg, int errorCode) {
                SPDialogUtils.showToast(SPMainActivity.getmInstance(), errormsg);
            }
        });
    }
}
