// Replacement for Yamler's ConfigMode.
package net.cubespace.Yamler.Config;

public enum ConfigMode {
    FIELD_IS_KEY
}
