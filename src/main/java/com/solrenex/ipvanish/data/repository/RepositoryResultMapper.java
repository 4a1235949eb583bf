/*
 * Routes single-argument RxJava Function calls to static mapping and error-handling methods on
 * several repositories, domain interactors and services. Each shared instance is built once at
 * class initialization with a fixed caseId, and apply switches on that id to pick the target.
 * Before each call apply casts its input to the type that target takes: a Throwable for the error
 * handlers, a proto message for the converters, or a Boolean, a ServerLocation.Server or a
 * RetrieveValidUserEmailContract.Status for the rest. An instance holds no state besides its final
 * caseId, so one instance can be reused across streams.
 */
package com.solrenex.ipvanish.data.repository;

import com.solrenex.ipvanish.application.interactor.account.RetrieveValidUserEmailContract;
import com.solrenex.ipvanish.data.IKEv2SettingsProto;
import com.solrenex.ipvanish.data.OpenVpnSettingsProto;
import com.solrenex.ipvanish.data.ServerMetadataProto;
import com.solrenex.ipvanish.data.WebAddressProto;
import com.solrenex.ipvanish.data.WireGuardSettingsProto;
import com.solrenex.ipvanish.data.repository.server.DataStoreServerMetadataRepository;
import com.solrenex.ipvanish.data.repository.signup.DataStoreSignupCredentialsRepository;
import com.solrenex.ipvanish.domain.interactor.ConnectToSelectedServerDomainInteractor;
import com.solrenex.ipvanish.domain.interactor.ConvertConnectionTargetToFavoriteLocationDomainInteractor;
import com.solrenex.ipvanish.domain.interactor.ConvertServerLocationToFavoriteLocationDomainInteractor;
import com.solrenex.ipvanish.domain.interactor.DisconnectVpnConnectionDomainInteractor;
import com.solrenex.ipvanish.domain.interactor.SaveFavoriteLocationDomainInteractor;
import com.solrenex.ipvanish.domain.service.initialization.InitializeApplicationComponentsService;
import com.solrenex.ipvanish.domain.service.login.LoginService;
import com.solrenex.ipvanish.domain.value.server.ServerLocation;
import com.solrenex.ipvanish.implementation.provider.zendesk.LocalUserConfigurationProvider;

import io.reactivex.functions.Function;

public final class RepositoryResultMapper implements Function {
    /**
     * Each static field is one preconfigured mapper, and only its caseId, assigned below, decides
     * which method apply calls. For example, signupCredentialsRetryHandler holds 16 and reaches
     * DataStoreSignupCredentialsRepository.mapClearError.
     */
    public static final RepositoryResultMapper disconnectErrorHandler;
    public static final RepositoryResultMapper ikev2SettingsMapper;
    public static final RepositoryResultMapper initAppComponentsErrorHandler;
    public static final RepositoryResultMapper initAppComponentsFallbackHandler;
    public static final RepositoryResultMapper localUserEmailStatusMapper;
    public static final RepositoryResultMapper loginServiceErrorHandler;
    public static final RepositoryResultMapper openVpnSettingsMapper;
    public static final RepositoryResultMapper protocolSettingsErrorHandler;
    public static final RepositoryResultMapper protocolSettingsFallbackHandler;
    public static final RepositoryResultMapper saveFavoriteErrorHandler;
    public static final RepositoryResultMapper saveFavoriteFallbackHandler;
    public static final RepositoryResultMapper saveFavoriteRetryHandler;
    public static final RepositoryResultMapper serverConnectResultMapper;
    public static final RepositoryResultMapper serverLocationFavoriteMapper;
    public static final RepositoryResultMapper serverMetadataErrorHandler;
    public static final RepositoryResultMapper serverMetadataFallbackHandler;
    public static final RepositoryResultMapper serverMetadataMapper;
    public static final RepositoryResultMapper signupCredentialsErrorHandler;
    public static final RepositoryResultMapper signupCredentialsFallbackHandler;
    public static final RepositoryResultMapper signupCredentialsRetryHandler;
    public static final RepositoryResultMapper splitTunnelCancelHandler;
    public static final RepositoryResultMapper splitTunnelErrorHandler;
    public static final RepositoryResultMapper splitTunnelFallbackHandler;
    public static final RepositoryResultMapper splitTunnelRetryHandler;
    public static final RepositoryResultMapper splitTunnelWebAddressErrorHandler;
    public static final RepositoryResultMapper webAddressMapper;
    /**
     * Selector read by apply; because it is final, an instance never changes target. The 30 shared
     * instances use each id from 0 to 29 exactly once.
     */
    public final int caseId;
    /**
     * These initializers run in declaration order before the static block. No instance depends on
     * another, so the order of the assignments changes no result.
     */
    public static final RepositoryResultMapper wireGuardSettingsMapper = new RepositoryResultMapper(3);
    public static final RepositoryResultMapper connectionTargetFavoriteMapper = new RepositoryResultMapper(20);
    public static final RepositoryResultMapper connectServerFallbackHandler = new RepositoryResultMapper(19);
    public static final RepositoryResultMapper connectServerErrorHandler = new RepositoryResultMapper(18);

