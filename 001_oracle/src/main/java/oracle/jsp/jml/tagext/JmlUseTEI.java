package oracle.jsp.jml.tagext;

import javax.servlet.jsp.tagext.TagData;
import javax.servlet.jsp.tagext.TagExtraInfo;
import javax.servlet.jsp.tagext.VariableInfo;

public class JmlUseTEI extends TagExtraInfo
{

   /**
	 *
	 * @param s			String naming the runtime type of JML object to be used
	 * @return			String naming the implementation class of the type to be used
	 */
   
   private String translateType(String s)
   {
   		// Matches after trimming, ignoring case, e.g. " Number " gives JmlNumber; any other name
   		// gives null. A null type throws NullPointerException here.
   		String ret = null;
   		
   		s = s.trim().toLowerCase();

	   if (s.equals("string"))
	   		ret = "oracle.jsp.jml.JmlString";
	   	else if (s.equals("boolean"))
	   		ret = "oracle.jsp.jml.JmlBoolean";
	   	else if (s.equals("number"))
	   		ret = "oracle.jsp.jml.JmlNumber";
	   	else if (s.equals("fpnumber"))
	   		ret = "oracle.jsp.jml.JmlFPNumber";
	
	   return ret;
   }

	private boolean isValidType(String s) 
	{
			// A type is valid exactly when translateType knows it.
			if (translateType(s) == null)
				return false;
			else
				return true;
	}

	public VariableInfo[] getVariableInfo(TagData data) {
	    String id   = data.getAttributeString("id");
	    String type = data.getAttributeString("type");

	    // The variable's class comes from the "type" attribute, so it is only well-formed after
	    // isValid has accepted that type.
	    VariableInfo v =
			new VariableInfo(id,	// variable name
							 translateType(type),	// type
							 true,	// declare
							 VariableInfo.AT_BEGIN);	// scope
	    
	    return new VariableInfo[] {v};
	  }

   public boolean isValid(TagData data)
   {
	   // Only "type" is checked; "id" is not validated.
	   if (isValidType(data.getAttributeString("type")))
	       return true;
	   return false;
   }
   
}
