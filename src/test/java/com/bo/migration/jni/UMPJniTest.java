/*
 * Tests drive the conversion and audit-database wrappers through ordered call sequences, checking
 * connection info, published universes, teardown, and failures before a connection exists.
 */
package com.bo.migration.jni;

import static org.junit.Assert.*;
import org.junit.Test;

public class UMPJniTest {
	@Test
	public void logsOnMigratesAndReleases() throws Exception {
		UMPConversionJni c = new UMPConversionJni();
		c.Initiate("cms1", "u", "p", "auth", "db");
		assertEquals("cms1", c.GetConnectionInfo());
		// The seven-argument Initiate is expected to replace the info from the earlier call.
		c.Initiate("cms2", "u", "p", "auth", "db", "src", "dst");
		assertEquals("cms2", c.GetConnectionInfo());
		c.EnableUniverseBuilder();
		c.Migrate("1", "a", "con", null, false, true);
		c.DisableUniverseBuilder();
		c.Migrate("2", "b", "con", null, false, false);
		c.Migrate("3", "c", "con", null, true, true);
		String[] names = new String[2];
		// Expects names a and c, the two Migrate calls whose last argument is true.
		assertEquals(2, c.GetPublishedUniverses(names));
		assertArrayEquals(new String[] {"a", "c"}, names);
		c.Terminate();
		assertNull(c.GetConnectionInfo());
		c.destroyInstance();
		assertEquals(0, c.instance);
	}

	@Test
	public void keepsAuditDatabase() throws Exception {
		UMPAuditDbJni a = new UMPAuditDbJni();
		try {
			// Without addConnection first, createDatabase must throw.
			a.createDatabase(1);
			fail();
		} catch (UMPException e) {
			assertEquals("no audit database connection", e.getMessage());
			assertEquals(e.getMessage(), e.GetMessage());
		}
		// Once connected, the same call succeeds.
		a.addConnection("u", "p", "db", "dsn");
		a.createDatabase(1);
		assertEquals(2, a.checkDatabase(3));
		assertEquals(2, a.insertData(1, "unv", new String[] {"x", "y"}, false));
		assertEquals(1, a.updateWidCuidData(1, "cuid", new String[] {"x"}));
	}
}
