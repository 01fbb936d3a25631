/*
 * Exposes universe conversion and migration operations from the native "ump" library, with one
 * native instance per object. The static initializer loads the library, the constructor creates
 * the instance, and the instance is destroyed either through destroyInstance or in the finalizer.
 */
package com.bo.migration.jni;

public final class UMPConversionJni {
	
	// Native instance handle, managed by the JNI library
	long instance;
	
	static {
		 System.loadLibrary("ump");
		 // If the library cannot be loaded, loadLibrary throws, class initialization fails, and
		 // this message is never printed.
		 System.out.println("Ump DLL loaded");
	 }
	
	public UMPConversionJni() throws UMPException {
		 CreateInstance();		
	}
	
	protected void finalize() throws UMPException {
		try {
			super.finalize();
		} catch (Throwable t) {
			t.printStackTrace();
		}
		DestroyInstance();
		
	}
	
	/**
	 * This public method lets callers release the native instance without waiting for garbage
	 * collection.
	 */
	public void destroyInstance() throws UMPException {
		DestroyInstance();
	}

	
	/**
	 * The two Initiate overloads differ only in the optional source and target connection strings.
	 */
	public native long Initiate(String cms, String user, String password, String auth_type, String dbAlias, String sourceConnectionStr, String targetConnectionStr) throws UMPException;
	public native long Initiate(String cms, String user, String password, String auth_type, String dbAlias) throws UMPException;
	public native long Migrate(String sourceObjectIds, String destUnv, String connectionString, String sourceUnvDs, boolean migrateSecurity, boolean publishUniverse) throws UMPException;
	public native void Terminate() throws UMPException;
	public native long EnableUniverseBuilder() throws UMPException;
	public native long DisableUniverseBuilder() throws UMPException;
	public native String GetConnectionInfo() throws UMPException;
	public native long GetPublishedUniverses(String[] publishedUnvArray) throws UMPException;
	
	private native void CreateInstance() throws UMPException;
	private native void DestroyInstance() throws UMPException;
}
