// Stand-in for the host (CraftBukkit): an entity joined to its server-side handle.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import net.minecraft.server.v1_7_R1.Entity;

public abstract class CraftEntity {
	public abstract Entity getHandle();
}
