/*
 * Unchecked exception that carries a message resource id instead of text; getMessage stays null
 * because no message reaches the superclass.
 */
package com.tallania.gorkystore.exceptions;

public class BaseException extends RuntimeException {

    private int mMessageRes;

    public BaseException(int messageResource) {
        mMessageRes = messageResource;
    }

    public int getMessageResource() {
        return mMessageRes;
    }

    public void setMessageResource(int mMessageRes) {
        this.mMessageRes = mMessageRes;
    }
}
