/*
 * Declares one login-result callback per social network, each taking a flag for whether login
 * succeeded.
 */
package com.zalrevia.hooley.utilities.socialauthentication

interface ISocialCallBackListener {

    fun onCallBackFaceBook(isLogin: Boolean)

    fun onCallBackTwitter(isLogin: Boolean)

    fun onCallBackGooglePlus(isLogin: Boolean)

    fun onCallBackLinkedIn(isLogin: Boolean)
}
