package com.zalrevia.hooley.data.remote;

import com.zalrevia.hooley.ZalreVia;

import java.lang.annotation.Annotation;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * This class is to handle a retrofit calls asynchronously.
 * @param <T>   type of call
 */
public class RestCaller<T> {
    private int REQ_CODE = 0;
    private ResponseHandler handler;
    private Call<T> call;

    /**
     * Create a instance and enqueue the call
     * @param handler Responsible for handle calls from call back of retrofit
     * @param call      Retrofit calls with response holder
     * @param reqcode   Type of request
     * @throws NumberFormatException    throw when invalid request type found
     */
    public RestCaller(ResponseHandler handler, Call<T> call, int reqcode) throws NumberFormatException {
        // Request codes must be positive. Zero or a negative value throws before anything is
        // enqueued.
        if (reqcode <= 0) {
            throw new NumberFormatException();
        } else {
            this.REQ_CODE = reqcode;
            this.handler = handler;
        }

        if (this.call != null && call != this.call) {
            cancel();
        }
        this.call = call;
        ENQUE(call);
    }

    /**
     * Cancels the call, if any.
     */
    public void cancel() {
        // Does nothing when no call is held.
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * This method to handle a call request as per call type.
     * @param call  Holds Body, header, params.
     */
    private void ENQUE(Call<T> call) {
        // Every outcome ends in exactly one handler callback: success, token expiry, parsed error
        // or crash.
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {

                // 200 and 201 count as success. The non-short-circuit | evaluates both comparisons
                // but gives the same result as ||.
                if (response.code() == 200 | response.code() == 201) {
                    handler.onSuccess(call, response , REQ_CODE);
                }else if(response.code() == 401 | response.code() == 402){
                    handler.onTokenExpire();
                }else if(response.code() == 403 | response .code() ==  422){
                    handler.onApiCrash(call,new Throwable(response.raw().message()), REQ_CODE);
                } else {
                    if(response.code() == 401 | response.code() == 402){
                        handler.onTokenExpire();
                    }else {
                        // Any other status tries to read the error body as a GenericResponse. A
                        // conversion failure is ignored and falls back to onApiCrash with the HTTP
                        // message.
                        GenericResponse error = null;
                        Converter<ResponseBody, GenericResponse> errorConverter = ZalreVia.getRetrofit().responseBodyConverter(GenericResponse.class, new Annotation[0]);
                        try {
                            error = errorConverter.convert(response.errorBody());
                        } catch (Exception e) {
                        }

                        if (error != null) {
                            handler.onFailure(call, error , REQ_CODE);
                        } else {
                            handler.onApiCrash(call, new Throwable(response.raw().message()), REQ_CODE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // Every transport failure, including an unknown host, reaches onApiCrash with the
                // same connection message. The original throwable is not passed on.
                if (t instanceof UnknownHostException) {
                    handler.onApiCrash(call, new Throwable("Unable to access server. Please check your connection."), REQ_CODE);
                } else {
                    handler.onApiCrash(call, new Throwable("Unable to access server. Please check your connection."), REQ_CODE);
                }
            }
        });
    }
}
