// Stand-in for Forge's FMLInitializationEvent: the event a mod's init handler takes.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent
{
}
