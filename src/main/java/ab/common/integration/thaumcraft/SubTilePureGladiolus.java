/*
 * Botania flower that splits nearby Thaumcraft crystal essences. Each single-aspect crystal item
 * in range loses one from its stack and drops one crystal for each of its two component aspects;
 * an aspect without two components pollutes the aura instead. New crystals carry a cooldown in
 * entity data and a merge lock in their stack tag, both set to the world time plus 100, so they
 * are skipped until then. isCoolingDown clears both once that time passes. The static helpers also
 * serve AspecolusResearchHandler, which moves old stack-tag cooldowns onto entity data and strips
 * stale tags.
 */
package ab.common.integration.thaumcraft;

import ab.common.lib.register.RecipeListAB;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aspects.AspectList;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.api.items.ItemGenericEssentiaContainer;
import thaumcraft.api.items.ItemsTC;

import vazkii.botania.api.lexicon.LexiconEntry;
import vazkii.botania.api.subtile.RadiusDescriptor;
import vazkii.botania.api.subtile.SubTileFunctional;

public class SubTilePureGladiolus extends SubTileFunctional
{
	/**
	 * World time, stored in entity data, before which a spawned crystal is skipped.
	 */
	private static final String COOLDOWN_TAG = "advancedBotanyPureGladiolusCooldownUntil";
	/**
	 * Older cooldown kept in the stack tag; migrateLegacyCooldown and clearLegacyCooldown remove
	 * it.
	 */
	private static final String LEGACY_COOLDOWN_TAG = "advancedBotanyPureGladiolusUntil";
	/**
	 * Holds the same end time as COOLDOWN_TAG, but in the stack tag.
	 */
	private static final String MERGE_LOCK_TAG = "advancedBotanyPureGladiolusMergeLock";
	/**
	 * Crystals made at world time 1000 are skipped until 1100.
	 */
	private static final int COOLDOWN_TICKS = 100;

