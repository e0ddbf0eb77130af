/*
 * Sets EasouHelp's static fields and checks that baseParams puts each one under its request key,
 * next to the other common keys and the fixed "os" value. It also checks that each call returns a
 * new map.
 */
package com.milafen.common.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasouHelpTest {

    @Test
    public void baseParamsCarryTheCommonParams() {
        // Each field gets a distinct value, so every value can be traced to its key.
        EasouHelp.udid = "u-1";
        EasouHelp.chType = "wx-7";
        EasouHelp.installTime = 1234L;
        EasouHelp.clId = "cl-3";
        HashMap<String, Object> params = EasouHelp.baseParams();
        String[] keys = {"cid", "vm", "udid", "appverion", "session_id", "appid", "pushid", "gender",
                "instime", "instId", "wxchannel_id", "isZhHant", "os", "ch", "area", "easim",
                "timeZone", "cl", "cCode"};
        for (String key : keys) {
            // The key is passed as the assertion message, so a failure names the missing key.
            assertTrue(key, params.containsKey(key));
        }
        assertEquals("u-1", params.get("udid"));
        assertEquals("wx-7", params.get("wxchannel_id"));
        // The expected value is a boxed Long; the test fails if the stored value is an Integer.
        assertEquals(1234L, params.get("instime"));
        assertEquals("cl-3", params.get("cl"));
        assertEquals("android", params.get("os"));
        // not URL-encoded
        assertEquals(TimeZone.getDefault().getID(), params.get("timeZone"));
        // each call hands out a new map, so a caller's keys stay out of the next call
        params.put("page", 2);
        assertTrue(!EasouHelp.baseParams().containsKey("page"));
    }
}
