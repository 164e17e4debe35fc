/*
 * Contract for the About screen's presenter that adds nothing to BasePresenter.
 */
package com.tallania.gorkystore.screens.about;

import com.tallania.gorkystore.screens.common.BasePresenter;
import com.tallania.gorkystore.screens.common.BaseView;

public interface AboutPresenter<V extends BaseView> extends BasePresenter<V> {
}
