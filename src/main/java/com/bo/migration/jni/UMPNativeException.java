/*
 * Passes its message up to UMPException and adds no state of its own.
 */
package com.bo.migration.jni;

public class UMPNativeException extends UMPException {
	public UMPNativeException(String message) {
		super(message);
	}
}
