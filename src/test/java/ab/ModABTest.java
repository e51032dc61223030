/*
 * Runs the mod in the stub game of example.Example and checks the two flowers end to end. start
 * runs the mod's init once for the class and reads three private NBT key names of
 * SubTilePureGladiolus by reflection; each test then gets a new server world with Steve at an open
 * research table. inspiration ticks a separate client world so that the screen draw event reaches
 * the client handler, then reads the screen's dummyInspirationStart: 11 while the flag is set, 5
 * otherwise.
 */
package ab;

import static org.junit.Assert.*;

import ab.common.core.handler.NetworkHandler;
import ab.common.core.proxy.packet.S03PacketAspecolus;
import ab.common.integration.thaumcraft.SubTilePureGladiolus;
import ab.common.lib.register.RecipeListAB;

import example.Example;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;

import org.junit.BeforeClass;
import org.junit.Test;

import thaumcraft.api.ThaumcraftApiHelper;
import thaumcraft.api.aspects.Aspect;
import thaumcraft.api.aura.AuraHelper;
import thaumcraft.api.items.ItemGenericEssentiaContainer;
import thaumcraft.api.items.ItemsTC;
import thaumcraft.api.research.theorycraft.ResearchTableData;

import vazkii.botania.api.subtile.SubTileFunctional;

public class ModABTest
{
	private static String COOLDOWN, LEGACY, LOCK;
	private final World world = new World(false);
	/**
	 * playerAtTable also replaces Example.table and Example.screen, so every test starts on its
	 * own table and screen.
	 */
	private final EntityPlayerMP player = Example.playerAtTable(world);
	private final World client = new World(true);

	@BeforeClass
	public static void start() throws Exception
	{
		Example.start();
		COOLDOWN = key("COOLDOWN_TAG");
		LEGACY = key("LEGACY_COOLDOWN_TAG");
		LOCK = key("MERGE_LOCK_TAG");
	}

	private static String key(String name) throws Exception
	{
		Field field = SubTilePureGladiolus.class.getDeclaredField(name);
		field.setAccessible(true);
		// get(null) needs the fields to be static; a missing one throws in start and fails every
		// test.
		return (String) field.get(null);
	}

	private SubTileFunctional flower(String name, int mana) throws Exception
	{
		SubTileFunctional flower = Example.flower(name, world);
		flower.addMana(mana);
		return flower;
	}

	private ResearchTableData session(String owner)
	{
		// Replaces the table's session outright, so each call starts one with zero inspiration.
		Example.table.data = new ResearchTableData();
		Example.table.data.player = owner;
		return Example.table.data;
	}

	private EntityItem item(ItemStack stack)
	{
		// Spawned inside the block at 0, 0, 0, where Example.flower puts every flower.
		EntityItem item = new EntityItem(world, 0.5, 0, 0.5, stack);
		world.func_72838_d(item);
		return item;
	}

	private static void close()
	{
		// A null screen is the stub's sign that the client closed its screen.
		MinecraftForge.EVENT_BUS.post(new GuiOpenEvent(null));
	}

	private Object inspiration() throws Exception
	{
		Example.tick(client);
		return Example.screenField("dummyInspirationStart");
	}

	private static ItemStack tagged(String key, long value)
	{
		ItemStack stack = new ItemStack(ItemsTC.crystalEssence, 1);
		stack.func_77982_d(new NBTTagCompound());
		stack.func_77978_p().func_74772_a(key, value);
		return stack;
	}

	@Test
	public void startRegistersFlowersAndLexiconEntries() throws Exception
	{
		assertNotNull(RecipeListAB.aspecolus);
		assertSame(RecipeListAB.aspecolus, flower("aspecolus", 0).getEntry());
		assertSame(RecipeListAB.pureGladiolus, flower("pureGladiolus", 0).getEntry());
	}

