/*
 * Plugin entry point. On enable it logs a console message, binds each command name to its executor
 * and registers the six event listeners with the server's plugin manager. It then calls
 * ConfigManager.createConfig for three file/config pairs. On disable it only logs a message.
 * Commands and listeners are registered before the createConfig calls run.
 */
package dev.cookie.core;

import dev.cookie.commands.CGive_CMD;
import dev.cookie.commands.Cookie_CMD;
import dev.cookie.commands.Cookies_CMD;
import dev.cookie.commands.Multiplikator_CMD;
import dev.cookie.commands.Non;
import dev.cookie.commands.Report_CMD;
import dev.cookie.commands.Shop_CMD;
import dev.cookie.data.Data;
import dev.cookie.events.BreakEvent;
import dev.cookie.events.BuildEvent;
import dev.cookie.events.ClickerEvent;
import dev.cookie.events.CreatePlayer;
import dev.cookie.inventory.MultiplikatorGUI;
import dev.cookie.inventory.ShopGUI;
import dev.cookie.utils.CoinsAPI;
import dev.cookie.utils.ConfigManager;
import dev.cookie.utils.MultiplikatiorUtil;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public final class CookieClicker extends JavaPlugin {
    @Override
    public void onEnable() {
        Bukkit.getConsoleSender().sendMessage(Data.getPrefix() + "§cPlugin aktiviert!");
        this.registerCommands();
        this.registerEvents(getServer().getPluginManager());
        ConfigManager.createConfig(CoinsAPI.Cookie, CoinsAPI.Cookies);
        ConfigManager.createConfig(MultiplikatiorUtil.Multi, MultiplikatiorUtil.Multicfg);
        ConfigManager.createConfig(ConfigManager.file, ConfigManager.config);

    }
    @Override
    public void onDisable() {
        Bukkit.getConsoleSender().sendMessage(Data.getPrefix() + "§cPlugin deaktiviert!");
    }

    /**
     * Each name passed to getCommand must be declared in the plugin descriptor; otherwise
     * getCommand returns null and the setExecutor call throws.
     */
    public void registerCommands() {
        this.getCommand("cookie").setExecutor(new Cookie_CMD());
        this.getCommand("cgive").setExecutor(new CGive_CMD());
        this.getCommand("cookies").setExecutor(new Cookies_CMD());
        this.getCommand("cshop").setExecutor(new Shop_CMD());
        // The report executor is chosen once, at enable time, from ConfigManager.isReport(), so a
        // later change to that setting takes effect only after the plugin is enabled again.
        if(ConfigManager.isReport()) {
            this.getCommand("creport").setExecutor(new Report_CMD());
        } else {
            this.getCommand("creport").setExecutor(new Non());
        }
        this.getCommand("multi").setExecutor(new Multiplikator_CMD());
    }
    /**
     * Both GUI listeners keep their menus in static fields, so constructing them here loads those
     * classes and builds each menu once.
     */
    public void registerEvents(PluginManager pm) {
        pm.registerEvents(new CreatePlayer(), this);
        pm.registerEvents(new ClickerEvent(), this);
        pm.registerEvents(new ShopGUI(), this);
        pm.registerEvents(new MultiplikatorGUI(), this);
        pm.registerEvents(new BuildEvent(), this);
        pm.registerEvents(new BreakEvent(), this);
    }
}
