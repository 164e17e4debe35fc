/*
 * Shared timeout values and a placeholder path, read by classes that reference or implement this
 * interface.
 */
package com.tallania.gorkystore.common;

public interface Constants {
    long DEBOUNCE_TIMEOUT = 500;
    long PHONE_VARIFICATION_TIMEOUT = 60;

    String STUB_PATH = "http://test.ru";
}