	@Test
	public void aspecolusSpends1000ManaToMarkPlayersWithin3Blocks() throws Exception
	{
		SubTileFunctional flower = flower("aspecolus", 20000);
		Example.tick(world, flower);
		assertEquals(14000, flower.mana);
		assertEquals(11, inspiration());
		// 999 is one short of the 1000 a mark costs, so the flag falls back to 5.
		flower.mana = 999;
		Example.tick(world, flower);
		assertEquals(5, inspiration());
		flower.mana = 1000;
		// Enough mana again, but at x 4.5 the player is outside the 3-block reach the test name
		// gives.
		player.field_70165_t = 4.5;
		Example.tick(world, flower);
		assertEquals(5, inspiration());
	}

	@Test
	public void researchBonusOncePerSessionForTheMarkedOwner() throws Exception
	{
		SubTileFunctional flower = flower("aspecolus", 15000);
		ResearchTableData data = session("Steve");
		Example.tick(world, flower);
		// A second marked tick in the same session adds nothing, so both counters stay at 6.
		Example.tick(world, flower);
		assertEquals(6, data.inspiration);
		assertEquals(6, data.inspirationStart);
		data = session("Steve");
		Example.tick(world, flower);
		assertEquals(6, data.inspiration);
		// Only Steve is marked, so a session owned by Alex gets nothing.
		data = session("Alex");
		Example.tick(world, flower);
		assertEquals(0, data.inspiration);
		data = session("Steve");
		// Without a flower update in this tick, even Steve's new session stays at 0.
		Example.tick(world);
		assertEquals(0, data.inspiration);
	}

	@Test
	public void indicatorIsResentEvery20TicksAndAfterLeavingTheTable() throws Exception
	{
		SubTileFunctional flower = flower("aspecolus", 15000);
		Example.tick(world, flower);
		// Closing clears the screen's flag; the 19 ticks below keep the mana up without resending
		// it.
		close();
		for(int i = 0; i < 19; i++)
		{
			flower.addMana(1000);
			Example.tick(world, flower);
		}
		assertEquals(5, inspiration());
		// The 20th tick after the first send resends, so 11 is back.
		Example.tick(world, flower);
		assertEquals(11, inspiration());
		close();
		Container container = player.field_71070_bA;
		player.field_71070_bA = new Container();
		Example.tick(world, flower);
		player.field_71070_bA = container;
		// Only two ticks after the last resend, far short of 20, yet leaving the table and
		// returning brings the flag back.
		Example.tick(world, flower);
		assertEquals(11, inspiration());
	}

	@Test
	public void screenShowsTheFlagOfItsOwnWindowUntilClosed() throws Exception
	{
		close();
		NetworkHandler.NETWORK.sendTo(new S03PacketAspecolus(1, true), player);
		player.field_70173_aa = 1;
		assertEquals(11, inspiration());
		// A false flag for window 2 leaves the screen of window 1, the table's, at 11.
		NetworkHandler.NETWORK.sendTo(new S03PacketAspecolus(2, false), player);
		assertEquals(11, inspiration());
		Object aids = Example.screenField("currentAids");
		// Both packets came at client tick 1: the aids survive at 101 and are replaced at 102,
		// over 100 ticks later.
		player.field_70173_aa = 101;
		inspiration();
		assertSame(aids, Example.screenField("currentAids"));
		player.field_70173_aa = 102;
		inspiration();
		assertNotSame(aids, Example.screenField("currentAids"));
		session("Steve");
		close();
		// With a session on the table, closing leaves the flag at 11; it falls to 5 once the
		// session data is null.
		assertEquals(11, inspiration());
		Example.table.data = null;
		assertEquals(5, inspiration());
	}

