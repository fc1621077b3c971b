package com.umeng.message;

import android.content.Context;

/**
 * Stand-in for Umeng's registrar: the registration id that PushAgent keeps.
 */
public class UmengRegistrar {
	public static String getRegistrationId(Context context) {
		return PushAgent.getInstance(context).getRegistrationId();
	}
}
