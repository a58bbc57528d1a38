package oracle.dss.crosstab;

import static org.junit.Assert.assertNull;

import oracle.dss.dataView.ColumnComponentHandle;
import oracle.dss.dataView.EdgeComponentHandle;
import oracle.dss.dataView.LocalDataSource;
import oracle.dss.util.QDR;

import org.junit.Test;

public class CrosstabFormatUtilTest
{
  /**
   * A row header layer selected over data that has no QDR for its layers (as the data access
   * adapter answers by default) gives no discriminator to format by, rather than an exception.
   */
  @Test
  public void headerLayerWithoutQDRHasNoDiscriminator()
  {
    System.setProperty("java.awt.headless", "true");
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource()
    {
      public QDR getLayerQDR(int edge, int layer, int slice)
      {
        return null;
      }
    });

    ColumnComponentHandle grabber = new ColumnComponentHandle(Crosstab.ROW_GRABBER, Crosstab.ROW_GRABBER_NAME, crosstab, 0);
    assertNull(new CrosstabFormatUtil(crosstab, grabber).getDiscriminator());
  }

  /**
   * A column header member selected over the local data, which has no member QDRs, gives no
   * discriminator to format by, rather than an exception.
   */
  @Test
  public void headerMemberWithoutQDRHasNoDiscriminator()
  {
    System.setProperty("java.awt.headless", "true");
    Crosstab crosstab = new Crosstab();
    crosstab.setDataSource(new LocalDataSource());

    EdgeComponentHandle member = new EdgeComponentHandle(Crosstab.COL_HEADER, "ColumnHeader", crosstab, 0, 0, 0);
    assertNull(new CrosstabFormatUtil(crosstab, member).getDiscriminator());
  }
}
