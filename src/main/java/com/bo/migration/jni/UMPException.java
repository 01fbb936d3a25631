/*
 * Abstract checked exception declared by the native wrapper methods, which keeps its message in
 * its own field.
 */
package com.bo.migration.jni;

public abstract class UMPException extends Exception {

	private String message;
	public UMPException(String message) {
		super(message);
		this.message = message;
	}
	
	public String GetMessage() {
		return message;
	}
}
