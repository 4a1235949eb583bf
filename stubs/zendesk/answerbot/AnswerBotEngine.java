// Stand-in for the Zendesk SDK (not served here): the answer_bot engine of the messaging screen.
package zendesk.answerbot;

import zendesk.messaging.Engine;

public class AnswerBotEngine implements Engine {
    public static Engine engine() {
        return new AnswerBotEngine();
    }

    @Override
    public String getId() {
        return "answer_bot";
    }
}
