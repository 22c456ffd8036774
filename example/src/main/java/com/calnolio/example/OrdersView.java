/*
 * Client views of the sample app: the UI root's text reports the current app context's oid, model
 * key and order-book entry, and Mobile changes only the title.
 */
package com.calnolio.example;

import com.calnolio.app_base_context.Context;
import com.calnolio.app_client_base.UIComponentEntryPoint;
import com.calnolio.document.element.component.Component;

// The sample app's desk client: its UI root tells what the app's context holds.
public class OrdersView implements UIComponentEntryPoint {

	@Override
	public Component getUIRoot() {
		// The context is read each time toString runs, not when getUIRoot is called, so the text
		// depends on what Context.current() returns at that moment.
		return new Component() {
			@Override
			public String toString() {
				return title() + ": oid " + Context.current().getYouniversalAppOid() + ", model key " + Context.current().getModelKey()
					+ ", order book " + Context.current().get("orderBook");
			}
		};
	}

	/**
	 * Gives the first part of the text; Mobile overrides it.
	 */
	protected String title() {
		return "Orders desk";
	}

	public static final class Mobile extends OrdersView {

		@Override
		protected String title() {
			return "Orders mobile";
		}
	}
}
