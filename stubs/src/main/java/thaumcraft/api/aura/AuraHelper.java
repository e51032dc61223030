// Stand-in for Thaumcraft's aura: flux kept per world and chunk.
package thaumcraft.api.aura;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class AuraHelper
{
	private static final Map<List<Object>, Float> FLUX = new HashMap<>();

	public static void polluteAura(World world, BlockPos pos, float amount, boolean showEffect)
	{
		FLUX.merge(chunk(world, pos), amount, Float::sum);
	}

	public static float getFlux(World world, BlockPos pos)
	{
		return FLUX.getOrDefault(chunk(world, pos), 0F);
	}

	private static List<Object> chunk(World world, BlockPos pos)
	{
		return Arrays.asList(world, pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
	}
}
