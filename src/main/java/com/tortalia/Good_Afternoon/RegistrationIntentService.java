/*
 * Runs on an IntentService worker thread, so the blocking token call does not hold up the UI. It
 * asks InstanceID for a token for the gcm_defaultSenderId sender and logs it. Success or failure
 * becomes sentTokenToServer, and REGISTRATION_COMPLETE is broadcast either way, so a receiver must
 * read that flag to learn the outcome.
 */
package com.tortalia.Good_Afternoon;

import android.app.IntentService;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

/**
 * Gets a GCM token, records in the default preferences whether it did, and tells the dashboard.
 */
public class RegistrationIntentService extends IntentService {
	public static final String REGISTRATION_COMPLETE = "registrationComplete";
	private static final String TAG = "RegIntentService";

	public RegistrationIntentService() {
		super(TAG);
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		boolean sent;
		try {
			String token = InstanceID.getInstance(this).getToken(
					getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
			Log.i(TAG, "GCM Registration Token: " + token);
			sent = true;
		} catch (Exception e) {
			Log.d(TAG, "Failed to complete token refresh", e);
			sent = false;
		}
		// commit() stores the flag before the broadcast goes out, so a receiver reading it sees
		// this run's result.
		PreferenceManager.getDefaultSharedPreferences(this).edit()
				.putBoolean("sentTokenToServer", sent).commit();
		sendBroadcast(new Intent(REGISTRATION_COMPLETE));
	}
}
