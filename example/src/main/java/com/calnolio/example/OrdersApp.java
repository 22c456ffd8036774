/*
 * Describes the sample app "apps/orders"; module-info registers it as an AppDescriptorService. It
 * declares two client components whose entry points are the view classes, plus a server component
 * "orderBook" and a dynamic one "sync" that have no views. The test expects those two to appear as
 * addresses in the app context, and the clients not to.
 */
package com.calnolio.example;

import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_descriptor.AppComponentDescriptor;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.app_descriptor.AppDescriptorService;
import com.calnolio.app_descriptor.ComponentType;
import com.calnolio.app_descriptor.EntryPoint;
import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.io.Uri;

import java.util.Map;

// The sample app.
public final class OrdersApp implements AppDescriptorService {

	@Override
	public AppDescriptor getAppDescriptor() {
		return new AppDescriptor(new Uri("apps/orders"), ISet.of(component("desk", ComponentType.CLIENT, OrdersView.class),
			component("mobile", ComponentType.CLIENT, OrdersView.Mobile.class, "mobile"),
			component("orderBook", ComponentType.SERVER, null), component("sync", ComponentType.DYNAMIC, null)));
	}

	/**
	 * The id serves as both component id and display name, and no resources are listed as used.
	 * Only a component with a view gets an entry point, and only for VERSION. It names this module
	 * and the view's binary class name, e.g. "com.calnolio.example.OrdersView$Mobile" for the
	 * nested class. A null view gives an empty map.
	 */
	private static AppComponentDescriptor component(String id, ComponentType type, Class<?> view, String... tags) {
		return new AppComponentDescriptor(id, id, type, ISet.of(tags), ISet.of(),
			view == null ? Map.of() : Map.of(VERSION, new EntryPoint("com.calnolio.example", view.getName())));
	}

	/**
	 * Main and the test open GUIs and build contexts with this same constant, so it matches the
	 * key the entry points are stored under.
	 */
	public static final AppVersion VERSION = new AppVersion(1);
}
