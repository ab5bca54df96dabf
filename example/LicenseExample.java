/*
 * Builds a licence from the arguments KEY FILE NUMBER VALIDITY CUSTOMER, bound to this machine's
 * address, writes it to FILE, then reads it back with the same key and prints its fields, status
 * code and count.
 */
import java.nio.file.Files;
import java.nio.file.Paths;

import cn.com.quarelor.license.LicenseInte;
import cn.com.quarelor.util.Constant;
import cn.com.quarelor.util.Utils;

/**
 * 示例：java -cp target/classes example/LicenseExample.java KEY FILE NUMBER VALIDITY CUSTOMER
 */
public class LicenseExample {
	public static void main(String[] args) throws Exception {
		LicenseInte license = (LicenseInte) Class.forName(Constant.LICENSE).getConstructor(String.class).newInstance(args[0]);
		String mac = Utils.getMac();
		byte[] data = license.createLicense("1.0", "demo", "date", args[2], args[3], args[4], mac);
		// createLicense gives null on empty or non-numeric input, so nothing is written then.
		if (data == null) {
			System.out.println("No licence was made.");
			return;
		}
		Files.write(Paths.get(args[1]), data);
		System.out.println(license.getLicense(args[1], args[0], mac));
		System.out.println(license.resolveLicense(args[1], args[0], mac) + " " + license.getNumberLicense(args[1], args[0], mac));
	}
}
