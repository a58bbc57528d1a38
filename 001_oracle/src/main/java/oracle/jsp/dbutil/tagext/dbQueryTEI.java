/*
 * Declares up to two scripting variables that become visible after the query tag ends: an
 * OracleResultSet named by queryId, and a DOM Document named by the toXMLObjName attribute. It
 * returns an empty array when neither attribute is present.
 */
package oracle.jsp.dbutil.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class dbQueryTEI extends TagExtraInfo
{
  public VariableInfo[] getVariableInfo(TagData data)
  {
      String id = data.getAttributeString("queryId");
      // Read as a raw object because it may be TagData.REQUEST_TIME_VALUE when given as a runtime
      // expression.
      Object o = data.getAttribute("toXMLObjName");
     
    VariableInfo v1 = null;
    VariableInfo v2 = null;
     
    if (id == null && o == null)
    {
      return new VariableInfo[0];
    }

    // Create VariableInfo for resultset
      if (id != null)
          v1 = new VariableInfo(id, 
	                       "oracle.jdbc.OracleResultSet", 
		               true,
		               VariableInfo.AT_END);

    // Create VariableInfo for document object
      if (o != null && o != TagData.REQUEST_TIME_VALUE)
      {
         // A runtime-expression name cannot be known at translation, so no variable is declared
         // for it. Otherwise the literal value is cast to String.
         v2 = new VariableInfo((String)o, 
			    "org.w3c.dom.Document", 
			    true,
			    VariableInfo.AT_END);

      }
      
      if (v1 != null && v2 != null)
          return new VariableInfo[] { v1, v2 };

      if (v1 != null)
          return new VariableInfo[] { v1 };

      // This point is reached only when id is null, so only the document variable remains to
      // declare.
      return new VariableInfo[] { v2 };
      
  }

  /**
   * @param data -- The input TagData.
   * @return -- boolean
   */ 
  public boolean isValid(TagData data)
  {
      // Return true always
      return true;
  }
}
