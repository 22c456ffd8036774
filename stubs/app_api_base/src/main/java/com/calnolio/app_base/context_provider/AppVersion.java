// Stand-in: an app's version.
package com.calnolio.app_base.context_provider;

public record AppVersion(int number) {
}
