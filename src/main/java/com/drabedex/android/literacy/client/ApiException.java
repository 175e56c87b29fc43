package com.drabedex.android.literacy.client;

/**
 * The checked exception of every call.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
