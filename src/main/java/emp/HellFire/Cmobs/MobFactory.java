/*
 * Edits the per-mob YAML files in the plugin's mob folder, one file named <name>.yml per mob. Most
 * public methods follow the same steps: make sure the folder exists, reject names whose canonical
 * path leaves that folder, require the file to exist (for a new mob, to not exist), load it,
 * change one key or section, save it, and call Main.reloadMobfiles. Results come back as int codes
 * instead of exceptions. In most methods 0 means success, 2 a failed save and 3 a bad or missing
 * name. Nothing is cached, so every call rereads the file from disk.
 */
package emp.HellFire.Cmobs;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.LeatherArmorMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class MobFactory {
  /**
   * Uses mkdirs, so a missing data folder is made as well.
   */
  public static void checkMobsfolderExisting() {
    if (!Main.getMobFolder().exists()) {
      Main.getMobFolder().mkdirs();

      System.out.println("MobsFolder doesn't exist... Creating a new one...!");
    }
  }

  /**
   * Resolves both the folder and <name>.yml to canonical paths, so ".." segments are applied, and
   * accepts the name only if the file lands inside the folder. With the folder at /srv/mobs,
   * "zombie" gives /srv/mobs/zombie.yml and passes, while "../zombie" gives /srv/zombie.yml and
   * fails. The appended separator also keeps a sibling such as /srv/mobs2 from matching. An
   * IOException while resolving counts as outside.
   */
  private static boolean isInMobFolder(String name) {
    try {
      String base = Main.getMobFolder().getCanonicalPath();
      String target = new File(Main.getMobFolder(), name + ".yml").getCanonicalPath();
      return target.startsWith(base + File.separator);
    } catch (IOException e) {
      return false;
    }
  }

  /**
   * Writes or removes one entry under the drops section, keyed by the item's MaterialEnum id. A
   * chance of exactly 0 removes that id's entry and returns 5. Otherwise the entry is rewritten
   * and 0 is returned after a reload. Other codes are 3 for a bad or missing mob, 6 for a type
   * with no MaterialEnum entry, 7 for id 0 and 2 for a failed save.
   */
  public static int setDrop(String name, float chance, ItemStack item) {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name +".yml").exists()) {
      return 3;
    }
  
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
  
	  // An item type without an id yields 6, as in setItem.
	  if (MaterialEnum.fromMaterial(item.getType()) == null) {
	    return 6;
	  }
  
	  // This removal path saves and returns 5 without reloading mob files, and it expects the file
	  // to already hold a drops section.
	  if (chance == 0.0F) {
	    config.getConfigurationSection("drops").set(String.valueOf(MaterialEnum.fromMaterial(item.getType()).getId()), null);
	    try
	    {
	      config.save(new File(Main.getMobFolder(), name + ".yml"));
	      return 5;
	    } catch (IOException e) {
	      e.printStackTrace();return 2;
	    }
	
	  }
      	  
	  if (MaterialEnum.fromMaterial(item.getType()).getId() != 0) {
	    int itemid = MaterialEnum.fromMaterial(item.getType()).getId();
	    // Every field sits under drops.<id>, so an item of id 5 writes drops.5.specialtype,
	    // drops.5.chance and so on. A later drop of the same type overwrites these fields.
	    config.getConfigurationSection("drops").set(itemid + ".specialtype", item.getData().getData());
	    config.getConfigurationSection("drops").set(itemid + ".chance", chance);
	    config.getConfigurationSection("drops").set(itemid + ".amount", item.getAmount());
	    // Resetting to an empty string first means a name from an earlier drop of this id does not
	    // remain when the new item has none.
	    config.getConfigurationSection("drops").set(itemid + ".displayname", "");
	    
	    if ((item.hasItemMeta()) && (item.getItemMeta().hasDisplayName())) {
	      String dname = item.getItemMeta().getDisplayName();
	      @SuppressWarnings("deprecation")
	      String displayname = ChatColor.translateAlternateColorCodes('&', dname);
	      config.getConfigurationSection("drops").set(itemid + ".displayname", displayname);
	    }
	    
	    if ((item.hasItemMeta()) && (item.getItemMeta().hasLore())) {
	      List<String> lorelist = item.getItemMeta().getLore();
	      // Lore lines are stored in order under numeric string keys, so a two-line lore becomes
	      // lores.0 and lores.1.
	      ConfigurationSection cs = config.getConfigurationSection("drops").createSection(itemid + ".lores");
	      int counter = 0;
	      for (String s : lorelist) {
	        cs.set(String.valueOf(counter), s);
	        counter++;
	      }
	      config.getConfigurationSection("drops").set(itemid + ".lores", cs);
	    } else {
	      // An item without lore still gets a fresh, empty lores section, which replaces any lore
	      // stored earlier under this id.
	      config.getConfigurationSection("drops").createSection(itemid + ".lores");
	    }
	    // Enchantments are joined as name:level pairs separated by '|'. With two entries the
	    // counter is 1 after the first pair, so a separator is added, and it is 2, equal to the
	    // size, after the second, so none follows it. The result looks like
	    // DAMAGE_ALL:2|FIRE_ASPECT:1.
	    if (item.getEnchantments().size() > 0) {
	      StringBuilder enchantments = new StringBuilder();
	      int counter = 0;
	      for (Map.Entry<Enchantment, Integer> entry : item.getEnchantments().entrySet()) {
	        enchantments.append(entry.getKey().getName() + ":" + entry.getValue());
	        counter++;
	        if (counter < item.getEnchantments().size()) {
	          enchantments.append("|");
	        }
	      }
	      config.getConfigurationSection("drops").set(itemid + ".enchantments", enchantments.toString());
	    }
	    try
	    {
	      config.save(new File(Main.getMobFolder(), name + ".yml"));
	    } catch (IOException e) {
	      e.printStackTrace();return 2;
	    }
	    // Reloading happens only once the save has succeeded; a failed save has already returned
	    // 2.
	    Main.reloadMobfiles();
	    return 0;
	  }
	  // Reached only when the item's MaterialEnum id is 0.
	  return 7;
  }

  /**
   * Creates <name>.yml from Main.getDefaultConfig for the given type. Its codes differ from the
   * setters: 1 means the file already exists, and 2 covers both a name outside the mob folder and
   * a failed save.
   */
  public static int saveNewMob(String type, String name) {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 2;
    }

    if (new File(Main.getMobFolder(), name + ".yml").exists()) {
      return 1;
    }

    YamlConfiguration config = Main.getDefaultConfig(name, type);
    try {
      config.save(new File(Main.getMobFolder(), name + ".yml"));
    }
    catch (IOException e) {
      e.printStackTrace();
      return 2;
    }
    Main.reloadMobfiles();
    return 0;
  }

  public static int deleteMob(String name) {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name+ ".yml").exists()) {
      return 3;
    }

    new File(Main.getMobFolder(), name+ ".yml").delete();

    return 0;
  }

  @SuppressWarnings("deprecation")
  public static int setBurn(String name, int burn)
  {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name+ ".yml").exists()) {
      return 3;
    }

    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name+ ".yml"));
    config.set("burn", burn);
    try
    {
      config.save(new File(Main.getMobFolder(), name+ ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  @SuppressWarnings("deprecation")
  public static int setName(String name, String displayname)
  {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name+ ".yml").exists()) {
      return 3;
    }

    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name+ ".yml"));
    config.set("displayname", displayname);
    try
    {
      config.save(new File(Main.getMobFolder(), name+ ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  /**
   * Removes one entry under potions. It returns 4 when nothing is stored under effectname, and in
   * that case the file is not rewritten.
   */
  @SuppressWarnings("deprecation")
  public static int resetEffect(String name, String effectname)
  {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name+ ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name+ ".yml"));

    if (config.getConfigurationSection("potions").get(effectname) == null) {
      return 4;
    }

    config.getConfigurationSection("potions").set(effectname, null);
    try
    {
      config.save(new File(Main.getMobFolder(), name+ ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  /**
   * Replaces the item held in one equipment slot, stored under equip.<slot>.<id>. Codes: 3 for a
   * bad or missing mob, 6 for a type with no MaterialEnum entry, 5 when the slot was emptied, 2
   * for a failed save.
   */
  @SuppressWarnings("deprecation")
  public static int setItem(String name, int equip, ItemStack item)
  {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name+ ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name+ ".yml"));
 
    String sectionName = "";
    switch (equip) {
    case 0:
      sectionName = "hand";
      break;
    case 1:
      sectionName = "boot";
      break;
    case 2:
      sectionName = "leggings";
      break;
    case 3:
      sectionName = "chestplate";
      break;
    case 4:
      sectionName = "helmet";
    }

    try
    {
      // Entries are keyed by item id, so clearing the slot first keeps only one item per slot
      // instead of leaving the old id beside the new one. The empty catch covers a file with no
      // equip section or no section for this slot, where there is nothing to clear.
      if (config.getConfigurationSection("equip").getConfigurationSection(sectionName).getKeys(false).size() > 0) {
        config.getConfigurationSection("equip").set(sectionName, null);
      }
    }
    catch (Exception ex) {
    }
    int itemid;
    // An item whose type has no entry fails here and yields 6 before anything is saved; no item
    // counts as id 0.
    try {
      itemid = item == null ? 0 : MaterialEnum.fromMaterial(item.getType()).getId();
    } catch (Exception ex) {
      return 6;
    }

    // No item or id 0 empties the slot, saves, and returns 5 without reloading mob files.
    if (itemid == 0) {
      config.getConfigurationSection("equip").set(sectionName, null);
      try
      {
        config.save(new File(Main.getMobFolder(), name+ ".yml"));

        return 5;
      } catch (IOException e) {
        e.printStackTrace();
        return 2;
      }

    }

    // Reaching this line means itemid is not 0, so item is not null here.
    config.getConfigurationSection("equip").set(sectionName + "." + itemid + "." + "specialtype", item.getData().getData());

    // For ids 298 to 301 the meta is cast to LeatherArmorMeta and its color is stored as one RGB
    // int. For id 397 it is cast to SkullMeta and the owner is stored.
    if ((itemid >= 298) && (itemid <= 301)) {
      LeatherArmorMeta leatherMeta = (LeatherArmorMeta)item.getItemMeta();
      config.getConfigurationSection("equip").set(sectionName + "." + itemid + "." + "leatherarmorrgb", leatherMeta.getColor().asRGB());
    }
    if (itemid == 397) {
      SkullMeta skullMeta = (SkullMeta)item.getItemMeta();
      config.getConfigurationSection("equip").set(sectionName + "." + itemid + "." + "skullowner", skullMeta.getOwner());
    }

    // Uses the same name:level|name:level format as setDrop.
    if (item.getEnchantments().size() > 0) {
      StringBuilder enchantments = new StringBuilder();
      int counter = 0;
      for (Map.Entry<Enchantment, Integer> entry : item.getEnchantments().entrySet()) {
        enchantments.append(entry.getKey().getName() + ":" + entry.getValue());
        counter++;
        if (counter < item.getEnchantments().size()) {
          enchantments.append("|");
        }
      }
      config.getConfigurationSection("equip").set(sectionName + "." + itemid + "." + "enchantments", 
        enchantments.toString());
    }
    try
    {
      config.save(new File(Main.getMobFolder(), name+ ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  @SuppressWarnings("deprecation")
  public static int setHealth(String name, int health)
  {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name+ ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name+ ".yml"));
    config.set("health", health);
    try
    {
      config.save(new File(Main.getMobFolder(), name+ ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  /**
   * Adds or overwrites potions.<effect>.duration and .amp. The file must already hold a potions
   * section.
   */
  @SuppressWarnings("deprecation")
  public static int setEffect(String name, String effect, int duration, int amp)
  {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name + ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));
    config.getConfigurationSection("potions").set(effect + ".duration", duration);
    config.getConfigurationSection("potions").set(effect + ".amp", amp);
    try
    {
      config.save(new File(Main.getMobFolder(), name + ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  /**
   * This setter and the System-Armor, System-Damage, DropExp and Visible setters below each write
   * one top-level key and use the same 3/2/0 codes.
   */
  public static int setSystemHealth(String name, int health) {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name + ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name+ ".yml"));

    config.set("System-Health", health);
    try
    {
      config.save(new File(Main.getMobFolder(), name + ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  public static int setSystemArmor(String name, int armor) {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name + ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name+ ".yml"));

    config.set("System-Armor", armor);
    try
    {
      config.save(new File(Main.getMobFolder(), name+ ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  public static int setSystemDamage(String name, int dmg) {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name+ ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name + ".yml"));

    config.set("System-Damage", dmg);
    try
    {
      config.save(new File(Main.getMobFolder(), name + ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  public static int setSystemExpDrop(String name, int exp) {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name + ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name+ ".yml"));

    config.set("DropExp", exp);
    try
    {
      config.save(new File(Main.getMobFolder(), name + ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }

  public static int setSystemVisible(String name, boolean visible) {
    checkMobsfolderExisting();

    if (!isInMobFolder(name)) {
      return 3;
    }

    if (!new File(Main.getMobFolder(), name+ ".yml").exists()) {
      return 3;
    }
    YamlConfiguration config = YamlConfiguration.loadConfiguration(new File(Main.getMobFolder(), name +  ".yml"));

    config.set("Visible", visible);
    try
    {
      config.save(new File(Main.getMobFolder(), name + ".yml"));
    } catch (IOException e) {
      e.printStackTrace(); return 2;
    }

    Main.reloadMobfiles();
    return 0;
  }
}
