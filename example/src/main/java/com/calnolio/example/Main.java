package com.calnolio.example;

import com.calnolio.actor.ActorAddress;
import com.calnolio.base.io.Uri;
import com.calnolio.document.element.component.Component;
import com.calnolio.platform_client.YouniversalAppsClientComponent;

import java.util.Map;

import ln.application.Application;

/**
 * The host's part: starts the component, connects it to a platform and opens an app's client GUI.
 * Arguments: {@code <app id> <app oid> [tag]}.
 */
public final class Main {

	public static void main(String[] args) {
		Application.start(YouniversalAppsClientComponent.createApplicationComponentBuilder());
		YouniversalAppsClientComponent component = YouniversalAppsClientComponent.instance();
		component.setModelKey("demo", ActorAddress.of("platform").withRemoteStageAlias("server"));
		Uri appId = new Uri(args[0]);
		long appOid = Long.parseLong(args[1]);
		Component root = args.length > 2
			? component.createGui(appId, appOid, args[2], OrdersApp.VERSION, Map.of()).getUIRoot()
			: component.createGui(appId, appOid, OrdersApp.VERSION, Map.of());
		System.out.println(root);
		Application.stop();
	}
}
