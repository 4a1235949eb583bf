/*
 * Dagger factory for RequestExecutorFunction. get() takes an OkHttpClient and an
 * INetworkStateProvider from their providers and passes both to newInstance, which constructs a
 * new executor on every call. create binds the two providers; newInstance skips them and takes
 * ready objects.
 */
package com.cyvano.http.api;

import com.cyvano.http.connectivity.INetworkStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RequestExecutorFunction_Factory implements Factory<RequestExecutorFunction> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<INetworkStateProvider> networkStateProvider;

  public RequestExecutorFunction_Factory(
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<INetworkStateProvider> networkStateProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public RequestExecutorFunction get() {
    // Whether the client is shared across executors depends entirely on what okHttpClientProvider
    // returns.
    return newInstance(okHttpClientProvider.get(), networkStateProvider.get());
  }

  public static RequestExecutorFunction_Factory create(
      Provider<OkHttpClient> okHttpClientProvider, 
      Provider<INetworkStateProvider> networkStateProvider) {
    return new RequestExecutorFunction_Factory(okHttpClientProvider, networkStateProvider);
  }

  public static RequestExecutorFunction newInstance(OkHttpClient okHttpClient,
      INetworkStateProvider networkState) {
    return new RequestExecutorFunction(okHttpClient, networkState);
  }
}
