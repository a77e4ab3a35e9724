/*
 * Pairs the home screen's MVP interfaces. The presenter loads categories, time-typed lists and
 * banners, and the view receives banner and category lists plus refresh calls.
 */
package com.dorromex.taifushop.myhome;

import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;

import java.util.List;

public class HomeMyContract {

    //开放给外界的方法
    interface View extends BaseView {
        void banner(List<HomeBannerBean> bannerList);
        void Classify(List<ClassifyBean>ClassifyBeans);
        void refresh(int timeType);
        void refreshData();


    }

    //只实现    BasePresenter接口
    interface Presenter extends BasePresenter<View> {


        void ClassifyData();//加载分类
        void lists(int timeType);//加载列表
        void banner();//加载轮播图
    }

}