	@Override
	public void onUpdate()
	{
		// ticksExisted is advanced here directly and super.onUpdate is not called; with getMaxMana
		// at 0 the flower needs no mana.
		this.ticksExisted++;
		World world = this.supertile.func_145831_w();
		if(world.field_72995_K)
			return;

		long now = world.func_82737_E();
		for(EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(this.supertile.func_174877_v()).func_186662_g(3.0D)))
		{
			ItemStack stack = item.func_92059_d();
			// Skips dead items, empty stacks and anything other than crystal essence.
			if(item.field_70128_L || stack.func_190926_b() || stack.func_77973_b() != ItemsTC.crystalEssence)
				continue;

			// Migrates first so an old stack-tag cooldown is honoured by the check below.
			migrateLegacyCooldown(item, now);
			if(isCoolingDown(item, now))
				continue;

			AspectList aspects = ((ItemGenericEssentiaContainer) ItemsTC.crystalEssence).getAspects(stack);
			// Only crystals holding exactly one aspect are split.
			if(aspects == null || aspects.size() != 1 || aspects.getAspects()[0] == null)
				continue;

			// Components and position are read before the stack shrinks, since the item may be
			// removed.
			Aspect[] components = aspects.getAspects()[0].getComponents();
			double x = item.field_70165_t;
			double y = item.field_70163_u;
			double z = item.field_70161_v;

			// One crystal is used per item per update, so an uncooled stack of 3 takes three
			// updates.
			stack.func_190918_g(1);
			if(stack.func_190926_b())
				item.func_70106_y();
			else
				item.func_92058_a(stack);

			// Primal aspects cannot be split and pollute the aura instead
			if(components == null || components.length != 2 || components[0] == null || components[1] == null)
			{
				AuraHelper.polluteAura(world, new BlockPos(x, y, z), 1.0F, true);
				continue;
			}

			// Both outputs share one end time; with now at 500, they stay locked until 600.
			spawnCrystal(world, components[0], x, y, z, now + COOLDOWN_TICKS);
			spawnCrystal(world, components[1], x, y, z, now + COOLDOWN_TICKS);
		}
	}

	/**
	 * Adds the merge lock to whatever tag makeCrystal returned, or to a new tag if there was none,
	 * then stamps the entity with the same end time.
	 */
	private static void spawnCrystal(World world, Aspect aspect, double x, double y, double z, long cooldownUntil)
	{
		ItemStack result = ThaumcraftApiHelper.makeCrystal(aspect);
		NBTTagCompound stackTag = result.func_77978_p();
		if(stackTag == null)
			stackTag = new NBTTagCompound();
		// Keeps fresh crystals from merging with others until the cooldown ends
		stackTag.func_74772_a(MERGE_LOCK_TAG, cooldownUntil);
		result.func_77982_d(stackTag);
		EntityItem output = new EntityItem(world, x, y, z, result);
		output.getEntityData().func_74772_a(COOLDOWN_TAG, cooldownUntil);
		world.func_72838_d(output);
	}

	/**
	 * Returns true only while now is before the stored end; otherwise it removes the entity
	 * cooldown and the stack's merge lock. With an end of 600, it returns true at 599 and false,
	 * after clearing, at 600.
	 */
	static boolean isCoolingDown(EntityItem item, long now)
	{
		NBTTagCompound entityData = item.getEntityData();
		if(!entityData.func_74764_b(COOLDOWN_TAG))
		{
			clearMergeLock(item);
			return false;
		}
		if(now < entityData.func_74763_f(COOLDOWN_TAG))
			return true;
		entityData.func_82580_o(COOLDOWN_TAG);
		clearMergeLock(item);
		return false;
	}

	/**
	 * Moves a stack-tag cooldown onto entity data and drops it if already expired. An existing
	 * entity cooldown is only extended, never shortened, and the merge lock gets the same end
	 * time.
	 */
	static void migrateLegacyCooldown(EntityItem item, long now)
	{
		ItemStack stack = item.func_92059_d();
		NBTTagCompound stackTag = stack.func_77978_p();
		if(stackTag == null || !stackTag.func_74764_b(LEGACY_COOLDOWN_TAG))
			return;

		long cooldownUntil = stackTag.func_74763_f(LEGACY_COOLDOWN_TAG);
		stackTag.func_82580_o(LEGACY_COOLDOWN_TAG);
		if(cooldownUntil > now)
		{
			NBTTagCompound entityData = item.getEntityData();
			if(!entityData.func_74764_b(COOLDOWN_TAG) || entityData.func_74763_f(COOLDOWN_TAG) < cooldownUntil)
				entityData.func_74772_a(COOLDOWN_TAG, cooldownUntil);
			stackTag.func_74772_a(MERGE_LOCK_TAG, cooldownUntil);
		}
		// Removing the last key leaves the stack with no tag rather than an empty one.
		if(stackTag.func_150296_c().isEmpty())
			stack.func_77982_d(null);
		// The stack is set back on the item whenever the legacy tag was found.
		item.func_92058_a(stack);
	}

	/**
	 * Sets the stack back on the entity only if a lock was actually removed.
	 */
	private static void clearMergeLock(EntityItem item)
	{
		if(clearMergeLock(item.func_92059_d()))
			item.func_92058_a(item.func_92059_d());
	}

	/**
	 * Returns whether the lock was present; if it was the last key, the stack is left with no tag.
	 */
	static boolean clearMergeLock(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null || !tag.func_74764_b(MERGE_LOCK_TAG))
			return false;
		tag.func_82580_o(MERGE_LOCK_TAG);
		if(tag.func_150296_c().isEmpty())
			stack.func_77982_d(null);
		return true;
	}

	/**
	 * Follows the same pattern as clearMergeLock for the legacy key, and drops its time without
	 * migrating it.
	 */
	static boolean clearLegacyCooldown(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null || !tag.func_74764_b(LEGACY_COOLDOWN_TAG))
			return false;
		tag.func_82580_o(LEGACY_COOLDOWN_TAG);
		if(tag.func_150296_c().isEmpty())
			stack.func_77982_d(null);
		return true;
	}

	@Override
	public boolean isOvergrowthAffected()
	{
		return false;
	}

	@Override
	public int getMaxMana()
	{
		return 0;
	}

	@Override
	public boolean canSelect(EntityPlayer player, ItemStack wand, BlockPos pos, EnumFacing side)
	{
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void renderHUD(Minecraft mc, ScaledResolution res)
	{
		// Draws only the flower's localized name, centred on the text's width and 10 below the
		// midpoint, in this flower's color.
		String name = I18n.func_135052_a("tile.botania:flower." + this.getUnlocalizedName() + ".name");
		mc.field_71466_p.func_175063_a(name, res.func_78326_a() / 2 - mc.field_71466_p.func_78256_a(name) / 2, res.func_78328_b() / 2 + 10, this.getColor());
	}

	@Override
	public int getColor()
	{
		return 0xF8EFFF;
	}

	@Override
	public RadiusDescriptor getRadius()
	{
		return new RadiusDescriptor.Square(this.supertile.func_174877_v(), 3);
	}

	@Override
	public LexiconEntry getEntry()
	{
		return RecipeListAB.pureGladiolus;
	}
}
