/*
 * Helpers for the plain key:value text a license is stored as, plus blank checks, padding to
 * 16-character multiples, picking a MAC lookup by OS name, and a digits-only test. writeJSON and
 * readJSON are paired: the writer swaps ',' and ':' in values for Constant's full-width
 * characters, and the reader splits and swaps them back.
 */
package cn.com.quarelor.util;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {

    /**
     * All six fixed fields must be present, since replaceAll is called on each value directly;
     * version 1.0 and customer A,B give text starting version:1.0 and ending customer:A，B.
     */
    public static String writeJSON(Map<String, String> map) {
        if (map == null) {
            return null;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("version:").append(map.get("version").replaceAll(",", Constant.COMMA).replaceAll(":", Constant.COLON))
                .append(",").append("productName:")
                .append(map.get("productName").replaceAll(",", Constant.COMMA).replaceAll(":", Constant.COLON)).append(",")
                .append("type:").append(map.get("type").replaceAll(",", Constant.COMMA).replaceAll(":", Constant.COLON)).append(",").append("number:")
                .append(map.get("number").replaceAll(",", Constant.COMMA).replaceAll(":", Constant.COLON)).append(",")
                .append("validity:").append(map.get("validity").replaceAll(",", Constant.COMMA).replaceAll(":", Constant.COLON)).append(",")
                .append("customer:").append(map.get("customer").replaceAll(",", Constant.COMMA).replaceAll(":", Constant.COLON));
        // code is the one optional field; without it the text ends after customer.
        if (map.get("code") != null) {
            sb.append(",").append("code:").append(map.get("code").replaceAll(",", Constant.COMMA).replaceAll(":", Constant.COLON));
        }
        return sb.toString();
    }

    public static Map<String, String> readJSON(String content) {
        if (content == null) {
            return null;
        }
        Map<String, String> map = new HashMap<String, String>();
        // Splitting on ',' then ':' relies on writeJSON having escaped those characters; a piece
        // like b: splits to one part and maps b to an empty string, and a repeated key keeps its
        // last value.
        String[] contents = content.split(",");
        for (int i = 0; i < contents.length; i++) {
            String cont = contents[i];
            String[] conts = cont.split(":");
            if (conts.length > 1) {
                map.put(conts[0].replaceAll(Constant.COMMA, ",").replaceAll(Constant.COLON, ":"),
                        conts[1].replaceAll(Constant.COMMA, ",").replaceAll(Constant.COLON, ":"));
            }
            if (conts.length == 1) {
                map.put(conts[0].replaceAll(Constant.COMMA, ",").replaceAll(Constant.COLON, ":"), "");
            }
        }
        return map;
    }

    /**
     * @Description 判空
     * @param s
     * @return
     */
    public static boolean isNullOrEmpty(String s) {
        if (s == null) {
            return true;
        }
        // Blank text and the word null, after trimming, both count as empty.
        if (s.trim().equals("")) {
            return true;
        }
        if (s.trim().equals("null")) {
            return true;
        }
        return false;
    }

    /**
     * @Description 补齐为 16 的倍数长度
     * @param content
     * @return
     */
    public static String getStringBy16(String content) {
        int i = 0;
        // Appends counter digits one per pass, so a 13-character string gains 012 to reach 16; an
        // empty string is returned unchanged.
        while (content.length() % 16 != 0) {
            content = content + i;
            i++;
        }
        return content;
    }

    // 根据系统来决定物理地址
    public static String getMac() throws Exception {
        String os = SystemTool.getOSName();
        String mac = null;
        System.err.println(os);
        // Any OS name starting with windows uses getMACAddress; all others use getUnixMACAddress.
        if (os.equals("windows 7") || os.equals("windows vista")) {
            mac = SystemTool.getMACAddress();
        } else if (os.startsWith("windows")) {// 其他windows系统
            mac = SystemTool.getMACAddress();
        } else {// 其他系统
            mac = SystemTool.getUnixMACAddress();
        }
        return mac;
    }

    // 判断是否全为数字
    public static boolean isMath(String number) {
	    // The * lets an empty string match, so isMath("") is true; only ASCII digits 0 to 9 pass.
	    Pattern pattern=Pattern.compile("[0-9]*"); 
	    Matcher isNum=pattern.matcher(number);
	    if( !isNum.matches() ){
	    	return false; 
	    }
		return true;
    }
}
