// The example: plays Forge and the game (client side, as in a single-player game) around the mod.
package example;

import ab.ModAB;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.api.items.ItemGenericEssentiaContainer;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.api.research.theorycraft.ResearchTableData;
import thaumcraft.client.gui.GuiResearchTable;
import thaumcraft.common.container.ContainerResearchTable;
import thaumcraft.common.tiles.crafting.TileResearchTable;

import vazkii.botania.api.BotaniaAPI;
import vazkii.botania.api.subtile.SubTileEntity;
import vazkii.botania.api.subtile.SubTileFunctional;

public class Example
{
	/**
	 * The client's open screen.
	 */
	public static GuiResearchTable screen;

	public static void main(String[] args) throws Exception
	{
		new ModAB().init(new FMLInitializationEvent(Side.CLIENT));
		World world = new World(false);
		EntityPlayerMP player = playerAtTable(world, "Steve", 0.5, 64, 0.5, 1);
		TileResearchTable table = ((ContainerResearchTable) player.field_71070_bA).tileEntity;
		SubTileFunctional aspecolus = flower("aspecolus", world, 1, 64, 1);
		SubTileFunctional gladiolus = flower("pureGladiolus", world, 20, 64, 20);
		tick(world, aspecolus, gladiolus);
		System.out.println("Research table screen, Aspecolus without mana: inspiration " + screenField("dummyInspirationStart"));
		aspecolus.addMana(15000);
		tick(world, aspecolus, gladiolus);
		System.out.println("Research table screen, Aspecolus with mana: inspiration " + screenField("dummyInspirationStart"));

		table.data = new ResearchTableData();
		table.data.player = "Steve";
		table.data.inspiration = table.data.inspirationStart = 5;
		tick(world, aspecolus, gladiolus);
		System.out.println("Research session of 5 inspiration, after a tick beside the Aspecolus: " + table.data.inspiration);

		world.func_72838_d(new EntityItem(world, 20.5, 64, 20.5, ThaumcraftApiHelper.makeCrystal(Aspect.VOID)));
		world.func_72838_d(new EntityItem(world, 20.5, 64, 20.5, ThaumcraftApiHelper.makeCrystal(Aspect.AIR)));
		tick(world, aspecolus, gladiolus);
		System.out.print("Pure Gladiolus, from one vacuos and one aer crystal, leaves:");
		for(EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(new BlockPos(20, 64, 20)).func_186662_g(3.0D)))
			System.out.print(" " + ((ItemGenericEssentiaContainer) ItemsTC.crystalEssence).getAspects(item.func_92059_d()).getAspects()[0].getTag());
		System.out.println();
		System.out.println("Flux in the aura there: " + AuraHelper.getFlux(world, new BlockPos(20, 64, 20)));
		gladiolus.renderHUD(Minecraft.func_71410_x(), new ScaledResolution());
		System.out.printf("Pure Gladiolus HUD: %s in #%06x%n", Minecraft.func_71410_x().field_71466_p.drawnText, Minecraft.func_71410_x().field_71466_p.drawnColor);
	}

	/**
	 * A player with a research table open, who is also the client's player, its screen open.
	 */
	public static EntityPlayerMP playerAtTable(World world, String name, double x, double y, double z, int windowId)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, name);
		player.field_70165_t = x;
		player.field_70163_u = y;
		player.field_70161_v = z;
		ContainerResearchTable container = new ContainerResearchTable(new TileResearchTable());
		container.field_75152_c = windowId;
		player.field_71070_bA = container;
		world.func_72838_d(player);
		Minecraft.func_71410_x().field_71439_g = player;
		screen = new GuiResearchTable(container);
		MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(screen));
		return player;
	}

	/**
	 * A flower made through Botania's registry, its tile holding world and position.
	 */
	public static SubTileFunctional flower(String name, World world, int x, int y, int z) throws ReflectiveOperationException
	{
		TileEntity tile = new TileEntity();
		tile.field_145850_b = world;
		tile.field_174879_c = new BlockPos(x, y, z);
		SubTileFunctional flower = (SubTileFunctional) BotaniaAPI.subTiles.get(name).newInstance();
		flower.setSupertile(tile);
		return flower;
	}

	/**
	 * One game tick: the flowers, each player's tick, the world tick's END, then the client's screen.
	 */
	public static void tick(World world, SubTileEntity... flowers)
	{
		world.totalWorldTime++;
		for(SubTileEntity flower : flowers)
			flower.onUpdate();
		for(EntityPlayer player : world.field_73010_i)
		{
			player.field_70173_aa++;
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
		MinecraftForge.EVENT_BUS.post(new TickEvent.WorldTickEvent(TickEvent.Phase.END, world));
		if(screen != null)
			MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(screen));
	}

	/**
	 * What the screen holds, as it would draw it.
	 */
	public static Object screenField(String name) throws ReflectiveOperationException
	{
		java.lang.reflect.Field field = GuiResearchTable.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(screen);
	}
}
