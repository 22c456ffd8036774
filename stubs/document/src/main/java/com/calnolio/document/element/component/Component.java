// Stand-in: a document component, an app's UI root.
package com.calnolio.document.element.component;

public class Component {
}
