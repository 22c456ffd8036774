/*
 * Acts as the application component that turns app descriptors into running client UIs. On start
 * it indexes every client-type component descriptor of the cached apps, either by app id or, when
 * the component is tagged, by app id and tag. createGui looks up a descriptor, builds a context
 * provider whose properties carry actor addresses of the app's server and dynamic components, and
 * defines a fresh module layer for the component's modules. It then hands the provider to the
 * layer's first context initialisation service and instantiates the entry-point class from that
 * layer. setModelKey supplies the model key and actor address that the context properties depend
 * on.
 */
package com.calnolio.platform_client;

import com.calnolio.actor.ActorAddress;
import com.calnolio.app_base.context_provider.AppVersion;
import com.calnolio.app_base.context_provider.ContextInitialisationService;
import com.calnolio.app_base.context_provider.ContextProvider;
import com.calnolio.app_base_context.Context;
import com.calnolio.app_client_base.UIComponentEntryPoint;
import com.calnolio.app_descriptor.AppComponentDescriptor;
import com.calnolio.app_descriptor.AppDescriptor;
import com.calnolio.app_descriptor.ComponentType;
import com.calnolio.app_descriptor.EntryPoint;
import com.calnolio.base.collection.map.WMap;
import com.calnolio.base.collection.set.ISet;
import com.calnolio.base.io.Uri;
import com.calnolio.base.superjava.EnhancedBySuperJava;
import com.calnolio.document.element.component.Component;
import com.calnolio.platform.runtime._contextprovider.RuntimeContextProvider;
import com.calnolio.platform.runtime.underthehood.AppDescriptorCache;
import com.calnolio.platform.runtime.underthehood.SimpleAppDescriptorCache;
import com.calnolio.platform_api.PlatformUtils;
import com.calnolio.platform_api.YouniversalAppsActorApi;
import com.calnolio.platform_client._internal.AppContextImplementation;

import java.lang.module.Configuration;
import java.lang.module.ModuleFinder;
import java.lang.module.ModuleReference;
import java.lang.module.ResolvedModule;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import ln.application.AbstractApplicationComponent;
import ln.application.Application;
import ln.application.ApplicationComponentID;
import ln.application.spi.ApplicationComponentBuilder;
import ln.application.spi.DefaultApplicationComponentBuilder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EnhancedBySuperJava
public final class YouniversalAppsClientComponent extends AbstractApplicationComponent {
	
	/**
	 * The framework creates the component through the constructor reference, and instance() later
	 * fetches it by the same COMPONENT_ID.
	 */
	public static ApplicationComponentBuilder createApplicationComponentBuilder() {
		return new DefaultApplicationComponentBuilder(COMPONENT_ID, Boolean.FALSE, YouniversalAppsClientComponent::new);
	}
	
	/**
	 * Gets the singleton instance of the Youniversal Apps client component.
	 *
	 * @return The instance.
	 */
	public static YouniversalAppsClientComponent instance() {
		return (YouniversalAppsClientComponent) Application.getApplicationComponent(COMPONENT_ID);
	}

	/**
	 * Both values are read only when context properties are built, so they must be set before
	 * createGui or createContextProvider to take effect; a null actorAddress makes component
	 * addresses plain ids with no remote stage.
	 */
	public void setModelKey(String modelKey, ActorAddress actorAddress) {
		this.modelKey = modelKey;
		this.actorAddress = actorAddress;
	}
	
	/**
	 * Uses only the untagged descriptor registered for the uri during start, and returns just the
	 * UI root of the new entry point.
	 */
	public Component createGui(Uri uri, long appOid, AppVersion version, Map<String, Object> externalProperties) {
		AppDescriptor appDescriptor = descriptorCache.getAppDescriptor(uri.value);
		AppComponentDescriptor componentDescriptor = descriptorsByUri.get(uri);
		UIComponentEntryPoint entryPoint = buildEntryPoint(uri, appOid, externalProperties, appDescriptor, componentDescriptor, version);
		return entryPoint.getUIRoot();
	}
	
	public UIComponentEntryPoint createGui(Uri uri, long appOid, @Nullable String tag, AppVersion version, Map<String, Object> externalProperties) {
		AppDescriptor appDescriptor = descriptorCache.getAppDescriptor(uri.value);
		AppComponentDescriptor componentDescriptor;
		// A null tag falls back to the untagged descriptor; otherwise the uri must have tagged
		// client descriptors indexed by executeStart, or there is no per-tag map to look the tag
		// up in.
		if (tag == null) {
			componentDescriptor = descriptorsByUri.get(uri);
		} else {
			WMap<String, AppComponentDescriptor> descriptorsByTag = descriptorsByUriAndTag.get(uri);
			componentDescriptor = descriptorsByTag.get(tag);
		}
		return buildEntryPoint(uri, appOid, externalProperties, appDescriptor, componentDescriptor, version);
	}

