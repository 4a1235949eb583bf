/*
 * Builds a LogoutUpdateFunction for Dagger from an API request typed on ResponseError and a
 * logout-specific error function. get() resolves both providers on every call and passes them to
 * newInstance, which calls the constructor directly. The structure matches
 * LoginUpdateFunction_Factory, with LogoutErrorFunction used in place of LoginErrorFunction.
 */
package com.cyvano.vpn.http.api.login;

import com.cyvano.http.api.ApiRequest;
import com.cyvano.vpn.http.api.error.LogoutErrorFunction;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory to create {@link LogoutUpdateFunction}
 */
public final class LogoutUpdateFunction_Factory implements Factory<LogoutUpdateFunction> {
  private final Provider<ApiRequest<ResponseError>> apiRequestProvider;

  private final Provider<LogoutErrorFunction> logoutErrorFunctionProvider;

  public LogoutUpdateFunction_Factory(Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<LogoutErrorFunction> logoutErrorFunctionProvider) {
    this.apiRequestProvider = apiRequestProvider;
    this.logoutErrorFunctionProvider = logoutErrorFunctionProvider;
  }

  @Override
  public LogoutUpdateFunction get() {
    return newInstance(apiRequestProvider.get(), logoutErrorFunctionProvider.get());
  }

  public static LogoutUpdateFunction_Factory create(Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<LogoutErrorFunction> logoutErrorFunctionProvider) {
    return new LogoutUpdateFunction_Factory(apiRequestProvider, logoutErrorFunctionProvider);
  }

  /**
   * The static form lets code outside the graph, such as tests, build the function from explicit
   * arguments without setting up any Provider.
   */
  public static LogoutUpdateFunction newInstance(ApiRequest<ResponseError> apiRequest, LogoutErrorFunction logoutErrorFunction) {
    return new LogoutUpdateFunction(apiRequest, logoutErrorFunction);
  }
}
