// Stand-in for Thaumcraft's research table screen.
package thaumcraft.client.gui;

import java.util.Set;

import net.minecraft.client.gui.inventory.GuiContainer;

import thaumcraft.common.container.ContainerResearchTable;

public class GuiResearchTable extends GuiContainer
{
	private int dummyInspirationStart;
	private long nextCheck;
	private Set<String> currentAids;

	public GuiResearchTable(ContainerResearchTable container)
	{
		super(container);
	}
}
