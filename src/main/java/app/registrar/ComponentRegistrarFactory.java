/*
 * Provides Firebase ComponentFactory instances, one shared constant per kind, each tied to one of
 * AbtRegistrar, TransportRegistrar, DefaultHeartBeatInfo, FirebaseInstallationsRegistrar,
 * FirebasePerfRegistrar, DefaultUserAgentPublisher or RemoteConfigRegistrar. create hands the
 * ComponentContainer to a static method on the selected class and returns that method's result
 * unchanged.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatInfo;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public static final ComponentRegistrarFactory abtFactory = new ComponentRegistrarFactory(0);
    public static final ComponentRegistrarFactory transportFactory = new ComponentRegistrarFactory(1);
    public static final ComponentRegistrarFactory heartBeatInfoFactory = new ComponentRegistrarFactory(2);
    public static final ComponentRegistrarFactory installationsFactory = new ComponentRegistrarFactory(3);
    public static final ComponentRegistrarFactory perfFactory = new ComponentRegistrarFactory(4);
    public static final ComponentRegistrarFactory userAgentFactory = new ComponentRegistrarFactory(5);
    public static final ComponentRegistrarFactory remoteConfigFactory = new ComponentRegistrarFactory(6);
    /**
     * Fixed per constant from 0 to 6. create has cases for 0 to 5 and sends 6, or any other value,
     * to RemoteConfigRegistrar.
     */
    public final int kind;

    /**
     * No container is held here; a container arrives fresh with every create call.
     */
    public ComponentRegistrarFactory(int i) {
        this.kind = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        // Kind 2 is the only branch that calls a method named e, and all the others call one named
        // a, so a new kind must use the target class's own static method name.
        switch (this.kind) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return TransportRegistrar.a(componentContainer);
            case 2:
                return DefaultHeartBeatInfo.e(componentContainer);
            case 3:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 4:
                return FirebasePerfRegistrar.a(componentContainer);
            case 5:
                return DefaultUserAgentPublisher.a(componentContainer);
            default:
                return RemoteConfigRegistrar.a(componentContainer);
        }
    }
}
