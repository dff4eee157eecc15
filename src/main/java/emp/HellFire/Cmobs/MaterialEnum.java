/*
 * Maps numbered block and item types to Bukkit Material values and to readable names, and writes a
 * chosen type plus a data byte into world blocks or new item stacks. A static initializer fills
 * three lookup maps from every constant, so fromName, fromId and fromMaterial can find a constant
 * by any of its three keys. Each constant also carries one data byte, set with setData, that apply
 * and asItem read. That byte lives on the constant itself, so a value set by one caller stays in
 * place for every later apply or asItem call on that constant until setData changes it again.
 */
package emp.HellFire.Cmobs;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;

/**
 * Each constant holds a numeric id, a display name and a Bukkit Material, in that order. Blocks
 * use decimal ids from 0 up to 175, tools and other items use hexadecimal ids from 0x100 (256),
 * and records start at 0x8d0 (2256). Ids that no constant uses, such as 165 to 169, 176 to 255 and
 * 0x199 to 0x1a0, resolve to null in fromId.
 */
public enum MaterialEnum {
	/**
	 * AIR has id 0, so fromId(0) returns AIR, not null.
	 */
	AIR(0, "Air", Material.AIR),
	STONE(1, "Stone", Material.STONE),
	GRASS(2, "Grass", Material.GRASS),
	DIRT(3, "Dirt", Material.DIRT),
	COBBLESTONE(4, "Cobblestone", Material.COBBLESTONE),
	WOODEN_PLANK(5, "WoodenPlank", Material.WOOD),
	SAPLING(6, "Sapling", Material.SAPLING),
	BEDROCK(7, "Bedrock", Material.BEDROCK),
	WATER(8, "Water", Material.WATER),
	WATER_NO_FLOW(9, "Stationary_Water", Material.STATIONARY_WATER),
	LAVA(10, "Lava", Material.LAVA),
	LAVA_NO_FLOW(11, "Stationary_Lava", Material.STATIONARY_LAVA),
	SAND(12, "Sand", Material.SAND),
	GRAVEL(13, "Gravel", Material.GRAVEL),
	GOLD_ORE(14, "Gold_ore", Material.GOLD_ORE),
	IRON_ORE(15, "Iron_ore", Material.IRON_ORE),
	COAL_ORE(16, "Coal_ore", Material.COAL_ORE),
	WOODLOG(17, "Woodlog", Material.LOG),
	LEAVES(18, "Leaves", Material.LEAVES),
	SPONGE(19, "Sponge", Material.SPONGE),
	GLASS(20, "Glass", Material.GLASS),
	LAPIS_ORE(21, "Lapis_ore", Material.LAPIS_ORE),
	LAPIS_BLOCK(22, "Lapis_block", Material.LAPIS_BLOCK),
	DISPENSER(23, "Dispenser", Material.DISPENSER),
	SANDSTONE(24, "Sandstone", Material.SANDSTONE),
	NOTE_BLOCK(25, "Note_block", Material.NOTE_BLOCK),
	BED_BLOCK(26, "Bed_block", Material.BED_BLOCK),
	RAIL_POWERED(27, "Rail_powered", Material.POWERED_RAIL),
	RAIL_DETECTOR(28, "Rail_detector", Material.DETECTOR_RAIL),
	PISTON_STICKY(29, "Piston_sticky", Material.PISTON_STICKY_BASE),
	WEB(30, "Web", Material.WEB),
	GRASS_TALL(31, "Grass_tall", Material.LONG_GRASS),
	DEAD_SHRUB(32, "Dead_shrub", Material.DEAD_BUSH),
	PISTON(33, "Piston", Material.PISTON_BASE),
	PISTON_HEAD(34, "Piston_head", Material.PISTON_EXTENSION),
	WOOL(35, "Wool", Material.WOOL),
	PISTON_MOVING_PIECE(36, "Piston_moving_piece", Material.PISTON_MOVING_PIECE),
	FLOWER_YELLOW(37, "Flower_yellow", Material.YELLOW_FLOWER),
	FLOWER_RED(38, "Flower_red", Material.RED_ROSE),
	MUSHROOM_BROWN(39, "Mushroom_brown", Material.BROWN_MUSHROOM),
	MUSHROOM_RED(40, "Mushroom_red", Material.RED_MUSHROOM),
	GOLD_BLOCK(41, "Gold_block", Material.GOLD_BLOCK),
	IRON_BLOCK(42, "Iron_block", Material.IRON_BLOCK),
	STEP_DOUBLE(43, "Step_double", Material.DOUBLE_STEP),
	STEP(44, "Step", Material.STEP),
	BRICK_BLOCK(45, "Brick_block", Material.BRICK),
	TNT(46, "Tnt", Material.TNT),
	BOOKSHELF(47, "Bookshelf", Material.BOOKSHELF),
	MOSS_STONE(48, "Moss_stone", Material.MOSSY_COBBLESTONE),
	OBSIDIAN(49, "Obsidian", Material.OBSIDIAN),
	TORCH(50, "Torch", Material.TORCH),
	FIRE(51, "Fire", Material.FIRE),
	MOB_SPAWNER(52, "Mob_spawner", Material.MOB_SPAWNER),
	WOOD_STAIRS(53, "Wood_stairs", Material.WOOD_STAIRS),
	CHEST(54, "Chest", Material.CHEST),
	REDSTONE_WIRE(55, "Redstone_wire", Material.REDSTONE_WIRE),
	DIAMOND_ORE(56, "Diamond_ore", Material.DIAMOND_ORE),
	DIAMOND_BLOCK(57, "Diamond_block", Material.DIAMOND_BLOCK),
	WORKBENCH(58, "Workbench", Material.WORKBENCH),
	CROPS(59, "Crops", Material.CROPS),
	FARMLAND(60, "Farmland", Material.SOIL),
	FURNACE(61, "Furnace", Material.FURNACE),
	FURNACE_BURNING(62, "Furnace_burning", Material.BURNING_FURNACE),
	SIGN_GROUND(63, "Sign_block", Material.SIGN_POST),
	WOOD_DOOR_BLOCK(64, "Wood_door_block", Material.WOODEN_DOOR),
	LADDER(65, "Ladder", Material.LADDER),
	RAIL(66, "Rail", Material.RAILS),
	COBBLESTONE_STAIRS(67, "Cobblestone_stairs", Material.COBBLESTONE_STAIRS),
	SIGN_WALL(68, "Sign_wall", Material.WALL_SIGN),
	LEVER(69, "Lever", Material.LEVER),
	STONE_PLATE(70, "Stone_plate", Material.STONE_PLATE),
	IRON_DOOR_BLOCK(71, "Iron_door_block", Material.IRON_DOOR_BLOCK),
	WOOD_PLATE(72, "Wood_plate", Material.WOOD_PLATE),
	REDSTONE_ORE(73, "Redstone_ore", Material.REDSTONE_ORE),
	REDSTONE_ORE_GLOWING(74, "Redstone_ore_glowing", Material.GLOWING_REDSTONE_ORE),
	REDSTONE_TORCH_OFF(75, "Redstone_torch_off", Material.REDSTONE_TORCH_OFF),
	REDSTONE_TORCH_ON(76, "Redstone_torch_on", Material.REDSTONE_TORCH_ON),
	STONE_BUTTON(77, "Stone_button", Material.STONE_BUTTON),
	SNOW(78, "Snow", Material.SNOW),
	ICE(79, "Ice", Material.ICE),
	SNOW_BLOCK(80, "Snow_block", Material.SNOW_BLOCK),
	CACTUS(81, "Cactus", Material.CACTUS),
	CLAY_BLOCK(82, "Clay_block", Material.CLAY),
	SUGAR_CANE_BLOCK(83, "Sugar_cane_block", Material.SUGAR_CANE_BLOCK),
	JUKEBOX(84, "Jukebox", Material.JUKEBOX),
	FENCE(85, "Fence", Material.FENCE),
	PUMPKIN(86, "Pumpkin", Material.PUMPKIN),
	NETHERRACK(87, "Netherrack", Material.NETHERRACK),
	SOULSAND(88, "Soulsand", Material.SOUL_SAND),
	GLOWSTONE(89, "Glowstone", Material.GLOWSTONE),
	PORTAL(90, "Portal", Material.PORTAL),
	JACK_O_LANTERN(91, "Jack_o_lantern", Material.JACK_O_LANTERN),
	CAKE_BLOCK(92, "Cake_block", Material.CAKE_BLOCK),
	REDSTONE_REPEATER_OFF(93, "Redstone_repeater_off", Material.DIODE_BLOCK_OFF),
	REDSTONE_REPEATER_ON(94, "Redstone_repeater_on", Material.DIODE_BLOCK_ON),
	GLASS_STAINED(95, "Glass_stained", Material.STAINED_GLASS),
	TRAPDOOR(96, "Trapdoor", Material.TRAP_DOOR),
	STONE_SILVERFISH(97, "Stone_silverfish", Material.MONSTER_EGGS),
	STONE_BRICKS(98, "Stone_bricks", Material.SMOOTH_BRICK),
	MUSHROOM_BROWN_BLOCK(99, "Mushroom_brown_block", Material.HUGE_MUSHROOM_1),
	MUSHROOM_RED_BLOCK(100, "Mushroom_red_block", Material.HUGE_MUSHROOM_2),
	IRON_FENCE(101, "Iron_fence", Material.IRON_FENCE),
	GLASS_PANE(102, "Glass_pane", Material.THIN_GLASS),
	MELON_BLOCK(103, "Melon_block", Material.MELON_BLOCK),
	PUMPKIN_VINE(104, "Pumpkin_vine", Material.PUMPKIN_STEM),
	MELON_VINE(105, "Melon_vine", Material.MELON_STEM),
	VINES(106, "Vines", Material.VINE),
	FENCE_GATE(107, "Fence_gate", Material.FENCE_GATE),
	BRICK_STAIRS(108, "Brick_stairs", Material.BRICK_STAIRS),
	STONE_BRICK_STAIRS(109, "Stone_brick_stairs", Material.SMOOTH_STAIRS),
	MYCEL(110, "Mycel", Material.MYCEL),
	LILY_PAD(111, "Lily_pad", Material.WATER_LILY),
	NETHER_BRICK(112, "Nether_brick", Material.NETHER_BRICK),
	NETHER_FENCE(113, "Nether_fence", Material.NETHER_FENCE),
	NETHER_BRICK_STAIRS(114, "Nether_brick_stairs", Material.NETHER_BRICK_STAIRS),
	NETHER_WART(115, "Nether_wart", Material.NETHER_WARTS),
	ENCHANTMENT_TABLE(116, "Enchantment_table", Material.ENCHANTMENT_TABLE),
	BREWING_STAND_BLOCK(117, "Brewing_stand_block", Material.BREWING_STAND),
	CAULDRON_BLOCK(118, "Cauldron_block", Material.CAULDRON),
	ENDER_PORTAL(119, "Ender_portal", Material.ENDER_PORTAL),
	ENDER_PORTAL_FRAME(120, "Ender_portal_frame", Material.ENDER_PORTAL_FRAME),
	ENDER_STONE(121, "Ender_stone", Material.ENDER_STONE),
	DRAGON_EGG(122, "Dragon_egg", Material.DRAGON_EGG),
	REDSTONE_LAMP_OFF(123, "Redstone_lamp_off", Material.REDSTONE_LAMP_OFF),
	REDSTONE_LAMP_ON(124, "Redstone_lamp_on", Material.REDSTONE_LAMP_ON),
	WOOD_STEP_DOUBLE(125, "Wood_step_double", Material.WOOD_DOUBLE_STEP),
	WOOD_STEP(126, "Wood_step", Material.WOOD_STEP),
	COCOA_BLOCK(127, "Cocoa_block", Material.COCOA),
	SANDSTONE_STAIRS(128, "Sandstone_stairs", Material.SANDSTONE_STAIRS),
	EMERALD_ORE(129, "Emerald_ore", Material.EMERALD_ORE),
	ENDER_CHEST(130, "Ender_chest", Material.ENDER_CHEST),
	TRIPWIRE_HOOK(131, "Tripwire_hook", Material.TRIPWIRE_HOOK),
	TRIPWIRE(132, "Tripwire", Material.TRIPWIRE),
	EMERALD_BLOCK(133, "Emerald_block", Material.EMERALD_BLOCK),
	WOOD_STAIRS_PINE(134, "Wood_stairs_pine", Material.SPRUCE_WOOD_STAIRS),
	WOOD_STAIRS_BIRCH(135, "Wood_stairs_birch", Material.BIRCH_WOOD_STAIRS),
	WOOD_STAIRS_JUNGLE(136, "Wood_stairs_jungle", Material.JUNGLE_WOOD_STAIRS),
	COMMAND_BLOCK(137, "Command_block", Material.COMMAND),
	BEACON(138, "Beacon", Material.BEACON),
	COBBLESTONE_WALL(139, "Cobblestone_wall", Material.COBBLE_WALL),
	FLOWER_POT(140, "Flower_pot", Material.FLOWER_POT),
	CARROT(141, "Carrot", Material.CARROT),
	POTATO(142, "Potato", Material.POTATO),
	WOOD_BUTTON(143, "Wood_button", Material.WOOD_BUTTON),
	SKULL(144, "Skull", Material.SKULL),
	ANVIL(145, "Anvil", Material.ANVIL),
	CHEST_TRAPPED(146, "Chest_trapped", Material.TRAPPED_CHEST),
	GOLD_PLATE(147, "Gold_plate", Material.GOLD_PLATE),
	IRON_PLATE(148, "Iron_plate", Material.IRON_PLATE),
	REDSTONE_COMPARATOR_OFF(149, "Redstone_comparator_off", Material.REDSTONE_COMPARATOR_OFF),
	REDSTONE_COMPARATOR_ON(150, "Redstone_comparator_on", Material.REDSTONE_COMPARATOR_ON),
	DAYLIGHT_DETECTOR(151, "Daylight_detector", Material.DAYLIGHT_DETECTOR),
	REDSTONE_BLOCK(152, "Redstone_block", Material.REDSTONE_BLOCK),
	QUARTZ_ORE(153, "Quartz_ore", Material.QUARTZ_ORE),
	HOPPER(154, "Hopper", Material.HOPPER),
	QUARTZ_BLOCK(155, "Quartz_block", Material.QUARTZ_BLOCK),
	QUARTZ_STAIRS(156, "Quartz_stairs", Material.QUARTZ_STAIRS),
	ACTIVATOR_RAIL(157, "Activator_rail", Material.ACTIVATOR_RAIL),
	DROPPER(158, "Dropper", Material.DROPPER),
	CLAY_STAINED(159, "Clay_stained", Material.STAINED_CLAY),
	GLASS_PANE_STAINED(160, "Glass_pane_stained", Material.STAINED_GLASS_PANE),
	LEAVES_2(161, "Leaves_2", Material.LEAVES_2),
	LOG_2(162, "Log_2", Material.LOG_2),
	WOOD_STAIRS_ACACIA(163, "Wood_stairs_acacia", Material.ACACIA_STAIRS),
	WOOD_STAIRS_DARKOAK(164, "Wood_stairs_darkoak", Material.DARK_OAK_STAIRS),
	/**
	 * Ids jump here from 164 to 170, so fromId(165) through fromId(169) return null.
	 */
	HAY_BLOCK(170, "Hay_block", Material.HAY_BLOCK),
	CARPET(171, "Carpet", Material.CARPET),
	CLAY_HARD(172, "Clay_hard", Material.HARD_CLAY),
	COAL_BLOCK(173, "Coal_block", Material.COAL_BLOCK),
	PACKED_ICE(174, "Packed_ice", Material.PACKED_ICE),
	PLANT_DOUBLE(175, "Plant_double", Material.DOUBLE_PLANT),
	/**
	 * Item ids start at 0x100, which is 256, so fromId(256) returns IRON_SHOVEL.
	 */
	IRON_SHOVEL(0x100, "Iron_shovel", Material.IRON_SPADE),
	IRON_PICKAXE(0x101, "Iron_pickaxe", Material.IRON_PICKAXE),
	IRON_AXE(0x102, "Iron_axe", Material.IRON_AXE),
	FLINT_AND_STEEL(0x103, "Flint_and_steel", Material.FLINT_AND_STEEL),
	APPLE(0x104, "Apple", Material.APPLE),
	BOW(0x105, "Bow", Material.BOW),
	ARROW(0x106, "Arrow", Material.ARROW),
	COAL(0x107, "Coal", Material.COAL),
	DIAMOND(0x108, "Diamond", Material.DIAMOND),
	IRON_INGOT(0x109, "Iron_ingot", Material.IRON_INGOT),
	GOLD_INGOT(0x10a, "Gold_ingot", Material.GOLD_INGOT),
	IRON_SWORD(0x10b, "Iron_sword", Material.IRON_SWORD),
	WOOD_SWORD(0x10c, "Wood_sword", Material.WOOD_SWORD),
	WOOD_SHOVEL(0x10d, "Wood_shovel", Material.WOOD_SPADE),
	WOOD_PICKAXE(0x10e, "Wood_pickaxe", Material.WOOD_PICKAXE),
	WOOD_AXE(0x10f, "Wood_axe", Material.WOOD_AXE),
	STONE_SWORD(0x110, "Stone_sword", Material.STONE_SWORD),
	STONE_SHOVEL(0x111, "Stone_shovel", Material.STONE_SPADE),
	STONE_PICKAXE(0x112, "Stone_pickaxe", Material.STONE_PICKAXE),
	STONE_AXE(0x113, "Stone_axe", Material.STONE_AXE),
	DIAMOND_SWORD(0x114, "Diamond_sword", Material.DIAMOND_SWORD),
	DIAMOND_SHOVEL(0x115, "Diamond_shovel", Material.DIAMOND_SPADE),
	DIAMOND_PICKAXE(0x116, "Diamond_pickaxe", Material.DIAMOND_PICKAXE),
	DIAMOND_AXE(0x117, "Diamond_axe", Material.DIAMOND_AXE),
	STICK(0x118, "Stick", Material.STICK),
	BOWL(0x119, "Bowl", Material.BOWL),
	MUSHROOM_STEW(0x11a, "Mushroom_stew", Material.MUSHROOM_SOUP),
	GOLD_SWORD(0x11b, "Gold_sword", Material.GOLD_SWORD),
	GOLD_SHOVEL(0x11c, "Gold_shovel", Material.GOLD_SPADE),
	GOLD_PICKAXE(0x11d, "Gold_pickaxe", Material.GOLD_PICKAXE),
	GOLD_AXE(0x11e, "Gold_axe", Material.GOLD_AXE),
	STRING(0x11f, "String", Material.STRING),
	FEATHER(0x120, "Feather", Material.FEATHER),
	GUNPOWDER(0x121, "Gunpowder", Material.SULPHUR),
	WOOD_HOE(0x122, "Wood_hoe", Material.WOOD_HOE),
	STONE_HOE(0x123, "Stone_hoe", Material.STONE_HOE),
	IRON_HOE(0x124, "Iron_hoe", Material.IRON_HOE),
	DIAMOND_HOE(0x125, "Diamond_hoe", Material.DIAMOND_HOE),
	GOLD_HOE(0x126, "Gold_hoe", Material.GOLD_HOE),
	WHEAT_SEEDS(0x127, "Wheat_seeds", Material.SEEDS),
	WHEAT(0x128, "Wheat", Material.WHEAT),
	BREAD(0x129, "Bread", Material.BREAD),
	LEATHER_HELMET(0x12a, "Leather_helmet", Material.LEATHER_HELMET),
	LEATHER_CHESTPLATE(0x12b, "Leather_chestplate", Material.LEATHER_CHESTPLATE),
	LEATHER_LEGGINGS(0x12c, "Leather_leggings", Material.LEATHER_LEGGINGS),
	LEATHER_BOOTS(0x12d, "Leather_boots", Material.LEATHER_BOOTS),
	CHAInMAIL_HELMET(0x12e, "Chainmail_helmet", Material.CHAINMAIL_HELMET),
	CHAINMAIL_CHESTPLATE(0x12f, "Chainmail_chestplate", Material.CHAINMAIL_CHESTPLATE),
	CHAINMAIL_LEGGINGS(0x130, "Chainmail_leggings", Material.CHAINMAIL_LEGGINGS),
	CHAINMAIL_BOOTS(0x131, "Chainmail_boots", Material.CHAINMAIL_BOOTS),
	IRON_HELMET(0x132, "Iron_helmet", Material.IRON_HELMET),
	IRON_CHESTPLATE(0x133, "Iron_chestplate", Material.IRON_CHESTPLATE),
	IRON_LEGGINGS(0x134, "Iron_leggings", Material.IRON_LEGGINGS),
	IRON_BOOTS(0x135, "Iron_boots", Material.IRON_BOOTS),
	DIAMOND_HELMET(0x136, "Diamond_helmet", Material.DIAMOND_HELMET),
	DIAMOND_CHESTPLATE(0x137, "Diamond_chestplate", Material.DIAMOND_CHESTPLATE),
	DIAMOND_LEGGINGS(0x138, "Diamond_leggings", Material.DIAMOND_LEGGINGS),
	DIAMOND_BOOTS(0x139, "Diamond_boots", Material.DIAMOND_BOOTS),
	GOLD_HELMET(0x13a, "Gold_helmet", Material.GOLD_HELMET),
	GOLD_CHESTPLATE(0x13b, "Gold_chestplate", Material.GOLD_CHESTPLATE),
	GOLD_LEGGINGS(0x13c, "Gold_leggings", Material.GOLD_LEGGINGS),
	GOLD_BOOTS(0x13d, "Gold_boots", Material.GOLD_BOOTS),
	FLINT(0x13e, "Flint", Material.FLINT),
	PORKCHORP_RAW(0x13f, "Porkchorp_raw", Material.PORK),
	PORKCHORP_COOKED(0x140, "Porkchorp_cooked", Material.GRILLED_PORK),
	PAINTING(0x141, "Painting", Material.PAINTING),
	GOLD_APPLE(0x142, "Gold_apple", Material.GOLDEN_APPLE),
	SIGN_ITEM(0x143, "Sign_item", Material.SIGN),
	WOOD_DOOR(0x144, "Wood_door", Material.WOOD_DOOR),
	BUCKET(0x145, "Bucket", Material.BUCKET),
	BUCKET_WATER(0x146, "Bucket_water", Material.WATER_BUCKET),
	BUCKET_LAVA(0x147, "Bucket_lava", Material.LAVA_BUCKET),
	MINECART(0x148, "Minecart", Material.MINECART),
	SADDLE(0x149, "Saddle", Material.SADDLE),
	IRON_DOOR(0x14a, "Iron_door", Material.IRON_DOOR),
	REDSTONE_DUST(0x14b, "Redstone_dust", Material.REDSTONE),
	SNOW_BALL(0x14c, "Snow_ball", Material.SNOW_BALL),
	BOAT(0x14d, "Boat", Material.BOAT),
	LEATHER(0x14e, "Leather", Material.LEATHER),
	BUCKET_MILK(0x14f, "Bucket_milk", Material.MILK_BUCKET),
	CLAY_BRICK(0x150, "Clay_brick", Material.CLAY_BRICK),
	CLAY(0x151, "Clay", Material.CLAY_BALL),
	SUGAR_CANE(0x152, "Sugar_cane", Material.SUGAR_CANE),
	PAPER(0x153, "Paper", Material.PAPER),
	BOOK(0x154, "Book", Material.BOOK),
	SLIME_BALL(0x155, "Slime_ball", Material.SLIME_BALL),
	MINECART_STORAGE(0x156, "Minecart_storage", Material.STORAGE_MINECART),
	MINECART_POWERED(0x157, "Minecart_powered", Material.POWERED_MINECART),
	EGG(0x158, "Egg", Material.EGG),
	COMPASS(0x159, "Compass", Material.COMPASS),
	FISHING_ROD(0x15a, "Fishing_rod", Material.FISHING_ROD),
	WATCH(0x15b, "Watch", Material.WATCH),
	GLOWSTONE_DUST(0x15c, "Glowstone_dust", Material.GLOWSTONE_DUST),
	FISH_RAW(0x15d, "Fish_raw", Material.RAW_FISH),
	FISH_COOKED(0x15e, "Fish_cooked", Material.COOKED_FISH),
	INK_SACK(0x15f, "Ink_sack", Material.INK_SACK),
	BONE(0x160, "Bone", Material.BONE),
	SUGAR(0x161, "Sugar", Material.SUGAR),
	CAKE(0x162, "Cake", Material.CAKE),
	BED(0x163, "Bed", Material.BED),
	REDSTONE_REPEATER(0x164, "Redstone_repeater", Material.DIODE),
	COOKIE(0x165, "Cookie", Material.COOKIE),
	MAP(0x166, "Map", Material.MAP),
	SHEARS(0x167, "Shears", Material.SHEARS),
	MELON_SLICE(0x168, "Melon_slice", Material.MELON),
	PUMPKIN_SEEDS(0x169, "Pumpkin_seeds", Material.PUMPKIN_SEEDS),
	MELON_SEEDS(0x16a, "Melon_seeds", Material.MELON_SEEDS),
	BEEF_RAW(0x16b, "Beef_raw", Material.RAW_BEEF),
	BEEF_COOKED(0x16c, "Beef_cooked", Material.COOKED_BEEF),
	CHICKEN_RAW(0x16d, "Chicken_raw", Material.RAW_CHICKEN),
	CHICKEN_COOKED(0x16e, "Chicken_cooked", Material.COOKED_CHICKEN),
	ROTTEN_FLESH(0x16f, "Rotten_flesh", Material.ROTTEN_FLESH),
	ENDER_PEARL(0x170, "Ender_pearl", Material.ENDER_PEARL),
	BLAZE_ROD(0x171, "Blaze_rod", Material.BLAZE_ROD),
	GHAST_TEAR(0x172, "Ghast_tear", Material.GHAST_TEAR),
	GOLD_NUGGET(0x173, "Gold_nugget", Material.GOLD_NUGGET),
	NETHER_WART_SEEDS(0x174, "Nether_wart_seeds", Material.NETHER_STALK),
	POTION(0x175, "Potion", Material.POTION),
	GLASS_BOTTLE(0x176, "Glass_bottle", Material.GLASS_BOTTLE),
	SPIDER_EYE(0x177, "Spider_eye", Material.SPIDER_EYE),
	SPIDER_EYE_FERMENTED(0x178, "Spider_eye_fermented", Material.FERMENTED_SPIDER_EYE),
	BLAZE_POWDER(0x179, "Blaze_powder", Material.BLAZE_POWDER),
	MAGMA_CREAM(0x17a, "Magma_cream", Material.MAGMA_CREAM),
	BREWING_STAND_ITEM(0x17b, "Brewing_stand_item", Material.BREWING_STAND_ITEM),
	CAULDRON_ITEM(0x17c, "Cauldron_item", Material.CAULDRON_ITEM),
	ENDER_EYE(0x17d, "Ender_eye", Material.EYE_OF_ENDER),
	MELON_GLISTERING(0x17e, "Melon_glistering", Material.SPECKLED_MELON),
	MOB_EGG(0x17f, "Mob_egg", Material.MONSTER_EGG),
	EXP_BOTTLE(0x180, "Exp_bottle", Material.EXP_BOTTLE),
	FIRE_BALL(0x181, "Fire_ball", Material.FIREBALL),
	BOOK_AND_QUILL(0x182, "Book_and_quill", Material.BOOK_AND_QUILL),
	BOOK_WRITTEN(0x183, "Book_written", Material.WRITTEN_BOOK),
	EMERALD(0x184, "Emerald", Material.EMERALD),
	ITEM_FRAME(0x185, "Item_frame", Material.ITEM_FRAME),
	FLOWER_POT_ITEM(0x186, "Flower_pot", Material.FLOWER_POT_ITEM),
	CARROT_ITEM(0x187, "Carrot", Material.CARROT_ITEM),
	POTATO_ITEM(0x188, "Potato", Material.POTATO_ITEM),
	POTATO_COOKED(0x189, "Potato_cooked", Material.BAKED_POTATO),
	POTATO_POISONOUS(0x18a, "Potato_poisonous", Material.POISONOUS_POTATO),
	MAP_EMPTY(0x18b, "Map_empty", Material.EMPTY_MAP),
	GOLD_CARROT(0x18c, "Gold_carrot", Material.GOLDEN_CARROT),
	SKULL_ITEM(0x18d, "Skull_item", Material.SKULL_ITEM),
	CARROT_STICK(0x18e, "Carrot_stick", Material.CARROT_STICK),
	NETHER_STAR(0x18f, "Nether_star", Material.NETHER_STAR),
	PUMPKIN_PIE(0x190, "Pumpkin_pie", Material.PUMPKIN_PIE),
	FIREWORK(0x191, "Firework", Material.FIREWORK),
	FIREWORK_CHARGE(0x192, "Firework_charge", Material.FIREWORK_CHARGE),
	BOOK_ENCHANTED(0x193, "Book_enchanted", Material.ENCHANTED_BOOK),
	REDSTONE_COMPARATOR(0x194, "Redstone_comparator", Material.REDSTONE_COMPARATOR),
	NETHER_BRICK_ITEM(0x195, "Nether_brick_item", Material.NETHER_BRICK_ITEM),
	QUARZ(0x196, "Quarz", Material.QUARTZ),
	MINECART_EXPLOSIVE(0x197, "Minecart_explosive", Material.EXPLOSIVE_MINECART),
	MINECART_HOPPER(0x198, "Minecart_hopper", Material.HOPPER_MINECART),
	/**
	 * Ids jump from 0x198 (408) to 0x1a1 (417), so the eight ids between them have no constant.
	 */
	BARDING_IRON(0x1a1, "Barding_iron", Material.IRON_BARDING),
	BARDING_GOLD(0x1a2, "Barding_gold", Material.GOLD_BARDING),
	BARDING_DIAMOND(0x1a3, "Barding_diamond", Material.DIAMOND_BARDING),
	LEASH(0x1a4, "Leash", Material.LEASH),
	NAME_TAG(0x1a5, "Name_tag", Material.NAME_TAG),
	MINECART_COMMAND(0x1a6, "Minecart_command", Material.COMMAND_MINECART),
	/**
	 * Record ids form their own block from 0x8d0 (2256) to 0x8db (2267), far above the other item
	 * ids.
	 */
	GOLD_RECORD(0x8d0, "Gold_record", Material.GOLD_RECORD),
	GREEN_RECORD(0x8d1, "Green_record", Material.GREEN_RECORD),
	RECORD_3(0x8d2, "Record_3", Material.RECORD_3),
	RECORD_4(0x8d3, "Record_4", Material.RECORD_4),
	RECORD_5(0x8d4, "Record_5", Material.RECORD_5),
	RECORD_6(0x8d5, "Record_6", Material.RECORD_6),
	RECORD_7(0x8d6, "Record_7", Material.RECORD_7),
	RECORD_8(0x8d7, "Record_8", Material.RECORD_8),
	RECORD_9(0x8d8, "Record_9", Material.RECORD_9),
	RECORD_10(0x8d9, "Record_10", Material.RECORD_10),
	RECORD_11(0x8da, "Record_11", Material.RECORD_11),
	RECORD_12(0x8db, "Record_12", Material.RECORD_12);
	
