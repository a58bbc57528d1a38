package oracle.webdb.reformlet.data.jca;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.resource.cci.IndexedRecord;
import javax.resource.cci.Record;

import oracle.webdb.reformlet.api.data.DefaultResultSet;
import oracle.webdb.reformlet.api.data.DefaultResultSetMetaData;

/**
 * The rows of an adapter's indexed output record whose elements are records of named values (as
 * the web clipping adapter returns a clip: a record a row, in it one record per value, named after
 * the value and holding it): the columns are the value names, made valid names, in the order first
 * met; a row lacking one has null there.
 */
public class IndexedRecordResultSet extends DefaultResultSet implements javax.resource.cci.ResultSet
{
  private String mName;

  public IndexedRecordResultSet(IndexedRecord output)
  {
    super(new DefaultResultSetMetaData());
    // The result set takes the output record's name.
    mName = output.getRecordName();
    List names = new ArrayList();
    mData = new ArrayList();
    for (Iterator rows = output.iterator(); rows.hasNext();)
    {
      Object row = rows.next();
      // Elements that are not lists produce no row.
      if (!(row instanceof List))
        continue;
      List values = new ArrayList();
      for (Iterator it = ((List)row).iterator(); it.hasNext();)
      {
        Object value = it.next();
        // the value's name as the clipping server's row set names it: other characters (a space) become _, a name starts with a letter or _
        String name = value instanceof Record ? ((Record)value).getRecordName().replaceAll("[^\\w.-]", "_").replaceFirst("^(?![A-Za-z_])", "_") : "VALUE";
        // A name first seen here becomes a new last column for this and every later row. Values
        // that are not records all share the column VALUE.
        if (!names.contains(name))
          names.add(name);
        // Pads the row so set can reach the column's index. With columns a and b known, a first
        // value named b goes into [null, null] at index 1.
        while (values.size() < names.size())
          values.add(null);
        // A list value gives its first element, and an empty list gives null. A name repeated
        // within one row keeps its last value.
        values.set(names.indexOf(name), value instanceof List ? (((List)value).isEmpty() ? null : ((List)value).get(0)) : value);
      }
      mData.add(values);
    }
    // Rows read before a later column appeared are padded with nulls: rows [a] and [a, b] end as
    // [a, null] and [a, b].
    for (Iterator it = mData.iterator(); it.hasNext();)
      for (List values = (List)it.next(); values.size() < names.size();)
        values.add(null);
    ((DefaultResultSetMetaData)mMetaData).setNames((String[])names.toArray(new String[names.size()]));
  }

  public String getRecordName() { return mName; }
  public void setRecordName(String name) { mName = name; }
  public String getRecordShortDescription() { return mName; }
  public void setRecordShortDescription(String description) { }
  public Object clone() throws CloneNotSupportedException { return super.clone(); }
}
