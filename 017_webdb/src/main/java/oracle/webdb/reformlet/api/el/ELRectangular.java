package oracle.webdb.reformlet.api.el;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;

import oracle.webdb.reformlet.api.layout.LayoutContext;

/**
 * Expression language rectangular data set. <p>
 *
 **/

public class ELRectangular
{
   /** default node name of rectangleObj **/
   public static final String NODE_NAME = "rectangular";

   private HttpServletRequest mRequest = null;
   /**
    * Column names are cached on first use and are read from the request only once per instance.
    */
   private String[] mColumns = null;
   private ELRows mRows = null;

   /**
    * Constructor.
    **/
   public ELRectangular(HttpServletRequest request)
   {
      mRequest = request;
   }

   /**
    * Return a String array of column names defined in xml definition of 
    * reformlet.
    * This method can be used in EL like <br>
    * ${rectangleObj.columns}
    **/
   public String[] getColumns() throws Exception
   {
      if (mColumns == null)
      {
         mColumns = LayoutContext.getColumnNames(mRequest);
      }
      return mColumns;
   }

   /**
    * Return an iterator.
    * Usage is like:
    * <c:forEach var="row" items="${rectangularObj.rows}">
    * first_name:${row["FIRST_NAME"]}
    *</c:forEach>
    */
   public Iterator getRows() throws Exception
   {
      // Each call builds a fresh iterator; row position is shared through the render context's row
      // cache, not through this object.
      mRows = new ELRows(mRequest);
      return mRows;
   }
}
