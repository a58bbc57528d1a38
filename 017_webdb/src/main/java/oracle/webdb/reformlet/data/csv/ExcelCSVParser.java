package oracle.webdb.reformlet.data.csv;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Splits a character stream into records and records into values. A qualified value may span line
 * breaks.
 */
public class ExcelCSVParser
{
  private char mDelimiter = ",".charAt(0);
  private char mQualifier = "\"".charAt(0);
  private boolean mUseQualifier = true;
  
  protected InputStreamReader mReader = null;

  protected ArrayList mValueArrayList = new ArrayList();

  protected SimpleStringBuffer mValueBuffer = new SimpleStringBuffer(256);

  protected String mLine = null;
  protected int mLinePosition = -1;
  protected int mLineLength = 0;
  protected boolean mLastCharIsComma = false;

  public ExcelCSVParser(InputStream is) throws Exception
  {
    this(is, "UTF8", CSVDataSourceDefinition.DEFAULT_DELIMITER.charAt(0), CSVDataSourceDefinition.DEFAULT_QUALIFIER.charAt(0));
  }

  /**
   * InputStreamReader rejects an unknown encoding name, so construction fails before any read.
   */
  public ExcelCSVParser(InputStream is, String encoding, char delimiter, char qulifier) throws Exception
  {
    Reformlet.checkTrue(is != null); // must

    mReader = new InputStreamReader(is, encoding);

    mDelimiter = delimiter;
    mQualifier = qulifier;
    
    // a zero qualifier means values are never quoted
    if (mQualifier == (char)0)
      mUseQualifier = false;
  }

  protected String getLine() throws Exception
  {
    return readLine();
  }

  /**
   * Returns one logical record. Line breaks inside qualifiers are kept, and blank lines between
   * records are skipped. Qualifier characters stay in the text for getNextValue to strip. At end
   * of stream the result is "".
   */
  private String readLine() throws Exception
  {
    boolean readingquota = false;
    SimpleStringBuffer buff = new SimpleStringBuffer(256);

    // loop from the reader until
    //   - it's end, return now buffered
    //   - it's not end, end of line, not in a pair of quota, and buffer is not empty
    int c = -1;
    while ((c = mReader.read()) != -1) {
      char c1 = (char)c;
      
      // detect the line terminator
      if (c1 == 0x0A || c1 == 0x0D) {
        // Outside qualifiers a line break ends the record only once something non-blank has been
        // read, so blank lines and the LF of a CR LF pair are skipped.
        if (readingquota) {
          buff.append(c1);
        } else if (!emptyOfLine(buff.toString())) {
          break;
        }
        continue;
      }

      // detect the quota in a pair?
      if (!readingquota && mUseQualifier && c1 == mQualifier) {
        readingquota = true;
        buff.append(c1);
      } else {
        // check if it is the exit of the readquota?
        if (mUseQualifier && c1 == mQualifier) {
          // we need to peek it..
          int cc = mReader.read();
          if (cc == -1) {
            // hit end, the loop stops on the next read
            buff.append(c1);
            continue;
          }
          
          char cc1 = (char) cc;

          if (mUseQualifier && cc1 == mQualifier) {
            // it is an escaped quota
            buff.append(c1);
            buff.append(cc1);
            continue;
          } else if (cc1 == 0x0A || cc1 == 0x0D) {
            // closing quota right before the line terminator
            buff.append(c1);
            if (cc1 == 0x0D) {
              int nc = mReader.read();
              if ((char)nc != 0x0A) {
                // a lone 0x0D, keep reading
                buff.append((char)nc);
                continue;
              }
            }
            // end with a 0x0A or a 0x0D 0x0A
            break;
          } else {
            buff.append(c1);
            buff.append(cc1);
            readingquota = false;
            continue;
          }
        }
        // Just append the char
        buff.append(c1);
      }
    }
    return buff.toString();
  }

  protected void setLine(String line)
  {
    mLine = line;
    mLineLength = mLine.length();
    mLinePosition = 0;
  }

  protected boolean nextCharIsQuote()
  {
    if (mLinePosition + 1 >= mLineLength)
      return false;

    char nextChar = mLine.charAt(mLinePosition + 1);
    if (mUseQualifier && nextChar == mQualifier)
      return true;

    return false;
  }

  /**
   * A line that ends right after a delimiter is not finished: one more, empty, value is read.
   */
  public boolean endOfLine()
  {
    if (mLinePosition >= mLineLength && !mLastCharIsComma)
      return true;
    else
      return false;
  }

  /**
   * trim() drops every char up to ' ', so control characters also count as blank.
   */
  public boolean emptyOfLine(String line)
  {
    // a line of only whitespace counts as empty
    if (line.trim().length() == 0)
      return true;
    else
      return false;
  }
  
