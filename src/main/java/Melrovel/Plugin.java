/*
 * Sets up the plugin on enable: it writes the default config if absent, copies config values into
 * static fields of Member and MemberManager, and passes the on-start flags to Commands. It then
 * registers Events and schedules MemberManager. The static helpers mark compasses with the
 * "hunter" tag and end a running game.
 */
package Melrovel;

import FPC.Tag;
import FPC.Translator;

import net.kyori.adventure.text.Component;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.CompassMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Plugin extends JavaPlugin {
    static Tag hunter;
    static Translator translator;

    static boolean started = false;

    @Override
    public void onEnable() {
        this.saveDefaultConfig();
        translator = new Translator(this);
        hunter = new Tag(this, "hunter");

        // Read as a double and narrowed to float; zero disables the boss bar for members created
        // afterwards.
        Member.locationDelay = (float) this.getConfig().getDouble("tracking.delay");
        Member.holdCompassToTrack = this.getConfig().getBoolean("tracking.hold-compass");
        Member.teamTracking = this.getConfig().getBoolean("tracking.team-tracking");

        MemberManager.forceSpectator = this.getConfig().getBoolean("force-spectator");

        Member.giveCompass = this.getConfig().getBoolean("on-start.give-compass");
        boolean heal = this.getConfig().getBoolean("on-start.heal");
        boolean feed = this.getConfig().getBoolean("on-start.feed");
        boolean clear = this.getConfig().getBoolean("on-start.clear");

        Commands.initialize(heal, feed, clear);

        this.getServer().getPluginManager().registerEvents(new Events(), this);
        // Runs with no initial delay and a period of one tick.
        new MemberManager().runTaskTimer(this, 0, 1);
    }

    @Override
    public void onDisable() { if (started) stop(Component.empty()); }

    static boolean isCompass(ItemStack compass) { return compass != null && hunter.has(compass); }
    static void makeCompass(ItemStack item) {
        item.editMeta(meta -> {
            // ASSUME compass.
            CompassMeta compass = (CompassMeta) meta;
            hunter.set(meta);
            // Untracked lodestone compasses point at the stored location without needing a
            // lodestone block there.
            compass.setLodestoneTracked(false);
        });
    }

    static void stop() { started = false; MemberManager.clear(); }
    /**
     * Ends the game before broadcasting the message.
     */
    static void stop(Component message) { stop(); translator.broadcast(message); }
}
