package oracle.webdb.reformlet.data;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.net.URL;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * This plug-in implementation allows access to a XML file/URL source
 * as data for a Reformlet
 * 
 */
public class XMLData extends DefaultData 
{

  /**
   * Holds the URL or file path of the XML source; getInputDataStream tries it as a URL first.
   */
  private  String  mRawData      = null;
  /**
   * The first child of the document element, or null when the document has no rows; next() starts
   * from here.
   */
  private  XMLNode mFirstRow     = null;
  /**
   * Null means no row is positioned, so the next call to next() moves to mFirstRow.
   */
  private  XMLNode mCurrentRow   = null;

  /**
   constructor
   @param dataName the name given to this data source
   @exception Exception thrown in case of error
   */
  public XMLData(String dataName) throws ReformletException
  {
    super(dataName);
    init();
  }

  /**
   obtains the metadata information for this data
   @return resultset metadata
   @exception Exception thrown in case of error
   */
  public PluginResultSetMetaData describe() throws ReformletException
  {
    Reformlet.checkTrue(getRawData() != null);

    // Parsing runs only while no column names are set, so later calls return the cached metadata
    // without re-reading the source.
    if (getColumnNames() == null)
    {
      try
      {
       
        // get an input stream pointing to the contents of this 
        // file
        InputStream is = getInputDataStream();
        Reformlet.checkTrue(is != null);

        // get a parser for our schema
        BufferedInputStream bufin = new BufferedInputStream(is);
        DOMParser parser = new DOMParser();
        // external entities and external DTD subsets are read as empty
        parser.setEntityResolver(new EntityResolver()
        {
          public InputSource resolveEntity(String publicId, String systemId)
          {
            return new InputSource(new StringReader(""));
          }
        });
        
        // parse the XML
        parser.parse(bufin);
        
        // get the document
        XMLDocument xmldoc = parser.getDocument();
        Reformlet.checkTrue(xmldoc != null);
        XMLNode root = (XMLNode)xmldoc.getDocumentElement();
        Reformlet.checkTrue(root != null);

        // Every child of the document element is a row, and the child elements of the first row
        // alone define the column names and their order.
        XMLNode r = (XMLNode)root.getFirstChild();
        if (r != null)
        {
          setFirstRow(r);
          XMLNode c = (XMLNode)r.getFirstChild();
          Vector columnNames = new Vector();
          while (c != null)
          {
            columnNames.add(c.getNodeName());
            c = (XMLNode)c.getNextSibling();
          }

          // Names and values are sized alike, so column index i addresses both.
          setNumColumnNames(columnNames.size());
          setNumColumnValues(columnNames.size());
          resetColumnValues();
          resetColumnIndexMap();

          for (int i = 0; i < columnNames.size(); i++)
          {
            Reformlet.log("XMLData._describe(): column[" + i + "]=" + (String)columnNames.get(i));
            setColumnName(i, (String)columnNames.get(i));
            setColumnIndex((String)columnNames.get(i), i);
          }
          
          // close the file
          bufin.close();
          is.close();
        }
        else // no rows in the file
        {
          setNumColumnNames(0);
          setNumColumnValues(0);
          resetColumnValues();
          resetColumnIndexMap();
          setFirstRow(null);
        }
        
      }
      catch (Exception e)
      {
        throw new ReformletException(e, "UnexpectedError");
      }
    }
    return this;
  }

  /**
   executes the query, returning a resultset that can be used to iterate over the
   result of executing the query
   @return iterateable resultset
   @exception Exception thrown in case of error
   */
  public ResultSet execute() throws ReformletException
  {
    try
    {
      // describe() ensures mFirstRow is set; clearing the current row makes the first next()
      // return the first row.
      describe();
      setCurrentRow(null);
     
      return this;
    }
    catch (Exception e)
    {
      throw new ReformletException(e, "UnexpectedError");
    }
  }

  /**
   retrieves the next row fetched from the database
   @return true if a next row exists in the resultset, false otherwise
   @exception SQLException thrown in case of error
   */
  public boolean next() throws SQLException
  {
    // Advances through siblings of the first row; once there are no more siblings the current row
    // becomes null and false is returned.
    if (getCurrentRow() != null)
    {
      setCurrentRow((XMLNode)getCurrentRow().getNextSibling());
    }
    else if (getFirstRow() != null)
    {
      setCurrentRow(getFirstRow()); 
    }

    return (getCurrentRow() != null);   
  }

  /**
   shuts down a given resultset, freeing all resources associated with the
   resultset
   @exception SQLException thrown in case of error
   */
  public void close() throws SQLException
  {
    setCurrentRow(null);
  }

  private void init() throws ReformletException
  {
    mRawData    = null;
    mCurrentRow = null;
    mFirstRow   = null;
  }


  /**
   * Any failure to build or open a URL falls back to reading the raw data as a local file path; a
   * missing file then throws from here.
   */
  protected InputStream getInputDataStream() throws Exception
  {
    InputStream is = null;

    try 
    {
      // attempt to connect to the identified URL
      URL url = new URL(getRawData());

      // if successful, retrieve an input stream 
      // positioned at the head of the file
      is = url.openStream();
    }
    catch (Exception ue)
    {
      // couldn't open as a URL...
      // try opening as a file
      is = new FileInputStream(getRawData());
    }
    return is;
  }


  public void setRawData(String rawdata)
  {
    mRawData = rawdata;
  }

  public String getRawData()
  {
    return mRawData;
  }

  private void setFirstRow(XMLNode node)
  {
    mFirstRow = node; 
  }

  private XMLNode getFirstRow()
  {
    return mFirstRow;
  } 

  /**
   * Values are cleared before filling, so columns absent from this row keep the reset value
   * instead of the previous row's data.
   */
  private void setCurrentRow(XMLNode node) throws SQLException
  {
    mCurrentRow = node;
    resetColumnValues();
    
    if (mCurrentRow != null)
    {
      for (XMLNode c = (XMLNode)getCurrentRow().getFirstChild(); c != null; c = (XMLNode)c.getNextSibling())
      {
        int idx = getColumnIndex(c.getNodeName());
        // Child elements whose names were not in the first row have no index and are skipped.
        if (idx != -1)
        {
          setColumnValue(idx, c.getText());
        }
      }
    }
  }

  private XMLNode getCurrentRow()
  {
    return mCurrentRow;
  } 


  // Test driver
  public static void main(String args[])
  {
    try
    {
      XMLData xmld = 
        new XMLData("news");
        xmld.setRawData("t:\\news.xml"); 
        PluginResultSetMetaData md = xmld.describe();

      ResultSet rs = xmld.execute();
      while (rs.next())
      {
        System.out.println("Row\n===");
        for (int i = 0; i < md.getColumnCount(); i++)
        {
          System.out.println(md.getColumnName(i) + "=" + rs.getString(i));
        }
      }
      
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }


}
