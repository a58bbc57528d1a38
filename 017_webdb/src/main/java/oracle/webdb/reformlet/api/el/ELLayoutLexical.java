package oracle.webdb.reformlet.api.el;

import java.util.Map;

import oracle.webdb.reformlet.renderer.ReformletRenderContext;

/**
 * ELLayoutLexical  provides EL api for Layout object returning lexical values
 *
 * The important difference between ELLayoutLexical and Layout
 * is a build in entrySet() api method for EL expressions.
 * Rather that just resorting to AbstractMap,
 * this makes this usage explicit.
 * In addition, 
 * it is a getProperty() override that must substitute 
 * ${...} columns in the lexical string.
 *
 */
public class ELLayoutLexical extends  ELLayout {

	/**
	 * Render context needed to get value and escape url.
	 */
	protected ReformletRenderContext mRc;

	/**
	 * encode url flag
	 */
	protected boolean mEncodeUrl = false;

	/**
	 * URL character set of the render request
	 */
	protected String mEnc = "";
	
	/**
	 * Constructor sets the layout key and default metadata.
	 */
	public ELLayoutLexical(ReformletRenderContext rc, String key, Map defaultMap, 
			  					boolean encodeUrl)
	{
		super(rc.getCustomizations(), key, defaultMap);
		mRc = rc;
		mEncodeUrl = encodeUrl;
		// The URL character set is captured once at construction and used for every substitution.
		mEnc = rc.getPortletRenderRequest().getURLCharSet();
	}

   /**
   * Overrides parent api to provide support for ${...}
   * substitution of column values in the lexical string.
   */
	public String getProperty(String name) throws Exception
	{
		Object value = null;
		String name1 = super.getProperty(name);
		// Only non-empty values go through column substitution; null and empty values are returned
		// unchanged.
		if (name1 != null  && name1.length()>0)
		{
			ELRow row = mRc.getCurrentELRow();
			// Substitution uses the current EL row, so the result depends on which row is being
			// rendered when the property is read.
			name1 = mRc.substituteColumnValues(name1, row, mEncodeUrl, mEnc, true);	
		}
		return name1;
	}
}
