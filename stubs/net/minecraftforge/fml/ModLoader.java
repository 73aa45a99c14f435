// Plain stand-in for Minecraft 1.16.5 / Forge 36: the host's part of loading the mod found on the class path, as a client.
package net.minecraftforge.fml;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.objectweb.asm.Type;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.moddiscovery.ModFile;
import net.minecraftforge.fml.loading.moddiscovery.ModFileInfo;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;

public class ModLoader {
	private static ModLoader loaded;
	private final String modId;
	private final Object mod;

	/** Loads the mod once in this process and hands back what was loaded. */
	public static synchronized ModLoader get() {
		if (loaded == null) {
			try {
				loaded = new ModLoader();
			} catch (Exception e) {
				throw new IllegalStateException("Loading the mod failed", e);
			}
		}
		return loaded;
	}

	private ModLoader() throws Exception {
		ClassLoader classLoader = ModLoader.class.getClassLoader();
		URL toml = classLoader.getResource("META-INF/mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/mods.toml on the class path");
		Path tomlPath = Paths.get(toml.toURI());
		// Only the first modId in mods.toml is read, through a pattern match rather than a TOML
		// parser, so a file listing several mods loads just one.
		Matcher modIdLine = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(tomlPath), StandardCharsets.UTF_8));
		if (!modIdLine.find())
			throw new IllegalStateException("mods.toml names no modId");
		modId = modIdLine.group(1);
		ModFileScanData scan = new ModFileScanData(tomlPath.getParent().getParent());
		ModList.get().addModFile(modId, new ModFileInfo(new ModFile(scan)));
		String modClass = scan.getAnnotations().stream()
				.filter(annotation -> annotation.getAnnotationType().equals(Type.getType(Mod.class)) && modId.equals(annotation.getAnnotationData().get("value")))
				.findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class")).getClassType().getClassName();
		EventBus bus = new EventBus();
		FMLJavaModLoadingContext.setActive(new FMLJavaModLoadingContext(modId, bus));
		try {
			mod = Class.forName(modClass, true, classLoader).getConstructor().newInstance();
			// Register events are posted only for items and entity types, whereas Forge posts one
			// for every registry, blocks first.
			bus.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
			bus.post(new RegistryEvent.Register<>(EntityType.class, ForgeRegistries.ENTITIES));
			bus.post(new FMLCommonSetupEvent());
			DeferredWorkQueue.runAll();
			// The stand-in host is a client, so it registers models too.
			bus.post(new ModelRegistryEvent());
		} finally {
			FMLJavaModLoadingContext.setActive(null);
		}
	}

	public String getModId() {
		return modId;
	}

	public Object getMod() {
		return mod;
	}
}
