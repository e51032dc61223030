/*
 * Links the Aspecolus flower to Thaumcraft research tables and runs cleanup for Pure Gladiolus
 * crystal tags. Flowers call markActive during their updates to record players per world. At the
 * END phase, onWorldTick takes and clears that set, tells each player with a
 * ContainerResearchTable open whether the bonus is on through S03PacketAspecolus, and adds
 * inspiration once per research session. The player tick and pickup handlers strip legacy cooldown
 * and merge-lock tags from stacks. The player set is static and shared with the flowers, while
 * client states and sessions belong to this handler instance.
 */
package ab.common.integration.thaumcraft;

import ab.common.core.handler.NetworkHandler;
import ab.common.core.proxy.packet.S03PacketAspecolus;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.EntityItemPickupEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import thaumcraft.api.research.theorycraft.ResearchTableData;
import thaumcraft.common.container.ContainerResearchTable;
import thaumcraft.common.tiles.crafting.TileResearchTable;

public class AspecolusResearchHandler
{
	/**
	 * Added to both inspirationStart and inspiration the first time a session gets the bonus, so
	 * inspiration 5 becomes 11.
	 */
	public static final int BONUS = 6;
	private static final String APPLIED_TAG = "advancedBotanyAspecolusApplied";
	/**
	 * Keyed weakly by world so an unloaded world's entry can be dropped; markActive fills it and
	 * each world tick empties it.
	 */
	private static final Map<World, Set<UUID>> ACTIVE_PLAYERS = new WeakHashMap<>();
	/**
	 * Last packet sent to each player, so onWorldTick resends only on a change or once 20 ticks
	 * have passed.
	 */
	private final Map<EntityPlayerMP, ClientState> clientStates = new WeakHashMap<>();
	/**
	 * The ResearchTableData object each table held last tick; seeing a different object there
	 * marks a new session.
	 */
	private final Map<TileResearchTable, WeakReference<ResearchTableData>> sessions = new WeakHashMap<>();

	/**
	 * Creates the world's set on first use; a player marked by several flowers in one tick is
	 * stored once, since the set holds UUIDs.
	 */
	static void markActive(EntityPlayerMP player)
	{
		ACTIVE_PLAYERS.computeIfAbsent(player.field_70170_p, world -> new HashSet<>()).add(player.func_110124_au());
	}

	@SubscribeEvent
	public void onWorldTick(TickEvent.WorldTickEvent event)
	{
		World world = event.world;
		if(world.field_72995_K || event.phase != TickEvent.Phase.END)
			return;

		// On every 20th world time (40 and 60 run, 41 does not), moves legacy stack-tag cooldowns
		// on loose items into entity data.
		if(world.func_82737_E() % 20L == 0L)
			for(Entity entity : world.field_72996_f)
				if(entity instanceof EntityItem)
					SubTilePureGladiolus.migrateLegacyCooldown((EntityItem) entity, world.func_82737_E());
		// Players marked by flowers during this tick; cleared for the next one
		Set<UUID> active = ACTIVE_PLAYERS.remove(world);
		for(EntityPlayer entity : world.field_73010_i)
		{
			if(!(entity instanceof EntityPlayerMP))
				continue;
			EntityPlayerMP player = (EntityPlayerMP) entity;
			// Dropping the cached state means reopening a table always sends a fresh packet.
			if(!(player.field_71070_bA instanceof ContainerResearchTable))
			{
				this.clientStates.remove(player);
				continue;
			}

			// active is null when no flower marked anyone in this world during this tick.
			boolean hasBonus = active != null && active.contains(player.func_110124_au());
			ContainerResearchTable container = (ContainerResearchTable) player.field_71070_bA;
			ClientState previous = this.clientStates.get(player);
			// Send on change, and resend at least once a second
			if(previous == null || previous.windowId != container.field_75152_c || previous.active != hasBonus || player.field_70173_aa - previous.sentAt >= 20)
			{
				NetworkHandler.NETWORK.sendTo(new S03PacketAspecolus(container.field_75152_c, hasBonus), player);
				// Stores the player's tick counter as sentAt; if sent at 100 with nothing
				// changing, the next packet goes out at 120.
				this.clientStates.put(player, new ClientState(container.field_75152_c, hasBonus, player.field_70173_aa));
			}
			// Runs every tick while the table is open, whether or not a packet went out.
			this.updateTheory(container.tileEntity, player, hasBonus);
		}
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player = event.player;
		// Runs only at END and on every 20th tick of the player's own counter.
		if(player.field_70170_p.field_72995_K || event.phase != TickEvent.Phase.END || player.field_70173_aa % 20 != 0)
			return;

		// Uses |= so every stack is visited; a short-circuit || would skip clearing the stacks
		// after the first change.
		boolean inventoryChanged = false;
		for(ItemStack stack : player.field_71071_by.field_70462_a)
			inventoryChanged |= SubTilePureGladiolus.clearLegacyCooldown(stack);
		for(ItemStack stack : player.field_71071_by.field_184439_c)
			inventoryChanged |= SubTilePureGladiolus.clearLegacyCooldown(stack);
		// Marks the inventory dirty once, and only if some stack lost its tag.
		if(inventoryChanged)
			player.field_71071_by.func_70296_d();
		// Slots of the open container are handled separately, and each slot is notified only when
		// its own stack changed.
		for(Slot slot : player.field_71070_bA.field_75151_b)
			if(SubTilePureGladiolus.clearLegacyCooldown(slot.func_75211_c()))
				slot.func_75218_e();
	}

