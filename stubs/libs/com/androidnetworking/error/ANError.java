/*
 * Stand-in for Fast Android Networking (not served): a failed request. errorDetail says which
 * way it failed: "connectionError", "responseFromServerError" (with the response and its body)
 * or "parseError".
 */
package com.androidnetworking.error;

import okhttp3.Response;

public class ANError extends Exception {
    private final String errorDetail;
    private final String errorBody;
    private final Response response;

    public ANError(String errorDetail, Throwable cause) {
        super(cause == null ? errorDetail : cause.toString(), cause);
        this.errorDetail = errorDetail;
        this.errorBody = null;
        this.response = null;
    }

    public ANError(Response response, String errorBody) {
        super("responseFromServerError");
        this.errorDetail = "responseFromServerError";
        this.errorBody = errorBody;
        this.response = response;
    }

    public String getErrorDetail() {
        return errorDetail;
    }

    public String getErrorBody() {
        return errorBody;
    }

    public Response getResponse() {
        return response;
    }
}
