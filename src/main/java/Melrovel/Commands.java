/*
 * Handles /game. With hunter or speedrunner and a player name, it enrolls that player in that
 * role. start marks the game started, then resets each member as the static flags say and gives
 * them a compass; stop ends the game. initialize sets those flags and registers the executor, so
 * the game command must already be defined.
 */
package Melrovel;

import net.kyori.adventure.text.Component;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

class Commands implements CommandExecutor {
    static boolean heal, feed, clear;

    static void initialize(boolean heal, boolean feed, boolean clear) {
        Commands.heal = heal;
        Commands.feed = feed;
        Commands.clear = clear;
        Bukkit.getPluginCommand("game").setExecutor(new Commands());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (args.length == 2 && args[0].matches("hunter|speedrunner")) {
            Player player = Bukkit.getPlayer(args[1]);
            // False makes the server reply with the command's usage, as it does for any unmatched
            // arguments.
            if (player == null) return false;
            // The argument is known to be hunter or speedrunner here, so upper-casing it names an
            // existing Role constant.
            MemberManager.add(player, Member.Role.valueOf(args[0].toUpperCase()));
        } else if (args.length == 1 && args[0].equals("start")) {
            Plugin.started = true;
            for (Member member : MemberManager.members.values()) {
                if (heal) member.player.setHealth(20);
                if (feed) member.player.setFoodLevel(20);
                if (clear) member.player.getInventory().clear();
                member.giveCompass();
            }
            Plugin.translator.broadcast(Component.text("game.start"));
        } else if (args.length == 1 && args[0].equals("stop")) Plugin.stop(Component.text("game.stop"));
        else return false;
        return true;
    }
}
