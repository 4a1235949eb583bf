// Stand-in for the Zendesk SDK (not served here): the help centre, set up on the core.
package zendesk.support;

import zendesk.core.Zendesk;

public enum Guide {
    INSTANCE;

    private Zendesk zendesk;

    public void init(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public boolean isInitialized() {
        return zendesk != null;
    }
}
