/*
 * Declares the contract for sending a typed request and getting its typed response, either
 * plainly, with a session, or by GET.
 */
package com.drabedex.android.literacy.client;

public interface ObjectClient {    
    <T extends ObjectResponse> T execute(ObjectRequest<T> request) throws ApiException;        
    <T extends ObjectResponse> T execute(ObjectRequest<T> request, String session) throws ApiException;    
    <T extends ObjectResponse> T executeGet(ObjectRequest<T> request) throws ApiException;
}
