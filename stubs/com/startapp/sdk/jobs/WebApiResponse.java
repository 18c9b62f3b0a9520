// Stand-in for the SDK's WebApiResponse: the response body as text.
package com.startapp.sdk.jobs;

public class WebApiResponse {
    public String body;
}
