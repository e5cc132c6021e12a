/*
 * Plugin entry point. On enable it writes the default config if none exists, creates the command
 * handlers and the login and chat listener, and then loads the ban and mute YAML files into
 * BanCMD's shared static configurations, which the listener reads and edits.
 */
package de.welnevel.bansystem.main;

import de.welnevel.bansystem.cmds.BanCMD;
import de.welnevel.bansystem.cmds.BanSystemCMD;
import de.welnevel.bansystem.cmds.BanlistCMD;
import de.welnevel.bansystem.cmds.CheckCMD;
import de.welnevel.bansystem.cmds.DelWarnCMD;
import de.welnevel.bansystem.cmds.KickCMD;
import de.welnevel.bansystem.cmds.MutelistCMD;
import de.welnevel.bansystem.cmds.UnbanCMD;
import de.welnevel.bansystem.cmds.UnmuteCMD;
import de.welnevel.bansystem.cmds.WarnCMD;
import de.welnevel.bansystem.cmds.WarnlistCMD;
import de.welnevel.bansystem.cmds.WarnsCMD;
import de.welnevel.bansystem.listeners.MainListener;

import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		// This must run first, because the listener reads Config.Servername and Config.Prefix from
		// this config.
		saveDefaultConfig();
		init();
		load();
		
	}

	/**
	 * Nothing is saved here; the listener saves each removal as soon as it makes it.
	 */
	public void onDisable() {
	   
	}
	
	/**
	 * Each handler is given the plugin instance; MainListener registers itself for events in its
	 * constructor.
	 */
	public void init() {
  
		new BanCMD(this);
		new UnbanCMD(this);
		new UnmuteCMD(this);
		new BanlistCMD(this);
		new MutelistCMD(this);
		new CheckCMD(this);
		new KickCMD(this);
		new WarnCMD(this);
		new WarnlistCMD(this);
		new WarnsCMD(this);
		new DelWarnCMD(this);
		new BanSystemCMD(this);
		new MainListener(this);
	
	}
	/**
	 * A missing file is skipped, so the first run starts with no entries; a load error only prints
	 * a stack trace and enabling continues.
	 */
	public void load() {
		if (BanCMD.Banned.exists()) {
			try {
				BanCMD.Banned_cfg.load(BanCMD.Banned);
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
		}
		if (BanCMD.Mutet.exists()) {
			try {
				BanCMD.Mutet_cfg.load(BanCMD.Mutet);
			} catch (IOException | InvalidConfigurationException e) {
				e.printStackTrace();
			}
		}

	}
}
