// Stand-in for the Zendesk SDK (not served here): creates a ticket for the identity set on the core, and answers with the request made of
// what was sent.
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import zendesk.core.Zendesk;

/**
 * Creates tickets locally and at once instead of sending them to a Zendesk server. It fails when
 * no identity is set or when an attachment token was never issued by the shared UploadProvider.
 * Otherwise it numbers tickets by count, giving ids "1", "2" and so on.
 */
public class RequestProvider {
    private final Zendesk zendesk;
    private final UploadProvider uploadProvider;
    private final List<Request> requests = new ArrayList<>();

    RequestProvider(Zendesk zendesk, UploadProvider uploadProvider) {
        this.zendesk = zendesk;
        this.uploadProvider = uploadProvider;
    }

    public void createRequest(CreateRequest createRequest, ZendeskCallback<Request> callback) {
        if (zendesk.getIdentity() == null) {
            callback.onError(new ErrorResponse("No identity set"));
            return;
        }
        for (String token : createRequest.getAttachments()) {
            if (!uploadProvider.hasUpload(token)) {
                callback.onError(new ErrorResponse("Unknown attachment token: " + token));
                return;
            }
        }
        Request request = new Request(String.valueOf(requests.size() + 1), createRequest.getSubject(),
                createRequest.getDescription(), createRequest.getTags(), createRequest.getAttachments());
        requests.add(request);
        callback.onSuccess(request);
    }

    public List<Request> getRequests() {
        return Collections.unmodifiableList(requests);
    }
}
