// Stand-in for Forge's network channel, as the one client receives it.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
	private final Map<Integer, Class<?>[]> messages = new HashMap<>();
	private final Map<Class<?>, Integer> ids = new HashMap<>();

	public SimpleNetworkWrapper(String channelName)
	{
	}

	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side)
	{
		this.messages.put(id, new Class<?>[] { handler, message });
		this.ids.put(message, id);
	}

	// Writes the message with its id, reads it back into a new message and hands that to its handler.
	@SuppressWarnings("unchecked")
	public void sendTo(IMessage message, EntityPlayerMP player)
	{
		ByteBuf buf = Unpooled.buffer();
		buf.writeByte(this.ids.get(message.getClass()));
		message.toBytes(buf);
		Class<?>[] registered = this.messages.get((int) buf.readByte());
		try
		{
			IMessage received = (IMessage) registered[1].newInstance();
			received.fromBytes(buf);
			((IMessageHandler<IMessage, ?>) registered[0].newInstance()).onMessage(received, new MessageContext());
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
