package com.cyvano.http.api;

import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;
import rx.functions.Func1;

/**
 * Subclasses decide how the token is attached. Sending the request is always delegated to the
 * wrapped executor.
 */
public abstract class AuthRequestExecutorFunction implements Func1<Request, Observable<Response>> {
    private final RequestExecutorFunction requestExecutorFunction;

    /**
     * Instantiates the authorized request executor
     *
     * @param requestExecutorFunction The request executor function
     */
    public AuthRequestExecutorFunction(RequestExecutorFunction requestExecutorFunction) {
        this.requestExecutorFunction = requestExecutorFunction;
    }

    /**
     * The header is added before the delegate runs, so every request sent through here carries it.
     */
    @Override
    public Observable<Response> call(Request request) {
        Request newRequest = addAuthHeader(request);

        return requestExecutorFunction.call(newRequest);
    }

    /**
     * Adds the authorization header
     *
     * @param request The request to put token on it
     * @return Request with authorization header
     */
    public abstract Request addAuthHeader(Request request);
}
