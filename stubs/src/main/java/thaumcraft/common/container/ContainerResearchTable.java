// Stand-in for Thaumcraft's research table container.
package thaumcraft.common.container;

import net.minecraft.inventory.Container;

import thaumcraft.common.tiles.crafting.TileResearchTable;

public class ContainerResearchTable extends Container
{
	public TileResearchTable tileEntity;

	public ContainerResearchTable(TileResearchTable table)
	{
		// No slots are added, unlike Thaumcraft's container.
		this.tileEntity = table;
	}
}
