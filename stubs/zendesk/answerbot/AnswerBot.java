// Stand-in for the Zendesk SDK (not served here): the answer bot, set up on the core and the help centre.
package zendesk.answerbot;

import zendesk.core.Zendesk;
import zendesk.support.Guide;

public enum AnswerBot {
    INSTANCE;

    private Zendesk zendesk;
    private Guide guide;

    public void init(Zendesk zendesk, Guide guide) {
        this.zendesk = zendesk;
        this.guide = guide;
    }

    public boolean isInitialized() {
        return zendesk != null && guide != null;
    }
}
