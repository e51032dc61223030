// Stand-in for Minecraft's container screen.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public class GuiContainer extends GuiScreen
{
	public Container field_147002_h;

	public GuiContainer(Container container)
	{
		this.field_147002_h = container;
	}
}