	/**
	 * The id is a boxed Integer, and ID_MAP uses it as its key. Lookups therefore match by
	 * Integer.equals, so any Integer holding the same value finds the constant.
	 */
	private Integer id;
	/**
	 * Display name used as the NAME_MAP key. Callers compare against it case-insensitively in
	 * fromName, so its mixed case does not matter for lookup.
	 */
	private String name;
	/**
	 * The Bukkit type that apply writes into blocks and asItem puts into stacks. It is also the
	 * key for fromMaterial.
	 */
	private Material mat;
	/**
	 * Data byte written by apply and asItem. It starts at 0 on every constant and is changed only
	 * by setData. Because enum constants are single shared instances, the value persists across
	 * all callers.
	 */
	private byte secondid = 0;
	
	// Lookup by name
	private static final Map<String, MaterialEnum> NAME_MAP = new HashMap<String, MaterialEnum>();
	// Lookup by id
	private static final Map<Integer,MaterialEnum> ID_MAP = new HashMap<Integer,MaterialEnum>();
	// Lookup by Bukkit material
	private static final Map<Material,MaterialEnum> MATERIAL_MAP = new HashMap<Material,MaterialEnum>();
	
	// register the enum names, ids and materials for lookups
	static {
		// Constants are visited in declaration order and HashMap.put keeps the last value for a
		// key, so a later constant wins over an earlier one with the same name or Material.
		// FLOWER_POT_ITEM, CARROT_ITEM and POTATO_ITEM reuse the name of FLOWER_POT, CARROT and
		// POTATO. In each pair the later constant is the one fromName returns, and the earlier one
		// cannot be reached by name.
		for (MaterialEnum i : MaterialEnum.values()) {
			// The name goes in first. A later constant with the same name replaces the earlier
			// entry, as the comment above explains.
			NAME_MAP.put(i.name, i);
			// The key is the boxed id, so later fromId calls with an equal Integer value find this
			// entry.
			ID_MAP.put(i.id, i);
			// The key is the Material, so fromMaterial can turn a Bukkit type back into its
			// constant.
			MATERIAL_MAP.put(i.mat, i);
		}
	}
	
