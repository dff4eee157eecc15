/*
 * Copies a live entity into the spawn data of the spawner block at a CraftCreatureSpawner's
 * position. create builds an NBT compound with the position, fixed spawner settings, a one-entry
 * SpawnPotentials list from toSpawnPotential and the entity's data under SpawnData. It then passes
 * that compound to applySpawnerData, which sets the block and replaces the spawner's spawnData
 * field by reflection. The code uses v1_7_R1 server classes directly.
 */
package emp.HellFire.Cmobs;

import java.lang.reflect.Field;

import net.minecraft.server.v1_7_R1.Entity;
import net.minecraft.server.v1_7_R1.MobSpawnerAbstract;
import net.minecraft.server.v1_7_R1.NBTBase;
import net.minecraft.server.v1_7_R1.NBTTagCompound;
import net.minecraft.server.v1_7_R1.NBTTagDouble;
import net.minecraft.server.v1_7_R1.NBTTagList;
import net.minecraft.server.v1_7_R1.TileEntityMobSpawner;
import net.minecraft.server.v1_7_R1.TileEntityMobSpawnerData;
import net.minecraft.server.v1_7_R1.WorldServer;

import org.bukkit.craftbukkit.v1_7_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_7_R1.block.CraftCreatureSpawner;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity;
import org.bukkit.entity.LivingEntity;

public class SpawnerCreator
{
	
    /**
     * Exceptions from applySpawnerData are printed and not passed on, so the result is true
     * whenever the method returns normally.
     */
    @Deprecated
	public static boolean create(LivingEntity ent, CraftCreatureSpawner ccs) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.setString("id", "MobSpawner");
            tag.setInt("x", ccs.getX());
            tag.setInt("y", ccs.getY());
            tag.setInt("z", ccs.getZ());
            NBTTagCompound spawnpot = toSpawnPotential(ent);
            NBTTagList spawnpotentials = new NBTTagList();
            spawnpotentials.add(spawnpot);
            tag.set("SpawnPotentials", spawnpotentials);
            // Uses the Bukkit type name, the same string that toSpawnPotential stores as the
            // entry's id and Type.
            tag.setString("EntityId", ent.getType().getName());
            NBTTagCompound nbt = new NBTTagCompound();
            Entity handle = ((CraftLivingEntity)ent).getHandle();
            handle.c(nbt);
            tag.set("SpawnData", nbt);
            tag.setShort("SpawnCount", (short) 4);
            tag.setShort("SpawnRange", (short) 5);
            tag.setShort("Delay", (short) 25);
            tag.setShort("MinSpawnDelay", (short) 20);
            tag.setShort("MaxSpawnDelay", (short) 40);
            tag.setShort("MaxNearbyEntities", (short) 16);
            tag.setShort("RequiredPlayerRange", (short) 6);
            try {
                applySpawnerData(ccs,  tag);
          }
          catch (Exception ex) {
                    ex.printStackTrace();
          }
          
          
            
		return true;
	}
        
        /**
         * Sets the block at the spawner's coordinates to type id 52 and casts the tile entity
         * there to TileEntityMobSpawner. It then installs a new TileEntityMobSpawnerData built
         * from the tag. getField finds only public fields, so NoSuchFieldException is thrown if
         * spawnData is not public there.
         */
        @Deprecated
        private static void applySpawnerData(CraftCreatureSpawner ccs, NBTTagCompound tag) throws NoSuchFieldException, SecurityException, IllegalArgumentException, IllegalAccessException
        {
          int x = ccs.getX();
          int y = ccs.getY();
          int z = ccs.getZ();
          WorldServer world = ((CraftWorld)ccs.getWorld()).getHandle();
          world.setTypeId(x, y, z, 52);
          TileEntityMobSpawner spawner = (TileEntityMobSpawner)world.getTileEntity(x, y, z);
          MobSpawnerAbstract spawnerAbstract = spawner.a();
          System.out.println(spawner.a());
          Field field = spawnerAbstract.getClass().getField("spawnData");
          field.setAccessible(true);
          // The next spawn takes the mob's own tag and type, as the game reads them from SpawnData and EntityId.
          field.set(spawnerAbstract, new TileEntityMobSpawnerData(spawnerAbstract, tag.getCompound("SpawnData"), tag.getString("EntityId")));
        }

  /**
   * Builds one entry with weight 1 from the compound filled by handle.c. Pos is removed so the
   * entry carries no position, and Motion is rebuilt from the handle's motX, motY and motZ.
   */
  @Deprecated
	private static NBTTagCompound toSpawnPotential(LivingEntity ent) {
		NBTTagCompound potential = new NBTTagCompound();
		NBTTagCompound nbt = new NBTTagCompound();
		Entity handle = ((CraftLivingEntity)ent).getHandle();
		handle.c(nbt);
                nbt.setString("id", ent.getType().getName());
		if (nbt.hasKey("Pos")) {
                      nbt.remove("Pos");
                }
		nbt.set("Motion", toDoubleList(new double[] { handle.motX, handle.motY, handle.motZ }));
		potential.set("Properties", nbt);
		potential.setInt("Weight", 1);
                potential.setString("Type", ent.getType().getName());
		return potential;
	}     
        
  /**
   * Wraps each value in an NBTTagDouble in array order, so three motion values become a
   * three-element list.
   */
  @Deprecated
	private static NBTBase toDoubleList(double[] values) {
		NBTTagList list = new NBTTagList();
                for (double value : values)
                    list.add(new NBTTagDouble(value));
		return list;
	}
}
