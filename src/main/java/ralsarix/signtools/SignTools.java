/*
 * At the end of each client tick, presses of the copy key run SignUtils.CopySignInView and presses
 * of the auto-paste key run SignUtils.SetAutoPaste. The show-tools flag sits in one static Config,
 * true at start, written by toggleTools and read through showTools.
 */
package ralsarix.signtools;

import ralsarix.signtools.utils.SignUtils;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

import net.minecraft.class_304;

/**
 * Client entry point: registers the two keys and holds the settings, kept in memory for the session.
 */
public class SignTools implements ClientModInitializer {
    public static final String modid = "signtools";
    private static final Config config = new Config();

    @Override
    public void onInitializeClient() {
        // Both keys start unbound (-1); the player binds them in the controls.
        class_304 copySign = KeyBindingHelper.registerKeyBinding(new class_304("key.signtools.copysign", -1, "key.categories.signtools"));
        class_304 autoPaste = KeyBindingHelper.registerKeyBinding(new class_304("key.signtools.autopaste", -1, "key.categories.signtools"));
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // A while, not an if, makes one call per true result of method_1436 in the tick.
            while (copySign.method_1436()) {
                SignUtils.CopySignInView();
            }
            while (autoPaste.method_1436()) {
                SignUtils.SetAutoPaste();
            }
        });
    }

    public static Config getConfig() {
        return config;
    }

    public static boolean showTools() {
        return config.isShowTools();
    }

    public static void toggleTools(boolean show) {
        // Changes only the flag; existing buttons keep their visibility until setTools is called
        // on them.
        config.showTools = show;
    }

    public static class Config {
        private boolean showTools = true;

        public boolean isShowTools() {
            return showTools;
        }
    }
}