    static {
        serverConnectResultMapper = new RepositoryResultMapper(17);
        signupCredentialsRetryHandler = new RepositoryResultMapper(16);
        signupCredentialsFallbackHandler = new RepositoryResultMapper(15);
        signupCredentialsErrorHandler = new RepositoryResultMapper(14);
        serverMetadataFallbackHandler = new RepositoryResultMapper(13);
        serverMetadataErrorHandler = new RepositoryResultMapper(12);
        serverMetadataMapper = new RepositoryResultMapper(11);
        webAddressMapper = new RepositoryResultMapper(6);
        splitTunnelCancelHandler = new RepositoryResultMapper(8);
        splitTunnelFallbackHandler = new RepositoryResultMapper(7);
        splitTunnelErrorHandler = new RepositoryResultMapper(5);
        protocolSettingsFallbackHandler = new RepositoryResultMapper(4);
        protocolSettingsErrorHandler = new RepositoryResultMapper(0);
        ikev2SettingsMapper = new RepositoryResultMapper(1);
        openVpnSettingsMapper = new RepositoryResultMapper(2);
        splitTunnelRetryHandler = new RepositoryResultMapper(9);
        serverLocationFavoriteMapper = new RepositoryResultMapper(21);
        disconnectErrorHandler = new RepositoryResultMapper(22);
        initAppComponentsErrorHandler = new RepositoryResultMapper(26);
        initAppComponentsFallbackHandler = new RepositoryResultMapper(27);
        loginServiceErrorHandler = new RepositoryResultMapper(28);
        localUserEmailStatusMapper = new RepositoryResultMapper(29);
        splitTunnelWebAddressErrorHandler = new RepositoryResultMapper(10);
        saveFavoriteFallbackHandler = new RepositoryResultMapper(23);
        saveFavoriteErrorHandler = new RepositoryResultMapper(24);
        saveFavoriteRetryHandler = new RepositoryResultMapper(25);
    }

