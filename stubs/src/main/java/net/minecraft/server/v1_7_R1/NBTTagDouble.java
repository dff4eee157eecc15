// Stand-in for the host (Minecraft server): a double tag.
package net.minecraft.server.v1_7_R1;

public class NBTTagDouble extends NBTBase {
	private final double value;

	public NBTTagDouble(double value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value + "d";
	}
}
