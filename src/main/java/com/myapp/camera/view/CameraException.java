/*
 * Checked exception that carries only a detail message, passed straight to Exception.
 */
package com.myapp.camera.view;

public class CameraException extends Exception {

	public CameraException(String detailMessage) {
		super(detailMessage);
	}

}
