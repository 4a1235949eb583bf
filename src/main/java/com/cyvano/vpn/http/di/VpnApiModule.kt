/*
 * Dagger module that provides the injected VpnAuthRequestExecutorFunction wherever an
 * AuthRequestExecutorFunction is requested.
 */
package com.cyvano.vpn.http.di

import com.cyvano.http.api.AuthRequestExecutorFunction
import com.cyvano.vpn.http.api.VpnAuthRequestExecutorFunction

import dagger.Module
import dagger.Provides

@Module
class VpnApiModule {

    @Provides
    fun provideAuthRequestExecutorFunction(authRequestExecutorFunction: VpnAuthRequestExecutorFunction) : AuthRequestExecutorFunction {
        return authRequestExecutorFunction
    }

}
