/*
 * Turns a raw response body into the typed response object for one response class.
 */
package com.drabedex.android.literacy.client;

public interface ObjectParser<T extends ObjectResponse> {
    public T parse(String body) throws ApiException;
    
    public Class<T> getResponseClass() throws ApiException;
}
