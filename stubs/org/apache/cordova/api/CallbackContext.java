// Stand-in for Cordova 2.x's CallbackContext: keeps the answer for the caller to read.
package org.apache.cordova.api;

public class CallbackContext {
	public boolean ok;
	public String message;

	public void success(String message) {
		ok = true;
		this.message = message;
	}

	public void error(String message) {
		ok = false;
		this.message = message;
	}
}
