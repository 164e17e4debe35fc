/*
 * View contract for the empty screen; it adds nothing to BaseView.
 */
package com.tallania.gorkystore.screens.empty;

import com.tallania.gorkystore.screens.common.BaseView;

public interface EmptyView extends BaseView {

}
