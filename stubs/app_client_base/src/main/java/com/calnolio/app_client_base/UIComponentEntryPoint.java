// Stand-in: a client component's entry point.
package com.calnolio.app_client_base;

import com.calnolio.document.element.component.Component;

public interface UIComponentEntryPoint {

	Component getUIRoot();
}
