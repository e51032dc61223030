// Stand-in for Minecraft's world.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.AxisAlignedBB;

public class World
{
	public final boolean field_72995_K;
	public final List<Entity> field_72996_f = new ArrayList<>();
	public final List<EntityPlayer> field_73010_i = new ArrayList<>();
	public long totalWorldTime;

	public World(boolean remote)
	{
		this.field_72995_K = remote;
	}

	public long func_82737_E()
	{
		return this.totalWorldTime;
	}

	// The live entities of the class whose position lies in the box.
	public <T extends Entity> List<T> func_72872_a(Class<T> type, AxisAlignedBB box)
	{
		List<T> found = new ArrayList<>();
		// Tests only the position, min inclusive and max exclusive; Minecraft's tests whether the
		// entity's bounding box meets the box.
		for(Entity entity : this.field_72996_f)
			if(type.isInstance(entity) && !entity.field_70128_L
					&& entity.field_70165_t >= box.minX && entity.field_70165_t < box.maxX
					&& entity.field_70163_u >= box.minY && entity.field_70163_u < box.maxY
					&& entity.field_70161_v >= box.minZ && entity.field_70161_v < box.maxZ)
				found.add(type.cast(entity));
		return found;
	}

	public boolean func_72838_d(Entity entity)
	{
		if(entity instanceof EntityPlayer)
			this.field_73010_i.add((EntityPlayer) entity);
		return this.field_72996_f.add(entity);
	}
}
