// Stand-in for the game's Minecraft class: only the running game and its data folder.
package net.minecraft.client;

import java.io.File;

public class Minecraft
{
    private static final Minecraft game = new Minecraft();

    // The game's data folder; the launcher and the tests set it.
    public File field_71412_D;

    public static Minecraft func_71410_x() {
        return game;
    }
}
