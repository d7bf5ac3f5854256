// Stand-in for Minecraft's network Connection: only passed along with a packet.
package net.minecraft.network;

public class Connection {
}
