// Stand-in for the Zendesk SDK (not served here): the answer to an upload.
package zendesk.support;

/**
 * Holds the token, file name, content type and byte size that this stub's upload reports.
 */
public class UploadResponse {
    private final String token;
    private final String fileName;
    private final String contentType;
    private final long size;

    UploadResponse(String token, String fileName, String contentType, long size) {
        this.token = token;
        this.fileName = fileName;
        this.contentType = contentType;
        this.size = size;
    }

    public String getToken() {
        return token;
    }

    public String getFileName() {
        return fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public long getSize() {
        return size;
    }
}
