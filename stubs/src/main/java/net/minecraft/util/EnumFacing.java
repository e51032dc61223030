// Stand-in for Minecraft's facing.
package net.minecraft.util;

public enum EnumFacing
{
}
