/* Plain stand-in for Google's GCM client (push is Google's service, not rebuilt): a random push token per install. */
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class InstanceID
{
	private final SharedPreferences tokens;

	private InstanceID(Context context)
	{
		tokens = context.getSharedPreferences("instance_id", Context.MODE_PRIVATE);
	}

	public static InstanceID getInstance(Context context)
	{
		return new InstanceID(context);
	}

	public String getToken(String authorizedEntity, String scope) throws IOException
	{
		if (!tokens.contains(scope))
		{
			tokens.edit().putString(scope, UUID.randomUUID().toString()).apply();
		}
		return tokens.getString(scope, null);
	}
}
