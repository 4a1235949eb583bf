// Stand-in for the Zendesk SDK (not served here): who the requests are made for.
package zendesk.core;

public interface Identity {
}
