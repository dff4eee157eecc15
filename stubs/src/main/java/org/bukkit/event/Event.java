// Stand-in for the host (Bukkit API): something that happens on the server and is handed to listeners.
package org.bukkit.event;

/**
 * Bukkit's events must supply getHandlers; these need not.
 */
public abstract class Event {
}
