// Stand-in for Forge's screen-open event; a null screen means the screen closed.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiScreen;

public class GuiOpenEvent extends GuiScreenEvent
{
	public GuiOpenEvent(GuiScreen gui)
	{
		super(gui);
	}
}
