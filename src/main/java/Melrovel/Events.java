/*
 * Switches a member's compass target when that member interacts while holding the plugin's
 * compass; other players' interactions are ignored.
 */
package Melrovel;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

class Events implements Listener {
    @EventHandler
    void onInteract(PlayerInteractEvent event) {
        Member member = MemberManager.members.get(event.getPlayer());
        if (member != null && Plugin.isCompass(event.getItem())) member.switchTarget();
    }
}
