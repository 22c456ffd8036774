// Stand-in: the platform's base library.
module com.calnolio.base {
	exports com.calnolio.actor;
	exports com.calnolio.base.collection.map;
	exports com.calnolio.base.collection.set;
	exports com.calnolio.base.io;
	exports com.calnolio.base.superjava;
}
