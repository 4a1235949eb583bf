// Stand-in for the Zendesk SDK (not served here): an error answer, carrying the reason as its body.
package com.zendesk.service;

public class ErrorResponse {
    private final String responseBody;

    public ErrorResponse(String responseBody) {
        this.responseBody = responseBody;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
