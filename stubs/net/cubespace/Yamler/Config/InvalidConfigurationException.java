// Replacement for Yamler's exception.
package net.cubespace.Yamler.Config;

public class InvalidConfigurationException extends Exception {

    public InvalidConfigurationException(Throwable cause) {
        super(cause);
    }
}