  /**
   * Reads one value and consumes its trailing delimiter. A qualifier is recognised only as the
   * first char of a value. An empty value, including a quoted "", returns null. mLastCharIsComma
   * records a consumed delimiter for endOfLine.
   */
  public String getNextValue() throws Exception
  {
    boolean bStart = true;
    boolean inQuote = false;
    boolean bEnd = false;
    mLastCharIsComma = false;

    if (mValueBuffer.length() > 0)
      mValueBuffer.setLength(0);

    while (mLinePosition < mLineLength && !bEnd)
    {
      boolean appendThisChar = true;
      char thisChar = mLine.charAt(mLinePosition);

      if (bStart)
      {
        bStart = false;
        if (mUseQualifier && thisChar == mQualifier)
        {
          inQuote = true;
          appendThisChar = false;
        }
        else if (thisChar == mDelimiter)
        {
          // termination with "empty" value
          appendThisChar = false;
          bEnd = true;
          mLastCharIsComma = true;
        }
      }
      else
      {
        // specially handle when in quote
        if (inQuote)
        {
          if (mUseQualifier && thisChar == mQualifier)
          {
            // a doubled qualifier stands for one qualifier in the value
            appendThisChar = nextCharIsQuote();
            if (appendThisChar)
              mLinePosition++;
            else
              inQuote = false;
          }
        }
        // not in quote
        else
        {
          if (thisChar == mDelimiter)
          {
            // got a non-quoted delimiter
            // indicate end of column
            appendThisChar = false;
            bEnd = true;
            mLastCharIsComma = true;
          }
        }
      }

      if (appendThisChar)
      {
        mValueBuffer.append(thisChar);
      }

      mLinePosition++;
    }

    // return as null when the value is empty, we want to follow the practice
    // that doesn't show anything for col with empty value.
    if (mValueBuffer.length() > 0)
      return mValueBuffer.toString();
    else
      return null;
  }

  public String[] parseLine(String line) throws Exception
  {
    // An example of line is:
    // \tA\tA-F\t31\t\t31\t\t\t0
    mValueArrayList.clear();
    String[] rtn = null;
    String v = null;

    if (line != null)
    {
      setLine(line);
      while (!endOfLine())
      {
        int len = line.length();

        // returns null if the value is empty, the caller
        // should follow for the promise.
        v = getNextValue();

        // Drops the final null read after a trailing delimiter, so "a,b," gives two values while
        // "a,,b" keeps its middle null.
        if (v != null || mLastCharIsComma || line.charAt(len - 1) != mDelimiter)
          mValueArrayList.add(v);
      }

      if (mValueArrayList.size() > 0)
      {
        rtn = new String [mValueArrayList.size()];
        rtn = (String[])mValueArrayList.toArray(rtn);
      }
    }

    return rtn;
  }

  /**
   * At end of input getLine returns "", so this returns null, which ends the row loops. Failures
   * are wrapped as "CsvParseError".
   */
  public String[] getLineValues() throws ReformletException
  {
    try
    {
      return parseLine(getLine());
    }
    catch (Exception ex)
    {
      throw new ReformletException(ex, "CsvParseError");
    }
  }

  public static void main(String[] args)
  {
    try
    {
      String u = null;
      boolean bDetectFormat = false;
      for (int i = 0; i < args.length; i++)
      {
        if (args[i].equalsIgnoreCase("-url"))
          u = args[++i];
        if (args[i].equalsIgnoreCase("-format"))
          bDetectFormat = true;
      }

      InputStream is = null;
      if (u != null)
      {
        if (u.startsWith("http"))
          is = (new URL(u)).openStream();
        else
        {
          File f = new File(u);
          is = new FileInputStream(f);
        }
      }

      if (bDetectFormat)
      {
        InputStreamReader isr = new InputStreamReader(is, "UTF8");
        int cint = -1;

        while ((cint = isr.read()) != -1)
        {
          // '\r' followed by '\n' is in DOS format ( 0x0D0A Windows )
          if ((char)cint == 0x0D && (char)isr.read() == 0x0A)
          {
            System.out.println("CSV is of DOS format");
            break;
          }
        }

        if ((char)cint != 0x0D)
          System.out.println("CSV is of UNIX format");
      }
      else
      {
        ExcelCSVParser parser = new ExcelCSVParser(is);

        String[] values = null;

        while ((values = parser.getLineValues()) != null)
        {
          for (int i = 0; i < values.length; i++)
            System.out.print("'" + values[i] + "',");
          System.out.println();
        }
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
}
