// Stand-in for com.facebook.FacebookException of the Facebook SDK.
package com.facebook;

/** An error of the Facebook SDK. */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
