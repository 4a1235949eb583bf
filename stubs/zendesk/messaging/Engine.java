// Stand-in for the Zendesk SDK (not served here): a conversation engine that the messaging screen runs.
package zendesk.messaging;

public interface Engine {
    String getId();
}
