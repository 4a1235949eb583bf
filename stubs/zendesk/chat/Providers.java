// Stand-in for the Zendesk SDK (not served here): the providers of chat.
package zendesk.chat;

public class Providers {
    private final ProfileProvider profileProvider = new ProfileProvider();

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
