// Stand-in for Google's Instance ID, which no registry serves: a token is made on this device once
// for each sender and scope, and kept.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
	private final SharedPreferences tokens;

	private InstanceID(Context context) {
		tokens = context.getSharedPreferences("com.google.android.gms.iid", Context.MODE_PRIVATE);
	}

	public static InstanceID getInstance(Context context) {
		return new InstanceID(context.getApplicationContext());
	}

	/**
	 * Never blocks or uses the network here, unlike the library's call.
	 */
	public String getToken(String authorizedEntity, String scope) throws IOException {
		if (TextUtils.isEmpty(authorizedEntity) || TextUtils.isEmpty(scope)) {
			throw new IOException("INVALID_PARAMETERS");
		}
		String key = authorizedEntity + "|" + scope;
		String token = tokens.getString(key, null);
		if (token == null) {
			token = UUID.randomUUID().toString();
			tokens.edit().putString(key, token).commit();
		}
		return token;
	}
}
