// Stand-in for com.facebook.GraphResponse of the Facebook SDK.
package com.facebook;

/** The answer of a Graph API request (its JSON object is handed to the callback beside it). */
public final class GraphResponse {
    /**
     * Carries no JSON object or error, unlike the SDK's response.
     */
    GraphResponse() {
    }
}
