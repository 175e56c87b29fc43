package com.drabedex.android.literacy.client;

/**
 * Thrown by ObjectRequest.check() when a request breaks its rules.
 */
public class ApiRuleException extends ApiException {

    public ApiRuleException(String message) {
        super(message);
    }
}
