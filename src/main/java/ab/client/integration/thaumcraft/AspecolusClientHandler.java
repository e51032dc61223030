/*
 * Raises the inspiration that the Thaumcraft research table GUI shows by
 * AspecolusResearchHandler.BONUS while a flag set through setActive holds for the open window.
 * Closing all screens clears the flag. Before each draw, the handler rewrites private GUI fields
 * through reflection.
 */
package ab.client.integration.thaumcraft;

import ab.common.integration.thaumcraft.AspecolusResearchHandler;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.LogManager;

import thaumcraft.api.research.theorycraft.ResearchTableData;
import thaumcraft.client.gui.GuiResearchTable;
import thaumcraft.common.container.ContainerResearchTable;
import thaumcraft.common.tiles.crafting.TileResearchTable;

/**
 * Adds 6 extra inspiration to the Thaumcraft Research Table GUI while activated for the open window.
 */
public class AspecolusClientHandler {
	/**
	 * Resolved once at class load; each is null if the lookup failed, and then onDrawGui does
	 * nothing.
	 */
	private static final Field DUMMY_INSPIRATION = findField("dummyInspirationStart");
	private static final Field NEXT_CHECK = findField("nextCheck");
	private static final Field CURRENT_AIDS = findField("currentAids");

	private static boolean active;
	/**
	 * -1 means no window, so a flag set for one table window never carries over to a later one.
	 */
	private static int activeWindowId = -1;

	public static void setActive(int windowId, boolean enabled) {
		Minecraft mc = Minecraft.func_71410_x();
		// Calls whose window id differs from the currently open research table container are
		// ignored.
		if (mc.field_71439_g != null && mc.field_71439_g.field_71070_bA instanceof ContainerResearchTable && mc.field_71439_g.field_71070_bA.field_75152_c == windowId) {
			active = enabled;
			activeWindowId = windowId;
		}
	}

	@SubscribeEvent
	public void onGuiOpen(GuiOpenEvent event) {
		if (event.getGui() == null) {
			active = false;
			activeWindowId = -1;
		}
	}

	@SubscribeEvent
	public void onDrawGui(GuiScreenEvent.DrawScreenEvent.Pre event) {
		if (!(event.getGui() instanceof GuiResearchTable) ||
				DUMMY_INSPIRATION == null || NEXT_CHECK == null || CURRENT_AIDS == null) {
			return;
		}

		GuiContainer gui = (GuiContainer) event.getGui();
		if (!(gui.field_147002_h instanceof ContainerResearchTable)) {
			return;
		}

		TileResearchTable table = ((ContainerResearchTable) gui.field_147002_h).tileEntity;
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;

		// Only acts before research has started, while table.data is null.
		if (player == null || table.data != null) {
			return;
		}

		try {
			// Rescans aids at most every 100 ticks: at tick 500 with nextCheck 450 it rescans and
			// sets nextCheck to 600.
			if (NEXT_CHECK.getLong(gui) < player.field_70173_aa) {
				CURRENT_AIDS.set(gui, table.checkSurroundingAids());
				NEXT_CHECK.setLong(gui, player.field_70173_aa + 100L);
			}
			// Overwritten every frame, so the bonus disappears as soon as the flag or window id
			// stops matching.
			DUMMY_INSPIRATION.setInt(gui, ResearchTableData.getAvailableInspiration(player) + ((active && activeWindowId == gui.field_147002_h.field_75152_c) ? AspecolusResearchHandler.BONUS : 0));
		} catch (IllegalAccessException e) {
			throw new IllegalStateException("Unable to update Thaumcraft research table", e);
		}
	}

	private static Field findField(String name) {
		try {
			Field field = GuiResearchTable.class.getDeclaredField(name);
			field.setAccessible(true);
			return field;
		} catch (ReflectiveOperationException e) {
			LogManager.getLogger("advanced_botany").error("Could not find Thaumcraft GUI field {}", name, e);
			// Returning null instead of throwing keeps class initialisation from failing.
			return null;
		}
	}
}
