// Stand-in for Vungle's PlayAdCallback: a played placement's events.
package com.vungle.warren;

public interface PlayAdCallback {
    void onAdStart(String placementId);
    void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked);
    void onError(String placementId, Throwable throwable);
}
