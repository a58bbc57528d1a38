/*
 * Records a clip element into a result set as one record holding a name-value pair, passing the
 * element as the data argument through three handle overloads. handle(WcResultSet) picks the
 * record and hands off through rd.accept. The record step adds a pair keyed by the element's XPath
 * and continues through wcnv.accept. The pair step adds the element's name. One shared instance is
 * exposed through getInstance.
 */
package oracle.portal.wcs.repository;

import oracle.webclipping.data.AbstractDataHandler;
import oracle.webclipping.data.DataHandler;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;
import oracle.webclipping.data.WcResultSet;

public class WcClipElementDataHandler extends AbstractDataHandler
{
  private static DataHandler ms_instance = new WcClipElementDataHandler();

  public static DataHandler getInstance()
  { return ms_instance; }

  public Object handle(WcResultSet rs, Object data)
  {
    // Data other than a clip element is returned unchanged, so nothing is added.
    if (!(data instanceof WcClipElement))
    { return data; }

    WcClipElement clipElement = (WcClipElement)data;
    WcRecord rd = null;

    // Every element goes into the set's first record, so three elements give one record with three
    // pairs.
    if (rs.size() == 0) { rs.add(rd = new WcRecord()); }
    else { rd = (WcRecord)rs.get(0); }

    return rd.accept(this, clipElement);
  }

  public Object handle(WcRecord rd, Object data)
  {
    WcClipElement clipElement = (WcClipElement)data;

    String szXpath = clipElement.getXPath();
    clipElement.getName();

    clipElement.getIndex();
    WcNameValue wcnv = new WcNameValue(szXpath);
    rd.add(wcnv);
    return wcnv.accept(this, clipElement);
  }

  public Object handle(WcNameValue nv, Object data)
  {
    WcClipElement clipElement = (WcClipElement)data;
    String szName = clipElement.getName();
    nv.add(szName);
    return data;
  }

  public static void main(String [] args)
  {
    WcClipElement c_1 = new WcClipElement("p_1", "n_1", 0);
    WcClipElement c_2 = new WcClipElement("p_2", "n_2", 1);
    WcClipElement c_3 = new WcClipElement("p_3", "n_3", 0);
    WcResultSet wcrs = new WcResultSet();
    DataHandler handler = WcClipElementDataHandler.getInstance();

    System.err.println("add c1");
    wcrs.accept(handler, c_1);
    System.err.println("add c2");
    wcrs.accept(handler, c_2);
    System.err.println("add c3");
    wcrs.accept(handler, c_3);
    System.err.println("result = \n" + wcrs);
  }
}
