// Stand-in for Forge's mod loader and event bus; boots the real Mixin as its service; its main plays the mod.
package host;

import java.io.*;
import java.lang.instrument.ClassFileTransformer;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;
import java.util.*;
import com.github.fenvenex.pistonspushmore.PistonsPushMoreMod;
import com.github.fenvenex.pistonspushmore.client.ClientEventHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.screens.options.OptionsScreen;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.piston.PistonStructureResolver;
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
    // Unlike a Forge launch, mixins apply here only to net/minecraft/ classes loaded after the
    // agent is installed.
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

  /**
   * Each matching listener is called statically in registration order, with none of the priorities
   * or cancellation of Forge's bus.
   */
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

  // Places count blocks of the named kind in a line above a piston facing up and resolves the push.
  public static boolean push(String block, int count) {
    Level level = new Level();
    for (int y = 1; y <= count; y++) {
      level.setBlock(new BlockPos(0, 64 + y, 0), Blocks.valueOf(block.toUpperCase()));
    }
    return new PistonStructureResolver(level, new BlockPos(0, 64, 0), Direction.UP).resolve();
  }

  // Sets the slider to args[0] (0 to 1) from the Options screen, then pushes args[2] blocks of args[1].
  public static void main(String[] args) throws ReflectiveOperationException {
    load(PistonsPushMoreMod.class, ClientEventHandler.class);
    Minecraft minecraft = Minecraft.getInstance();
    minecraft.setScreen(new OptionsScreen());
    minecraft.screen.children.get(0).onPress();
    AbstractSliderButton slider = (AbstractSliderButton) minecraft.screen.children.get(0);
    slider.setValue(Double.parseDouble(args[0]));
    System.out.println(slider.getMessage().getString());
    minecraft.screen.children.get(1).onPress();
    System.out.println(push(args[1], Integer.parseInt(args[2])) ? "moves" : "stays");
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
