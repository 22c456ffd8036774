package com.calnolio.example;

import com.calnolio.app_base.AppContext;
import com.calnolio.app_base_context.Context;
import com.calnolio.app_client_base.UIComponentEntryPoint;
import com.calnolio.document.element.component.Component;

/**
 * The desk client of the sample app: its UI root tells what the app's context holds.
 */
public class OrdersView implements UIComponentEntryPoint {

	@Override
	public Component getUIRoot() {
		return new Component() {
			@Override
			public String toString() {
				AppContext context = Context.current();
				return title() + ": oid " + context.getYouniversalAppOid() + ", model key " + context.getModelKey() + ", order book " + context.get("orderBook");
			}
		};
	}

	protected String title() {
		return "Orders desk";
	}

	/**
	 * The mobile client of the sample app.
	 */
	public static final class Mobile extends OrdersView {

		@Override
		protected String title() {
			return "Orders mobile";
		}
	}
}
