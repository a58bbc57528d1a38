/*
 * Builds an img start tag whose height, width and src are kept as string attributes in an
 * AttributeSet, and renders it as "<img", then the set's string, then ">".
 */
package oracle.portal.wcs.util.parser.image;

import oracle.portal.wcs.common.html.AttributeSet;

public class ImageSizeToken
   extends ImageToken {

   /**
    * encapsulates the zooming for the image token.
    */
   private int m_iZoomFactor;

   /**
    * Default constructor.
    */
   protected ImageSizeToken() {
      m_iZoomFactor = 1;
      m_attrSet = new AttributeSet();
      setTag("img");
      setType(TT_START_TAG);
   }

   /**
    * Runs the default constructor first, so the attribute set exists before height and width are
    * added.
    */
   protected ImageSizeToken(int iHeight, int iWidth) {
      this();
      m_attrSet.addAttribute("height", Integer.toString(iHeight));
      m_attrSet.addAttribute("width", Integer.toString(iWidth));
   }

   public void setUrl(String szUrl){
      m_attrSet.addAttribute("src",szUrl);
   }

   /**
    * The factor is only stored; neither toString nor the size getters read it.
    */
   public void setZoomFactor(int iFactor) {
      m_iZoomFactor = iFactor;
   }

   public int getWidth() {
      return Integer.parseInt((String) m_attrSet.getAttribute("width"));
   }

   public int getHeight() {
      return Integer.parseInt((String) m_attrSet.getAttribute("height"));
   }

   public String toString() {
      StringBuffer ret = new StringBuffer("<").append(m_szTag);
      if (m_attrSet != null) {
         ret.append(m_attrSet.toString());
      }
      ret.append(">");
      return ret.toString();
   }
}
