package com.zalrevia.hooley.data.remote;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Response handler work as callback for Retrofit implementation
 */
public interface ResponseHandler {
    /**
     * Just to handle success calls.
     * @param call  the original call
     * @param resp  Holds response body and status from server
     * @param reqCode   Hold request type
     */
    void onSuccess(Call call, Response resp, int reqCode);

    /**
     * Just to handle an error response that could be parsed.
     * @param orignalCall   the original call
     * @param errorResponse holds error response object
     * @param reqCode   hold request type
     */
    void onFailure(Call orignalCall, GenericResponse errorResponse, int reqCode);

    /**
     * Just to handle failure call.
     * @param originalCall  the original call
     * @param t holds throwable callback
     * @param reqCode   hold request type
     */
    void onApiCrash(Call originalCall, Throwable t, int reqCode);

    /**
     * just to perform token is expired.
     */
    void onTokenExpire();
}
