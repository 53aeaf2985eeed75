// Stand-in for Vungle's InitCallback: the outcome of Vungle.init.
package com.vungle.warren;

public interface InitCallback {
    void onSuccess();
    void onError(Throwable cause);
    void onAutoCacheAdAvailable(String placementId);
}
