// Stand-in for the Zendesk SDK (not served here): the list of the user's tickets.
package zendesk.support.requestlist;

import android.content.Context;
import android.os.Bundle;
import zendesk.commonui.ShownExtrasActivity;
import zendesk.configurations.Configuration;

public class RequestListActivity extends ShownExtrasActivity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public void show(Context context, Configuration... configurations) {
            ShownExtrasActivity.show(context, RequestListActivity.class, new Bundle(), configurations);
        }
    }
}
