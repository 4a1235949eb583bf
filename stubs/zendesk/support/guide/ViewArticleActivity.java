// Stand-in for the Zendesk SDK (not served here): the article screen, whose settings travel with the help centre's.
package zendesk.support.guide;

import android.os.Bundle;
import zendesk.commonui.ShownExtrasActivity;
import zendesk.configurations.Configuration;

public class ViewArticleActivity extends ShownExtrasActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Bundle extras = new Bundle();

        public Builder withContactUsButtonVisible(boolean visible) {
            extras.putBoolean("article.contactUsButtonVisible", visible);
            return this;
        }

        public Configuration config() {
            return new Configuration(extras);
        }
    }
}
