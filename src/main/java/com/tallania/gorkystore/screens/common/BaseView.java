/*
 * Marker interface for views that presenters bind to; it declares no methods.
 */
package com.tallania.gorkystore.screens.common;

public interface BaseView {
}
