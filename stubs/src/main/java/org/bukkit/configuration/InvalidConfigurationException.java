/*
 * Stand-in for the Bukkit API, not the real server: a file that is not a YAML mapping.
 */
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(String message) {
        super(message);
    }
}