	@NotNull
	public ContextProvider createContextProvider(long appOid, AppDescriptor appDescriptor, AppVersion version, Map<String, Object> externalProperties) {
		// Only the app's server and dynamic components get address entries in the context; client
		// components are filtered out.
		Map<String, Object> contextProperties = buildContextProperties(appDescriptor.getAppId(), appOid,
				appDescriptor.getComponentDescriptors().filter(cd -> cd.getComponentType().isServer() || cd.getComponentType().isDynamic()), externalProperties);
		AppContextImplementation appContext = new AppContextImplementation(modelKey, version, contextProperties, appOid);
		return new RuntimeContextProvider(appContext, appDescriptor);
	}
	
	public AppDescriptor getAppDescriptor(String appId) {
		return descriptorCache.getAppDescriptor(appId);
	}
	
	@NotNull
	public Collection<AppDescriptor> getAllAppDescriptors() {
		return descriptorCache.getAllAppDescriptors();
	}

	@Override
	protected void executeStart() {
		// Builds the lookup maps that createGui reads; only CLIENT components are indexed, keyed
		// by the app id.
		for (AppDescriptor descriptor : descriptorCache.getAllAppDescriptors()) {
			Iterable<AppComponentDescriptor> componentDescriptors = descriptor.getComponentDescriptors()
				.filter(cd -> cd.getComponentType() == ComponentType.CLIENT);
			for (AppComponentDescriptor componentDescriptor : componentDescriptors) {
				ISet<String> tags = componentDescriptor.getTags();
				// An untagged component goes into descriptorsByUri, while a component tagged main
				// and mobile is entered once under each tag in the app's per-tag map, which
				// presentReturningValue creates on first use.
				if (tags.isEmpty()) {
					descriptorsByUri.inject(descriptor.getAppId(), componentDescriptor);
				} else {
					for (String tag : tags) {
						WMap<String, AppComponentDescriptor> descriptorsByTag = descriptorsByUriAndTag.presentReturningValue(descriptor.getAppId(), WMap::of);
						descriptorsByTag.inject(tag, componentDescriptor);
					}
				}
			}
		}
	}

	@Override
	protected void executePrepareStop() {
		// Nothing to do here.
	}

	@Override
	protected void executeStop() {
		descriptorsByUri.clear();
	}

	/**
	 * Creates a separate module layer holding the component's declared modules plus the modules of
	 * its entry-point class and of Context, all behind one class loader.
	 */
	private ModuleLayer defineModuleLayer(AppComponentDescriptor componentDescriptor, AppVersion version) throws ClassNotFoundException {
		List<Path> modulePaths = new ArrayList<>();
		List<String> moduleNames = new ArrayList<>();
		for (String usedResource : componentDescriptor.getUsedResources()) {
			// Each used resource must name a module already resolved in this class's layer, whose
			// location is reused for the new layer; an unknown name fails with
			// IllegalStateException.
			Path modulePath = YouniversalAppsClientComponent.class.getModule().getLayer().configuration()
				.findModule(usedResource)
				.map(ResolvedModule::reference)
				.flatMap(ModuleReference::location)
				.map(Path::of)
				.orElseThrow(() -> new IllegalStateException("Module '" + usedResource + "' was declared in component '" + componentDescriptor.getDisplayName() + "', but no module was found!"));
			modulePaths.add(modulePath);
			moduleNames.add(usedResource);
		}

		String mainClassName = componentDescriptor.getEntryPointForAppVersion(version).getJavaQualifiedClassName();
		// The entry-point class is loaded through this component's own loader here only to learn
		// the location it was loaded from.
		Class<?> mainClass = this.getClass().getClassLoader().loadClass(mainClassName);

		for (Class<?> componentClass : List.of(mainClass, Context.class)) {
			try {
				modulePaths.add(Path.of(componentClass.getProtectionDomain().getCodeSource().getLocation().toURI()));
			} catch (URISyntaxException e) {
				throw new IllegalStateException(e);
			}
			moduleNames.add(componentClass.getModule().getName());
		}

		// Resolving with this layer's configuration as parent lets requirements not found among
		// the listed paths be satisfied from modules already there; the empty after-finder adds no
		// other search.
		Configuration configuration = YouniversalAppsClientComponent.class.getModule().getLayer().configuration().resolve(
			ModuleFinder.of(modulePaths.toArray(Path[]::new)),
			ModuleFinder.of(),
			moduleNames);

		ClassLoader parent = YouniversalAppsClientComponent.class.getClassLoader();
		// One loader serves all modules of the new layer, with this class's loader as its parent,
		// so the layer's classes are defined apart from those already loaded here.
		var controller = ModuleLayer.defineModulesWithOneLoader(configuration, List.of(YouniversalAppsClientComponent.class.getModule().getLayer()), parent);
		return controller.layer();
	}

