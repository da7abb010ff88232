package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.LoggerAdapterJava;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IMixinInternal;
import org.spongepowered.asm.service.IMixinService;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.util.ReEntranceLock;

/**
 * Stand-in for Fabric Loader's Mixin service: the client side, classes from the system class
 * loader and their bytecode read from the class path, and the global properties in a map.
 */
public class MixinServiceStandIn implements IMixinService, IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	static IMixinTransformerFactory factory;
	private static final Map<String, Object> PROPERTIES = new ConcurrentHashMap<>();
	private final ReEntranceLock lock = new ReEntranceLock(1);

	private record Key(String name) implements IPropertyKey { }

	@Override public String getName() { return "Fabric stand-in"; }
	@Override public boolean isValid() { return true; }
	@Override public void prepare() { }
	@Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.PREINIT; }
	@Override public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory transformerFactory) {
			factory = transformerFactory;
		}
	}
	@Override public void init() { }
	@Override public void beginPhase() { }
	@Override public void checkEnv(Object bootSource) { }
	@Override public ReEntranceLock getReEntranceLock() { return this.lock; }
	@Override public IClassProvider getClassProvider() { return this; }
	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }
	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }
	@Override public Collection<String> getPlatformAgents() { return Collections.emptyList(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(this.getName()); }
	@Override public Collection<IContainerHandle> getMixinContainers() { return Collections.emptyList(); }
	@Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	/**
	 * The side is fixed as CLIENT in this stub, where Fabric's service reports the side the game
	 * was launched on.
	 */
	@Override public String getSideName() { return "CLIENT"; }
	@Override public MixinEnvironment.CompatibilityLevel getMinCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_8; }
	@Override public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }
	@Override public ILogger getLogger(String name) { return new LoggerAdapterJava(name); }

	@Override public URL[] getClassPath() { return new URL[0]; }
	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return this.findClass(name, true); }
	@Override public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}
	@Override public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return this.findClass(name, initialize); }

	@Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return this.getClassNode(name, true); }
	@Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
		return this.getClassNode(name, runTransformers, 0);
	}
	/**
	 * runTransformers is ignored in this stub, so the bytes always come untransformed from the
	 * class path, whereas Fabric's service can hand back bytes its transformers have already
	 * changed.
	 */
	@Override public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		try (InputStream in = ClassLoader.getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in.readAllBytes()).accept(node, readerFlags);
			return node;
		}
	}

	@Override public IPropertyKey resolveKey(String name) { return new Key(name); }
	@SuppressWarnings("unchecked")
	@Override public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(((Key) key).name()); }
	@Override public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(((Key) key).name(), value); }
	@Override public <T> T getProperty(IPropertyKey key, T defaultValue) {
		T value = this.getProperty(key);
		return value != null ? value : defaultValue;
	}
	@Override public String getPropertyString(IPropertyKey key, String defaultValue) { return String.valueOf(this.getProperty(key, defaultValue)); }
}
