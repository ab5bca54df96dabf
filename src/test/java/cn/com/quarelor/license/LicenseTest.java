/*
 * Tests the licence class named by Constant.LICENSE end to end. Each case writes an encrypted
 * licence to a temporary file through write. It then reads the licence back with the shared key
 * and an address, checking the returned fields, status codes and count.
 */
package cn.com.quarelor.license;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.TreeMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import cn.com.quarelor.util.Constant;

public class LicenseTest {
	private static final String KEY = "s3cret", MAC = "02:fc:00:00:00:01";
	private static final String NEXT_YEAR = LocalDate.now().plusYears(1).toString();
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private final LicenseInte license;

	public LicenseTest() throws Exception {
		license = (LicenseInte) Class.forName(Constant.LICENSE).getConstructor(String.class).newInstance(KEY);
	}

	private String write(String validity, String code) throws Exception {
		File file = tmp.newFile();
		Files.write(file.toPath(), license.createLicense("1.0", "demo", "date", "25", validity, "ACME, Inc: east", code));
		return file.getPath();
	}

	@Test
	public void getLicenseGivesBackEveryField() throws Exception {
		String path = write(NEXT_YEAR, MAC);
		// Copying into a TreeMap sorts the keys, so the string is fixed. Reading with the
		// upper-cased address shows the case-blind match, and the customer's comma and colon
		// survive the round trip.
		assertEquals("{code=" + MAC + ", customer=ACME, Inc: east, number=25, productName=demo, type=date, validity=" + NEXT_YEAR
				+ ", version=1.0}", new TreeMap<String, String>(license.getLicense(path, KEY, MAC.toUpperCase())).toString());
		assertNull(license.getLicense(path, KEY, "02:fc:00:00:00:02"));
	}

	@Test
	public void resolveLicenseGivesEachCode() throws Exception {
		String path = write(LocalDate.now().toString(), MAC);
		// Expected codes: 0 is pass, since a validity of today still counts. 1 is a wrong key or a
		// missing file, 2 is another address, and 3 is a validity of yesterday. A licence written
		// with no address passes for any address.
		assertEquals(0, license.resolveLicense(path, KEY, MAC));
		assertEquals(1, license.resolveLicense(path, "wrong", MAC));
		assertEquals(1, license.resolveLicense(path + ".missing", KEY, MAC));
		assertEquals(2, license.resolveLicense(path, KEY, "02:fc:00:00:00:02"));
		assertEquals(3, license.resolveLicense(write(LocalDate.now().minusDays(1).toString(), MAC), KEY, MAC));
		assertEquals(0, license.resolveLicense(write(NEXT_YEAR, null), KEY, "any"));
	}

	@Test
	public void getNumberLicenseOnlyWhenPassed() throws Exception {
		String path = write(NEXT_YEAR, MAC);
		assertEquals(25, license.getNumberLicense(path, KEY, MAC));
		assertEquals(0, license.getNumberLicense(path, KEY, "02:fc:00:00:00:02"));
	}

	@Test
	public void createLicenseRefusesBadInput() {
		assertNull(license.createLicense("1.0", "demo", "date", "25", NEXT_YEAR, "", MAC));
		assertNull(license.createLicense("1.0", "demo", "date", "2x", NEXT_YEAR, "c", MAC));
		// The no-argument constructor leaves the key null, so creation is refused.
		assertNull(new License().createLicense("1.0", "demo", "date", "25", NEXT_YEAR, "c", MAC));
	}
}