	/**
	 * Constructs the enum semantic
	 * @param id the number
	 * @param name the name
	 * @param mat the Material
	 */
	private MaterialEnum(Integer id, String name, Material mat) {
		// Enum constructors run once per constant, before the static block. The maps are therefore
		// filled only after all three fields are set on every constant.
		this.id = id;
		this.name = name;
		this.mat = mat;
	}
	
	/**
	 * Gets the enum object via its name, ignoring case. Only the Name is considered
	 * The TypeId variable is ignored!
	 * @param name the name of the enum we want to have
	 * @return the enum object; null if invalid name 
	 */
	public static MaterialEnum fromName(String name) {
		// Without this guard, a null name would fail inside equalsIgnoreCase only if the map were
		// empty. Returning early makes null always give null.
		if(name == null) {
			return null;
		}
		// HashMap lookup is case-sensitive, so this scans every entry instead and compares keys
		// ignoring case. For example, fromName("iron_ore") matches the key "Iron_ore" and returns
		// IRON_ORE. The cost grows with the number of constants, since a miss visits every entry.
		for(Map.Entry<String, MaterialEnum> e : NAME_MAP.entrySet()) {
			if(e.getKey().equalsIgnoreCase(name)) {
				return e.getValue();
			}
		}
		// Reached when no key equals the name ignoring case, for example fromName("Iron ore") with
		// a space instead of the underscore.
		return null; // if there is no match
	}
	
