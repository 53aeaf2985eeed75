/*
 * Sends fixed messages with an empty argument to one receiver object by name; nothing comes back
 * to the caller.
 */
package com.lorsavan.unityplugin;

import com.unity3d.player.UnityPlayer;

/**
 * Tells the game's scripts about ad events through Unity's messaging. Each message calls the
 * method of the same name on the receiving game object.
 */
public class UtilsForUnity
{
    /**
     * A scene object must carry exactly this name to receive the messages; TestSupport uses its
     * length to parse logged ones.
     */
    public final static String GameObjectName = "UnityPluginReceiver";
    public static void HideLoaddingDialog()
    {
        UnityPlayer.UnitySendMessage(GameObjectName, "HideLoaddingDialog", "");
    }
    public static void OnWaittingTaskFinished()
    {
        UnityPlayer.UnitySendMessage(GameObjectName, "OnWaittingTaskFinished", "");
    }
    public static void RewardVideoComplete()
    {
        UnityPlayer.UnitySendMessage(GameObjectName, "RewardVideoComplete", "");
    }
}
