/*
 * Hooks the end of class_437's init and render so that, for class_7743 instances only, GuiHandler
 * first sets up and then draws its additions after the target method's own work.
 */
package ralsarix.signtools.mixins;

import ralsarix.signtools.handlers.GuiHandler;

import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_7743;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public class GuiMixin {

    @Inject(at = @At("TAIL"), method = "init")
    public void onInit(CallbackInfo info)
	{
		// Casting this to Object lets the instanceof check against class_7743 compile.
		if((Object) this instanceof class_7743 gui)
		{
			GuiHandler.initGui(gui);
		}
	}

    @Inject(at = @At("TAIL"), method = "render")
    public void onRender(class_332 context, int mouseX, int mouseY, float tickDelta, CallbackInfo info)
    {
        if((Object) this instanceof class_7743 gui)
        {
            GuiHandler.render(gui, context, mouseX, mouseY, tickDelta);
        }
    }
}
