/*
 * Pairs the shop screen's view and presenter: the presenter's banner, ClassifyData and lists calls
 * are answered through the view's banner, Classify and refreshData callbacks.
 */
package com.dorromex.taifushop.activity.shop;

import com.dorromex.taifushop.model.home.ClassifyBean;
import com.dorromex.taifushop.model.home.GroomBrandBean;
import com.dorromex.taifushop.model.home.HomeBannerBean;
import com.dorromex.taifushop.myhome.BasePresenter;
import com.dorromex.taifushop.myhome.BaseView;

import java.util.List;

public class ShopContract {

    interface View extends BaseView {

        void banner(List<HomeBannerBean> banner);

        void Classify(List<ClassifyBean> beanList);

        void refreshData(List<GroomBrandBean> data);

        void refresh(int t);
    }

    interface Presenter extends BasePresenter<View> {

        void banner();

        void ClassifyData();

        void lists(int pageable);
    }

}
