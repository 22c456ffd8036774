// Stand-in: the platform's URI.
package com.calnolio.base.io;

public final class Uri {

	public Uri(String value) {
		this.value = value;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Uri uri && value.equals(uri.value);
	}

	@Override
	public int hashCode() {
		return value.hashCode();
	}

	public final String value;
}
