// Stand-in for the Zendesk SDK (not served here): a created ticket.
package zendesk.support;

import java.util.List;

/**
 * Keeps only the id, subject, description, tags and attachments of a created ticket, fewer fields
 * than the SDK's Request, which also carries a status.
 */
public class Request {
    private final String id;
    private final String subject;
    private final String description;
    private final List<String> tags;
    private final List<String> attachments;

    Request(String id, String subject, String description, List<String> tags, List<String> attachments) {
        this.id = id;
        this.subject = subject;
        this.description = description;
        this.tags = tags;
        this.attachments = attachments;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getTags() {
        return tags;
    }

    public List<String> getAttachments() {
        return attachments;
    }
}
