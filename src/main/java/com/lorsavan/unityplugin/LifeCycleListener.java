/*
 * A listener must implement all six methods, so one that needs a single event still writes empty
 * bodies for the others.
 */
package com.lorsavan.unityplugin;

import android.content.Intent;

/**
 * The activity lifecycle calls that MyActivity hands on through LifeCycleEnventsDispatcher.
 */
public interface LifeCycleListener
{
    void onStart();
    void onResume();
    void onPause();
    void onStop();
    void onDestroy();
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
