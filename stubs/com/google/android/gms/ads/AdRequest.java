// Stand-in for AdMob's AdRequest: a request for one ad; nothing here tells test devices apart.
package com.google.android.gms.ads;

public class AdRequest {
    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
