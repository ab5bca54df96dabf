/*
 * Reads the OS name and formats the hardware address of the first non-loopback network interface,
 * taken in the order the platform lists them, with dashes and upper-case hex or with colons and
 * lower-case hex.
 */
package cn.com.quarelor.util;

import java.net.NetworkInterface;
import java.util.Enumeration;

/**
  * 系统信息
  */
public class SystemTool {

    public static String getOSName() {
        return System.getProperty("os.name").toLowerCase();
    }

    // Windows 格式：02-FC-00-00-00-01
    public static String getMACAddress() throws Exception {
        return getMac("-", "%02X");
    }

    // Unix 格式：02:fc:00:00:00:01
    public static String getUnixMACAddress() throws Exception {
        return getMac(":", "%02x");
    }

    // 第一个非回环且有物理地址的网卡
    private static String getMac(String separator, String format) throws Exception {
        Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
        while (nis != null && nis.hasMoreElements()) {
            NetworkInterface ni = nis.nextElement();
            byte[] mac = ni.isLoopback() ? null : ni.getHardwareAddress();
            if (mac == null || mac.length == 0) {
                continue;
            }
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                // Formatter treats a negative byte as unsigned, so byte 0xFC prints as FC or fc,
                // never with a sign.
                sb.append(i == 0 ? "" : separator).append(String.format(format, mac[i]));
            }
            return sb.toString();
        }
        // Null when no interface has a non-empty address.
        return null;
    }
}
