// Stand-in for Forge's mod loader and event bus; boots the real Mixin as its service.
package host;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;

public class ModLoader extends MixinServiceAbstract implements IGlobalPropertyService, IClassBytecodeProvider {
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
  private static final List<Method> LISTENERS = new ArrayList<>();

  public static void load(Class<?>... classes) throws ReflectiveOperationException {
    org.spongepowered.asm.launch.MixinBootstrap.init();
    Mixins.addConfiguration("pistons_push_more.mixins.json");
    var transformer = ((ModLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
    net.bytebuddy.agent.ByteBuddyAgent.install().addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
        return name.startsWith("net/minecraft/") ? transformer.transformClassBytes(name, name.replace('/', '.'), bytes) : null;
      }
    });
    for (Class<?> type : classes) {
      if (type.isAnnotationPresent(Mod.class)) {
        type.getConstructor().newInstance();
      }
      if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
        Arrays.stream(type.getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class)).forEach(LISTENERS::add);
      }
    }
  }

  public static void post(Object event) {
    for (Method listener : LISTENERS) {
      try {
        if (listener.getParameterTypes()[0].isInstance(event)) {
          listener.invoke(null, event);
        }
      } catch (ReflectiveOperationException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public String getName() { return "host"; }
  public boolean isValid() { return true; }
  public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
  public IClassProvider getClassProvider() { return null; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("host"); }
  public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }
  public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
  public <T> T getProperty(IPropertyKey key) { return (T) PROPERTIES.get(key); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }
  public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(PROPERTIES.get(key), defaultValue); }
  public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
  public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

  public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
    ClassNode node = new ClassNode();
    new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
    return node;
  }
}
