// Stand-in for Thaumcraft's aura: flux kept per world.
package thaumcraft.api.aura;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AuraHelper
{
	private static final Map<World, Float> FLUX = new HashMap<>();

	public static void polluteAura(World world, BlockPos pos, float amount, boolean showEffect)
	{
		// Position and showEffect are ignored, giving one total per world, while Thaumcraft keeps
		// flux per chunk.
		FLUX.merge(world, amount, Float::sum);
	}

	public static float getFlux(World world, BlockPos pos)
	{
		return FLUX.getOrDefault(world, 0F);
	}
}
