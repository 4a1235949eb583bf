/*
 * Same pipeline as ApiAuthRequest, but the request goes to the executor unchanged, with no
 * authorization header added. Each request maps to a response observable, the caller's ErrorFunc1
 * turns a non-200 response into an error, and responseFunction flattens what passes into the body
 * InputStream.
 */
package com.cyvano.http.api;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.Request;

import rx.Observable;

public class ApiRequest<T> {
    private final RequestExecutorFunction requestExecutorFunction;
    private final ResponseFunction responseFunction;

    @Inject
    public ApiRequest(RequestExecutorFunction requestExecutorFunction, ResponseFunction responseFunction) {
        this.requestExecutorFunction = requestExecutorFunction;
        this.responseFunction = responseFunction;
    }

    public Observable<InputStream> performRequest(Observable<Request> requestObservable, ErrorFunc1<T> errorFunc1) {
        return requestObservable
                .map(requestExecutorFunction)
                // Check for an error
                .map(errorFunc1)
                // Get the input stream for the response
                .flatMap(responseFunction);
    }
}
