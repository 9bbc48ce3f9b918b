/*
 * Callback contract delivering either a typed result or a failure message.
 */
package com.zalrevia.hooley.utilities.interfaces

interface ICallBackListener<T> {
    fun success(result: T)
    fun failure(message: String)
}
