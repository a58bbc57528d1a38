/*
 * Feeds scraped tokens into a WcResultSet as record values, visiting the set, its records and
 * their name/value pairs in turn. handle(WcResultSet) takes a relative path and a text from a
 * StackToken and asks the ScrapingDef for a matching ValueDef. It first offers that ValueDef to
 * the existing records through handleInternal. Only if no record takes the value does it add a new
 * record with empty values and write into that. A null result from a visit means the value was
 * stored, and it stops the search.
 */
package oracle.portal.wcs.handler.html.scrape;

import java.net.URL;
import java.util.Hashtable;

import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.repository.ScrapingDef;
import oracle.portal.wcs.repository.ValueDef;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.parser.html.StackToken;
import oracle.webclipping.data.AbstractDataHandler;
import oracle.webclipping.data.AbstractIndexedRecord;
import oracle.webclipping.data.WcData;
import oracle.webclipping.data.WcNameValue;
import oracle.webclipping.data.WcRecord;
import oracle.webclipping.data.WcResultSet;

public class ScrapeDataHandler
    extends AbstractDataHandler  implements HtmlConstants
{

   /**
    * Maps lowercase tag names to the attribute whose value is scraped instead of the tag's text.
    * Any tag not listed here keeps its text.
    */
   private static Hashtable ms_implicitAttribute = new Hashtable();

   static
   {
      ms_implicitAttribute.put("a".toLowerCase(), "href");
      ms_implicitAttribute.put("img".toLowerCase(), "src");

   }

   /**
    * Looked up on every token to turn a relative path and a text into a ValueDef. It is set only
    * by the constructor.
    */
   ScrapingDef m_scrapeDef = null;


   public ScrapeDataHandler(ScrapingDef def)
   {
      m_scrapeDef = def;
   }

   public Object handle(WcData d, Object data)
   {
      // do nothin
      return data;
   }

   /**
    * Returns data unchanged for anything that is not a StackToken. Returns null when no ValueDef
    * matches or when an existing record took the value. Otherwise it returns the result of
    * visiting the newly added record.
    */
   public Object handle(WcResultSet rs, Object data)
   {
      if (!(data instanceof StackToken))
         return data;

      StackToken stk = (StackToken) data;
      String szRelPath = stk.getRelativePath();

      Logger.instance.log("stk rel path" + szRelPath);
      String szDefText = stk.getText();

      // For tags with an implicit attribute (href, src) the attribute value
      // is scraped instead of the text.
      String tag = stk.getTag();

      if (tag != null)
         tag = tag.toLowerCase();
      if (tag != null && ms_implicitAttribute.containsKey(tag))
      {
         // The trailing slash is dropped before the suffix is added, so "/td/a/" becomes
         // "/td/a@href". Paths for img get no suffix.
         szRelPath = szRelPath.trim();
         if (szRelPath.charAt(szRelPath.length() - 1) == '/')
            szRelPath = szRelPath.substring(0, szRelPath.length() - 1);

         String szAttrName = (String) ms_implicitAttribute.get(tag);
         if (szAttrName.equals("href"))
            szRelPath = szRelPath + "@" + szAttrName;
         szDefText = stk.getAttribute(szAttrName);
         // Make this absolute assuming it is a relative URL.
         try
         {
            new URL(szDefText);
         }
         catch (Exception e)
         {
            try
            //assume that it is a relative URL and try to make it absolute
            {
               URL urlBase = new URL(stk.getBaseUri());

               szDefText = new URL(urlBase, szDefText).toExternalForm();
            }
            catch (Exception ee)
            {
               ;
            }
         }
      }

      ValueDef vdef = m_scrapeDef.getValueDef(szRelPath, szDefText);

      if (vdef == null)
         return  null;
      String szRecordId = vdef.getRecordId();

      Logger.instance.log("szRecordId = " + szRecordId);
      // Null means a record with this record id, or with no id, already absorbed the value, so no
      // new record is created.
      if (handleInternal(rs, vdef) == null)
         return  null;

      Logger.instance.log("Creating new record");
      WcRecord r = new WcRecord(vdef.getRecordName());
      WcRecord rdef = vdef.getRecord();

      // The new record takes its value names from the ValueDef's template record, and each value
      // starts as an empty string.
      for (int i = 0; i < rdef.size(); i++)
      {
         String szValueName = (String) ( (WcNameValue) rdef.get(i)).get(0);
         WcNameValue nv = new WcNameValue(szValueName);

         nv.add("");
         r.add(i, nv);
      }
      // The record id is stored as the short description, which handleInternal compares on later
      // lookups.
      r.setRecordShortDescription(szRecordId);
      rs.add(r);
      return r.accept(this, vdef);

   }

   /**
    * An index past the record's size returns the non-null vdef, so handleInternal goes on to the
    * next record.
    */
   public Object handle(WcRecord r, Object data)
   {
      ValueDef vdef = (ValueDef) data;
      int iValueIndex = vdef.getValueIndex();

      if (iValueIndex >= r.size())
         return vdef;
      WcNameValue nv = (WcNameValue) r.get(iValueIndex);

      return nv.accept(this, vdef);
   }

   public Object handle(WcNameValue nv, Object data)
   {
      ValueDef vdef = (ValueDef) data;
      String szPathMatched = vdef.getPathMatched();

      Logger.instance.log("szPathMatched" + szPathMatched);
      String szPath = vdef.getValuePath();
      String szPrevPath = nv.getRecordShortDescription();

      // The previous path was read before this overwrite, and the "**" check below depends on
      // that.
      nv.setRecordShortDescription(szPath);
      Logger.instance.log("new " + vdef.getValueData());
      Logger.instance.log("new ShortDesc " + szPath);
      if (szPathMatched.endsWith("**"))
      {
         szPath = szPath.substring(0, szPathMatched.length() -
             "**".length());
         Logger.instance.log("szPath is " + szPath);
         if (szPrevPath != null && szPrevPath.startsWith(szPath))
         {
            Logger.instance.log("adding" + vdef.getValueData());
            nv.set(0, ( (String) nv.get(0)) + vdef.getValueData());
            return null;
         }
      }
      nv.set(0, vdef.getValueData());
      return null;
   }

   /**
    * Visits each child whose short description is null or equals the ValueDef's record id. It
    * returns null at the first visit that yields null; otherwise it returns vdef or the last
    * visit's result.
    */
   private Object handleInternal(AbstractIndexedRecord g, ValueDef vdef)
   {
      Object ret = vdef;

      for (int i = 0; i < g.size(); i++)
      {
         AbstractIndexedRecord r;
         String szRecordId;

         r = (AbstractIndexedRecord) g.get(i);

         // check if we are dealing with a record or a record list
         szRecordId = r.getRecordShortDescription();
         if (szRecordId == null || szRecordId.equals(vdef.getRecordId()))
            ret = r.accept(this, vdef);
         if (ret == null)
            break;
      }
      return  ret;
   }

}
