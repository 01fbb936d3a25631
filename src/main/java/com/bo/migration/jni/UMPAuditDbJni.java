/*
 * Wraps audit-database operations from the native "ump" library. The static block loads the
 * library, the constructor creates a native instance, and the finalizer destroys it when the
 * object is collected.
 */
package com.bo.migration.jni;

public class UMPAuditDbJni {
	// Native instance handle, managed by the JNI library
	private long instance = 0;
	
	public UMPAuditDbJni() {
		CreateInstance();
	}
	
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		// This runs even when the superclass finalizer throws, because that throwable is caught
		// and printed first.
		DestroyInstance();
	}
	
	public native void addConnection(String user, String password, String dbAlias, String conString) throws UMPException;
	public native long createDatabase(long flags) throws UMPException;
	public native long checkDatabase(long flags) throws UMPException;
	public native long insertData(long dbFlags, String objType, String[] objectData, boolean deleteOnConflict) throws UMPException;
	public native long updateWidCuidData(long dbFlags, String sourceCuid, String[] objectData) throws UMPException;
	
	private native void CreateInstance();
	private native void DestroyInstance();
	
	 static {
		 System.loadLibrary("ump");
	 }

}
