/*
 * Shared constants: the license implementation's class name, full-width characters used to escape
 * field text, the AES cipher transformation and IV string, and license result codes.
 */
package cn.com.quarelor.util;

/**
  * 常量
  */
public final class Constant {
    public static final String LICENSE = "cn.com.quarelor.license.License";
    /**
     * Utils writes these in place of ',' and ':' inside values.
     */
    public static final String COMMA = "，";
    public static final String COLON = "；";
    
    public static final String AES = "AES/CBC/PKCS5Padding";
    public static final String AESIV = "1d2N3i4O5n6D7a8B";

    // 授权结果代码：通过；文件缺失、无法读取或私钥错误；绑定其他机器；已过期
    public static final int LICENSE_PASS = 0;
    public static final int LICENSE_INVALID = 1;
    public static final int LICENSE_OTHER_MACHINE = 2;
    public static final int LICENSE_EXPIRED = 3;
}
