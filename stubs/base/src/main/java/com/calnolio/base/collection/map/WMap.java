// Stand-in: the platform's map.
package com.calnolio.base.collection.map;

import java.util.HashMap;
import java.util.function.Supplier;

public class WMap<K, V> extends HashMap<K, V> {

	public static <K, V> WMap<K, V> of() {
		return new WMap<>();
	}

	public void inject(K key, V value) {
		put(key, value);
	}

	public V presentReturningValue(K key, Supplier<? extends V> supplier) {
		return computeIfAbsent(key, k -> supplier.get());
	}
}
