/*
 * Starts the client application component, points it at a platform on remote stage "server" under
 * model key "demo", opens a GUI of the app named by the arguments and prints it, then stops the
 * application. A third argument is taken as a tag.
 */
package com.calnolio.example;

import com.calnolio.actor.ActorAddress;
import com.calnolio.base.io.Uri;
import com.calnolio.platform_client.YouniversalAppsClientComponent;

import java.util.Map;

import ln.application.Application;

// The host's part; arguments: <app id> <app oid> [tag]
public final class Main {

	public static void main(String[] args) {
		// The application is started before instance() and setModelKey are called, the same order
		// the test's setup uses.
		Application.start(YouniversalAppsClientComponent.createApplicationComponentBuilder());
		YouniversalAppsClientComponent component = YouniversalAppsClientComponent.instance();
		component.setModelKey("demo", ActorAddress.of("platform").withRemoteStageAlias("server"));
		Uri appId = new Uri(args[0]);
		// The oid must be a decimal long, or parseLong throws NumberFormatException.
		long appOid = Long.parseLong(args[1]);
		// With a tag such as "mobile", the tagged overload's result is asked for its UI root.
		// Without a tag, the test expects the plain result itself to print as the desk root, e.g.
		// "Orders desk: oid 1, model key demo, order book ...".
		System.out.println(args.length > 2 ? component.createGui(appId, appOid, args[2], OrdersApp.VERSION, Map.of()).getUIRoot()
			: component.createGui(appId, appOid, OrdersApp.VERSION, Map.of()));
		Application.stop();
	}
}