	@Test
	public void pureGladiolusSplitsOneCompoundCrystalPerTickIntoCoolingPrimals() throws Exception
	{
		SubTileFunctional flower = flower("pureGladiolus", 0);
		ItemStack input = ThaumcraftApiHelper.makeCrystal(Aspect.VOID);
		input.func_190920_e(2);
		item(input);
		Example.tick(world, flower);
		assertEquals(1, input.func_190916_E());
		// Index 0 is the player and 1 the input, so index 3 is the second item the split spawned.
		EntityItem part = (EntityItem) world.field_72996_f.get(3);
		assertEquals(Aspect.ENTROPY, ((ItemGenericEssentiaContainer) ItemsTC.crystalEssence).getAspects(part.func_92059_d()).getAspects()[0]);
		// World time 1 plus 100: the entity's cooldown and the stack's lock both end at 101.
		assertEquals(101L, part.getEntityData().func_74763_f(COOLDOWN));
		assertEquals(101L, part.func_92059_d().func_77978_p().func_74763_f(LOCK));
		// These 99 ticks bring world time to 100 with no flux; the tick reaching 101 adds 2.
		for(int i = 0; i < 99; i++)
			Example.tick(world, flower);
		assertEquals(0F, AuraHelper.getFlux(world, new BlockPos(0, 0, 0)), 0F);
		Example.tick(world, flower);
		assertEquals(2F, AuraHelper.getFlux(world, new BlockPos(0, 0, 0)), 0F);
		// A lock of 5 is long past at time 102; after the tick the stack has no tag left.
		EntityItem locked = item(tagged(LOCK, 5L));
		locked.getEntityData().func_74772_a(COOLDOWN, 5L);
		Example.tick(world, flower);
		assertNull(locked.func_92059_d().func_77978_p());
		flower.renderHUD(Minecraft.func_71410_x(), new ScaledResolution());
		assertEquals("Pure Gladiolus", Minecraft.func_71410_x().field_71466_p.drawnText);
		assertEquals(0xF8EFFF, Minecraft.func_71410_x().field_71466_p.drawnColor);
	}

	@Test
	public void legacyCooldownMovesIntoEntityDataAndLeavesInventoriesEvery20Ticks()
	{
		EntityItem moved = item(tagged(LEGACY, 50L));
		NBTTagCompound movedTag = moved.func_92059_d().func_77978_p();
		EntityItem kept = item(tagged(LEGACY, 50L));
		// A cooldown already in the entity data wins over the legacy 50.
		kept.getEntityData().func_74772_a(COOLDOWN, 70L);
		EntityItem expired = item(tagged(LEGACY, 10L));
		ItemStack main = tagged(LEGACY, 5L);
		ItemStack offhand = tagged(LEGACY, 5L);
		ItemStack slot = tagged(LEGACY, 5L);
		player.field_71071_by.field_70462_a.add(main);
		player.field_71071_by.field_184439_c.add(offhand);
		player.field_71070_bA.field_75151_b.add(new Slot(slot));
		// Both counters start at 18: the tick to 19 changes nothing, and the tick to 20 moves and
		// strips the keys.
		world.totalWorldTime = player.field_70173_aa = 18;
		Example.tick(world);
		assertNotNull(main.func_77978_p());
		assertTrue(movedTag.func_74764_b(LEGACY));
		Example.tick(world);
		assertEquals(50L, moved.getEntityData().func_74763_f(COOLDOWN));
		assertEquals(50L, movedTag.func_74763_f(LOCK));
		assertFalse(movedTag.func_74764_b(LEGACY));
		assertEquals(70L, kept.getEntityData().func_74763_f(COOLDOWN));
		assertNull(expired.func_92059_d().func_77978_p());
		assertNull(main.func_77978_p());
		assertNull(offhand.func_77978_p());
		assertNull(slot.func_77978_p());
		// A picked-up stack carrying both the lock and the legacy key ends with no tag.
		ItemStack picked = tagged(LOCK, 5L);
		picked.func_77978_p().func_74772_a(LEGACY, 5L);
		MinecraftForge.EVENT_BUS.post(new EntityItemPickupEvent(new EntityItem(world, 0, 0, 0, picked)));
		assertNull(picked.func_77978_p());
	}
}
