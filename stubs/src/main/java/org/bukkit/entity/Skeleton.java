// Stand-in for the host (Bukkit API): a skeleton, normal or wither.
package org.bukkit.entity;

public interface Skeleton extends LivingEntity {
	enum SkeletonType {
		NORMAL, WITHER
	}

	SkeletonType getSkeletonType();

	void setSkeletonType(SkeletonType type);
}
