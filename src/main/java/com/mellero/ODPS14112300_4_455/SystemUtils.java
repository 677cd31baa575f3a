/*
 * Asks MainActivity to close the app by starting it with FLAG_ACTIVITY_CLEAR_TOP, which removes
 * the activities above it, and with a "flag" extra set to EXIT_APPLICATION for MainActivity to act
 * on.
 */
package com.mellero.ODPS14112300_4_455;

import android.content.Context;
import android.content.Intent;

public class SystemUtils {

	public static final int EXIT_APPLICATION=1;

	private Context mContext;
	
	public SystemUtils(Context mContext){
		this.mContext=mContext;
	}
	
	public void exit(){
		 Intent mIntent=new Intent();
		mIntent.setClass(mContext, MainActivity.class);
		mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		mIntent.putExtra("flag", EXIT_APPLICATION);
		mContext.startActivity(mIntent);
	}

}
