// Stand-in for Thaumcraft's research table.
package thaumcraft.common.tiles.crafting;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.tileentity.TileEntity;

import thaumcraft.api.research.theorycraft.ResearchTableData;

public class TileResearchTable extends TileEntity
{
	public ResearchTableData data;

	public Set<String> checkSurroundingAids()
	{
		// This is always empty, while Thaumcraft scans nearby blocks.
		return new HashSet<>();
	}

	public void syncTile(boolean rerender)
	{
	}
}
