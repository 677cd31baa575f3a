/*
 * Reads and writes a small properties file that holds a server address ("remoteIP") and a row
 * count ("rowcount"), and also looks up version and app-name details. Every read goes through
 * getPropertisIns, which prefers the copy saved in the app's private storage and otherwise uses
 * the bundled asset. Once saveSetting has run, the saved values take the place of the defaults.
 * getUpdateServer builds on getRemoteUrl, and writeRemoteUrl combines getRowCount with
 * saveSetting.
 */
package com.mellero.ODPS14112300_4_455;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 版本升级相关配置信息
 * */
public class Config {
	private final static String TAG = "Config";
	// 保存更新版本名
	public final static String UPDATE_APKNAME = "mellero.apk";
	// 保存更新版本名
	public final static String UPDATE_SAVENAME = "mysunsamples.apk";
	// 更新配置json文件名
	public final static String UPDATE_VERJSON = "ver.json";

	/**
	 * 将属性保存到指定文件
	 * 
	 * @param context
	 *            上下文句柄
	 * @param path
	 *            路径，如：/abc/cdf/edf.txt
	 * @param prop
	 *            内容
	 * 
	 * */
	public static void saveConfig(Context context, String path, Properties prop) throws IOException {
		// Because append is false, any existing file is truncated and ends up holding only these
		// properties plus the header that store writes.
		try (FileOutputStream s = new FileOutputStream(path, false)) {
			prop.store(s, "");
		}
	}
    
	// 获取更新服务器
	public static String getUpdateServer(Context context) {
		return "http://" + getRemoteUrl(context)
				+ ":9527/xfapp/update/";
	}
	// 优先读取内部存储中的配置文件，不存在时读取assets中的默认配置
	public static InputStream getPropertisIns(Context context){
		InputStream is=null;
		
		// openFileInput throws FileNotFoundException until something has been saved, which routes
		// the read to the asset copy. If the asset also fails to open, null is returned.
		try {
			is = context.openFileInput("mysunapp.properties");
		} catch (FileNotFoundException e) {
			try {
				is=context.getAssets().open("mysunapp.properties");
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		
		return is;
	}
	public static String getRemoteUrl(Context context) {
		Properties properties = new Properties();
		
		try (InputStream is = getPropertisIns(context)) {
			properties.load(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Null when the key is absent from whichever file was read.
		String val = (String) properties.get("remoteIP");
		return val;

	}
	public static void writeRemoteUrl(String ip) throws IOException {
		Context context = ContextUtil.getInstance().getBaseContext();
		// Passes the currently stored row count, so the saved file keeps its row count and only
		// the address changes.
		saveSetting(context, getRowCount(context), ip);
	}
	public static String getRowCount(Context context) {
		Properties properties = new Properties();
		
		try (InputStream is = getPropertisIns(context)) {
			properties.load(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		String val = (String) properties.get("rowcount");
		return val;

	}
	public static void saveSetting(Context context,String rowcount,String ip) throws IOException {
		Properties properties = new Properties();
		
		// Starts from the asset defaults rather than the saved file, so on each save any other key
		// saved earlier goes back to its asset value.
		try (InputStream is = context.getAssets().open("mysunapp.properties")) {
			properties.load(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		properties.setProperty("rowcount", rowcount);
		properties.setProperty("remoteIP", ip);
		FileOutputStream fos=null;
		
		try {
			// MODE_PRIVATE replaces the private file, and getPropertisIns reads this copy from now
			// on.
			fos =context.openFileOutput("mysunapp.properties", Context.MODE_PRIVATE);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			throw e;
		}
		try (FileOutputStream out = fos) {
			properties.store(out, "");
		}

	}
	// 获取版本号
	public static int getVerCode(Context context) {
		// Stays -1 when the fixed package name is not installed.
		int verCode = -1;
		try {
			verCode = context.getPackageManager().getPackageInfo(
					"com.mellero.hellowebapp", 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.getMessage());
		}
		return verCode;
	}
	// 获取版本名称
	public static String getVerName(Context context) {
		// Stays empty when that package is not found.
		String verName = "";
		try {
			verName = context.getPackageManager().getPackageInfo(
					"com.mellero.hellowebapp", 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e(TAG, e.getMessage());
		}
		return verName;
	}
	// 获取应用名称
	public static String getAppName(Context context) {
		return context.getResources().getText(R.string.app_name)
				.toString();
	}
}
