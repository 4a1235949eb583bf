// Stand-in for the Zendesk SDK (not served here): the settings handed to one of its screens, as intent extras.
package zendesk.configurations;

import android.os.Bundle;

public class Configuration {
    protected final Bundle extras;

    public Configuration(Bundle extras) {
        this.extras = extras;
    }

    public Bundle getExtras() {
        return extras;
    }
}
