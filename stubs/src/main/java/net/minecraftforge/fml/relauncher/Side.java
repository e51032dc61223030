// Stand-in for Forge's side.
package net.minecraftforge.fml.relauncher;

public enum Side
{
	CLIENT
}
