/*
 * Bukkit server plugin that answers a set of chat commands for managing players, worlds and
 * inventories, plus help pages, colored chat and a small calculator. On enable it registers a
 * player listener and writes two default text files into the server's working directory if they
 * are missing. The perm command later reads one of those files back word for word. Every command
 * arrives through one onCommand method that picks a branch by the command's registered name. Each
 * branch acts on the sender, on a named online player or on the sender's world, and replies with
 * colored messages. The calc branch passes its operator and operands to rechnen, which parses them
 * as doubles and sends the result to the sender.
 */
package de.melvovel.robingrether.Commadd;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EnderCrystal;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LightningStrike;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Plugin entry point that Bukkit loads. It keeps no state between commands apart from the listener
 * field, so each command works only from its arguments and the live server objects.
 */
public class Commadd extends JavaPlugin
{
    /**
     * Created together with the plugin instance and handed to the plugin manager in onEnable; it
     * is public and final so the same listener object stays registered for the plugin's lifetime.
     */
    public final CommaddPlayerListener playerListener = new CommaddPlayerListener();

    @Override
    public void onEnable()
    {
        // Logged to standard output rather than through the plugin logger, so the line carries
        // only the hand-written prefix.
        System.out.println("[Commadd] Commadd v1.8 enabled!");
        // Both paths are relative, so java.io.File resolves them against the server process's
        // working directory, not the plugin's data folder; perm opens the same relative path.
        File joinmsg = new File("PlayerJoinMsg.txt");
        File perm = new File("Perm.txt");
        // Events go to the listener from here on, even if creating the files below fails.
        this.getServer().getPluginManager().registerEvents(playerListener, this);
        // Each file gets its own try block, so a failure writing the join message does not stop
        // the permissions file from being created.
        try 
        {
            // The default text is written only when the file is absent, so text an admin has put
            // in the file survives restarts.
            if(!joinmsg.exists())
            {
                FileWriter pjoinmsg = new FileWriter(joinmsg);
                pjoinmsg.write("Hello We welcome you in this server!");
                pjoinmsg.close();
            }
        } catch (Exception e) {
            System.out.println("[Commadd] Can't create File: PlayerJoinMsg.txt");
        }
        try 
        {
            if(!perm.exists())
            {
                // The default contains only a header line, so perm shows just that header until an
                // admin adds lines to the file.
                FileWriter sperm = new FileWriter(perm);
                sperm.write("Server Permissions:");
                sperm.close();
            }
        } catch (Exception e) {
            System.out.println("[Commadd] Can't create File: Perm.txt");
        }
    }
    
