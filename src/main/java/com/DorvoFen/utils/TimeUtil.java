package com.DorvoFen.utils;

import android.text.TextUtils;

import com.polaris.ads.PandoraSdk;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.json.JSONObject;

public class TimeUtil {

    private static java.util.Random random = null;

    /**
     * Returns the data.t field from the first line of the response as a long; a non-200 status,
     * network error or JSON/number parse failure falls through to the device clock.
     */
    public static long getNetworkCurrentTime() {
        HttpURLConnection urlc = null;
        try {
            URL url = new URL("http://api.m.taobao.com/rest/api3.do?api=mtop.common.getTimestamp");
            urlc = (HttpURLConnection) url.openConnection();
            urlc.setConnectTimeout(30000);
            urlc.setReadTimeout(30000);
            urlc.connect();
            if (urlc.getResponseCode() == 200) {
                BufferedReader in = new BufferedReader(new InputStreamReader(urlc.getInputStream()));
                String str = in.readLine();
                in.close();
                JSONObject json = new JSONObject(str);
                json = json.getJSONObject("data");
                return Long.valueOf(json.getString("t"));
            }
        } catch (Exception e) {
        } finally {
            // The finally block runs after both the return and a caught exception, so the
            // connection is released either way.
            if (urlc != null) {
                urlc.disconnect();
            }
        }
        // Fall back to the device clock when the server time can't be read
        return System.currentTimeMillis();
    }


    /**
     * Picks whole seconds uniformly in [min, max] and returns them as milliseconds: for min 120
     * and max 180, nextInt(61) gives 0..60, so the result is 120000..180000. If max is below min,
     * nextInt throws and the catch returns 1000.
     */
    public static int randomTime(int min, int max) {
        try {
            if (random == null) {
                random = new java.util.Random();
            }
            return min * 1000 + (1000 * random.nextInt(max - min + 1));
        } catch (Exception e) {
            return 1000;
        }
    }

    /**
     * Defaults to 120..180 seconds, each bound replaceable by a non-empty spaceMin or spaceMax
     * value; a non-numeric value throws out of this method.
     */
    public static long getSpaceTime() {
        int min = 120;
        int max = 180;
        if (!TextUtils.isEmpty(PandoraSdk.getValue("spaceMin"))) {
            min = Integer.valueOf(PandoraSdk.getValue("spaceMin"));
        }
        if (!TextUtils.isEmpty(PandoraSdk.getValue("spaceMax"))) {
            max = Integer.valueOf(PandoraSdk.getValue("spaceMax"));
        }

        return randomTime(min, max);
    }
}