    /**
     * The constructor is public, so callers can build extra instances. Any id that no case below
     * matches falls into the default branch.
     */
    public RepositoryResultMapper(int i) {
        this.caseId = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Every branch casts obj before the call, so a mapper given the wrong input type throws
        // ClassCastException here rather than in the target method. A null input passes the cast
        // and reaches the target unchanged.
        switch (this.caseId) {
            // Ids 0 to 4 go to DataStoreProtocolSettingsRepository: 0 and 4 take a Throwable, and
            // 1 to 3 convert the IKEv2, OpenVPN and WireGuard protos.
            case 0:
                return DataStoreProtocolSettingsRepository.saveErrorToCompletable((Throwable) obj);
            case 1:
                return DataStoreProtocolSettingsRepository.toIKEv2Settings((IKEv2SettingsProto) obj);
            case 2:
                return DataStoreProtocolSettingsRepository.toOpenVpnSettings((OpenVpnSettingsProto) obj);
            case 3:
                return DataStoreProtocolSettingsRepository.toWireGuardSettings((WireGuardSettingsProto) obj);
            case 4:
                return DataStoreProtocolSettingsRepository.clearErrorToCompletable((Throwable) obj);
            // Ids 5 to 10 go to DataStoreSplitTunnelWebAddressesRepository. Only 6 converts data;
            // the rest map a Throwable from the update, read, remove-all, save or remove calls.
            case 5:
                return DataStoreSplitTunnelWebAddressesRepository.mapUpdateError((Throwable) obj);
            case 6:
                return DataStoreSplitTunnelWebAddressesRepository.toWebAddresses((WebAddressProto) obj);
            case 7:
                return DataStoreSplitTunnelWebAddressesRepository.mapReadError((Throwable) obj);
            case 8:
                return DataStoreSplitTunnelWebAddressesRepository.mapRemoveAllError((Throwable) obj);
            case 9:
                return DataStoreSplitTunnelWebAddressesRepository.mapSaveError((Throwable) obj);
            case 10:
                return DataStoreSplitTunnelWebAddressesRepository.mapRemoveError((Throwable) obj);
            // Ids 11 to 16 cover server metadata, where 11 converts and 12 and 13 map errors, and
            // signup credentials, where 14 to 16 map read, save and clear errors.
            case 11:
                return DataStoreServerMetadataRepository.toServerMetadata((ServerMetadataProto) obj);
            case 12:
                return DataStoreServerMetadataRepository.mapReadError((Throwable) obj);
            case 13:
                return DataStoreServerMetadataRepository.mapSaveError((Throwable) obj);
            case 14:
                return DataStoreSignupCredentialsRepository.mapReadError((Throwable) obj);
            case 15:
                return DataStoreSignupCredentialsRepository.mapSaveError((Throwable) obj);
            case 16:
                return DataStoreSignupCredentialsRepository.mapClearError((Throwable) obj);
            // Ids 17 to 22 feed domain interactors: 17 takes the Boolean connection result, 20 and
            // 21 take a ServerLocation.Server, and the others take a Throwable.
            case 17:
                return ConnectToSelectedServerDomainInteractor.mapConnectionResult((Boolean) obj);
            case 18:
                return ConnectToSelectedServerDomainInteractor.mapConnectionError((Throwable) obj);
            case 19:
                return ConnectToSelectedServerDomainInteractor.mapConnectionFailure((Throwable) obj);
            case 20:
                return ConvertConnectionTargetToFavoriteLocationDomainInteractor.connectedServerToFavorite((ServerLocation.Server) obj);
            case 21:
                return ConvertServerLocationToFavoriteLocationDomainInteractor.connectedServerToFavorite((ServerLocation.Server) obj);
            case 22:
                return DisconnectVpnConnectionDomainInteractor.mapDisconnectError((Throwable) obj);
            // Ids 23 to 28 each take a Throwable and handle favorite saving, application
            // initialization and login failures.
            case 23:
                return SaveFavoriteLocationDomainInteractor.emptyListOnError((Throwable) obj);
            case 24:
                return SaveFavoriteLocationDomainInteractor.mapToUnableToCompleteFailure((Throwable) obj);
            case 25:
                return SaveFavoriteLocationDomainInteractor.mapToUnableToSaveFailure((Throwable) obj);
            case 26:
                return InitializeApplicationComponentsService.onScheduleRefreshFailed((Throwable) obj);
            case 27:
                return InitializeApplicationComponentsService.onVpnStatusNotificationFailed((Throwable) obj);
            case 28:
                return LoginService.mapLoginFailure((Throwable) obj);
            // Id 29 has no case of its own and lands here, as does any unlisted id. A new mapper
            // therefore needs its own case; otherwise its input is cast to
            // RetrieveValidUserEmailContract.Status and the cast fails.
            default:
                return LocalUserConfigurationProvider.toUserConfigurationSingle((RetrieveValidUserEmailContract.Status) obj);
        }
    }
}
