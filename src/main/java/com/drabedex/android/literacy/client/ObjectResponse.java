package com.drabedex.android.literacy.client;

/**
 * Base of every typed response that an ObjectClient returns.
 */
public abstract class ObjectResponse extends SurfingObject {

}
