/*
 * Captures one data row as a map from column name to value, copied from the layout context when it
 * is built, so it keeps its values after the context advances to another row.
 */
package oracle.webdb.reformlet.api.el;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.log.LogManager;
import oracle.webdb.reformlet.api.layout.LayoutContext;

/**
 * Expression language row. <p>
 *
 */

public class ELRow extends HashMap
{
   private HttpServletRequest mRequest = null;

   /**
    * Constructor.
    **/
   public ELRow(HttpServletRequest request)
   {
      super();

      mRequest = request;

      try
      {
         // initialize key and column values
         String[] keys = LayoutContext.getColumnNames(mRequest);
         if (keys != null)
         {
            for (int i = 0; i < keys.length; ++i)
            {
               String key = keys[i];
               String val = LayoutContext.getColumnValue(mRequest, key);
               // A null value is not stored, so that column reads as absent from the map.
               if (val != null)
               {
                  put(key, val);
               }
            }
         }
      }
      catch (Exception e)
      {
         // On failure the row keeps whatever columns were added before the error.
         LogManager.severe("ELRow constructor error.", e);
      }
   }
}
