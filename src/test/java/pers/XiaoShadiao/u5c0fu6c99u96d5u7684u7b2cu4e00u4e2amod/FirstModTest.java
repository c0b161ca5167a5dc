/*
 * Runs init once, then checks that the bus holds eight Handler objects of eight different classes,
 * that the config folder exists and that registering again throws NMSLException.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pers.XiaoShadiao.NMSLException;

class FirstModTest {
	@BeforeAll
	static void setGameFolder() {
		Minecraft.func_71410_x().field_71412_D = new File("target/game");
	}
	
	@Test
	void initRegistersTheEightHandlersOnce() {
		new FirstMod().init(new FMLInitializationEvent());
		// The bus keeps registrations in a list, so a duplicate would raise its size.
		List<Object> registered = MinecraftForge.EVENT_BUS.registered;
		assertEquals(8, registered.size());
		Set<Class<?>> classes = new HashSet<>();
		for (Object handler : registered) {
			assertTrue(handler instanceof Handler);
			classes.add(handler.getClass());
		}
		// Eight distinct classes rule out one class registered eight times.
		assertEquals(8, classes.size());
		assertTrue(new File("target/game/config/小沙雕_config/hypixelhelper/自定义事件处理方式").isDirectory());
		assertThrows(NMSLException.class, ChatEvent.Registry::register);
	}
}
