// Stand-in for the host (Minecraft server): a float tag.
package net.minecraft.server.v1_7_R1;

public class NBTTagFloat extends NBTBase {
	private final float value;

	public NBTTagFloat(float value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value + "f";
	}
}
