/*
 * Checks ChatEvent: constants() returns a fresh copy of all eight kinds in order, byName finds a
 * kind or throws, and a kind's config folder and file sit under the game folder.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ChatEventTest {
	@BeforeAll
	static void setGameFolder() {
		// The expected config paths below are under target/game, the folder set here.
		Minecraft.func_71410_x().field_71412_D = new File("target/game");
	}
	
	@Test
	void copiesAllKindsInOrder() {
		ChatEvent[] kinds = ChatEvent.constants();
		assertArrayEquals(ChatEvent.values(), kinds);
		assertEquals(8, kinds.length);
		// Overwriting the returned array must not change later results, which shows constants()
		// copies.
		kinds[0] = null;
		assertSame(ChatEvent.被加好友, ChatEvent.constants()[0]);
	}
	
	@Test
	void findsAKindByName() {
		assertSame(ChatEvent.音乐分享, ChatEvent.byName("音乐分享"));
		// An unknown name throws rather than returning null.
		assertThrows(IllegalArgumentException.class, () -> ChatEvent.byName("nobody"));
	}
	
	@Test
	void makesTheConfigFolderFromTheGameFolder() {
		ChatEvent kind = ChatEvent.啥也不是;
		File folder = new File("target/game/config/小沙雕_config/hypixelhelper/自定义事件处理方式");
		assertEquals(folder.getAbsoluteFile(), kind.configFolder.getAbsoluteFile());
		assertTrue(folder.isDirectory());
		assertEquals(new File(folder.getAbsoluteFile(), "玩家名变量为%%playername%%.txt"), kind.configFile);
	}
}
