/*
 * End-of-input image token, with type -1 and an empty string form.
 */
package oracle.portal.wcs.util.parser.image;

public class ImageEofToken
   extends ImageToken {

   protected ImageEofToken() {
      m_iType = -1;
   }

   public String toString() {
      return "";
   }
}
