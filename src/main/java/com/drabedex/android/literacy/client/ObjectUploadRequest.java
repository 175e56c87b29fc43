/*
 * Adds named file parameters to a request, so a call can carry files besides text parameters.
 */
package com.drabedex.android.literacy.client;

import java.util.Map;

public interface ObjectUploadRequest<T extends ObjectResponse> extends ObjectRequest<T> {
    
    public Map<String, FileItem> getFileParams();
    
}
