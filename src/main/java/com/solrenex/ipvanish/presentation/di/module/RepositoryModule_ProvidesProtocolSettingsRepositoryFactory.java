/*
 * Supplies a ProtocolSettingsRepository built from three RxDataStores, one for each protocol
 * settings proto type. get() resolves the three providers and passes the stores in a fixed order
 * to RepositoryModule.providesProtocolSettingsRepository, whose result is null-checked. The three
 * parameters have distinct generic types, so the compiler rejects swapped arguments both at the
 * static method and at the module call.
 */
package com.solrenex.ipvanish.presentation.di.module;

import com.solrenex.ipvanish.data.IKEv2SettingsProto;
import com.solrenex.ipvanish.data.OpenVpnSettingsProto;
import com.solrenex.ipvanish.data.WireGuardSettingsProto;
import com.solrenex.ipvanish.data.util.datastore.RxDataStore;
import com.solrenex.ipvanish.domain.repository.ProtocolSettingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class RepositoryModule_ProvidesProtocolSettingsRepositoryFactory implements Factory<ProtocolSettingsRepository> {
  private final RepositoryModule module;

  /**
   * Each of the three provider fields is held separately and queried only inside get(), never in
   * the constructor.
   */
  private final Provider<RxDataStore<OpenVpnSettingsProto>> openVpnProtocolSettingsProtoProvider;

  private final Provider<RxDataStore<IKEv2SettingsProto>> ikev2ProtocolSettingsProtoProvider;

  private final Provider<RxDataStore<WireGuardSettingsProto>> wireGuardProtocolSettingsProtoProvider;

  public RepositoryModule_ProvidesProtocolSettingsRepositoryFactory(RepositoryModule module,
      Provider<RxDataStore<OpenVpnSettingsProto>> openVpnProtocolSettingsProtoProvider,
      Provider<RxDataStore<IKEv2SettingsProto>> ikev2ProtocolSettingsProtoProvider,
      Provider<RxDataStore<WireGuardSettingsProto>> wireGuardProtocolSettingsProtoProvider) {
    this.module = module;
    this.openVpnProtocolSettingsProtoProvider = openVpnProtocolSettingsProtoProvider;
    this.ikev2ProtocolSettingsProtoProvider = ikev2ProtocolSettingsProtoProvider;
    this.wireGuardProtocolSettingsProtoProvider = wireGuardProtocolSettingsProtoProvider;
  }

  @Override
  public ProtocolSettingsRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order. If one
    // of them throws, the later ones are not queried and no repository is built.
    return providesProtocolSettingsRepository(module, openVpnProtocolSettingsProtoProvider.get(), ikev2ProtocolSettingsProtoProvider.get(), wireGuardProtocolSettingsProtoProvider.get());
  }

  public static RepositoryModule_ProvidesProtocolSettingsRepositoryFactory create(
      RepositoryModule module,
      Provider<RxDataStore<OpenVpnSettingsProto>> openVpnProtocolSettingsProtoProvider,
      Provider<RxDataStore<IKEv2SettingsProto>> ikev2ProtocolSettingsProtoProvider,
      Provider<RxDataStore<WireGuardSettingsProto>> wireGuardProtocolSettingsProtoProvider) {
    return new RepositoryModule_ProvidesProtocolSettingsRepositoryFactory(module, openVpnProtocolSettingsProtoProvider, ikev2ProtocolSettingsProtoProvider, wireGuardProtocolSettingsProtoProvider);
  }

  public static ProtocolSettingsRepository providesProtocolSettingsRepository(
      RepositoryModule module, RxDataStore<OpenVpnSettingsProto> openVpnProtocolSettingsProto,
      RxDataStore<IKEv2SettingsProto> ikev2ProtocolSettingsProto,
      RxDataStore<WireGuardSettingsProto> wireGuardProtocolSettingsProto) {
    // The argument order matches the module method's parameter order. A null return raises
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(module.providesProtocolSettingsRepository(openVpnProtocolSettingsProto, ikev2ProtocolSettingsProto, wireGuardProtocolSettingsProto));
  }
}
