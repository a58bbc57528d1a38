package oracle.dss.graph.gui;

import java.awt.Image;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import oracle.bali.ewt.graphics.ImageUtils;

/**
 * The sample picture of a graph type in the layout panel: the image file (relative to this
 * package, e.g. "images/06 bar.gif") shown as the label's icon, named for accessibility with the
 * bundle's "Graph" text. A missing image leaves the label empty.
 */
public class GraphImageLabel extends JLabel
{
  private static final String BUNDLE = "oracle.dss.graph.gui.resource.GraphGUIBundle";

  private ResourceBundle m_bundle;

  public GraphImageLabel(String imageFile, ResourceBundle bundle)
  {
    m_bundle = bundle;
    // The file is loaded relative to this class's package; a null name or a missing image leaves
    // the label with no icon.
    Image image = imageFile == null ? null : ImageUtils.getImageResource(GraphImageLabel.class, imageFile);
    if (image != null)
      setIcon(new ImageIcon(image));
    updateText();
  }

  /** Re-reads the accessible name from the bundle of loc. */
  public void setLocale(Locale loc)
  {
    // The bundle for loc replaces the one given to the constructor.
    super.setLocale(loc);
    // A null locale falls back to the bundle of the default locale.
    m_bundle = loc != null ? ResourceBundle.getBundle(BUNDLE, loc) : ResourceBundle.getBundle(BUNDLE);
    updateText();
  }

  private void updateText()
  {
    String name = null;
    try
    {
      // A null bundle or a missing "Graph" key sets a null accessible name.
      name = m_bundle != null ? m_bundle.getString("Graph") : null;
    }
    catch (MissingResourceException e)
    {
    }
    getAccessibleContext().setAccessibleName(name);
  }
}
