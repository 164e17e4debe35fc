/*
 * View contract for the About screen; it declares nothing beyond BaseView.
 */
package com.tallania.gorkystore.screens.about;

import com.tallania.gorkystore.screens.common.BaseView;

public interface AboutView extends BaseView {
}
