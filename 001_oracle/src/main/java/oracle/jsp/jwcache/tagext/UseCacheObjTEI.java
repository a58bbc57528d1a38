package oracle.jsp.jwcache.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

/**
 * Declares the scripting variable for the cached object only when both "id" and "type" are
 * present.
 */
public class UseCacheObjTEI extends TagExtraInfo {
   /**
    * Return information about the scripting variables in the tag's body.
    */
  public VariableInfo[] getVariableInfo (TagData data) {
    String idCand = data.getAttributeString ("id");
    String typeCand = data.getAttributeString ("type");

    if ((idCand != null) && (typeCand != null)) {
      return new VariableInfo[] {
        new VariableInfo (idCand, // variable name
                          typeCand,
                          true, // newly visible
                          VariableInfo.AT_BEGIN)
      };
    } else {
      // Without both attributes no variable is declared, so the page gets no scripting variable.
      return new VariableInfo[0]; // return an empty array
    }
  }

   /**
    * Decide whether the Tag handler specified by this
    * instance copes with the specified TagData.
    * Any attribute data is accepted.
    */

   public boolean isValid (TagData data) {
      return true;
   }
}
