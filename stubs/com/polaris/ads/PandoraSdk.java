// Stand-in for the ad SDK, which isn't here: getValue reads its settings from system properties.
package com.polaris.ads;

public class PandoraSdk {

    public static String getValue(String key) {
        return System.getProperty(key);
    }
}
