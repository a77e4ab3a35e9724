/*
 * Defines the search screen's two sides: the presenter loads hot terms for an int type, and the
 * view receives them through setHistory.
 */
package com.dorromex.taifushop.activity.search;

import com.dorromex.taifushop.BasePresenter;
import com.dorromex.taifushop.BaseView;
import com.dorromex.taifushop.activity.search.searchhot.SearchBean;

import java.util.List;

public class SearchContract {
    interface View extends BaseView {
        void  setHistory(List<SearchBean> searchBeans);

    }

    interface Presenter extends BasePresenter<SearchContract.View> {
        /**
         * SearchActivity passes 1 for the goods tab or 2 for the m_say tab.
         */
        void getHistory(int type);
    }
}
