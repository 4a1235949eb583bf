// Stand-in for the Zendesk SDK (not served here): the chat screen's settings, handed to the messaging screen as extras.
package zendesk.chat;

import android.os.Bundle;
import java.util.ArrayList;
import zendesk.configurations.Configuration;

public class ChatConfiguration extends Configuration {

    private ChatConfiguration(Bundle extras) {
        super(extras);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder withNameFieldStatus(PreChatFormFieldStatus status) {
            extras.putString("chat.nameFieldStatus", status.name());
            return this;
        }

        public Builder withDepartmentFieldStatus(PreChatFormFieldStatus status) {
            extras.putString("chat.departmentFieldStatus", status.name());
            return this;
        }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
            extras.putString("chat.emailFieldStatus", status.name());
            return this;
        }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            extras.putString("chat.phoneFieldStatus", status.name());
            return this;
        }

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            extras.putBoolean("chat.agentAvailabilityEnabled", enabled);
            return this;
        }

        public Builder withPreChatFormEnabled(boolean enabled) {
            extras.putBoolean("chat.preChatFormEnabled", enabled);
            return this;
        }

        public Builder withOfflineFormEnabled(boolean enabled) {
            extras.putBoolean("chat.offlineFormEnabled", enabled);
            return this;
        }

        public Builder withChatMenuActions(ChatMenuAction... actions) {
            ArrayList<String> names = new ArrayList<>();
            for (ChatMenuAction action : actions) {
                names.add(action.name());
            }
            extras.putStringArrayList("chat.menuActions", names);
            return this;
        }

        public ChatConfiguration build() {
            return new ChatConfiguration(extras);
        }
    }
}
