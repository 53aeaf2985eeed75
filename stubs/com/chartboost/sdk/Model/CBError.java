// Stand-in for Chartboost's CBError: why an impression failed.
package com.chartboost.sdk.Model;

public final class CBError {
    public enum CBImpressionError {
        /**
         * Chartboost's enum has many more causes.
         */
        NO_AD_FOUND
    }
}
