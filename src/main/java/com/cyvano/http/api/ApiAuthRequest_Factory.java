/*
 * Dagger factory for ApiAuthRequest. Every get() asks both providers for a value and hands them to
 * newInstance, which constructs a new ApiAuthRequest each time, so callers never share an instance
 * through this factory. The static create binds the two providers, and newInstance builds an
 * instance directly from ready objects.
 */
package com.cyvano.http.api;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * T only fixes the type of the ErrorFunc1 the built ApiAuthRequest accepts.
 */
public final class ApiAuthRequest_Factory<T> implements Factory<ApiAuthRequest<T>> {
  private final Provider<AuthRequestExecutorFunction> authRequestExecutorFunctionProvider;

  private final Provider<ResponseFunction> responseFunctionProvider;

  public ApiAuthRequest_Factory(
      Provider<AuthRequestExecutorFunction> authRequestExecutorFunctionProvider, 
      Provider<ResponseFunction> responseFunctionProvider) {
    this.authRequestExecutorFunctionProvider = authRequestExecutorFunctionProvider;
    this.responseFunctionProvider = responseFunctionProvider;
  }

  @Override
  public ApiAuthRequest<T> get() {
    return newInstance(
        authRequestExecutorFunctionProvider.get(), responseFunctionProvider.get());
  }

  public static <T> ApiAuthRequest_Factory<T> create(
      Provider<AuthRequestExecutorFunction> authRequestExecutorFunctionProvider, 
      Provider<ResponseFunction> responseFunctionProvider) {
    return new ApiAuthRequest_Factory<T>(
        authRequestExecutorFunctionProvider, responseFunctionProvider);
  }

  public static <T> ApiAuthRequest<T> newInstance(
      AuthRequestExecutorFunction authRequestExecutorFunction,
      ResponseFunction responseFunction) {
    return new ApiAuthRequest<T>(authRequestExecutorFunction, responseFunction);
  }
}
