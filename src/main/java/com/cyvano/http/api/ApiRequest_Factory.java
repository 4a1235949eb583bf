/*
 * Dagger factory for ApiRequest. get() asks both providers for a value and passes them to
 * newInstance, which constructs a new ApiRequest every time. The static create binds the
 * providers, and newInstance builds an instance directly from ready objects.
 */
package com.cyvano.http.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRequest_Factory<T> implements Factory<ApiRequest<T>> {
  private final Provider<RequestExecutorFunction> requestExecutorFunctionProvider;

  private final Provider<ResponseFunction> responseFunctionProvider;

  public ApiRequest_Factory(
      Provider<RequestExecutorFunction> requestExecutorFunctionProvider, 
      Provider<ResponseFunction> responseFunctionProvider) {
    this.requestExecutorFunctionProvider = requestExecutorFunctionProvider;
    this.responseFunctionProvider = responseFunctionProvider;
  }

  @Override
  public ApiRequest<T> get() {
    // Nothing is cached here, so repeated get() calls return distinct ApiRequest objects.
    return newInstance(
        requestExecutorFunctionProvider.get(), responseFunctionProvider.get());
  }

  public static <T> ApiRequest_Factory<T> create(
      Provider<RequestExecutorFunction> requestExecutorFunctionProvider, 
      Provider<ResponseFunction> responseFunctionProvider) {
    return new ApiRequest_Factory<T>(
        requestExecutorFunctionProvider, responseFunctionProvider);
  }

  public static <T> ApiRequest<T> newInstance(
      RequestExecutorFunction requestExecutorFunction,
      ResponseFunction responseFunction) {
    return new ApiRequest<T>(requestExecutorFunction, responseFunction);
  }
}
