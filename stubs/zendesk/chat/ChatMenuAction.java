// Stand-in for the Zendesk SDK (not served here): an entry of the chat screen's menu.
package zendesk.chat;

public enum ChatMenuAction {
    CHAT_TRANSCRIPT,
    END_CHAT
}
