package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for Umeng's push SDK, whose push server can't be had here. Enabled and started, the
 * device registers locally: its registration id is made once and kept in SharedPreferences.
 */
public class PushAgent {
	private final SharedPreferences prefs;

	private PushAgent(Context context) {
		prefs = context.getSharedPreferences("umeng_push", Context.MODE_PRIVATE);
	}

	public static PushAgent getInstance(Context context) {
		return new PushAgent(context);
	}

	public void enable() {
		prefs.edit().putBoolean("enabled", true).commit();
	}

	/** Registers the device, once, if push is enabled. */
	public void onAppStart() {
		if (isEnabled() && !isRegistered()) {
			prefs.edit().putString("registration_id", UUID.randomUUID().toString()).commit();
		}
	}

	public boolean isEnabled() {
		return prefs.getBoolean("enabled", false);
	}

	public boolean isRegistered() {
		return prefs.contains("registration_id");
	}

	public String getRegistrationId() {
		return prefs.getString("registration_id", "");
	}
}
