// Stand-in for strongSwan's org.strongswan.android.data.VpnProfile (not served here): the
// settings of one IKEv2 profile. App and domain lists are kept as space-separated text.
package org.strongswan.android.data;

import java.util.Collection;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;

public class VpnProfile implements Cloneable {
    /** Split-tunneling flags: block IPv4 / IPv6 traffic that isn't routed into the tunnel. */
    public static final int SPLIT_TUNNELING_BLOCK_IPV4 = 1;
    public static final int SPLIT_TUNNELING_BLOCK_IPV6 = 2;

    public enum SelectedAppsHandling {
        SELECTED_APPS_DISABLE,
        SELECTED_APPS_EXCLUDE,
        SELECTED_APPS_ONLY
    }

    private UUID mUUID = UUID.randomUUID();
    private String mName, mGateway, mUsername, mPassword, mCertificate, mUserCertificate;
    private String mRemoteId, mLocalId, mDnsServers, mIncludedSubnets, mSelectedApps, mDomains;
    private Integer mMTU, mPort, mSplitTunneling;
    private VpnType mVpnType;
    private SelectedAppsHandling mSelectedAppsHandling = SelectedAppsHandling.SELECTED_APPS_DISABLE;

    public UUID getUUID() { return mUUID; }
    public void setUUID(UUID uuid) { mUUID = uuid; }
    public String getName() { return mName; }
    public void setName(String name) { mName = name; }
    public String getGateway() { return mGateway; }
    public void setGateway(String gateway) { mGateway = gateway; }
    public String getUsername() { return mUsername; }
    public void setUsername(String username) { mUsername = username; }
    public String getPassword() { return mPassword; }
    public void setPassword(String password) { mPassword = password; }
    public String getCertificateAlias() { return mCertificate; }
    public void setCertificateAlias(String alias) { mCertificate = alias; }
    public String getUserCertificateAlias() { return mUserCertificate; }
    public void setUserCertificateAlias(String alias) { mUserCertificate = alias; }
    public String getRemoteId() { return mRemoteId; }
    public void setRemoteId(String remoteId) { mRemoteId = remoteId; }
    public String getLocalId() { return mLocalId; }
    public void setLocalId(String localId) { mLocalId = localId; }
    public String getDnsServers() { return mDnsServers; }
    public void setDnsServers(String dnsServers) { mDnsServers = dnsServers; }
    public String getIncludedSubnets() { return mIncludedSubnets; }
    public void setIncludedSubnets(String subnets) { mIncludedSubnets = subnets; }
    public void setMtu(Integer mtu) { mMTU = mtu; }
    public Integer getMtu() { return mMTU; }
    public Integer getPort() { return mPort; }
    public void setPort(Integer port) { mPort = port; }
    public Integer getSplitTunneling() { return mSplitTunneling; }
    public void setSplitTunneling(Integer flags) { mSplitTunneling = flags; }
    public VpnType getVpnType() { return mVpnType; }
    public void setVpnType(VpnType type) { mVpnType = type; }
    public SelectedAppsHandling getSelectedAppsHandling() { return mSelectedAppsHandling; }
    public void setSelectedAppsHandling(SelectedAppsHandling handling) { mSelectedAppsHandling = handling; }

    public String getSelectedApps() { return mSelectedApps; }
    public void setSelectedApps(String apps) { mSelectedApps = apps; }
    public void setSelectedApps(SortedSet<String> apps) { mSelectedApps = apps == null ? null : String.join(" ", apps); }
    public SortedSet<String> getSelectedAppsSet() { return split(mSelectedApps); }

    public String getDomains() { return mDomains; }
    public void setDomains(String domains) { mDomains = domains; }
    public void setDomains(Collection<String> domains) { mDomains = domains == null ? null : String.join(" ", domains); }
    public SortedSet<String> getDomainsSet() { return split(mDomains); }

    private static SortedSet<String> split(String list) {
        SortedSet<String> set = new TreeSet<>();
        if (list != null)
            for (String item : list.trim().split("\\s+"))
                if (!item.isEmpty())
                    set.add(item);
        return set;
    }

    @Override
    public VpnProfile clone() {
        try {
            return (VpnProfile) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return mName;
    }
}
