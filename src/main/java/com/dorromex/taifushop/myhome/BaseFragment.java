/*
 * Template for the home screen's fragments. Each subclass supplies its view through getLayout and
 * its data loading through processLogic, and onCreateView calls the two in that order. The Context
 * is kept at onAttach, which runs before onCreateView, so processLogic can use it.
 */
package com.dorromex.taifushop.myhome;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the home fragments: the view comes from getLayout, then processLogic loads its data.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and never cleared here.
     */
    protected Context context;

    public abstract View getLayout(LayoutInflater inflater);

    protected abstract void processLogic();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayout(inflater);
        // Runs after the view is built but before it is returned to be added to the container, and
        // runs again each time the view is recreated.
        processLogic();
        return view;
    }
}
