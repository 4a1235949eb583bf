// Stand-in for the Zendesk SDK (not served here): uploads an attachment and answers with the token that a request may then name.
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;
import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class UploadProvider {
    private final Map<String, File> uploads = new LinkedHashMap<>();

    /**
     * Makes the token here at once; the SDK uploads and waits.
     */
    public void uploadAttachment(String fileName, File file, String mimeType, ZendeskCallback<UploadResponse> callback) {
        if (!file.isFile()) {
            callback.onError(new ErrorResponse("No file to upload: " + file));
            return;
        }
        String token = "upload-" + (uploads.size() + 1) + "-" + fileName;
        uploads.put(token, file);
        callback.onSuccess(new UploadResponse(token, fileName, mimeType, file.length()));
    }

    boolean hasUpload(String token) {
        return uploads.containsKey(token);
    }
}