    @Override
    public void onDisable()
    {
        // Nothing is saved or released on disable; only the log line is printed.
        System.out.println("[Commadd] Commadd v1.8 disabled!");
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
    	// The player stays null for any sender that is not a Player, such as the console. Branches
    	// that need a position, world or inventory check for this before using it.
    	Player player = null;
        if(sender instanceof Player) player = (Player) sender;
        
        // Matching uses cmd.getName(), the registered command name, not commandLabel, so an alias
        // typed by the user reaches the same branch, and the comparison ignores case.
        if(cmd.getName().equalsIgnoreCase("commadd"))
        {
            sender.sendMessage(ChatColor.GREEN + "Commadd v1.8");
            sender.sendMessage(ChatColor.BLUE + " /commadd1   - Help #1");
            sender.sendMessage(ChatColor.BLUE + " /commadd2   - Help #2");
            sender.sendMessage(ChatColor.BLUE + " /commadd3   - Help #3");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("commadd1"))
        {
            sender.sendMessage(ChatColor.GREEN + "Commadd Help #1");
            sender.sendMessage(ChatColor.BLUE + " /loc        - Locates a player");
            sender.sendMessage(ChatColor.BLUE + " /weather    - Changes the weather");
            sender.sendMessage(ChatColor.BLUE + " /setspawn   - Changes the spawn location");
            sender.sendMessage(ChatColor.BLUE + " /heal       - Heals you");
            sender.sendMessage(ChatColor.BLUE + " /lev        - Adds Level");
            sender.sendMessage(ChatColor.BLUE + " /wlist      - Adds a player to White-List");
            sender.sendMessage(ChatColor.BLUE + " /blist      - Removes a player from White-List");
            sender.sendMessage(ChatColor.BLUE + " /sethealth  - Changes the health");
            sender.sendMessage(ChatColor.BLUE + " /setfoodlev - Changes the foodlevel");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("commadd2"))
        {
            sender.sendMessage(ChatColor.GREEN + "Commadd Help #2");
            sender.sendMessage(ChatColor.BLUE + " /commaddc   - Info about colors");
            sender.sendMessage(ChatColor.BLUE + " /day        - Set the time to day");
            sender.sendMessage(ChatColor.BLUE + " /night      - Set the time to night");
            sender.sendMessage(ChatColor.BLUE + " /seed       - Shows the LevelSeed");
            sender.sendMessage(ChatColor.BLUE + " /suicide    - Commit suicide");
            sender.sendMessage(ChatColor.BLUE + " /calc       - Calculator");
            sender.sendMessage(ChatColor.BLUE + " /perm       - Shows the server permissions");
            sender.sendMessage(ChatColor.BLUE + " /spawn      - Spawns a creature");
            sender.sendMessage(ChatColor.BLUE + " /lightning  - Spawns a lightning");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("commadd3"))
        {
            sender.sendMessage(ChatColor.GREEN + "Commadd Help #3");
            sender.sendMessage(ChatColor.BLUE + " /i          - Adds an Item to your inventory");
            sender.sendMessage(ChatColor.BLUE + " /is         - Adds an ItemStack to your inventory");
            sender.sendMessage(ChatColor.BLUE + " /clear      - Clears a player's inventory");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("loc"))
        {
            // Works from the console as well, because it looks up the target by name and never
            // uses the sender's own location.
            if(args.length == 0) sender.sendMessage(ChatColor.RED + "/loc [player]");
            else
            {
                Player locp = this.getServer().getPlayer(args[0]);
                if(locp == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
                else
                {
                    // Block coordinates are the floor of the exact position, so a player standing
                    // at x = -0.3 is reported as X: -1, and at x = 10.7 as X: 10.
                    Location loc = locp.getLocation();
                    int x = loc.getBlockX();
                    int y = loc.getBlockY();
                    int z = loc.getBlockZ();
                    sender.sendMessage(ChatColor.GREEN + "Player: "+locp.getName()+", X: "+x+", Y: "+y+", Z: "+z);
                }
            }
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("weather"))
        {
            if(player == null) sender.sendMessage("This command is only for player");
            
            else
            {
                // Toggles the storm flag of the world the sender stands in; other worlds keep
                // their weather.
                World w = player.getLocation().getWorld();
                // The current state decides the action: if it is storming, the storm stops,
                // otherwise one starts, so running the command twice puts the weather back.
                if(w.hasStorm()) 
                {
                    w.setStorm(false);
                    sender.sendMessage(ChatColor.GREEN + "You have stopped the storm.");
                }
                else
                {
                    w.setStorm(true);
                    sender.sendMessage(ChatColor.GREEN + "You have started a storm.");
                }
            }
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("setspawn"))
        {
            if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
            
            else
            {
                // Only the block position is passed to setSpawnLocation, so the fractional part
                // and the way the player is facing are not kept as part of the spawn.
                Location neuspawn = player.getLocation();
                World set = neuspawn.getWorld();
                int sx = neuspawn.getBlockX();
                int sy = neuspawn.getBlockY();
                int sz = neuspawn.getBlockZ();
                set.setSpawnLocation(sx, sy, sz);
                sender.sendMessage(ChatColor.GREEN + "Successfully changed SpawnLocation!");
            }
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("heal"))
        {
            // A console sender is refused even when it names another player, because the player
            // check comes before the argument check.
            if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
            
            else
            {
                if(args.length == 0)
                {
                    // Health and food level are both set to the fixed value 20, not to anything
                    // read from the player.
                    player.setHealth(20);
                    player.setFoodLevel(20);
                    sender.sendMessage(ChatColor.GREEN + "Player successfully healed!");
                }
                else
                {
                    // With an argument, only the named player is healed and the sender is left as
                    // they are; extra arguments are ignored.
                    Player heal = this.getServer().getPlayer(args[0]);
                    if(heal == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
                    else
                    {
                        heal.setHealth(20);
                        heal.setFoodLevel(20);
                        sender.sendMessage(ChatColor.GREEN + "Player successfully healed!");
                    }
                }
            }
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("lev"))
        {
        	if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
            
            else
            {
	            // The usage text shown for no arguments names both forms, while a bad number in
	            // the one-argument form gets the shorter "/lev [amount]" text.
	            if(args.length == 0) sender.sendMessage(ChatColor.RED + "/lev [player] [amount]");
	            else if(args.length == 1)
	            {
	            	try
	            	{
		            	// A single argument is an amount added to the sender's own level: a sender
		            	// at level 5 who runs "/lev 3" ends at 8, and a negative amount lowers the
		            	// level.
		            	int leva = Integer.parseInt(args[0]);
		            	int levb = player.getLevel();
		            	int levc = leva + levb;
		            	player.setLevel(levc);
		            	sender.sendMessage(ChatColor.GREEN + "Level successfully added");
	            	}
	            	catch(Exception e)
	            	{
	        			sender.sendMessage(ChatColor.RED + "/lev [amount]");
	        		}
	            }
	            else 
	            {
	            	try
	            	{
	            		// The target is looked up before the amount is parsed, so an offline name
	            		// is reported even when the amount is not a number; arguments after the
	            		// second are ignored.
	            		Player getxp = this.getServer().getPlayer(args[0]);
	            		if(getxp == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
	            		else
	            		{
	            			// A non-numeric amount throws NumberFormatException here, which the
	            			// catch below turns into the usage message.
	            			int leva = Integer.parseInt(args[1]);
	            			int levb = getxp.getLevel();
	            			int levc = leva + levb;
	            			getxp.setLevel(levc);
	            			sender.sendMessage(ChatColor.GREEN + "Level successfully added");
	            		}
	            	}
	            	catch(Exception e)
	            	{
	        			sender.sendMessage(ChatColor.RED + "/lev [player] [amount]");
	        		}
	            }
            }
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("wlist"))
        {
        	// Only players who are online right now can be added, because the name is resolved
        	// with getPlayer, which returns null for anyone not connected.
        	if(args.length == 0) sender.sendMessage("/wlist [player]");
            else
            {
            	Player wl = this.getServer().getPlayer(args[0]);
            	if(wl == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
            	else
            	{
            		wl.setWhitelisted(true);
            		sender.sendMessage(ChatColor.GREEN + "Player successfully added");
            	}
            }
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("blist"))
        {
        	// Mirror of wlist: the player must be online, and the whitelist flag is cleared
        	// instead of set.
        	if(args.length == 0) sender.sendMessage("/blist [player]");
            else
            {
            	Player bl = this.getServer().getPlayer(args[0]);
            	if(bl == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
            	else
            	{
            		bl.setWhitelisted(false);
            		sender.sendMessage(ChatColor.GREEN + "Player successfully removed");
            	}
            }
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("sethealth"))
        {
        	// The usage message for no arguments is sent to any sender, console included, before
        	// the player check below.
        	if(args.length == 0) sender.sendMessage(ChatColor.RED + "/sethealth [player] [amount]");
        	else
        	{
        		// A sender that is not a player gets no change and no message once it has given at
        		// least one argument, even in the form that names another player.
        		if(player == null) { /* DO NOTHING */ }
        		else if(args.length == 1)
        		{
        			// With one argument the sender's own health is set directly and no
        			// confirmation message is sent.
        			int hnew = Integer.parseInt(args[0]);
        			player.setHealth(hnew);
        		}
        		else
        		{
        			try
        			{
	        			// In the two-argument form the amount is parsed before the target is
	        			// looked up, so a bad number gives the usage message even if the name is
	        			// also wrong.
	        			int hnew = Integer.parseInt(args[1]);
	        			Player hel = this.getServer().getPlayer(args[0]);
	        			if(hel == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
	        			else
	        			{
		        			hel.setHealth(hnew);
		        			sender.sendMessage(ChatColor.GREEN + "Health successfully edited");
	        			}
        			}
        			catch(Exception e)
        			{
        				sender.sendMessage(ChatColor.RED + "/sethealth [player] [amount]");
        			}
        		}
        	}
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("setfoodlev"))
        {
        	if(args.length == 0) sender.sendMessage(ChatColor.RED + "/setfoodlev [player] [amount]");
        	else
        	{
        		// Same structure as sethealth: a sender that is not a player gets nothing, one
        		// argument sets the sender's own food level without a reply, and two arguments set
        		// another online player's.
        		if(player == null) { /* DO NOTHING */ }
        		else if(args.length == 1)
        		{
        			int foodlev = Integer.parseInt(args[0]);
        			player.setFoodLevel(foodlev);
        		}
        		else
        		{
        			try
        			{
	        			// The amount is parsed before the lookup, so a non-numeric amount leads to
	        			// the usage message whatever the name.
	        			int foodlev = Integer.parseInt(args[1]);
	        			Player hel = this.getServer().getPlayer(args[0]);
	        			if(hel == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
	        			else
	        			{
		        			hel.setFoodLevel(foodlev);
		        			sender.sendMessage(ChatColor.GREEN + "Foodlevel successfully edited");
	        			}
        			}
        			catch(Exception e)
        			{
        				sender.sendMessage(ChatColor.RED + "/setfoodlev [player] [amount]");
        			}
        		}
        	}
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("commaddc"))
        {
            // Lists the color words that have their own command branches below.
            sender.sendMessage(ChatColor.GREEN + "Commadd v1.8 Colors");
            sender.sendMessage(ChatColor.BLUE + " red, blue, yellow, green, black");
            sender.sendMessage(ChatColor.BLUE + " purple, orange, grey, aqua");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("red"))
        {
            // The message is rebuilt from one to five arguments joined by single spaces, then
            // posted with player.chat so it goes out as the player's own chat line; "/red hi
            // there" posts RED + "hi there", and six or more words are refused.
            if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.RED + args[0]);
            else if(args.length == 2) player.chat(ChatColor.RED + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.RED + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.RED + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.RED + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("blue"))
        {
            // Same layout as red with the blue color code.
            if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.BLUE + args[0]);
            else if(args.length == 2) player.chat(ChatColor.BLUE + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.BLUE + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.BLUE + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.BLUE + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("yellow"))
        {
            // Same layout as red with the yellow color code.
            if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.YELLOW + args[0]);
            else if(args.length == 2) player.chat(ChatColor.YELLOW + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.YELLOW + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.YELLOW + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.YELLOW + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("green"))
        {
            // Same layout as red with the green color code.
            if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.GREEN + args[0]);
            else if(args.length == 2) player.chat(ChatColor.GREEN + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.GREEN + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.GREEN + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.GREEN + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("black"))
        {
            // Same layout as red with the black color code.
            if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.BLACK + args[0]);
            else if(args.length == 2) player.chat(ChatColor.BLACK + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.BLACK + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.BLACK + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.BLACK + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
            return true;
        }
        else if(cmd.getName().equalsIgnoreCase("day"))
        {
        	if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
            else
            {
            	// Changes the time of the sender's own world only; other worlds keep their clock.
            	World ts = player.getWorld();
            	// World time is counted in ticks; this branch sets it to 0, and night sets it to
            	// 12000, both as fixed values.
            	ts.setTime(0);
            	sender.sendMessage(ChatColor.GREEN + "Time set to day");
            }
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("night"))
        {
        	if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
            else
            {
            	World ts = player.getWorld();
            	// A fixed tick value, paired with the 0 used by the day branch.
            	ts.setTime(12000);
            	sender.sendMessage(ChatColor.GREEN + "Time set to night");
            }
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("seed"))
        {
        	if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
            else
            {
            	World sd = player.getWorld();
            	// The seed is a long and is printed in full as a decimal number.
            	long seed = sd.getSeed();
            	sender.sendMessage(ChatColor.GREEN + "Seed: "+seed);
            }
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("purple"))
        {
        	// Same layout as red; purple is sent with the LIGHT_PURPLE code.
        	if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.LIGHT_PURPLE + args[0]);
            else if(args.length == 2) player.chat(ChatColor.LIGHT_PURPLE + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.LIGHT_PURPLE + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.LIGHT_PURPLE + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.LIGHT_PURPLE + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("orange"))
        {
        	// Same layout as red; orange is sent with the GOLD code.
        	if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.GOLD + args[0]);
            else if(args.length == 2) player.chat(ChatColor.GOLD + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.GOLD + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.GOLD + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.GOLD + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("grey"))
        {
        	// Same layout as red; grey is sent with the GRAY code.
        	if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.GRAY + args[0]);
            else if(args.length == 2) player.chat(ChatColor.GRAY + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.GRAY + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.GRAY + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.GRAY + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("aqua"))
        {
        	// Same layout as red with the aqua color code.
        	if(args.length == 0) sender.sendMessage(ChatColor.RED + "No Message");
            else if(args.length == 1) player.chat(ChatColor.AQUA + args[0]);
            else if(args.length == 2) player.chat(ChatColor.AQUA + args[0] + " " + args[1]);
            else if(args.length == 3) player.chat(ChatColor.AQUA + args[0] + " " + args[1] + " " + args[2]);
            else if(args.length == 4) player.chat(ChatColor.AQUA + args[0] + " " + args[1] + " " + args[2] + " " + args[3]);
            else if(args.length == 5) player.chat(ChatColor.AQUA + args[0] + " " + args[1] + " " + args[2] + " " + args[3] + " " + args[4]);
            else sender.sendMessage(ChatColor.RED + "Too many words");
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("suicide"))
        {
        	if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
            else
            {
            	// Health is set straight to 0 and the chat line is then posted in the player's
            	// name.
            	player.setHealth(0);
            	player.chat(ChatColor.RED + "I don't want to live any more!");
            }
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("calc"))
        {
        	// Holds the return value for the calc branch; both help paths set it to true, and
        	// rechnen returns true on every path, so calc always reports success to Bukkit.
        	boolean janein;
        	// Fewer than two arguments means no operands, so the help text is shown instead of
        	// running a calculation.
        	if(args.length < 2)
        	{
        		sender.sendMessage(ChatColor.GREEN + "Commadd v1.8 Calculator");
                sender.sendMessage(ChatColor.BLUE + " /calc add [amount] [amount] - Add");
                sender.sendMessage(ChatColor.BLUE + " /calc sub [amount] [amount] - Subtract");
                sender.sendMessage(ChatColor.BLUE + " /calc mul [amount] [amount] - Multiply");
                sender.sendMessage(ChatColor.BLUE + " /calc div [amount] [amount] - Divide");
                sender.sendMessage(ChatColor.BLUE + " /calc pow [amount] [amount] - Power of");
                janein = true;
        	}
        	else if(args.length == 2) 
        	{
        		String zahl1 = args[1];
        		// With only one operand the second becomes 0, so "/calc add 5" gives 5.0 + 0.0 =
        		// 5.0, "/calc mul 5" gives 0.0, "/calc pow 5" gives 1.0, and "/calc div 5" reaches
        		// the divide-by-zero message.
        		String zahl2 = "0";
        		janein = rechnen(args[0], zahl1, zahl2, sender);
        	}
        	else if(args.length == 3) 
        	{
        		String zahl1 = args[1];
        		String zahl2 = args[2];
                janein = rechnen(args[0], zahl1, zahl2, sender);
        	}
        	else 
        	{
        		// More than three arguments shows the same help text as too few.
        		sender.sendMessage(ChatColor.GREEN + "Commadd v1.8 Calculator");
                sender.sendMessage(ChatColor.BLUE + " /calc add [amount] [amount] - Add");
                sender.sendMessage(ChatColor.BLUE + " /calc sub [amount] [amount] - Subtract");
                sender.sendMessage(ChatColor.BLUE + " /calc mul [amount] [amount] - Multiply");
                sender.sendMessage(ChatColor.BLUE + " /calc div [amount] [amount] - Divide");
                sender.sendMessage(ChatColor.BLUE + " /calc pow [amount] [amount] - Power of");
                janein = true;
        	}
            return janein;
        }
        else if(cmd.getName().equalsIgnoreCase("perm"))
        {
        	try
        	{
        		// Reads the same relative path that onEnable created, so it finds the file only if
        		// the server runs in the same working directory.
        		File permis = new File("Perm.txt");
        		FileReader permi = new FileReader(permis);
        		// 500 is only the starting capacity; the builder grows as characters are appended,
        		// so longer files are read in full.
        		StringBuilder permiss = new StringBuilder(500);
        		boolean end = false;
        		// Reads one character at a time until read() returns -1 at the end of the file, so
        		// line breaks in the file are kept in the text.
        		while(!end)
        		{
        			int gelesen1 = permi.read();
        			if(gelesen1 == -1) end = true;
        			else permiss.append((char)gelesen1);
        		}
        		permi.close();
        		String permiss2 = permiss.toString();
        		// The whole file goes out as one message with a single color prefix in front.
        		sender.sendMessage(ChatColor.DARK_RED + permiss2);
        		return true;
        	}
        	catch(Exception pe)
        	{
        		// A missing or unreadable file ends up here; the branch still returns true, so
        		// Bukkit does not add its own usage message.
        		sender.sendMessage(ChatColor.RED + "[Commadd] Error reading from File: Perm.txt");
        	}
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("spawn"))
        {
        	if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
            else
            {
            	// With no arguments nothing is spawned and no message is sent.
            	if(args.length > 0)
            	{
            		EntityType mob;
            		Location spl = player.getLocation();
            		World splw = spl.getWorld();
            		// Each accepted name is compared without regard to case and maps to one
            		// EntityType; any other word maps to EntityType.UNKNOWN.
            		if(args[0].equalsIgnoreCase("blaze")) mob = EntityType.BLAZE;
            		else if(args[0].equalsIgnoreCase("cave_spider")) mob = EntityType.CAVE_SPIDER;
            		else if(args[0].equalsIgnoreCase("chicken")) mob = EntityType.CHICKEN;
            		else if(args[0].equalsIgnoreCase("cow")) mob = EntityType.COW;
            		else if(args[0].equalsIgnoreCase("creeper")) mob = EntityType.CREEPER;
            		else if(args[0].equalsIgnoreCase("ender_crystal")) mob = EntityType.ENDER_CRYSTAL;
            		else if(args[0].equalsIgnoreCase("ender_dragon")) mob = EntityType.ENDER_DRAGON;
            		else if(args[0].equalsIgnoreCase("enderman")) mob = EntityType.ENDERMAN;
            		else if(args[0].equalsIgnoreCase("ghast")) mob = EntityType.GHAST;
            		else if(args[0].equalsIgnoreCase("giant")) mob = EntityType.GIANT;
            		else if(args[0].equalsIgnoreCase("iron_golem")) mob = EntityType.IRON_GOLEM;
            		else if(args[0].equalsIgnoreCase("magma_cube")) mob = EntityType.MAGMA_CUBE;
            		else if(args[0].equalsIgnoreCase("mushroom_cow")) mob = EntityType.MUSHROOM_COW;
            		else if(args[0].equalsIgnoreCase("ocelot")) mob = EntityType.OCELOT;
            		else if(args[0].equalsIgnoreCase("pig")) mob = EntityType.PIG;
            		else if(args[0].equalsIgnoreCase("pig_zombie")) mob = EntityType.PIG_ZOMBIE;
            		else if(args[0].equalsIgnoreCase("sheep")) mob = EntityType.SHEEP;
            		else if(args[0].equalsIgnoreCase("silverfish")) mob = EntityType.SILVERFISH;
            		else if(args[0].equalsIgnoreCase("skeleton")) mob = EntityType.SKELETON;
            		else if(args[0].equalsIgnoreCase("slime")) mob = EntityType.SLIME;
            		else if(args[0].equalsIgnoreCase("snowman")) mob = EntityType.SNOWMAN;
            		else if(args[0].equalsIgnoreCase("spider")) mob = EntityType.SPIDER;
            		else if(args[0].equalsIgnoreCase("squid")) mob = EntityType.SQUID;
            		else if(args[0].equalsIgnoreCase("villager")) mob = EntityType.VILLAGER;
            		else if(args[0].equalsIgnoreCase("wolf")) mob = EntityType.WOLF;
            		else if(args[0].equalsIgnoreCase("zombie")) mob = EntityType.ZOMBIE;
            		else mob = EntityType.UNKNOWN;
            		
            		// The ender crystal is created through the class-based spawn call, while every
            		// other type from the list above goes through spawnCreature at the player's
            		// exact location.
            		if(mob == EntityType.ENDER_CRYSTAL) splw.spawn(spl, EnderCrystal.class);
            		else splw.spawnCreature(spl, mob);
            	}
            }
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("lightning"))
        {
        	// Needs no player sender, so the console can strike any online player; with no
        	// arguments nothing happens and no message is sent.
        	if(args.length > 0)
        	{
        		Player lspp = this.getServer().getPlayer(args[0]);
        		if(lspp == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
        		else
        		{
	        		Location lspl = lspp.getLocation();
	        		World lsplw = lspl.getWorld();
	        		// The strike is spawned as an entity at the target's current location in the
	        		// target's own world.
	        		lsplw.spawn(lspl, LightningStrike.class);
        		}
        	}
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("i"))
        {
        	if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
        	else
        	{
        		PlayerInventory ci = player.getInventory();
        		// The number of arguments picks the ItemStack constructor: ID only, ID with an
        		// amount, or ID, amount and a data byte.
        		if(args.length == 1)
        		{
        			int chii = Integer.parseInt(args[0]);
        			// The one-argument form passes only the type ID, so the amount is the
        			// constructor's default.
        			ItemStack chi = new ItemStack(chii);
        			ci.addItem(chi);
        			sender.sendMessage(ChatColor.GREEN + "Successfully added Item");
        		}
        		else if(args.length == 2)
        		{
        			int chii = Integer.parseInt(args[0]);
        			int chia = Integer.parseInt(args[1]);
        			ItemStack chi = new ItemStack(chii, chia);
        			ci.addItem(chi);
        			sender.sendMessage(ChatColor.GREEN + "Successfully added Item");
        		}
        		else if(args.length == 3)
        		{
        			int chii = Integer.parseInt(args[0]);
        			int chia = Integer.parseInt(args[1]);
        			// The data value must parse as a byte, from -128 to 127; the damage value is
        			// fixed at 0, so "/i 1 64 2" builds type 1, amount 64, damage 0, data 2.
        			byte chib = Byte.parseByte(args[2]);
        			short chid = 0;
        			ItemStack chi = new ItemStack(chii, chia, chid, chib);
        			ci.addItem(chi);
        			sender.sendMessage(ChatColor.GREEN + "Successfully added Item");
        		}
        		else sender.sendMessage("/i [ID] [amount] [data]");
        	}
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("is"))
        {
        	if(player == null) sender.sendMessage(ChatColor.RED + "This command is only for player");
        	else
        	{
        		PlayerInventory csi = player.getInventory();
        		// Unlike i, the amount is fixed at 64 in both forms; the optional second argument
        		// is the data byte.
        		if(args.length == 1)
        		{
        			int chii = Integer.parseInt(args[0]);
        			ItemStack chi = new ItemStack(chii,64);
        			csi.addItem(chi);
        			sender.sendMessage(ChatColor.GREEN + "Successfully added ItemStack");
        		}
        		else if(args.length == 2)
        		{
        			int chii = Integer.parseInt(args[0]);
        			byte chib = Byte.parseByte(args[1]);
        			short chid = 0;
        			// Same constructor as the three-argument form of i, with the damage fixed at 0
        			// and the amount fixed at 64.
        			ItemStack chi = new ItemStack(chii, 64, chid, chib);
        			csi.addItem(chi);
        			sender.sendMessage(ChatColor.GREEN + "Successfully added ItemStack");
        		}
        		else sender.sendMessage(ChatColor.RED + "/is [ID] [data]");
        	}
        	return true;
        }
        else if(cmd.getName().equalsIgnoreCase("clear"))
        {
        	// Exactly one argument is required; the command works from the console because it
        	// never uses the sender's own inventory.
        	if(args.length == 1)
        	{
        		Player icp = this.getServer().getPlayer(args[0]);
        		if(icp == null) sender.sendMessage(ChatColor.RED + args[0] + " is not online.");
        		else
        		{
	        		PlayerInventory icpi = icp.getInventory();
	        		// Clears the target's whole player inventory through PlayerInventory.clear().
	        		icpi.clear();
	        		sender.sendMessage(ChatColor.GREEN + "Successfully cleared Inventory");
        		}
        	}
        	else sender.sendMessage(ChatColor.RED + "/clear [player]");
        	return true;
        }
        // Reached only for a command name with no branch above; Bukkit treats false as a failed
        // command.
        return false;
    }
    /**
     * Parses both operands as doubles before looking at the operator, so a non-numeric operand and
     * an unknown operator both end in the same "Unknown command" message. Results are printed with
     * Java's double formatting, such as 2.0 + 3.0 = 5.0. Returns true on every path, including
     * errors.
     */
    public boolean rechnen(String aufgabe, String zahl1, String zahl2, CommandSender sender)
    {
    	try
    	{
    		double z1 = Double.parseDouble(zahl1);
	        double z2 = Double.parseDouble(zahl2);
	        if(aufgabe.equalsIgnoreCase("add"))
	        {
	        	double ergebnis = z1 + z2;
	        	sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " + " + z2 + " = " + ergebnis);
	        }
	        else if(aufgabe.equalsIgnoreCase("sub"))
	        {
	        	double ergebnis = z1 - z2;
	        	sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " - " + z2 + " = " + ergebnis);
	        }
	        else if(aufgabe.equalsIgnoreCase("mul"))
	        {
	        	double ergebnis = z1 * z2;
	        	sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " * " + z2 + " = " + ergebnis);
	        }
	        else if(aufgabe.equalsIgnoreCase("div"))
	        {
	        	// Division by zero is caught here and the quotient is never computed; with z2 = 0
	        	// the sender sees the divide-by-0 error instead.
	        	if(z2 != 0)
	        	{
	        		double ergebnis = z1 / z2;
	        		sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " / " + z2 + " = " + ergebnis);
	        	}
	        	else
	        	{
	        		sender.sendMessage(ChatColor.RED + "Error: Can't divide by 0");
	        	}
	        }
	        else if(aufgabe.equalsIgnoreCase("pow"))
	        {
	        	// Math.pow covers fractional and negative exponents, so pow 9 0.5 gives 3.0 and
	        	// pow 2 -1 gives 0.5.
	        	double ergebnis = Math.pow(z1, z2);
	        	sender.sendMessage(ChatColor.GREEN + "Result: " + z1 + " ^ " + z2 + " = " + ergebnis);
	        }
	        else
	        {
	        	sender.sendMessage(ChatColor.RED + "Error: Unknown command");
	        }
	        return true;
    	}
    	catch(Exception e)
    	{
    		// Any parse failure ends here, so "/calc add x 1" reports an unknown command rather
    		// than a bad number.
    		sender.sendMessage(ChatColor.RED + "Error: Unknown command");
    		return true;
    	}        
    }
}
