/*
 * Stand-in for the analytics SDK's IDBindCallback, which is not rebuilt here: only the members
 * EventRequest calls back after bindIdentity.
 */
package com.bytedance.applog.oneid;

import java.util.Map;

public interface IDBindCallback {
    void onSuccess(Map<String, String> ids);

    void onFail(String message);
}
