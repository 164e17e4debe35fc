package com.tallania.gorkystore.common.logger;

import android.util.Log;

import timber.log.Timber;

/**
 * Sends warnings and errors to android.util.Log; verbose, debug and info are dropped. Timber has
 * already appended the stack trace of a logged exception to the message.
 */
public class ReleaseTree extends Timber.Tree {
    private static final String TAG = "GorkyStore";

    @Override
    protected boolean isLoggable(String tag, int priority) {
        return priority >= Log.WARN;
    }

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag != null ? tag : TAG, message);
    }
}
