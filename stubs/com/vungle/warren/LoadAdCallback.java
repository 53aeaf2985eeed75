// Stand-in for Vungle's LoadAdCallback: told when a placement has loaded.
package com.vungle.warren;

/**
 * Lacks the onError method that Vungle's LoadAdCallback has.
 */
public interface LoadAdCallback {
    void onAdLoad(String placementId);
}
