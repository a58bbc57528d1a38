/*
 * Checked exception whose message describes a failure while loading personalization configuration.
 */
package oracle.jsp.webutil.personalization;

public class ConfigFileException extends Exception {

    ConfigFileException(String message) {

        super(message);
    }
}
