/*
 * Builds a LoginUpdateFunction for Dagger from an API request typed on ResponseError and a
 * login-specific error function. get() resolves both providers again on every call, so whether the
 * ApiRequest is shared depends on how it is bound. The class mirrors the logout factory and
 * differs only in the error-function type.
 */
package com.cyvano.vpn.http.api.login;

import com.cyvano.http.api.ApiRequest;
import com.cyvano.vpn.http.api.error.LoginErrorFunction;
import com.cyvano.vpn.http.api.model.auth.ResponseError;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory to create {@link LoginUpdateFunction}
 */
public final class LoginUpdateFunction_Factory implements Factory<LoginUpdateFunction> {
  /**
   * This binding has the same generic type as the one in LogoutUpdateFunction_Factory, so both
   * update functions are given whatever single ApiRequest<ResponseError> binding the graph
   * provides.
   */
  private final Provider<ApiRequest<ResponseError>> apiRequestProvider;

  private final Provider<LoginErrorFunction> loginErrorFunctionProvider;

  public LoginUpdateFunction_Factory(Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<LoginErrorFunction> loginErrorFunctionProvider) {
    this.apiRequestProvider = apiRequestProvider;
    this.loginErrorFunctionProvider = loginErrorFunctionProvider;
  }

  @Override
  public LoginUpdateFunction get() {
    return newInstance(apiRequestProvider.get(), loginErrorFunctionProvider.get());
  }

  public static LoginUpdateFunction_Factory create(Provider<ApiRequest<ResponseError>> apiRequestProvider,
      Provider<LoginErrorFunction> loginErrorFunctionProvider) {
    return new LoginUpdateFunction_Factory(apiRequestProvider, loginErrorFunctionProvider);
  }

  public static LoginUpdateFunction newInstance(ApiRequest<ResponseError> apiRequest, LoginErrorFunction loginErrorFunction) {
    return new LoginUpdateFunction(apiRequest, loginErrorFunction);
  }
}
