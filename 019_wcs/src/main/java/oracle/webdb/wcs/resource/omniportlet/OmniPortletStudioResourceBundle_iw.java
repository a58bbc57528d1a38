/*
 * Provides the Hebrew text for the clipping studio screens, keyed by the same twelve identifiers
 * as the other locale bundles. getBundle loads it by its "iw" suffix.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * Found by reflection from its name, so renaming the class or the package stops getBundle from
 * locating it.
 */
public class OmniPortletStudioResourceBundle_iw extends ListResourceBundle 
{
  /**
   * Lookups read this array only once, on the first getString or getObject call against the
   * bundle.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Keys stay in ASCII, while the values are right-to-left Hebrew, with embedded \" marks and
   * Latin words such as URL and Portlet. Each row is a two-element array of key and value.
   */
  static final Object[][] contents = {
      {"OMNIPORTLET_STUDIO_HEADER"
      ,"דף אינטרנט"},

      {"OMNIPORTLET_STUDIO_HEADER_INSTR"
      ,"לחץ על \"התחלה\" כדי לציין גזיר חדש" },

      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES"
      ,"תכונות גזיר" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS"
      ,"פרמטרים של גזיר" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR"
      ,"כאשר ה-Portlet מוצג, הערכים המפורטים להלן מוגשים לכתובות ה-URL על פי סדר הופעתן ברשימה. באפשרותך לבחור פרמטרים של כתובת URL שיהיו גם פרמטרים של גזיר וכך ניתן יהיה לשנותם." },

      {"OMNIPORTLET_STUDIO_URL_PARAMETER"
      ,"פרמטר של URL" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q"
      ,"פרמטר של גזיר?" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME"
      ,"שם" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE"
      ,"ערך" },

      {"OMNIPORTLET_STUDIO_DATA_HEADER"
      ,"נתונים" },

      {"OMNIPORTLET_STUDIO_DATA_INSTR"
      ,"השתמש לזיהוי תא נתונים. לאחר מכן השתמש בלחצן \"עוד\" להרחבת הבחירה כך שתכיל יותר נתונים בתוך הגזיר או בלחצן \"פחות\" כדי להפחית אותם. בסיום, לחץ על לחצן \"המשך\" בסרגל הכלים של גזיר האינטרנט." },

      {"OMNIPORTLET_STUDIO_HELP_BRANDING"
      ,"Oracle Application Server: מקור נתוני דף אינטרנט של Portal OmniPortlet."}
  };
}
