/*
 * Encrypts a map of licence fields as JSON with AES under a key, decrypts it back from a file, and
 * grades it against a machine address and a validity date. The key given at construction serves
 * only createLicense. Each reading method takes its own key, reads and decrypts the file afresh,
 * and passes the map through check. A wrong key, an unreadable file or bad JSON all end as a null
 * map and the invalid code.
 */
package cn.com.quarelor.license;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import cn.com.quarelor.util.Constant;
import cn.com.quarelor.util.Utils;

public class License implements LicenseInte {
	private String key;

	public License() {
	}

	/**
	 * @param key 私钥（创建授权时加密用）
	 */
	public License(String key) {
		this.key = key;
	}

	public byte[] createLicense(String version, String productName, String type, String number, String validity, String customer, String code) {
		// code is not in this check, so a licence may carry no address, and check then skips the
		// machine test.
		for (String s : new String[] { key, version, productName, type, number, validity, customer }) {
			if (Utils.isNullOrEmpty(s)) {
				return null;
			}
		}
		if (!Utils.isMath(number)) {
			return null;
		}
		Map<String, String> map = new HashMap<String, String>();
		map.put("version", version);
		map.put("productName", productName);
		map.put("type", type);
		map.put("number", number);
		map.put("validity", validity);
		map.put("customer", customer);
		map.put("code", code);
		try {
			return cipher(Cipher.ENCRYPT_MODE, key).doFinal(Utils.writeJSON(map).getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			return null;
		}
	}

	public Map<String, String> getLicense(String licensePath, String key, String macAddress) {
		Map<String, String> map = read(licensePath, key);
		// Only an address mismatch gives null here; an expired licence still returns its map.
		return check(map, macAddress) == Constant.LICENSE_OTHER_MACHINE ? null : map;
	}

	public int resolveLicense(String licensePath, String key, String macAddress) {
		return check(read(licensePath, key), macAddress);
	}

	public int getNumberLicense(String licensePath, String key, String macAddress) {
		Map<String, String> map = read(licensePath, key);
		return check(map, macAddress) == Constant.LICENSE_PASS ? Integer.parseInt(map.get("number")) : 0;
	}

	// 校验授权：私钥、物理地址、有效期（最后一天仍有效）
	private static int check(Map<String, String> map, String macAddress) {
		if (map == null) {
			return Constant.LICENSE_INVALID;
		}
		// Compared ignoring case, so upper- and lower-case hex of the same address match.
		if (map.get("code") != null && !map.get("code").equalsIgnoreCase(macAddress)) {
			return Constant.LICENSE_OTHER_MACHINE;
		}
		try {
			// isAfter lets the validity day itself still pass, while the day after it is expired.
			// Any validity that does not parse as an ISO date is also expired.
			return LocalDate.now().isAfter(LocalDate.parse(map.get("validity"))) ? Constant.LICENSE_EXPIRED : Constant.LICENSE_PASS;
		} catch (Exception e) {
			return Constant.LICENSE_EXPIRED;
		}
	}

	// 读取并解密授权文件，失败返回 null
	private static Map<String, String> read(String licensePath, String key) {
		try {
			return Utils.readJSON(new String(cipher(Cipher.DECRYPT_MODE, key).doFinal(Files.readAllBytes(Paths.get(licensePath))), StandardCharsets.UTF_8));
		} catch (Exception e) {
			return null;
		}
	}

	private static Cipher cipher(int mode, String key) throws Exception {
		Cipher cipher = Cipher.getInstance(Constant.AES);
		cipher.init(mode, new SecretKeySpec(Utils.getStringBy16(key).getBytes(StandardCharsets.UTF_8), "AES"),
				new IvParameterSpec(Constant.AESIV.getBytes(StandardCharsets.UTF_8)));
		return cipher;
	}
}
