/*
 * Keeps the players in the game in a static map, each as a Member with a role. add links targets
 * both ways: a speedrunner becomes a target of hunters, and of every other member when
 * teamTracking is on. remove unlinks the player and clears their compass. Run as a scheduled task,
 * it updates each member's location progress.
 */
package Melrovel;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

class MemberManager extends BukkitRunnable {
    static boolean forceSpectator;
    static HashMap<Player, Member> members = new HashMap<>();

    @Override
    public void run() { for (Member member : members.values()) member.locationProgress(); }

    static void add(Player player, Member.Role role) {
        // A player who changes role first loses their old compass and links, so they are never
        // tracked twice or made their own target.
        remove(player);
        Member member = new Member(player, role);
        for (Member other : members.values()) {
            if (role == Member.Role.SPEEDRUNNER && (other.role == Member.Role.HUNTER || Member.teamTracking)) other.addTarget(member);
            if (other.role == Member.Role.SPEEDRUNNER && (role == Member.Role.HUNTER || Member.teamTracking)) member.addTarget(other);
        }
        members.put(player, member);
        member.giveCompass();
    }
    static void remove(Player player) {
        Member member = members.remove(player);
        if (member == null) return;

        member.clearCompass();
        // Drops the removed member from every remaining member's targets.
        for (Member other : members.values()) other.removeTarget(member);
    }

    static int speedrunnersCount() { return (int) members.values().stream().filter(member -> member.role == Member.Role.SPEEDRUNNER).count(); }

    static void clear() {
        for (Member member : members.values()) member.clearCompass();
        members.clear();
    }
}
