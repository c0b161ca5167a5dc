/*
 * On Forge's initialization event, calls ChatEvent.constants() and then
 * ChatEvent.Registry.register(), which puts eight Handler objects on the event bus.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

// The mod class that the game loads
@Mod(modid = "u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod")
public class FirstMod {
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		ChatEvent.constants();
		// This may run only once: a second register() throws NMSLException.
		ChatEvent.Registry.register();
	}
}
