package oracle.jsp.webutil.jesi;

import java.io.FileInputStream;
import java.io.InputStream;

import javax.servlet.ServletContext;

import oracle.jsp.provider.JspUniversalContext;
import oracle.xml.parser.v2.SAXParser;

import org.xml.sax.AttributeList;
import org.xml.sax.SAXException;

/**
 * A JspConfigLoad class loads configuration details from the jesi.xml file, 
 * and creates an JspConfig class out of it.
 * It allocates and loads the jesi.xml file.
 *<P>
 */
public class JspConfigLoad extends XMLData {

   static final public  String TAG_OJSP_CONFIG = "ojsp-config";
   static final public  String TAG_JESI_CONFIG = "jesi-config";   
   static final public  String DEFLT_CONFIG_LOC = "/WEB-INF/jesi.xml";  
   static final public  String OLD_DEFLT_CONFIG_LOC = "/WEB-INF/config.xml";  
   
   static JspConfig defaultConfig = null;

   /**
    * Constructor to parse out the Jesi data.
    */
   public JspConfigLoad(String fname) throws Exception {
      // The loader itself has an empty name; the root tag is handled by getTagObject.
      super("");

      InputStream config = new FileInputStream(fname);

      try {
         load(config);
      }
      finally {
         if (config!=null) {
            config.close();
         }
      }
   }

   /**
    * This constructor takes inputstream but not closing it.
    */
   public JspConfigLoad(InputStream is) throws Exception {
      super("");

      load(is);
   }
   
   void load( InputStream is ) throws Exception {
      SAXParser parser = new SAXParser();
      parser.setDocumentHandler(this);
      parser.parse(is);
   }

   /**
    * Finds and reads default configuration file, jesi.xml, from servlet context.
    */
   public static JspConfig getDefaultConfig(ServletContext cntx) throws Exception {
      
      // The first config found is cached for the whole class and reused for every context, even
      // one that would give a different file.
      if (defaultConfig != null) return defaultConfig;

      InputStream config = null;

      try {
         // On a context without getResourceAsStream the call fails with NoSuchMethodError, so the
         // context must then be a JspUniversalContext or the cast throws.
         try {
        	 config = cntx.getResourceAsStream(DEFLT_CONFIG_LOC);
        }  catch (NoSuchMethodError e) {
          // fallback for contexts without getResourceAsStream
          config = ((JspUniversalContext) cntx).getResourceAsStream(DEFLT_CONFIG_LOC);
        }

        // try old default config location
        if (config == null) {
             try {
                config = cntx.getResourceAsStream(OLD_DEFLT_CONFIG_LOC);
             }  catch (NoSuchMethodError e2) {
                 config = ((JspUniversalContext) cntx).getResourceAsStream(OLD_DEFLT_CONFIG_LOC);
             }
             
         }

         // If neither file exists, config is null and the parse fails with an exception rather
         // than returning null.
         JspConfigLoad jc = new JspConfigLoad(config);
         // This stays null when the file has no jesi-config or ojsp-config root.
         defaultConfig = jc.getJspConfig();

         return defaultConfig;
      }

      finally {
    	  // A failure while closing is printed and dropped so it never hides the result or the
    	  // original exception.
    	  try {
         if(config != null) {
         config.close();
         }
    	  }
    	catch (Exception e) {
    		e.printStackTrace();
    	}
      } 
  
   }

   /**
    * Returns cached default JspConfig
    */
   public static JspConfig getDefaultConfig() {
     return defaultConfig;
   }

   JspConfig config = null;

   /**
    * This method finds JspConfig data
    */
   protected XMLData getTagObject(String label, AttributeList atts)
                                                        throws SAXException {
      // Both root names are accepted; a later root replaces the earlier config.
      if (TAG_JESI_CONFIG.equals(label) || TAG_OJSP_CONFIG.equals(label)) {
         config = new JspConfig(label,atts);
         return config;
      }
      else return super.getTagObject(label,atts);
   }

   /**
    * Get parsed JspConfig class
    */
   public JspConfig getJspConfig() {
      return config;
   }

}
