/*
 * Greets each joining player with two green chat lines built from PlayerJoinMsg.txt, which is read
 * again on every join. If the file is missing or reading fails, the player gets one red error line
 * instead.
 */
package de.melvovel.robingrether.Commadd;

import java.io.File;
import java.io.FileReader;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class CommaddPlayerListener implements Listener{
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e){
		Player joiner = e.getPlayer();
		// The relative path resolves against the server process's working directory.
		File joinmsg = new File("PlayerJoinMsg.txt");
		try{
			FileReader reader = new FileReader(joinmsg);
			StringBuilder builder = new StringBuilder(100);
			boolean ended = false;
			while(!ended){
				int read = reader.read();
				if(read == -1)ended = true;else builder.append((char)read);
			}
			reader.close();
			String text = builder.toString();
			// The first word (with its trailing space) is shown before the player's name, the rest on a second line
			int spaceIndex = text.indexOf(' ') + 1;
			String prefix = text.substring(0, spaceIndex);
			String message = builder.substring(spaceIndex, builder.length());
			joiner.sendMessage(ChatColor.GREEN + prefix + joiner.getName() + "!");
			joiner.sendMessage(ChatColor.GREEN + message);
		}catch(Exception ex){
			joiner.sendMessage(ChatColor.RED + "[Commadd] Error reading from File: PlayerJoinMsg.txt");
			return;
		}
	}
}
