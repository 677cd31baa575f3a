/*
 * Runs the app under Robolectric and checks Config's version lookups and file saving, the
 * SettingPlugin actions reached through the web view's exec, the pages loaded, and the exit path
 * through SystemUtils. Each test first builds and sets up a MainActivity, then sends plug-in
 * actions through call and reads the answers back from the returned callback.
 */
package com.mellero.ODPS14112300_4_455;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import java.io.File;
import java.io.FileInputStream;
import java.util.Properties;
import org.apache.cordova.api.CallbackContext;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	ActivityController<MainActivity> controller;
	MainActivity activity;
	Context context;

	@Before
	public void start() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// Relies on ContextUtil.onCreate having run already; otherwise getInstance is null and
		// this line throws.
		context = ContextUtil.getInstance().getBaseContext();
	}

	/**
	 * Sends a JSON-array argument string to SettingPlugin and returns the callback, whose ok and
	 * message hold the answer; the test fails if no plug-in handled the action.
	 */
	CallbackContext call(String action, String args) throws Exception {
		CallbackContext callback = new CallbackContext();
		assertTrue(activity.appView.exec("SettingPlugin", action, args, callback));
		return callback;
	}

	@Test
	public void versionInformation() {
		assertEquals(1, Config.getVerCode(context));
		assertEquals("1.0", Config.getVerName(context));
		assertEquals("HelloWebApp", Config.getAppName(context));
	}

	@Test
	public void saveConfigWritesFile() throws Exception {
		File file = new File(context.getCacheDir(), "a.properties");
		Properties prop = new Properties();
		prop.setProperty("k", "v");
		Config.saveConfig(context, file.getPath(), prop);
		Properties loaded = new Properties();
		loaded.load(new FileInputStream(file));
		assertEquals(prop, loaded);
	}

	@Test
	public void defaultsFromAssets() throws Exception {
		// No saveSetting has run in this test, so these are the starting values.
		assertEquals("127.0.0.1", call("getUrl", "[]").message);
		assertEquals("10", call("getRowCount", "[]").message);
	}

	@Test
	public void saveThenRead() throws Exception {
		// saveSetting takes the row count first and the host second, as the reads below show.
		assertTrue(call("saveSetting", "[\"25\",\"localhost\"]").ok);
		assertEquals("localhost", call("getUrl", "[]").message);
		assertEquals("25", call("getRowCount", "[]").message);
		// The update server address is built from the saved host, so "localhost" gives this URL.
		assertEquals("http://localhost:9527/xfapp/update/", Config.getUpdateServer(context));
	}

	@Test
	public void emptyValuesRejected() throws Exception {
		call("saveSetting", "[\"25\",\"localhost\"]");
		// An empty row count or an empty host makes saveSetting report failure, and the values
		// saved above must stay in place.
		assertFalse(call("saveSetting", "[\"\",\"h\"]").ok);
		assertFalse(call("saveSetting", "[\"5\",\"\"]").ok);
		assertEquals("localhost", Config.getRemoteUrl(context));
		assertEquals("25", Config.getRowCount(context));
	}

	@Test
	public void writeRemoteUrlKeepsRowCount() throws Exception {
		call("saveSetting", "[\"25\",\"localhost\"]");
		// writeRemoteUrl replaces only the host, so the row count saved above must survive.
		Config.writeRemoteUrl("127.0.0.2");
		assertEquals("127.0.0.2", call("getUrl", "[]").message);
		assertEquals("25", call("getRowCount", "[]").message);
	}

	@Test
	public void startLoadsIndex() throws Exception {
		// Checks the URL that MainActivity loaded; opening the asset fails the test if the file is
		// not bundled.
		assertEquals("file:///android_asset/www/index.html", shadowOf(activity.appView).getLastLoadedUrl());
		activity.getAssets().open("www/index.html").close();
	}

	@Test
	public void getSetLoadsSettingsPage() throws Exception {
		call("getSet", "[]");
		assertEquals("file:///android_asset/www/mobile/biz/setting.html", shadowOf(activity.appView).getLastLoadedUrl());
		activity.getAssets().open("www/mobile/biz/setting.html").close();
		// An unknown action makes exec return false, so it is checked directly rather than through
		// call, which would assert true.
		assertFalse(activity.appView.exec("SettingPlugin", "nope", "[]", new CallbackContext()));
	}

	@Test
	public void exitFinishes() {
		// exit is expected to start an activity; its intent is handed back to this activity as a
		// new intent, and onNewIntent must then finish it.
		new SystemUtils(activity).exit();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		controller.newIntent(intent);
		assertTrue(activity.isFinishing());
	}
}
