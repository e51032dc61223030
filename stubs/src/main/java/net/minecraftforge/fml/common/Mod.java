// Stand-in for Forge's mod annotation and its lifecycle handler annotation.
package net.minecraftforge.fml.common;

public @interface Mod
{
	String modid();

	@interface EventHandler
	{
	}
}
