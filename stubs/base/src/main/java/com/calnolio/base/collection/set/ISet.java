// Stand-in: the platform's insertion-ordered set.
package com.calnolio.base.collection.set;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.function.Predicate;

public class ISet<E> extends LinkedHashSet<E> {

	@SafeVarargs
	public static <E> ISet<E> of(E... elements) {
		ISet<E> set = new ISet<>();
		Collections.addAll(set, elements);
		return set;
	}

	public ISet<E> filter(Predicate<? super E> predicate) {
		ISet<E> result = new ISet<>();
		for (E element : this) {
			if (predicate.test(element)) {
				result.add(element);
			}
		}
		return result;
	}
}
