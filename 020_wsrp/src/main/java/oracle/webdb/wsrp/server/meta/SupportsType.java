/*
 * Describes a supports entry: an id, one MIME type and a list of portlet modes.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

public interface SupportsType {
   void setId(String value);
   String getId();
   void setMimeType(MimeTypeType value);
   MimeTypeType getMimeType();
   List getPortletMode();
}
