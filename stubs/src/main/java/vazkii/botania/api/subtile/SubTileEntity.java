// Stand-in for Botania's flower logic.
package vazkii.botania.api.subtile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.tileentity.TileEntity;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.lexicon.LexiconEntry;

public abstract class SubTileEntity
{
	protected TileEntity supertile;
	public int ticksExisted;

	public void setSupertile(TileEntity tile)
	{
		this.supertile = tile;
	}

	public void onUpdate()
	{
		this.ticksExisted++;
	}

	public abstract boolean isOvergrowthAffected();

	public abstract int getColor();

	public abstract RadiusDescriptor getRadius();

	public abstract LexiconEntry getEntry();

	public void renderHUD(Minecraft mc, ScaledResolution res)
	{
	}

	public String getUnlocalizedName()
	{
		// An unregistered class throws NoSuchElementException here, where Botania's inverse lookup
		// gives null.
		return BotaniaAPI.subTiles.entrySet().stream().filter(entry -> entry.getValue() == this.getClass()).findFirst().get().getKey();
	}
}
