package emp.HellFire.Cmobs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_7_R1.CraftServer;
import org.bukkit.craftbukkit.v1_7_R1.entity.CraftLivingEntity;
import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Starts the stand-in server with the plug-in in a fresh folder for each test class (each class runs in its own
 * JVM), and runs typed lines as the start does.
 */
public abstract class ServerTest {
	protected static File dir;
	protected static CraftServer server;
	/**
	 * There is one buffer for all output. run resets it, so each call sees only its own lines.
	 */
	private static final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void start() throws Exception {
		dir = Files.createTempDirectory("cmobs").toFile();
		// Autoflush is on, so printed lines are in the buffer before run reads it.
		server = new CraftServer(dir, new PrintStream(out, true, "UTF-8"));
		server.loadPlugin();
		server.tick(10);
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	/** Runs the lines and gives what they printed. */
	protected static String run(String... lines) throws Exception {
		// Output from earlier calls, including the start, is thrown away here.
		out.reset();
		for (String line : lines)
			server.execute(line);
		return out.toString("UTF-8");
	}

	protected static File dataFile(String name) {
		return new File(dir, "plugins/CustomMobs/" + name);
	}

	protected static YamlConfiguration mob(String name) {
		return YamlConfiguration.loadConfiguration(dataFile("Mobs/" + name + ".yml"));
	}

	/** The living entities whose line in the entity list holds the text. */
	protected static List<CraftLivingEntity> entities(String text) {
		List<CraftLivingEntity> found = new ArrayList<CraftLivingEntity>();
		for (CraftLivingEntity e : server.getWorld().getEntities())
			if (e.toString().contains(text))
				found.add(e);
		return found;
	}
}
