/*
 * Small DOM helpers for reading configuration elements: finding the first descendant element with
 * a given tag name, and reading the trimmed text of an element.
 */
package oracle.webdb.reformlet.util;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XMLUtil
{
   /**
    * Returns the trimmed value of the first direct text child, or null if there is none; text
    * inside nested elements is not searched.
    */
   public static String getElementValue(Element element)
   {
      NodeList list = element.getChildNodes();
      for (int j = 0; j < list.getLength(); j++)
      {
         Node n = list.item(j);
         if (n.getNodeType() == Node.TEXT_NODE)
         {
            return n.getNodeValue().trim();
         }
      }
      return null;
   }

   public static Element getFirstElementByTagName(Element configPath, String configTag)
        throws Exception
   {
       Element config=null;
       try
       {
           if (configPath == null)
             return null;

           NodeList configList = configPath.getElementsByTagName(configTag);

           if (configList == null) return null;
            // An empty NodeList yields null from item(0), so a missing tag returns null; any
            // exception is caught and also gives null.
            config = (Element) configList.item(0);
       }
       catch(Exception e)
       {
       }

       return config;
   }

   public static String getAttrAsSubTag(Element configPath, String configTag)
              throws Exception
   {
      String ret = null;
      try
      {
        if (configPath == null)
          return null;

        NodeList configList = configPath.getElementsByTagName(configTag);

        if (configList == null) return null;
           Element config = (Element) configList.item(0);

        if (configList == null) return null;

        // If no element matched, config is null, getElementValue throws, and the catch below makes
        // the method return null.
        ret = XMLUtil.getElementValue(config);
      }
      catch(Exception e)
      {
      }

      return ret;
   }

}
