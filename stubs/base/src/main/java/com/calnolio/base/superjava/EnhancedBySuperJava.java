// Stand-in: the SuperJava marker.
package com.calnolio.base.superjava;

public @interface EnhancedBySuperJava {
}
