// Stand-in for Fabric Loader: it reads each fabric.mod.json, starts Mixin with the mods' configs, loads the
// game and the mods child-first through the Mixin transformer, calls the client entry points, starts the game.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Knot extends ClassLoader {
    public static final List<String> MOD_IDS = new ArrayList<>();
    private static final String GAME = "(net\\.minecraft|com\\.mojang|net\\.fabricmc\\.fabric|ralsarix)\\..*";
    private static Knot instance;

    private Knot() {
        super(Knot.class.getClassLoader());
    }

    public static void main(String[] args) throws Exception {
        boot().loadClass("net.minecraft.Main").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static synchronized ClassLoader boot() throws Exception {
        if (instance != null) {
            return instance;
        }
        MixinBootstrap.init();
        List<String> entrypoints = new ArrayList<>();
        for (URL url : Collections.list(Knot.class.getClassLoader().getResources("fabric.mod.json"))) {
            JsonObject mod;
            try (InputStreamReader in = new InputStreamReader(url.openStream())) {
                mod = JsonParser.parseReader(in).getAsJsonObject();
            }
            MOD_IDS.add(mod.get("id").getAsString());
            // Here mixins and entrypoints.client must both be present; Fabric Loader treats them
            // as optional.
            mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
            mod.getAsJsonObject("entrypoints").getAsJsonArray("client").forEach(entry -> entrypoints.add(entry.getAsString()));
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instance = new Knot();
        // Entry points run during boot, before the game's main; Fabric Loader starts client ones
        // from within the game client's startup.
        for (String entrypoint : entrypoints) {
            ((ClientModInitializer) instance.loadClass(entrypoint).getConstructor().newInstance()).onInitializeClient();
        }
        return instance;
    }

    static byte[] readClass(String name) throws ClassNotFoundException {
        InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) {
            throw new ClassNotFoundException(name);
        }
        try (in) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches(GAME)) {
            return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                byte[] bytes = MixinService.transformer.transformClassBytes(name, name, readClass(name));
                loaded = defineClass(name, bytes, 0, bytes.length);
            }
            return loaded;
        }
    }
}
