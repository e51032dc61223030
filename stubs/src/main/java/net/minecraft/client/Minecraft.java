// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft
{
	private static final Minecraft INSTANCE = new Minecraft();
	public EntityPlayer field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();

	public static Minecraft func_71410_x()
	{
		return INSTANCE;
	}

	// Runs the task at once, as the game does on its own thread.
	public void func_152344_a(Runnable task)
	{
		task.run();
	}
}
