/*
 * Holds the running Application in a static field set in onCreate, so getInstance returns null
 * before then.
 */
package com.mellero.ODPS14112300_4_455;

import android.app.Application;

public class ContextUtil extends Application {
	private static ContextUtil instance;

	public static ContextUtil getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}
}