	/**
	 * Gets the enum object via its number. 
	 * @param id the number of the type
	 * @return the enum object; null if invalid number
	 */
	public static MaterialEnum fromId(Integer id) {
		// This is a direct hash lookup, so an id with no constant, or a null id, returns null
		// instead of throwing. For example, fromId(0x8d0) returns GOLD_RECORD, and fromId(170)
		// returns HAY_BLOCK.
		return ID_MAP.get( id );
	}
	
	/**
	 * Gets the enum object via its material. 
	 * @param mat the Material
	 * @return the enum object; null if invalid material
	 */
	public static MaterialEnum fromMaterial(Material mat) {
		// A Material with no constant here returns null, as does a null argument, since the map
		// holds no null key.
		return MATERIAL_MAP.get( mat );
	}

	/**
	 * Gets the number of the type
	 * @return the number of the type
	 */
	public Integer getId() {
		// Returns the boxed id, so callers unboxing it into an int get the same number used by
		// fromId.
		return id;
	}
	/**
	 * Gets the name of the type
	 * @return the name of the type
	 */
	public String getName() {
		// This is the display name passed to the constructor, not Enum.name(). For example,
		// WOODEN_PLANK returns "WoodenPlank", and WATER_NO_FLOW returns "Stationary_Water".
		return name;
	}
	
