/*
 * Records every call that a listener on the shared dispatcher receives while MyActivity is set up,
 * answers one activity result and is torn down, then checks that each call came once and in order.
 * setup creates, starts and resumes the activity, which is why start and resume come before the
 * result.
 */
package com.lorsavan.unityplugin;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyActivityTest {
    @Test
    public void lifecycleCallsReachEveryListener() {
        final List<String> calls = new ArrayList<>();
        // Added before the activity is built so that start is caught; it is never removed, so it
        // keeps recording for later activities in this JVM.
        LifeCycleEnventsDispatcher.getInstance().addListener(new LifeCycleListener() {
            @Override public void onStart() { calls.add("start"); }
            @Override public void onResume() { calls.add("resume"); }
            @Override public void onPause() { calls.add("pause"); }
            @Override public void onStop() { calls.add("stop"); }
            @Override public void onDestroy() { calls.add("destroy"); }
            @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
                calls.add("result " + requestCode + " " + resultCode);
            }
        });
        ActivityController<MyActivity> controller = Robolectric.buildActivity(MyActivity.class).setup();
        // MyActivity is expected to have set UnityPlayer.currentActivity to itself by the end of
        // setup.
        assertSame(controller.get(), UnityPlayer.currentActivity);
        Intent request = new Intent("request");
        controller.get().startActivityForResult(request, 7);
        shadowOf(controller.get()).receiveResult(request, Activity.RESULT_OK, null);
        controller.pause().stop().destroy();

        assertEquals(Arrays.asList("start", "resume", "result 7 " + Activity.RESULT_OK, "pause", "stop", "destroy"), calls);
    }
}
