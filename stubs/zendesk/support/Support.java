// Stand-in for the Zendesk SDK (not served here): Support, whose providers exist once it is set up on the core.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        if (providerStore == null) {
            providerStore = new ProviderStore(zendesk);
        }
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
