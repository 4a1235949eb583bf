/*
 * Turns a stream of OkHttp requests into a stream of response bodies, with an authorization header
 * added to each request before it runs. Each request becomes an inner response observable, the
 * caller's ErrorFunc1 replaces a non-200 response with its parsed error, and responseFunction
 * flattens the rest into InputStreams.
 */
package com.cyvano.http.api;

import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.Request;

import rx.Observable;

public class ApiAuthRequest<T> {
    private final AuthRequestExecutorFunction authRequestExecutorFunction;
    private final ResponseFunction responseFunction;

    @Inject
    public ApiAuthRequest(AuthRequestExecutorFunction authRequestExecutorFunction, ResponseFunction responseFunction) {
        this.authRequestExecutorFunction = authRequestExecutorFunction;
        this.responseFunction = responseFunction;
    }

    public Observable<InputStream> performAuthRequest(Observable<Request> requestObservable, ErrorFunc1<T> errorFunc1) {
        return requestObservable
                // Get the response
                .map(authRequestExecutorFunction)
                // Check for an error
                .map(errorFunc1)
                // Get the input stream for the response
                .flatMap(responseFunction);
    }
}
