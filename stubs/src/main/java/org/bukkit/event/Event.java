// Stand-in for the Spigot 1.8.8 API (see README.md); it keeps Cancellable's two methods for all
// events.
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
