/*
 * Unchecked exception with no members beyond those inherited from RuntimeException.
 */
package com.myapp.camera.qrCode;

public final class CodeScannerException extends RuntimeException {

}
