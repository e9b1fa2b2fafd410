/*
 * Pairs a player with a role and a list of other members it can track, and points the player's
 * compasses at a stored location of the chosen target. switchTarget cycles through the targets,
 * dropping offline ones. locationProgress is called repeatedly to fill the boss bar and, when the
 * bar fills, record the target's current location. The static flags and locationDelay are shared
 * settings for all members.
 */
package Melrovel;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.bossbar.BossBar;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.format.NamedTextColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;

class Member {
    static boolean holdCompassToTrack;
    static boolean teamTracking;
    static boolean giveCompass;
    static float locationDelay;

    Player player;
    Role role;

    private BossBar bar;
    private Target target;
    private List<Target> targets = new ArrayList<>();

    Member(Player player, Role role) {
        this.player = player;
        this.role = role;
        // The bar exists only when locationDelay is nonzero; without it locationProgress skips the
        // bar and refreshes the location on every call, never dividing by zero.
        if (locationDelay != 0) this.bar = BossBar.bossBar(Component.empty(), 0, BossBar.Color.PURPLE, BossBar.Overlay.NOTCHED_12);
    }

    void addTarget(Member member) { this.targets.add(new Target(member)); }
    void removeTarget(Member member) {
        for (int i = 0; i < this.targets.size(); i++) {
            // Compares by identity and removes only the first matching entry.
            if (this.targets.get(i).member == member) {
                this.targets.remove(i);
                break;
            }
        }

        if (this.target != null && this.target.member == member) turnCompass();
    }

    void giveCompass() {
        if (Member.giveCompass && shouldHaveCompass()) {
            // An existing compass recognised by Plugin.isCompass stops a second one being added.
            for (ItemStack stack : this.player.getInventory().all(Material.COMPASS).values()) if (Plugin.isCompass(stack)) return;

            ItemStack item = new ItemStack(Material.COMPASS);
            Plugin.makeCompass(item);
            this.player.getInventory().addItem(item);
        }
    }
    void clearCompass() {
        for (ItemStack item : this.player.getInventory().all(Material.COMPASS).values()) this.player.getInventory().remove(item);
        hideBar();
    }

    void switchTarget() {
        if (this.targets.isEmpty()) return;
        // Advances cyclically: with three targets and the current one at index 2, (2 + 1) % 3
        // gives 0. A current target no longer in the list gives indexOf -1, so it restarts at 0.
        this.target = this.targets.get(this.target != null ? (targets.indexOf(this.target) + 1) % this.targets.size() : 0);
        while (!this.target.member.player.isOnline()) {
            // Drop the offline target and move on to the one after it.
            int index = this.targets.indexOf(this.target);
            this.targets.remove(index);
            if (this.targets.isEmpty()) { this.target = null; return; }
            // The next entry has shifted into the removed index; modulo wraps when the last entry
            // was removed, e.g. index 2 in a list now of size 2 becomes 0.
            this.target = this.targets.get(index % this.targets.size());
        }

        turnCompass();
        if (this.bar != null) {
            this.bar.progress(0);
            this.bar.name(Plugin.translator.translate(Component.text("game.locating"), this.target.member.player.displayName()));
        }
        Plugin.translator.broadcast(this.player, Component.text("game.compass", NamedTextColor.GREEN),
                this.target.member.player.displayName().color(NamedTextColor.DARK_GREEN));
    }
    private void turnCompass() {
        for (ItemStack item : this.player.getInventory().all(Material.COMPASS).values()) {
            CompassMeta meta = (CompassMeta) item.getItemMeta();
            meta.setLodestone(this.target.location);
            item.setItemMeta(meta);
        }
    }
    void locationProgress() {
        // && binds tighter than ||, so the bar hides when a required compass is in neither hand,
        // or when there is no target.
        if (Member.holdCompassToTrack && this.player.getInventory().getItemInMainHand().getType() != Material.COMPASS
                && this.player.getInventory().getItemInOffHand().getType() != Material.COMPASS || this.target == null) {
                    hideBar();
                    return;
                }

        if (this.bar != null) {
            this.player.showBossBar(this.bar);
            // With locationDelay 2 each call adds 0.025, so the bar fills after 40 calls.
            this.bar.progress(Math.min(this.bar.progress() + 0.05f / Member.locationDelay, 1));
            if (this.bar.progress() < 1) return;
            this.bar.progress(0);
        }

        // A target in another world keeps its last stored location.
        if (this.target.member.player.getWorld() != this.player.getWorld()) return;
        this.target.location = this.target.member.player.getLocation();
        turnCompass();
    }
    private void hideBar() {
        if (this.bar == null) return;

        this.player.hideBossBar(this.bar);
        // Resetting progress makes the next showing start empty.
        this.bar.progress(0);
    }

    boolean shouldHaveCompass() {
        // Hunters need a compass once the game has started; speedrunners need one only with team
        // tracking and more than one speedrunner.
        return Plugin.started && (this.role == Role.HUNTER || Member.teamTracking && MemberManager.speedrunnersCount() > 1);
    }

    static enum Role { HUNTER, SPEEDRUNNER }

    static class Target {
        Member member;
        Location location;

        Target(Member member) { this.member = member; }
    }
}
