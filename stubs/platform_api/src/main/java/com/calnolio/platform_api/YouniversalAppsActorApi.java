// Stand-in: the address of the platform's Youniversal Apps actor.
package com.calnolio.platform_api;

import com.calnolio.actor.ActorAddress;

public final class YouniversalAppsActorApi {

	public static ActorAddress createActorAddress(String modelKey) {
		return ActorAddress.of("youniversalApps").actorAddressOf(modelKey);
	}
}
