// Stand-in for Forge's screen-open event; a null screen means the screen closed.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

public class GuiOpenEvent
{
	private final GuiScreen gui;

	public GuiOpenEvent(GuiScreen gui)
	{
		this.gui = gui;
	}

	public GuiScreen getGui()
	{
		return this.gui;
	}
}
