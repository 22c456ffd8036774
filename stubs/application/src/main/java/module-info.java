// Stand-in: the ln.application host.
module ln.application {
	exports ln.application;
	exports ln.application.spi;
}
