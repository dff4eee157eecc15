// Stand-in for the host (CraftBukkit): a skeleton of the in-memory world.
package org.bukkit.craftbukkit.v1_7_R1.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Skeleton;

public class CraftSkeleton extends CraftLivingEntity implements Skeleton {
	private SkeletonType skeletonType = SkeletonType.NORMAL;

	public CraftSkeleton(int id, Location location) {
		super(id, EntityType.SKELETON, location);
	}

	public SkeletonType getSkeletonType() {
		return skeletonType;
	}

	public void setSkeletonType(SkeletonType type) {
		skeletonType = type;
	}
}
