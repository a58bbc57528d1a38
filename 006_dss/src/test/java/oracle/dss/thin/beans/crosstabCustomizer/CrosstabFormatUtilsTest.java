package oracle.dss.thin.beans.crosstabCustomizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.awt.Color;

import oracle.dss.dataView.managers.ViewStyle;
import oracle.dss.gridView.GridViewDatabodyStyleManager;
import oracle.dss.thin.beans.crosstab.ThinCrosstab;
import oracle.dss.thin.test.LayoutLocalDataSource;

import org.junit.Test;

public class CrosstabFormatUtilsTest
{
  /**
   * The background the databody style manager gives a cell of this value, built from an empty base
   * style at row 0, column 0.
   */
  private static Color background(ThinCrosstab crosstab, double value)
  {
    GridViewDatabodyStyleManager styles = crosstab.getGridViewDatabodyStyleManager();
    return styles.getDataStyle(crosstab, new Double(value), new ViewStyle(), 0, 0, null).getBackground();
  }

  /**
   * A stoplight on every cell of a thin crosstab colours the numbers by the view's stoplight
   * colours: up to the bad threshold bad, from the good one good, between them the warning colour;
   * a threshold that is no number is told back.
   */
  @Test
  public void stoplightColoursTheCellsByTheViewsColours()
  {
    System.setProperty("java.awt.headless", "true");
    ThinCrosstab crosstab = new ThinCrosstab();
    crosstab.setDataSource(new LayoutLocalDataSource());
    // Thresholds are passed as text. A null message means that threshold was read as a number;
    // index 0 answers for the first threshold.
    String[] messages = CrosstabFormatUtils.applyStoplightFormat(crosstab, "10", "30", null);
    assertNull(messages[0]);
    assertNull(messages[1]);
    // The boundaries are inclusive: 10, the bad threshold, is bad; 30, the good one, is good; 20
    // lies between them.
    assertEquals(Color.red, background(crosstab, 10));
    assertEquals(Color.yellow, background(crosstab, 20));
    assertEquals(Color.green, background(crosstab, 30));

    // "ten" is no number, so the first threshold's message is set.
    assertNotNull(CrosstabFormatUtils.applyStoplightFormat(crosstab, "ten", "30", null)[0]);
  }
}
