/*
 * Localizes messages. The content of a text component is the key, read under lang in the plugin
 * config, and the key itself is kept when no entry exists. The style is kept and args are added as
 * children, and broadcast sends the result to one audience or, by default, to the whole server.
 */
package FPC;

import java.util.List;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;

import org.bukkit.plugin.java.JavaPlugin;

public class Translator {
    private JavaPlugin plugin;

    public Translator(JavaPlugin plugin) { this.plugin = plugin; }

    public Component translate(Component message, Component... args) {
        // message must be a TextComponent, or the cast throws.
        String key = ((TextComponent) message).content();
        return Component.text(this.plugin.getConfig().getString("lang." + key, key), message.style()).children(List.of(args));
    }

    public void broadcast(Audience audience, Component message, Component... args) { audience.sendMessage(translate(message, args)); }
    public void broadcast(Component message, Component... args) { broadcast(this.plugin.getServer(), message, args); }
}
