/*
 * Describes one API call: its method name, text parameters, expected response class, a validation
 * check and a settable timestamp.
 */
package com.drabedex.android.literacy.client;

import java.util.Map;

public interface ObjectRequest<T extends ObjectResponse> {
    public String getApiMethodName();
    public Map<String, String> getTextParams();
    
    public Class<T> getResponseClass();    
    
    public void check() throws ApiRuleException;
    
    public Long getTimestamp();
    
    public void setTimestamp(Long timestamp);
}
