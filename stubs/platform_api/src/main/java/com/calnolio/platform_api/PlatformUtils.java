// Stand-in: the platform's address rules.
package com.calnolio.platform_api;

import com.calnolio.actor.ActorAddress;
import com.calnolio.base.io.Uri;

public final class PlatformUtils {

	public static ActorAddress computeActorAddressPrefixForApp(ActorAddress address, Uri appId, long appOid) {
		return address.actorAddressOf(appId.value).actorAddressOf(String.valueOf(appOid));
	}
}