	@NotNull
	private Map<String, Object> buildContextProperties(Uri uri, long appOid, Iterable<AppComponentDescriptor> componentDescriptors,
			Map<String, Object> externalProperties) {
		// With no actor address set, each component id becomes a plain address; otherwise it is
		// placed under a prefix computed from the actor address, app uri and oid.
		Function<String, ActorAddress> addressFunction;
		if (actorAddress == null) {
			addressFunction = id -> ActorAddress.of(id);
		} else {
			ActorAddress appAddressPrefix = PlatformUtils.computeActorAddressPrefixForApp(actorAddress, uri, appOid);
			addressFunction = id -> appAddressPrefix.actorAddressOf(id);
		}
		Map<String, Object> contextProperties = new HashMap<>();
		// remoteStage and youniversalAppsActor are present only when an actor address was set, and
		// the latter also needs a model key.
		if (actorAddress != null) {
			contextProperties.put("remoteStage", actorAddress.remoteStageAlias());
			if (modelKey != null) {
				contextProperties.put("youniversalAppsActor", YouniversalAppsActorApi.createActorAddress(modelKey).withRemoteStageAlias(actorAddress.remoteStageAlias()));
			}
		}
		for (AppComponentDescriptor componentDescriptor : componentDescriptors) {
			contextProperties.put(componentDescriptor.getComponentId(), addressFunction.apply(componentDescriptor.getComponentId()));
		}
		// External properties may add keys but never replace standard ones: passing remoteStage,
		// or any key that is also a component id, throws IllegalArgumentException listing every
		// clashing key.
		Set<String> overriddenProperties = contextProperties.keySet().stream().filter(externalProperties::containsKey).collect(Collectors.toSet());
		if (!overriddenProperties.isEmpty()) {
			throw new IllegalArgumentException("Tried to override standard context properties with external values: " + String.join(", ", overriddenProperties) + "!");
		}
		contextProperties.putAll(externalProperties);
		return contextProperties;
	}

	@NotNull
	private UIComponentEntryPoint buildEntryPoint(Uri uri, long appOid, Map<String, Object> externalProperties, AppDescriptor appDescriptor, AppComponentDescriptor componentDescriptor,
		AppVersion version) {
		// The provider is handed to the layer's first context initialisation service before the
		// entry point is constructed, so it is in place when that constructor runs; further
		// services are ignored, and with none the provider is not passed on.
		try {
			ContextProvider contextProvider = createContextProvider(appOid, appDescriptor, version, externalProperties);
			ModuleLayer moduleLayer = defineModuleLayer(componentDescriptor, version);
			ServiceLoader<ContextInitialisationService> serviceLoader = ServiceLoader.load(moduleLayer, ContextInitialisationService.class);
			Iterator<ContextInitialisationService> iterator = serviceLoader.iterator();
			if (iterator.hasNext()) {
				iterator.next().setContextProvider(contextProvider);
			}
			EntryPoint entryPoint = componentDescriptor.getEntryPointForAppVersion(version);
			// The entry-point class is loaded again, this time from the layer's loader for its
			// module, and needs an accessible no-argument constructor and a type assignable to
			// UIComponentEntryPoint.
			Class<?> mainClass = moduleLayer.findLoader(entryPoint.getJavaModuleName()).loadClass(entryPoint.getJavaQualifiedClassName());
			return (UIComponentEntryPoint) mainClass.getDeclaredConstructor().newInstance();
		} catch (ClassNotFoundException | InstantiationException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			throw new IllegalStateException(e);
		}
	}

	/*
	 * Instance Members
	 */

	private final WMap<Uri, AppComponentDescriptor> descriptorsByUri = WMap.of();
	/**
	 * Source of all app descriptors; executeStart fills the index maps from it.
	 */
	private final AppDescriptorCache descriptorCache = new SimpleAppDescriptorCache();
	/**
	 * Per-app map from tag to client component descriptor, holding only components that declare
	 * tags.
	 */
	private final WMap<Uri, WMap<String, AppComponentDescriptor>> descriptorsByUriAndTag = WMap.of();

	/**
	 * Both stay null until setModelKey is called.
	 */
	private String modelKey;
	private ActorAddress actorAddress;

	/*
	 * Registration
	 */

	private static final ApplicationComponentID COMPONENT_ID = ApplicationComponentID.createWithApplicationComponentClass(YouniversalAppsClientComponent.class);
}
