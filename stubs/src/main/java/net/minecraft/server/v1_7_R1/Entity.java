// Stand-in for the host (Minecraft server): the server side of an entity, which writes itself into a tag.
package net.minecraft.server.v1_7_R1;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity;

public class Entity {
	public double motX, motY, motZ;
	private final CraftLivingEntity bukkit;

	public Entity(CraftLivingEntity bukkit) {
		this.bukkit = bukkit;
	}

	/** Writes the entity's id, position, motion, health, fire and name into the tag. */
	public boolean c(NBTTagCompound nbt) {
		// Only these fields are written; the server's entity also saves rotation, air and more.
		Location l = bukkit.getLocation();
		nbt.setString("id", bukkit.getType().getName());
		NBTTagList pos = new NBTTagList();
		pos.add(new NBTTagDouble(l.getX()));
		pos.add(new NBTTagDouble(l.getY()));
		pos.add(new NBTTagDouble(l.getZ()));
		nbt.set("Pos", pos);
		NBTTagList motion = new NBTTagList();
		motion.add(new NBTTagDouble(motX));
		motion.add(new NBTTagDouble(motY));
		motion.add(new NBTTagDouble(motZ));
		nbt.set("Motion", motion);
		nbt.setFloat("HealF", (float) bukkit.getHealth());
		nbt.setShort("Fire", (short) bukkit.getFireTicks());
		if (bukkit.getCustomName() != null)
			nbt.setString("CustomName", bukkit.getCustomName());
		return true;
	}
}
