// Stand-in for the host (Minecraft server): a string tag.
package net.minecraft.server.v1_7_R1;

public class NBTTagString extends NBTBase {
	private final String value;

	public NBTTagString(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return show(value);
	}
}
