/*
 * Stand-in for a recorded fact about an item (oracle.dmt.op.re.base.DataItem): the item, the kind
 * of data (navigation, purchase, rating, demographic) and its value (at most 60 characters).
 */
package oracle.dmt.op.re.base;

import oracle.dmt.op.re.reexception.InvalidIDException;
import oracle.dmt.op.re.reexception.NullParameterException;
import oracle.dmt.op.re.reexception.StringTooLargeException;

public class DataItem extends Item
{
  private Enum.DataSourceType m_source;
  private String m_value;

  public DataItem(String type, long id, Enum.DataSourceType source, String value)
  {
    super(type, id);
    if (id < 0)
      throw new InvalidIDException("invalid item id " + id);
    if (type == null || source == null || value == null)
      throw new NullParameterException("type, data source and value must be given");
    if (value.length() > 60)
      throw new StringTooLargeException("value longer than 60 characters: " + value);
    m_source = source;
    m_value = value;
  }

  public Enum.DataSourceType getDataSource() { return m_source; }
  public String getValue() { return m_value; }
}
