// Stand-in for the Zendesk SDK (not served here): what a new ticket is made of.
package zendesk.support;

import java.util.Collections;
import java.util.List;

/**
 * Holds a new ticket's subject, description, attachment tokens and tags; in this stub both lists
 * start empty, not null.
 */
public class CreateRequest {
    private String subject;
    private String description;
    private List<String> attachments = Collections.emptyList();
    private List<String> tags = Collections.emptyList();

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<String> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }
}
