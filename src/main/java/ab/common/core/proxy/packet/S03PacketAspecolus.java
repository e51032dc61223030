/*
 * Carries a window id and an active flag from server to client, written as an int then a boolean
 * and read back in that same order. The class is both the message and its handler: onMessage
 * passes the decoded pair to AspecolusClientHandler.setActive inside a lambda given to the
 * Minecraft client, and sends no reply.
 */
package ab.common.core.proxy.packet;

import ab.client.integration.thaumcraft.AspecolusClientHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class S03PacketAspecolus implements IMessage, IMessageHandler<S03PacketAspecolus, IMessage>
{
	private int windowId;
	private boolean active;

	/**
	 * Empty constructor lets the network layer create an instance before fromBytes fills its
	 * fields.
	 */
	public S03PacketAspecolus()
	{

	}

	public S03PacketAspecolus(int windowId, boolean active)
	{
		this.windowId = windowId;
		this.active = active;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		windowId = buf.readInt();
		active = buf.readBoolean();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(windowId);
		buf.writeBoolean(active);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IMessage onMessage(S03PacketAspecolus message, MessageContext ctx)
	{
		Minecraft.func_71410_x().func_152344_a(() ->  AspecolusClientHandler.setActive(message.windowId, message.active));
		return null;
	}
}
