// Stand-in: the platform's document model.
module com.calnolio.document {
	exports com.calnolio.document.element.component;
}
