package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

// The mod class that the game loads
@Mod(modid = "u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod")
public class u5b81u5a1cu8299u5b81u5a1cu8299 {
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		u5a1cu8299u5a1cu8299u8299u5b81.意外之喜();
		u5a1cu8299u5a1cu8299u8299u5b81.u5b81u5b81u8299u5a1cu5b81u5a1c.意外之喜();
	}
}
