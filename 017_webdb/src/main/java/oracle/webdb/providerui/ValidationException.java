package oracle.webdb.providerui;

/**
 * Thrown when a field has an invalid value.
 */

public class ValidationException  extends BaseException {

   /**
    * Creates a <code>ValidationException</code> from NLS resources.
    * @param resourceBundle     - The java I18N ResourceBundle where the message id is located.
    * @param messageId          - The message id. The message will be retrieved from NLS resources.
    */

   public ValidationException(String resourceBundle, String messageId) {
     // Null params: the stored message is used without formatting.
     super(resourceBundle, messageId, null);
   }
   public ValidationException(String resourceBundle, String messageId, Object[] params) {
     super(resourceBundle, messageId, params);
   }
}
