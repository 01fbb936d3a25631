package com.bo.migration.jni;

public abstract class UMPException extends Exception {

	private String message;
	public UMPException(String message) {
		// Stored here, not passed to Exception, so getMessage() returns null.
		this.message = message;
	}
	
	public String GetMessage() {
		return message;
	}
}
