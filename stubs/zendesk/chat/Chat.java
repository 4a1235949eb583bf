// Stand-in for the Zendesk SDK (not served here): chat, which keeps the account it was set up with, and the department and visitor that
// the next chat is for.
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private String accountKey;
    private String applicationId;
    private Providers providers;
    private ChatProvidersConfiguration chatProvidersConfiguration;

    public void init(Context context, String accountKey, String applicationId) {
        this.accountKey = accountKey;
        this.applicationId = applicationId;
        if (providers == null) {
            providers = new Providers();
        }
    }

    public String getAccountKey() {
        return accountKey;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public Providers providers() {
        return providers;
    }

    public void setChatProvidersConfiguration(ChatProvidersConfiguration chatProvidersConfiguration) {
        this.chatProvidersConfiguration = chatProvidersConfiguration;
    }

    public ChatProvidersConfiguration getChatProvidersConfiguration() {
        return chatProvidersConfiguration;
    }
}
