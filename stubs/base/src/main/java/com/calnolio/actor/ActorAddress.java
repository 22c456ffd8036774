// Stand-in: an actor's address.
package com.calnolio.actor;

public record ActorAddress(String remoteStageAlias, String path) {

	public static ActorAddress of(String id) {
		return new ActorAddress(null, id);
	}

	public ActorAddress actorAddressOf(String id) {
		return new ActorAddress(remoteStageAlias, path + "/" + id);
	}

	public ActorAddress withRemoteStageAlias(String alias) {
		return new ActorAddress(alias, path);
	}
}
