// Stand-in for the Zendesk SDK (not served here): the support engine of the messaging screen.
package zendesk.support;

import zendesk.messaging.Engine;

public class SupportEngine implements Engine {
    public static Engine engine() {
        return new SupportEngine();
    }

    @Override
    public String getId() {
        return "support";
    }
}
