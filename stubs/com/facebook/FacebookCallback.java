// Stand-in for com.facebook.FacebookCallback of the Facebook SDK.
package com.facebook;

/** Hears how a Facebook operation such as the login ended. */
public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
