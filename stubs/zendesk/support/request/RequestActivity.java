// Stand-in for the Zendesk SDK (not served here): the ticket screen, whose settings travel with the ticket list's.
package zendesk.support.request;

import android.os.Bundle;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import zendesk.commonui.ShownExtrasActivity;
import zendesk.configurations.Configuration;

/**
 * Puts the tags, and only the path of each file, into bundle lists, then wraps them as a
 * Configuration for another screen's show call.
 */
public class RequestActivity extends ShownExtrasActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder withTags(List<String> tags) {
            extras.putStringArrayList("request.tags", new ArrayList<>(tags));
            return this;
        }

        public Builder withFiles(File... files) {
            ArrayList<String> paths = new ArrayList<>();
            for (File file : files) {
                paths.add(file.getPath());
            }
            extras.putStringArrayList("request.files", paths);
            return this;
        }

        public Configuration config() {
            return new Configuration(extras);
        }
    }
}
