// Stand-in for Vungle's AdConfig: how an ad plays; the defaults are all there is here.
package com.vungle.warren;

public class AdConfig {
}
