// Stand-in for Minecraft's box.
package net.minecraft.util.math;

public class AxisAlignedBB
{
	public final double minX, minY, minZ, maxX, maxY, maxZ;

	/**
	 * Corners kept as given; Minecraft's constructor sorts each pair into min and max.
	 */
	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public AxisAlignedBB(BlockPos pos)
	{
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public AxisAlignedBB func_186662_g(double value)
	{
		return new AxisAlignedBB(this.minX - value, this.minY - value, this.minZ - value, this.maxX + value, this.maxY + value, this.maxZ + value);
	}
}
