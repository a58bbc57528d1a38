package oracle.portal.wcs.handler.html;

import java.util.EmptyStackException;
import java.util.Stack;
import java.util.Vector;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.request.RequestContext;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.HtmlToken;

/**
 * Records the order of named form fields as hidden _orawcs_param_N inputs, one per field, where N
 * is the field's position in the form's parameter list.
 */
public class InputTagHandler
	extends HtmlTokenHandler
{
	public HtmlToken handleToken(HtmlToken t, RequestContext reqCtx)
		throws WcException
	{
		Logger.instance.log("handle input tag ..");
		super.handleToken(t, reqCtx);
		// When the select closes (token type 2), the hidden order input saved when it opened is
		// placed after it. This keeps the hidden input outside the select element.
		if("select".equals(t.getTag()) && t.getType() == HtmlToken.TT_END_TAG)
		{
			t.setNext((HtmlToken)reqCtx.getAttribute("RememberParamOrder"));
			reqCtx.removeAttribute("RememberParamOrder");
			return t;
		}
		AttributeSet attrSet = t.getAttributeSet();
		if(attrSet != null && attrSet.isDefined("name"))
		{
			String szName = (String)attrSet.getAttribute("name");
			//we use a stack for handling recursive form tags
			Stack stack = (Stack)reqCtx.getAttribute("REQUEST_REMOTE_PARAMLIST");
			if(stack == null) return t;
			try
			{
				// see if we have any param list
				Vector vct = (Vector)stack.peek();
				if(vct != null)
				{
					// add a hidden input remembering the ordering of the parameter names
					// and what the parameter names are , followed by this param
					HtmlToken htkInputOrder = createInputOrder(t, szName, vct.size());
					if("input".equals(t.getTag()))
						t.setNext(htkInputOrder);
					else
						reqCtx.setAttribute("RememberParamOrder",htkInputOrder);
					// add this param to the param list
					vct.add(szName);
					Logger.instance.log("adding " + szName + " to the param list");
				}
			}
			catch(EmptyStackException ese){}
			return t;
		}
		return t;
	}
	// creates the hidden input order token with name and order num
	private static final HtmlToken createInputOrder(HtmlToken t,
													String szName,
													int iOrder)
													throws WcException
	{
		HtmlToken newInput = (HtmlToken)t.createToken(1);
		newInput.setTag("input");
		AttributeSet attrSet = new AttributeSet();
		attrSet.addAttribute("name", "_orawcs_param_" + iOrder);
		attrSet.addAttribute("type", "hidden");
		attrSet.addAttribute("value", szName);
		newInput.setAttributeSet(attrSet);
		return newInput;
	}
}
