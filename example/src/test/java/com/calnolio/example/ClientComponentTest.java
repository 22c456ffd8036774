/*
 * Tests the client component against the sample app. Each test starts a fresh application with
 * model key "demo" and remote stage "server". The tests check the GUI roots, the app context built
 * for server and dynamic components, and bare local addresses once the model key is cleared.
 */
package com.calnolio.example;

import static org.junit.jupiter.api.Assertions.*;

import com.calnolio.actor.ActorAddress;
import com.calnolio.base.io.Uri;
import com.calnolio.platform_client.YouniversalAppsClientComponent;

import java.util.List;
import java.util.Map;

import ln.application.Application;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClientComponentTest {

	@BeforeEach
	void start() {
		Application.start(YouniversalAppsClientComponent.createApplicationComponentBuilder());
		component = YouniversalAppsClientComponent.instance();
		component.setModelKey("demo", ActorAddress.of("platform").withRemoteStageAlias("server"));
	}

	@AfterEach
	void stop() {
		Application.stop();
	}

	@Test
	void opensEachGuiWithItsOwnContext() {
		// Opens the desk GUI untagged with oid 1 and the mobile GUI with tag "mobile" and oid 2.
		// Both texts are read only after both GUIs are open, so the desk root must still report
		// oid 1.
		Object desk = component.createGui(new Uri("apps/orders"), 1, OrdersApp.VERSION, Map.of());
		Object mobile = component.createGui(new Uri("apps/orders"), 2, "mobile", OrdersApp.VERSION, Map.of()).getUIRoot();
		// The order-book address is the platform address followed by app id, oid and component id:
		// "platform/apps/orders/1/orderBook" on stage "server".
		assertEquals("Orders desk: oid 1, model key demo, order book " + address("1/orderBook"), desk.toString());
		assertEquals("Orders mobile: oid 2, model key demo, order book " + address("2/orderBook"), mobile.toString());
	}

	@Test
	void buildsContextOfServerAndDynamicComponents() {
		var orders = component.getAppDescriptor("apps/orders");
		// Only OrdersApp provides a descriptor here, so the collection of all descriptors holds
		// exactly this one.
		assertEquals(List.of(orders), List.copyOf(component.getAllAppDescriptors()));
		var context = component.createContextProvider(5, orders, OrdersApp.VERSION, Map.of("extra", 1)).appContext();
		assertEquals(address("5/orderBook"), context.get("orderBook"));
		assertEquals(address("5/sync"), context.get("sync"));
		// The client component "desk" gets no context entry; the server and dynamic components do.
		assertNull(context.get("desk"));
		// The remote stage alias given to setModelKey shows up under "remoteStage", and a caller
		// entry such as "extra" comes through unchanged.
		assertEquals("server", context.get("remoteStage"));
		assertEquals(1, context.get("extra"));
		// A caller entry whose key matches a component id, here "sync", must make
		// createContextProvider throw IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> component.createContextProvider(5, orders, OrdersApp.VERSION, Map.of("sync", 1)));
	}

	@Test
	void givesLocalAddressesWithoutPlatform() {
		// Without a model key or platform address, the component addresses are expected to be bare
		// ids with no remote stage.
		component.setModelKey(null, null);
		var context = component.createContextProvider(5, component.getAppDescriptor("apps/orders"), OrdersApp.VERSION, Map.of()).appContext();
		assertEquals(ActorAddress.of("orderBook"), context.get("orderBook"));
		assertNull(context.get("remoteStage"));
	}

	/**
	 * Builds the expected remote address for a path below the app, e.g. "1/orderBook" gives path
	 * "platform/apps/orders/1/orderBook" on stage "server".
	 */
	private static ActorAddress address(String path) {
		return new ActorAddress("server", "platform/apps/orders/" + path);
	}

	/**
	 * Set afresh in each setup, after the application starts.
	 */
	private YouniversalAppsClientComponent component;
}
