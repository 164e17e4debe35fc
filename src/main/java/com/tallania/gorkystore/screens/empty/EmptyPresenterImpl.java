/*
 * Presenter for EmptyView with no behaviour beyond BasePresenterImpl; the @Inject no-argument
 * constructor lets the graph build it without arguments.
 */
package com.tallania.gorkystore.screens.empty;

import com.tallania.gorkystore.screens.common.BasePresenterImpl;

import javax.inject.Inject;

public class EmptyPresenterImpl
        extends BasePresenterImpl<EmptyView>
        implements EmptyPresenter<EmptyView> {

    @Inject
    public EmptyPresenterImpl() {

    }
}
