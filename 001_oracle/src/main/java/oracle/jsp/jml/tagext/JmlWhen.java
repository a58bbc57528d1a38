/*
 * Finds the nearest enclosing JmlChoose, registers itself with it, and buffers its body only when
 * the condition attribute is true. After that single evaluation it hands the buffered content to
 * the choose tag, which holds both the when tag and its body. With no enclosing choose tag it
 * throws a localized JspException, and both fields are cleared at end tag and on release.
 */
package oracle.jsp.jml.tagext;

import java.util.ResourceBundle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTagSupport;

// Conditional branch inside an enclosing JmlChoose tag.
public class JmlWhen extends BodyTagSupport  
{
   private static final String MSG_FILE=
            "oracle.jsp.jml.tagext.LocalStrings";
   /**
    * Loaded once when the class initializes; a missing bundle makes class initialization fail
    * rather than a single tag call.
    */
   private static ResourceBundle msgs=
            ResourceBundle.getBundle(MSG_FILE);
            
   private boolean condition;
   private JmlChoose myChoose;
   
   public JmlWhen() 
   {
      super();
      resetAttr();
   }

   private void resetAttr() 
   {
      myChoose = null;
      condition = false;
   }

   //----- attributes -----
   public void setCondition( boolean condition )
   { this.condition=condition; }
      
   public boolean getCondition()
   { return condition; }

   //---- methods of BodyTagSupport -----
   public int doStartTag()
      throws JspException
   {
      // The JmlChoose class is looked up lazily and cached in the static chooseClass; two threads
      // racing here only repeat the same lookup.
      myChoose = (JmlChoose)
                     findAncestorWithClass(this, 
                     JmlWhen.chooseClass==null?
                          (JmlWhen.chooseClass=
                           JmlWhen.loadClass(
                           "oracle.jsp.jml.tagext.JmlChoose")):
                           JmlWhen.chooseClass);
      if (myChoose==null)
         throw new JspException(msgs.getString("when_outside_choose"));

      // inform parent choose about this when tag
      myChoose.setWhenTag(this);
      // Returning SKIP_BODY means doAfterBody is not called, so setWhenBody is reached only for a
      // true condition.
      if (condition)
         return EVAL_BODY_BUFFERED;
      else
         return SKIP_BODY;
   }
   
   public int doAfterBody()
      throws JspException
   {
      // get the body of this when tag
      BodyContent bodycontent=getBodyContent();
      // hand the body over to the parent choose tag
      myChoose.setWhenBody(bodycontent);
      return SKIP_BODY;
   }
                         
   public int doEndTag()
   {
      resetAttr();
      return EVAL_PAGE;
   }

   public void release() 
   {
      resetAttr();
      super.release();
   }
   
   static Class chooseClass;
   /**
    * ClassNotFoundException is rethrown as NoClassDefFoundError, an unchecked Error, so callers
    * need no throws clause.
    */
   static Class loadClass(String clsName) {
      Class cls;
      try {
         cls = Class.forName(clsName);
      } catch (ClassNotFoundException ce) {
         throw new java.lang.NoClassDefFoundError(ce.getMessage());
      }
      return cls;
   }
}
