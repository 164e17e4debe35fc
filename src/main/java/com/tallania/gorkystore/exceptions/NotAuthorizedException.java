/*
 * Unchecked exception that always carries the not_authorized string resource.
 */
package com.tallania.gorkystore.exceptions;

import com.tallania.gorkystore.R;

public class NotAuthorizedException extends BaseException {

    public NotAuthorizedException() {
        super(R.string.not_authorized);
    }
}
