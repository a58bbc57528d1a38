package oracle.webdb.reformlet.api.el;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.webdb.reformlet.api.layout.Layout;
import oracle.webdb.reformlet.api.layout.LayoutContext;
import oracle.webdb.reformlet.definition.LayoutManager;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.renderer.ReformletHtmlRenderer;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * ELOmniportlet wraps the xsl variables so they can be accessed
 * as bean properties from the Expression Language tree model.
 *
 */
public class ELOmniportlet extends HashMap
{
			
	public static final String NODE_NAME	= "omniportlet";		// node name

	public static final String ATTR_ID	 		= "id";					// attribute name;

	public static final String ATTR_LAYOUT					= "layout";					// attribute name;
	public static final String ATTR_LAYOUT_LEXICAL				= "layoutLexical";					// attribute name;
	public static final String ATTR_LAYOUT_LEXICAL_ENCODE_URL	= "layoutLexicalEncodeURL";					// attribute name;

	public static final String ATTR_PARAMETERS	= "parameters";				// attribute name;
	public static final String ATTR_EVENTS		= "events";					// attribute name;

	public static final String ATTR_RESOURCE_URL = "resourceURL";				// attribute name;
	public static final String ATTR_RESOURCE_PATH = "resourcePath";				// attribute name;
	public static final String ATTR_RESOURCE_BUNDLE = "resourceBundle";				// attribute name;
	public static final String ATTR_FORM_NAME = "formName";					// attribute name;

	/**
	 * Render Context required for accessing Portlet, request and response.
	 */
	protected ReformletRenderContext mRc = null;

	/**
	 * Constructor stores render context and fills the attributes.
	 */
    public ELOmniportlet(HttpServletRequest request) throws Exception
    {
    	super();
		// The render context must already be a request attribute; if it is missing, mRc is null
		// and the next line throws.
		mRc = (ReformletRenderContext)request.getAttribute("oracle.webdb.reformlet.renderer.ReformletRenderContext");
		// Registers this object on the render context before the attributes are filled.
		mRc.setELOmniportlet(this);

		LayoutManager layoutManager = ((ReformletDefinition)mRc.getPortlet().getDefinition()).getLayoutManager(request);
		Layout layout = layoutManager.getLayout(mRc);

		put(ATTR_ID, LayoutContext.getId(request));
		// Both layout views wrap the same key and default metadata; the lexical ones also
		// substitute row values, and one of them URL-encodes the result.
		put(ATTR_LAYOUT, new ELLayout(mRc.getCustomizations(), layout.getKey(), layout.getDefaultMetadata()));
		put(ATTR_LAYOUT_LEXICAL, new ELLayoutLexical(mRc, layout.getKey(), layout.getDefaultMetadata(), false));
		put(ATTR_LAYOUT_LEXICAL_ENCODE_URL, new ELLayoutLexical(mRc, layout.getKey(), layout.getDefaultMetadata(), true));
		put(ATTR_PARAMETERS, new ELParameters(mRc));
		// ELEvents logs its own failures, so a bad event definition leaves events partly filled
		// instead of failing here.
		put(ATTR_EVENTS, new ELEvents(mRc));
		put(ATTR_RESOURCE_URL, new ELResourceURL(request, layoutManager, layout));
		put(ATTR_RESOURCE_PATH, new ELResourcePath(request, layoutManager, layout));
		put(ATTR_RESOURCE_BUNDLE, new ELResourceBundle(request, layoutManager, layout));
    }

	/**
	 * Look for various attributes by name
	 */
	public Object get(Object key)
	{
		if(key instanceof String) {
			// The form name is rendered on every lookup instead of being stored, so it reflects
			// the current render context.
			if(ATTR_FORM_NAME.equals(key)) {
				return ReformletHtmlRenderer.renderFormName(mRc);
			}
		}
		return super.get(key);
	}
}
