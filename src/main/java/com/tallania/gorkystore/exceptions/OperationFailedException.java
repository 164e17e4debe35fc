/*
 * Unchecked exception whose message resource is taken from the Operation constant passed in; each
 * constant fixes one string resource id when it is declared.
 */
package com.tallania.gorkystore.exceptions;

import com.tallania.gorkystore.R;

public class OperationFailedException extends BaseException {

    public OperationFailedException(Operation operation) {
        super(operation.mResource);
    }

    public enum Operation {
        SIGNIN(R.string.sign_in_failed), SIGNOUT(R.string.sign_up_failed);

        int mResource;

        Operation(final int res) {
            mResource = res;
        }
    }
}
