package oracle.dss.gridView.gui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JList;

import oracle.dss.crosstab.Crosstab;
import oracle.dss.dataView.LocalDataSource;

import org.junit.Test;

public class StylePanelTest
{
  /**
   * A style with vertical gridlines only, applied to a crosstab, shows its vertical gridlines and
   * hides its horizontal ones.
   */
  @Test
  public void appliedStyleShowsTheGridlinesItChose()
  {
    System.setProperty("java.awt.headless", "true");
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());
    StylePanel panel = new StylePanel(crosstab);
    panel.addStyleToList(new UIStyle("vertical only", "vertical only", null, true, false));
    JList list = panel.m_styleList;
    list.setSelectedIndex(list.getModel().getSize() - 1);

    assertTrue(panel.apply());
    assertTrue(crosstab.isVGridVisible());
    assertFalse(crosstab.isHGridVisible());
  }
}
