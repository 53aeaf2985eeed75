// Stand-in for Google Play services' CommonStatusCodes: the status codes that the stand-ins use.
package com.google.android.gms.common.api;

public class CommonStatusCodes {
    public static final int SIGN_IN_REQUIRED = 4;
}
