package ab.common.core.handler;

import ab.common.core.proxy.packet.S03PacketAspecolus;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The mod's network channel and the messages sent on it.
 */
public class NetworkHandler
{
	public static final SimpleNetworkWrapper NETWORK = new SimpleNetworkWrapper("ab");

	public static void init()
	{
		NETWORK.registerMessage(S03PacketAspecolus.class, S03PacketAspecolus.class, 3, Side.CLIENT);
	}
}
