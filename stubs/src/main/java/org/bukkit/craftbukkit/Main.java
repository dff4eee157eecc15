// Stand-in for the host (CraftBukkit): starts the in-memory server in the working folder with the plug-in on the
// classpath, then runs the lines read from standard input until "stop" or the end of input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.craftbukkit.v1_7_R1.CraftServer;

public class Main {
	public static void main(String[] args) throws Exception {
		CraftServer server = new CraftServer(new File("."), System.out);
		server.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			if (line.trim().isEmpty())
				continue;
			System.out.println("> " + line);
			server.execute(line);
		}
		server.stop();
	}
}
