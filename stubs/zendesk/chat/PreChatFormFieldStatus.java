// Stand-in for the Zendesk SDK (not served here): whether the pre-chat form asks for a field.
package zendesk.chat;

public enum PreChatFormFieldStatus {
    REQUIRED,
    HIDDEN
}
