package com.pj.vmt.library;

import java.lang.reflect.Field;

/**
 * The app's own application, started as in a new process: Robolectric runs every test in one JVM,
 * so the GlobalContent of an earlier test is dropped first.
 */
public class TestVmtApplication extends VmtApplication {

	@Override
	public void onCreate() {
		try {
			Field instance = GlobalContent.class.getDeclaredField("mGlobalContent");
			instance.setAccessible(true);
			instance.set(null, null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		super.onCreate();
	}
}
