/*
 * Expects Utils.getMac to give six lower-case two-digit hex pairs joined by colons.
 */
package cn.com.quarelor.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest {

    @Test
    public void getMacGivesUnixAddressOnLinux() throws Exception {
        String mac = Utils.getMac();
        assertTrue(mac, mac.matches("([0-9a-f]{2}:){5}[0-9a-f]{2}"));
    }
}
