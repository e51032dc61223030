// Stand-in for Botania's functional flower.
package vazkii.botania.api.subtile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;

public abstract class SubTileFunctional extends SubTileEntity
{
	public int mana;

	public abstract int getMaxMana();

	public void addMana(int mana)
	{
		this.mana = Math.min(this.getMaxMana(), this.mana + mana);
	}

	public boolean canSelect(EntityPlayer player, ItemStack wand, BlockPos pos, EnumFacing side)
	{
		return true;
	}
}
