/*
 * Checked exception carrying only a message; its package-private constructor lets only classes in
 * this package create it.
 */
package oracle.jsp.webutil.personalization;

public class PersonalizationTagException extends java.lang.Exception {	
	PersonalizationTagException(String message) {
		super(message);
	}
}
