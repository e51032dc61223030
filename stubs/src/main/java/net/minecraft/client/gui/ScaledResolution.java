// Stand-in for Minecraft's scaled resolution: a 427 by 240 screen.
package net.minecraft.client.gui;

public class ScaledResolution
{
	public int func_78326_a()
	{
		return 427;
	}

	public int func_78328_b()
	{
		return 240;
	}
}
