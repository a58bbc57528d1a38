package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.cabo.style.CSSStyle;
import oracle.cabo.style.PropertyParseException;
import oracle.cabo.style.util.CSSUtils;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.beans.ImageBean;
import oracle.cabo.ui.data.MessageData;
import oracle.dss.thin.beans.FileUtils;
import oracle.dss.thin.beans.ThinBeanUI;

public class StoplightUtils
{
	/**
	 * The same value is used for both width and height, which keeps the swatch square.
	 */
	private static final String IMAGE_SIZE = "12";
	private static final String SWATCH_IMAGE = "bi/t.gif";    	
    
    /*
    * This method is used to create an image bean that represents a swatch of a specific color.
     * @param context: the rendering context
     * @param id: the id and name to assign to the component
     * @param color: the color that the swatch represents.  If null is passed, then no style attribute will be set.
     * @param shortDesc: the initial short description to assign to the swatch
     * @return: a reference to the ImageBean that holds the swatch
    */
    public static ImageBean createSwatchBean(RenderingContext arg, String id, String color, String shortDesc)
    {
    	ImageBean image = new ImageBean();
    	
   		image.setAttributeValue(UIConstants.ID_ATTR, id);
    	image.setAttributeValue(UIConstants.NAME_ATTR, id);
	    // The same image is used for every swatch. Its colour comes only from the inline style.
	    image.setSource(FileUtils.getImageBaseURI(arg) + SWATCH_IMAGE);
    	image.setWidth(IMAGE_SIZE);
    	image.setHeight(IMAGE_SIZE);
    	image.setHAlign("center");
    	
    	if (color != null)
			image.setInlineStyle(getSwatchStyle(color));
    	
    	if (shortDesc != null)
    		image.setShortDesc(shortDesc);
    		
    	return image;
    }    
    
    /**
     * Null or empty colours add no background, but the border and alignment are always set.
     */
    public static CSSStyle getSwatchStyle(String initialColor)
    {
    	// create the style object
		CSSStyle style = new CSSStyle();

        // Set specified background color
        if (initialColor != null && initialColor.length() > 0)
            style.setProperty("background-color", initialColor);

        // Always set a solid black border
        style.setProperty("border", "1px solid #000000");

        // Use middle vertical alignment
        style.setProperty("vertical-align", "middle");	
        
        return style;
    }

	/**
	 * Empty text and both spellings of the localized "none" are accepted as valid. A null value
	 * fails on length(). The parsed colour is thrown away, because only parse success matters.
	 */
	public static boolean colorValidation(ThinBeanUI bean, MessageData msgData,
			String value,String id,String summary,String detail)
	{
		// if we have an empty string or are applying none then we are valid
		if (value.length() == 0 || 
			value.equals(bean.getResourceString("vs_None")) || value.equals(bean.getResourceString("vs_none")))
			return true;
		else
		{
			Object color = null;
			try
			{
				// try to parse based on the color we are given
				CSSUtils.parseColor(value);
		
				// success
				return true;
			}
			catch (PropertyParseException errorObj)
			{
				// exception here. set the error in the field and return to workflow
				msgData.addError(id, bean.getResourceString(detail), null, bean.getResourceString(summary), null);
				
				// indicate page returned to workflow
				return false;
			}
		}
	}
    
}
