/*
 * Botania functional flower that, once it holds 1000 mana, spends that amount on each update and
 * marks every player in range as active for AspecolusResearchHandler. It stops when mana falls
 * below the per-tick cost, so a full 15,000 buffer lasts 15 updates without refill.
 */
package ab.common.integration.thaumcraft;

import ab.common.lib.register.RecipeListAB;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;

import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.subtile.RadiusDescriptor;
import vazkii.botania.api.subtile.SubTileFunctional;

public class SubTileAspecolus extends SubTileFunctional
{
	private static final int MANA_PER_TICK = 1000;

	@Override
	public void onUpdate()
	{
		super.onUpdate();
		World world = this.supertile.func_145831_w();
		if(world.field_72995_K)
			return;

		if(this.mana < MANA_PER_TICK)
			return;

		// Mana is spent before players are looked up, so it is used even when nobody is in range.
		this.mana -= MANA_PER_TICK;
		this.supertile.func_70296_d();
		// The box around the flower's block is sized by 3.0, the same 3 that getRadius reports.
		AxisAlignedBB range = new AxisAlignedBB(this.supertile.func_174877_v()).func_186662_g(3.0D);
		for(EntityPlayerMP player : world.func_72872_a(EntityPlayerMP.class, range))
			AspecolusResearchHandler.markActive(player);
	}

	@Override
	public boolean isOvergrowthAffected()
	{
		return false;
	}

	@Override
	public int getMaxMana()
	{
		return 15_000;
	}

	@Override
	public int getColor()
	{
		return 0x8A21DC;
	}

	@Override
	public RadiusDescriptor getRadius()
	{
		return new RadiusDescriptor.Square(this.supertile.func_174877_v(), 3);
	}

	@Override
	public LexiconEntry getEntry()
	{
		return RecipeListAB.aspecolus;
	}
}
