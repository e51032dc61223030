// Stand-in for Botania's flower range.
package vazkii.botania.api.subtile;

import net.minecraft.util.math.BlockPos;

public class RadiusDescriptor
{
	public static class Square extends RadiusDescriptor
	{
		public Square(BlockPos pos, int radius)
		{
		}
	}
}
