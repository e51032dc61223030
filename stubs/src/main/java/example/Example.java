// The example: plays Forge and the game around the mod, client side as in a single-player game.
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
	public static TileResearchTable table;
	public static GuiResearchTable screen;

	// Forge starts the mod, client side.
	public static void start()
	{
		// Forge would call init itself, finding it by its annotation and passing its own event;
		// here it is called directly with a client-side one.
		new ModAB().init(new FMLInitializationEvent(Side.CLIENT));
	}

	public static void main(String[] args) throws Exception
	{
		start();
		World world = new World(false);
		playerAtTable(world);
		SubTileFunctional aspecolus = flower("aspecolus", world);
		SubTileFunctional gladiolus = flower("pureGladiolus", world);
		tick(world, aspecolus, gladiolus);
		System.out.println("Screen inspiration, Aspecolus empty: " + screenField("dummyInspirationStart"));
		aspecolus.addMana(15000);
		tick(world, aspecolus, gladiolus);
		System.out.println("Screen inspiration, Aspecolus in mana: " + screenField("dummyInspirationStart"));
		table.data = new ResearchTableData();
		table.data.player = "Steve";
		table.data.inspiration = 5;
		tick(world, aspecolus, gladiolus);
		System.out.println("Session inspiration 5, after a marked tick: " + table.data.inspiration);
		world.func_72838_d(new EntityItem(world, 0.5, 0, 0.5, ThaumcraftApiHelper.makeCrystal(Aspect.VOID)));
		world.func_72838_d(new EntityItem(world, 0.5, 0, 0.5, ThaumcraftApiHelper.makeCrystal(Aspect.AIR)));
		tick(world, aspecolus, gladiolus);
		for(EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(new BlockPos(0, 0, 0))))
			System.out.println("Crystal left by Pure Gladiolus: " + ((ItemGenericEssentiaContainer) ItemsTC.crystalEssence).getAspects(item.func_92059_d()).getAspects()[0].getTag());
		System.out.println("Flux: " + AuraHelper.getFlux(world, new BlockPos(0, 0, 0)));
		Minecraft mc = Minecraft.func_71410_x();
		gladiolus.renderHUD(mc, new ScaledResolution());
		System.out.printf("HUD: %s #%06x%n", mc.field_71466_p.drawnText, mc.field_71466_p.drawnColor);
	}

	// Steve at a research table, also the client's player, its screen open.
	public static EntityPlayerMP playerAtTable(World world)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, "Steve");
		player.field_70165_t = player.field_70161_v = 0.5;
		table = new TileResearchTable();
		ContainerResearchTable container = new ContainerResearchTable(table);
		container.field_75152_c = 1;
		player.field_71070_bA = container;
		world.func_72838_d(player);
		Minecraft.func_71410_x().field_71439_g = player;
		screen = new GuiResearchTable(container);
		return player;
	}

	// A flower made through Botania's registry, at 0, 0, 0.
	public static SubTileFunctional flower(String name, World world) throws ReflectiveOperationException
	{
		TileEntity tile = new TileEntity();
		tile.field_145850_b = world;
		tile.field_174879_c = new BlockPos(0, 0, 0);
		SubTileFunctional flower = (SubTileFunctional) BotaniaAPI.subTiles.get(name).newInstance();
		flower.setSupertile(tile);
		return flower;
	}

	// One game tick, then the client's screen is drawn.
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
		// Posted every tick, whether or not the screen is open, unlike the game, which posts it
		// only while an open screen is drawn.
		MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(screen));
	}

	public static Object screenField(String name) throws ReflectiveOperationException
	{
		java.lang.reflect.Field field = GuiResearchTable.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(screen);
	}
}
