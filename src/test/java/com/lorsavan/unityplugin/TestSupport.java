/*
 * Both readers take the log lines gathered since the last ShadowLog reset, so a test that resets
 * sees only what came after.
 */
package com.lorsavan.unityplugin;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts MyActivity as Android does and reads what reached the game and which ads were shown.
 */
class TestSupport {
    static MyActivity startActivity() {
        return Robolectric.buildActivity(MyActivity.class).setup().get();
    }

    /** The names of the game's methods called through UnitySendMessage, in order. */
    static List<String> messages() {
        List<String> methods = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            // Each Unity line is expected as the object name, one character, the method name, then
            // '('. The name is 19 characters, so the cut runs from index 20 up to the '('. A line
            // without '(' makes substring throw.
            methods.add(item.msg.substring(UtilsForUnity.GameObjectName.length() + 1, item.msg.indexOf('(')));
        }
        return methods;
    }

    /** What the ad network logged as shown: tag "AdMob", "Vungle" or "Chartboost". */
    static List<String> shown(String network) {
        List<String> ads = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(network)) {
            ads.add(item.msg);
        }
        return ads;
    }
}
