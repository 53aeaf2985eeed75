// Stand-in for Vungle's SDK: init succeeds at once; a placement loaded after init is playable
// once; playing logs it under the tag "Vungle" and ends it as a successful view.
package com.vungle.warren;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public final class Vungle {
    private static boolean initialized;
    private static final Set<String> playable = new HashSet<>();

    public static void init(String appId, Context context, InitCallback callback) {
        initialized = true;
        callback.onSuccess();
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        // Before init or with a null id it returns without calling back, where Vungle reports the
        // error to the callback.
        if (!initialized || placementId == null) {
            return;
        }
        playable.add(placementId);
        if (callback != null) {
            callback.onAdLoad(placementId);
        }
    }

    public static boolean canPlayAd(String placementId) {
        return placementId != null && playable.contains(placementId);
    }

    /**
     * The config is ignored in this stub.
     */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!canPlayAd(placementId)) {
            callback.onError(placementId, new IllegalStateException("placement " + placementId + " is not loaded"));
            return;
        }
        playable.remove(placementId);
        Log.i("Vungle", "placement " + placementId + " played");
        callback.onAdStart(placementId);
        callback.onAdEnd(placementId, true, false);
    }
}
