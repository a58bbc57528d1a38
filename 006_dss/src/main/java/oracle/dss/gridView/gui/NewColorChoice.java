/*
 * Draws a color chooser's icons by running fill-color images through Filter_Fill filters set to
 * the selected color. With no selected color, transparent images are used for the icon and the
 * disabled icon. getColorIcon caches its source image in m_fontColorImage; getDisabledIcon reuses
 * that cached image, so getColorIcon must run first. Each method also stores its last created
 * image in newImage.
 */
package oracle.dss.gridView.gui;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.FilteredImageSource;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.util.gui.BIColorChoice;

class NewColorChoice extends BIColorChoice 
{
    Image image;
    private Image m_fontColorImage;
    private Image m_fontColorImage1;
    private String imageName;
    
    protected Image newImage;

    /**
     * Updates the icon to reflect the current fill color
     */
    protected void updateIconColor()
    {
       
		setIcon(getColorIcon());
        if (getSelectedColor() != null){
        // _filter1 colors a second image kept only in newImage; the button icon itself comes from
        // getColorIcon above.
        _filter1.setColor(getSelectedColor());
        
        m_fontColorImage1 = ImageUtils.getImageResource (oracle.dss.dataView.gui.FontColorTool.class,  "images/l_fillcolorwitharrow.gif"); 
        
        FilteredImageSource localFilteredImageSource1 =  new FilteredImageSource(m_fontColorImage1.getSource(), _filter1);
         newImage = Toolkit.getDefaultToolkit().createImage(localFilteredImageSource1);
        }
            
    }

    /**
     * Returns the icon representing the color chooser.
     */
     protected Icon getColorIcon()
    {    
    if(getSelectedColor() == null) 
    return new ImageIcon(ImageUtils.getImageResource (oracle.dss.dataView.gui.FontColorTool.class, "images/transparent_24t.gif"));
       
	_filter.setColor(getSelectedColor());
        String iconPath ="images/fillcolorwitharrow.gif";
        // The path is a string literal, so the reference check matches after the first load and
        // the resource is read only once unless the cached image is null.
        if ((imageName != iconPath) || (m_fontColorImage == null))
        {
            m_fontColorImage = ImageUtils.getImageResource (oracle.dss.dataView.gui.FontColorTool.class,  iconPath);
            imageName = iconPath;
        }

        Image localImage2 = m_fontColorImage;
	 FilteredImageSource localFilteredImageSource =  new FilteredImageSource(localImage2.getSource(), _filter);
	 newImage = Toolkit.getDefaultToolkit().createImage(localFilteredImageSource);
	 return  new ImageIcon(newImage);
     } 

     /**
     * Return Disabled Icon
     *
     * @return the disabled icon
     */
    public Icon getDisabledIcon()
    {
        if(getSelectedColor()==null)
        return new ImageIcon(ImageUtils.getImageResource (oracle.dss.dataView.gui.FontColorTool.class, "images/transparent_disabled_24.gif"));
        // Uses a fixed gray on the shared _filter; the next getColorIcon call resets it to the
        // selected color.
        _filter.setColor(new Color(153,153,153));
        Image localImage = null;
		localImage = m_fontColorImage;
        FilteredImageSource localFilteredImageSource = null;
        localFilteredImageSource = new FilteredImageSource(localImage.getSource(), _filter);
        newImage = Toolkit.getDefaultToolkit().createImage(localFilteredImageSource);
        return  new ImageIcon(newImage);
	}
 
    /**
     * _filter serves the normal and disabled icons, _filter1 the arrow image built in
     * updateIconColor, so their colors do not overwrite each other.
     */
    protected Filter_Fill _filter = new Filter_Fill();
    protected Filter_Fill _filter1 = new Filter_Fill();

    private ImageIcon makeImage(String imagePath)
    {
            return new ImageIcon(ImageUtils.getImageResource (oracle.dss.dataView.gui.FontColorTool.class, imagePath));
    }
 

}
