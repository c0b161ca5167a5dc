// Stand-in for the game's loader: sets the game folder, initialises the mod and prints what is on the event bus.
package launcher;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.FirstMod;

public class GameLoader
{
    public static void main(String[] args) {
        Minecraft.func_71410_x().field_71412_D = new File(args[0]);
        new FirstMod().init(new FMLInitializationEvent());
        for (Object handler : MinecraftForge.EVENT_BUS.registered) {
            System.out.println(handler.getClass().getName());
        }
    }
}
