// Stand-in for the Zendesk SDK (not served here): the messaging screen, opened with its engines and settings.
package zendesk.messaging;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import zendesk.commonui.ShownExtrasActivity;
import zendesk.configurations.Configuration;

/**
 * Stores the chosen engines only by their ids, plus the multiline flag, in a bundle that show
 * passes on to ShownExtrasActivity.show.
 */
public class MessagingActivity extends ShownExtrasActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder withEngines(List<Engine> engines) {
            ArrayList<String> ids = new ArrayList<>();
            for (Engine engine : engines) {
                ids.add(engine.getId());
            }
            extras.putStringArrayList("engines", ids);
            return this;
        }

        public Builder withMultilineResponseOptionsEnabled(boolean enabled) {
            extras.putBoolean("multilineResponseOptionsEnabled", enabled);
            return this;
        }

        public void show(Context context, Configuration... configurations) {
            ShownExtrasActivity.show(context, MessagingActivity.class, extras, configurations);
        }
    }
}
