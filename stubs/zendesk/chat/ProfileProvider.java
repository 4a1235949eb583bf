// Stand-in for the Zendesk SDK (not served here): keeps the tags given to the visitor.
package zendesk.chat;

import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ProfileProvider {
    private final Set<String> visitorTags = new LinkedHashSet<>();

    /**
     * Kept here; the SDK sends the tags to Zendesk.
     */
    public void addVisitorTags(List<String> tags, ZendeskCallback<Void> callback) {
        visitorTags.addAll(tags);
        if (callback != null) {
            callback.onSuccess(null);
        }
    }

    public List<String> getVisitorTags() {
        return new ArrayList<>(visitorTags);
    }
}