	/**
	 * Gets the Material (Bukkit)
	 * @return the Material (Bukkit)
	 */
	public Material getMaterial() {
		// The same Material that fromMaterial maps back to this constant.
		return mat;
	}
	
	/**
	 * Gets the Data for the second field
	 * @return the data value
	 */
	public byte getData()
	{
		// Returns whatever the last setData call on this constant stored, or 0 if none was made.
		return this.secondid;
	}
	
	/**
	 * Sets the Data information
	 * @param data the SecondId
	 * @return the MaterialEnum, to be able to use the Builder Patern
	 */
	public MaterialEnum setData(byte data)
	{
		// This overwrites the byte on the shared constant. A later apply or asItem on the same
		// constant, from any caller, uses this value until it is set again.
		this.secondid = data;
		// Returning the constant allows chaining, as in WOOL.setData((byte) 14).asItem(). The
		// returned object is the same shared instance, not a copy.
		return this;
	}
	
	/**
	 * Applys the type and data to a Block
	 * @param b the Block
	 */
	public void apply(Block b)
	{
		// The type is written before the data, so the block ends with this constant's Material and
		// then its current data byte.
		b.setType(mat);
		// The byte comes from the most recent setData call on this constant, or 0 by default.
		b.setData(secondid);
	}
	
	/**
	 * Returns the ItemStack of this data
	 * @return the ItemStack with material and data set
	 */
	public ItemStack asItem()
	{
		// Bukkit's single-Material ItemStack constructor makes a stack of one item.
		ItemStack i = new ItemStack(mat);
		// The MaterialData pairs the same Material with the current data byte, so the stack's type
		// and data agree.
		MaterialData md = new MaterialData(mat,secondid);
		// This attaches the data byte to the stack. The stack is new on every call, so changing it
		// later does not affect the constant.
		i.setData(md);
		return i;
	}
	
	/**
	 * @return true if the material is damageable
	 */
	public boolean isDamageable()
	{
		// Bukkit reports a maximum durability above 0 only for types that wear out with use. For
		// example, IRON_SWORD has a positive value and gives true, while a block such as STONE
		// reports 0 and gives false.
		if (mat.getMaxDurability()>0)
			return true;
		return false;
	}
}
