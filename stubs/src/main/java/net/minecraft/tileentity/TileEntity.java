// Stand-in for Minecraft's tile entity, with Forge's tile data.
package net.minecraft.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity
{
	public World field_145850_b;
	public BlockPos field_174879_c;
	private final NBTTagCompound tileData = new NBTTagCompound();

	public World func_145831_w()
	{
		return this.field_145850_b;
	}

	public BlockPos func_174877_v()
	{
		return this.field_174879_c;
	}

	/**
	 * Empty here; Minecraft's marks the chunk as needing saving.
	 */
	public void func_70296_d()
	{
	}

	public NBTTagCompound getTileData()
	{
		return this.tileData;
	}
}
