package cn.com.quarelor.license;

import java.util.Map;

public interface LicenseInte {
	/**
	 * 
	 * @text  创建加密串
	 * @param version  版本
	 * @param productName 产品名
	 * @param type    有效期类型
	 * @param number   数量
	 * @param validity 有效期
	 * @param customer 客户名称
	 * @param code    物理地址
	 * @return 加密串
	 */
	public byte[] createLicense(String version, String productName, String type, String number, String validity,String customer, String code) ;
	/**
	 * 
	 * @text  （获取授权信息）
	 * @param licensePath  授权数据
	 * @param key			私钥
	 * @param macAddress    物理地址
	 * @return 授权信息
	 */
	public Map<String, String> getLicense(String licensePath, String key, String macAddress);
	/**
	 * 
	 * @text  获取授权（是否通过授权）
	 * @param licensePath   授权集文件路径
	 * @param key			私钥
	 * @param macAddress    物理地址
	 * @return 授权结果代码
	 */
	public int resolveLicense(String licensePath, String key, String macAddress) ;
	
	/**
	 * 
	 * @text  获取授权数量
	 * @param licensePath
	 * @param key
	 * @param macAddress
	 * @return 授权数量
	 */
	public int getNumberLicense(String licensePath, String key, String macAddress) ;
}
