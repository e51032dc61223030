// Stand-in for Minecraft's box: made from a block position, grown.
package net.minecraft.util.math;

public class AxisAlignedBB
{
	public final double field_72340_a, field_72338_b, field_72339_c, field_72336_d, field_72337_e, field_72334_f;

	public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.field_72340_a = minX;
		this.field_72338_b = minY;
		this.field_72339_c = minZ;
		this.field_72336_d = maxX;
		this.field_72337_e = maxY;
		this.field_72334_f = maxZ;
	}

	public AxisAlignedBB(BlockPos pos)
	{
		this(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1);
	}

	public AxisAlignedBB func_186662_g(double value)
	{
		return new AxisAlignedBB(this.field_72340_a - value, this.field_72338_b - value, this.field_72339_c - value, this.field_72336_d + value, this.field_72337_e + value, this.field_72334_f + value);
	}
}
