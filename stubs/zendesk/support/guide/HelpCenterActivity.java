// Stand-in for the Zendesk SDK (not served here): the help centre screen, opened with its settings.
package zendesk.support.guide;

import android.content.Context;
import android.os.Bundle;
import zendesk.commonui.ShownExtrasActivity;
import zendesk.configurations.Configuration;

/**
 * Stores label names and the two button flags as bundle extras, then opens the screen through
 * ShownExtrasActivity.show with the given configurations.
 */
public class HelpCenterActivity extends ShownExtrasActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder withLabelNames(String... labelNames) {
            extras.putStringArray("helpCenter.labelNames", labelNames);
            return this;
        }

        public Builder withContactUsButtonVisible(boolean visible) {
            extras.putBoolean("helpCenter.contactUsButtonVisible", visible);
            return this;
        }

        public Builder withShowConversationsMenuButton(boolean show) {
            extras.putBoolean("helpCenter.showConversationsMenuButton", show);
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            ShownExtrasActivity.show(context, HelpCenterActivity.class, extras, configurations);
        }
    }
}
