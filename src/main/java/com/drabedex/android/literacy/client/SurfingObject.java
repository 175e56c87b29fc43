/*
 * Abstract serializable base type with a fixed serial version; it declares no members of its own.
 */
package com.drabedex.android.literacy.client;

import java.io.Serializable;

public abstract class SurfingObject implements Serializable {

    private static final long serialVersionUID = 1L;
    
}