	@SubscribeEvent
	public void onEntityItemPickup(EntityItemPickupEvent event)
	{
		EntityItem item = event.getItem();
		ItemStack stack = item.func_92059_d();
		// Both tags are cleared before pickup; the stack is set back on the item only if either
		// removal happened.
		boolean changed = SubTilePureGladiolus.clearMergeLock(stack);
		changed |= SubTilePureGladiolus.clearLegacyCooldown(stack);
		if(changed)
			item.func_92058_a(stack);
	}

	/**
	 * Grants the bonus at most once per session, tracked by APPLIED_TAG in the table's tile data.
	 */
	private void updateTheory(TileResearchTable table, EntityPlayerMP player, boolean hasBonus)
	{
		ResearchTableData data = table.data;
		NBTTagCompound tag = table.getTileData();
		WeakReference<ResearchTableData> previous = this.sessions.get(table);
		// A new research session resets the applied bonus
		if(previous != null && previous.get() != data && tag.func_74764_b(APPLIED_TAG))
		{
			tag.func_82580_o(APPLIED_TAG);
			table.func_70296_d();
		}
		// Stored after the comparison so the next tick compares against this tick's data; the
		// first time a table is seen, previous is null and any existing flag is kept.
		this.sessions.put(table, new WeakReference<>(data));

		// With no research data, any leftover flag is cleared so the next session starts without
		// it.
		if(data == null)
		{
			if(tag.func_74764_b(APPLIED_TAG))
			{
				tag.func_82580_o(APPLIED_TAG);
				table.func_70296_d();
			}
			return;
		}

		// Only the player named in data.player gets the bonus, and only while the flag is unset.
		if(hasBonus && player.func_70005_c_().equals(data.player) && !tag.func_74767_n(APPLIED_TAG))
		{
			data.inspirationStart += BONUS;
			data.inspiration += BONUS;
			tag.func_74757_a(APPLIED_TAG, true);
			table.func_70296_d();
			table.syncTile(false);
		}
	}

	/**
	 * Snapshot of the last packet sent to one player: the window, the flag, and the player tick
	 * when it went out.
	 */
	private static class ClientState
	{
		final int windowId;
		final boolean active;
		final int sentAt;

		ClientState(int windowId, boolean active, int sentAt)
		{
			this.windowId = windowId;
			this.active = active;
			this.sentAt = sentAt;
		}
	}
}
