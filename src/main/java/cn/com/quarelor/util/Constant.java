package cn.com.quarelor.util;

/**
  * 常量
  */
public final class Constant {
    public static final String LICENSE = "cn.com.quarelor.license.License";
    public static final String COMMA = "，";
    public static final String COLON = "；";
    
    public static final String AES = "AES/CBC/PKCS5Padding";
    public static final String AESIV = "1d2N3i4O5n6D7a8B";
}
