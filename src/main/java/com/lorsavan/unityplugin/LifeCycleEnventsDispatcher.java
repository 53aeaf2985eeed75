/*
 * Hands each lifecycle call and activity result on to every listener in one list; getInstance
 * creates the dispatcher on first use and returns that same one afterwards.
 */
package com.lorsavan.unityplugin;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Singleton that hands each lifecycle call of MyActivity on to every added listener, in the order
 * they were added.
 */
public class LifeCycleEnventsDispatcher
{
    private static LifeCycleEnventsDispatcher instance;
    public static LifeCycleEnventsDispatcher getInstance()
    {
        if( instance == null)
        {
            instance = new LifeCycleEnventsDispatcher();
        }
        return instance;
    }
    /**
     * Listeners are never removed, and an object added twice hears every call twice.
     */
    private final List<LifeCycleListener> listeners = new ArrayList<>();
    public void addListener(LifeCycleListener listener)
    {
        listeners.add(listener);
    }
    /**
     * A listener that throws stops the ones after it, and adding a listener from inside a callback
     * makes the loop throw ConcurrentModificationException.
     */
    public void onStart()
    {
        for (LifeCycleListener listener : listeners) { listener.onStart(); }
    }
    public void onResume()
    {
        for (LifeCycleListener listener : listeners) { listener.onResume(); }
    }
    public void onPause()
    {
        for (LifeCycleListener listener : listeners) { listener.onPause(); }
    }
    public void onStop()
    {
        for (LifeCycleListener listener : listeners) { listener.onStop(); }
    }
    public void onDestroy()
    {
        for (LifeCycleListener listener : listeners) { listener.onDestroy(); }
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        for (LifeCycleListener listener : listeners) { listener.onActivityResult(requestCode, resultCode, data); }
    }
}
