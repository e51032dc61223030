// Stand-in for Forge's screen events.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

public class GuiScreenEvent
{
	private final GuiScreen gui;

	public GuiScreenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public GuiScreen getGui()
	{
		return this.gui;
	}

	/**
	 * Carries no mouse position or partial ticks, unlike Forge's.
	 */
	public static class DrawScreenEvent extends GuiScreenEvent
	{
		public DrawScreenEvent(GuiScreen gui)
		{
			super(gui);
		}

		public static class Pre extends DrawScreenEvent
		{
			public Pre(GuiScreen gui)
			{
				super(gui);
			}
		}
	}
}
