package oracle.webdb.reformlet.api.el;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.TreeSet;

import oracle.portal.log.LogManager;
import oracle.portal.utils.NameValue;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.definition.ParameterDefinition;
import oracle.webdb.reformlet.definition.ReformletDefinition;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.webdb.reformlet.util.NameValueComparator;

/**
 * Expression language map for reformlet parameters.
 **/

public class ELParameters extends AbstractMap 
{
   /**
    * Built once by entrySet() and then returned on every later call, so values read after the
    * first call are never seen by iteration.
    */
   protected ReformletRenderContext mRc = null;
   protected Set mSet = null;

   /**
    * Constructor.
    **/
   public ELParameters(ReformletRenderContext rc)
   {
      mRc = rc;
   }

   /**
    * Get a row of data value by its name registered in reformlet parameters. <br>
    * This method is used in EL expression like <br>
    * ${parmValue["param1Name"]}
    **/
   public Object get(Object key)
   {
      String paramValue = null;
      String paramName = null; 

      try
      {
         paramName = (String)key;

         // A non-String key fails the cast and lands in the catch below, so get() returns null
         // rather than throwing.
         paramValue = mRc.getColumnValue(paramName);
      }
      catch (Exception e)
      {
         // Only user errors are handed to the render context; every failure is still logged and
         // the caller gets null.
         if ((e instanceof ReformletException) && 
               ((ReformletException)e).isUserError())
         {
            mRc.setCurrentException(e);
         }
         LogManager.warning("", e);
      }

      return paramValue;
   }

   /**
    * Return a set of the parameters, sorted by the shared NameValueComparator. <br>
    * Usage is like:<br>
    * <c:forEach var="keyValue" items="${parmValue}">
    * Name=${keyvalue.key} Value=${keyvalue.value} <br>
    * </c:forEach>
    *<p>
    * Implementation notes:
    * We do a deferred load because parameter set is only
    * evaluated IF needed.
    */
   public Set entrySet()
   {
      try
      {
         // The entry set is cached after the first successful build and never refreshed.
         if (mSet != null)
         {
            return mSet;
         }

         ReformletDefinition rd = (ReformletDefinition)
               mRc.getPortlet().getDefinition();
         ArrayList paramDefs = rd.getParameterDefinitions();
         // With no parameter definitions mSet stays null, so the empty set below is returned and
         // the lookup runs again on the next call.
         if (paramDefs == null || paramDefs.size() == 0)
         {
            LogManager.warning(
                  "ELParameters.entrySet:No Parameters.");
         }
         else
         {
            int iParams = paramDefs.size();

            // create the set
            mSet = new TreeSet(NameValueComparator.getSharedInstance());

            for (int i = 0; i < iParams; i++)
            {
               ParameterDefinition pdef = 
                     (ParameterDefinition)paramDefs.get(i);
               // Null entries in the definition list are skipped rather than failing the whole
               // set.
               if (pdef != null)
               {
                  String pName = pdef.getName();
	          String val = mRc.getColumnValue(pName);
                  NameValue nvEntry = new NameValue(pName, val);
                  mSet.add(nvEntry);
               }
            }
         }
      }
      catch (Exception e)
      {
         if ((e instanceof ReformletException) && 
               ((ReformletException)e).isUserError())
         {
            mRc.setCurrentException(e);
         }
         LogManager.warning("", e);
      }

      // If couldn't obtain parameter values, return Collections.EMPTY_SET.
      if (mSet == null)
      {
         return Collections.EMPTY_SET;
      }
      
      return mSet;
   }
}
