package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * This class is a resource bundle containing the resource strings for Turkish used
 * by the OmniPortlet Web page studio.
 *
 * Note that the keys are hard-coded in the java files that access these
 * strings. These keys must be kept consistent between the java files and
 * these resource bundles.
 */
public class OmniPortletStudioResourceBundle_tr extends ListResourceBundle {
  /**
   * The static array is returned as is, not copied, and ListResourceBundle caches its contents
   * after the first lookup. Changing the array at runtime therefore affects every user of this
   * bundle, and changes made after the cache is built may not show.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are {String key, value} pairs. A repeated key keeps only its last value. Any key missing
   * here is looked up in the parent bundle, and getString throws MissingResourceException if no
   * bundle has it. The _tr suffix ties this class to the Turkish locale in
   * ResourceBundle.getBundle. The \" sequences place literal double quotes around the button names
   * in the displayed text.
   */
  static final Object[][] contents = {
//     --------------------
//     Header Frame
//     --------------------
      {"OMNIPORTLET_STUDIO_HEADER", "Web Sayfası"},
      {"OMNIPORTLET_STUDIO_HEADER_INSTR", 
            "Yeni kırpma belirlemek için \"Başlat\" seçeneğini tıklatın."},
      
//     --------------------
//     Clip Attributes tab
//     --------------------
      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", 
            "Kırma Özellikleri"},

//     --------------
//     Clip Parameters sub-tab in Clip Attributes tab
//     --------------
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", 
            "Kırpma Parametreleri"},
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", 
            "Portlet görüntülendiğinde, aşağıdaki değerler sıralı olarak listelenen URL'lere gönderilir. Değiştirilebilmesi için URL Parametrelerini, Kırpma Parametreleri olarak seçebilirsiniz."},
      {"OMNIPORTLET_STUDIO_URL_PARAMETER",
            "URL Parametresi"},
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q",
            "Kırpma Parametresi mi?"},
      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", 
            "Adı"},
      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", 
            "Değer"},

//     --------------------
//     Data tab
//     --------------------
      {"OMNIPORTLET_STUDIO_DATA_HEADER", 
            "Veri"},
      {"OMNIPORTLET_STUDIO_DATA_INSTR", 
            "Veri hücresini belirlemek için kullanın. Daha sonra, kırpma işlemine daha fazla veya az veri dahil etmek üzere seçiminizi genişletmek için \"Daha Fazla\" ve\"Daha Az\" düğmelerini kullanın. İşleminizi tamamladıknmta sonra Web Kırpma araç çubuğundaki \"Devam\" düğmesini tıklatın."},
      
//     --------------------
//     Help Frame Content 
//     --------------------
      {"OMNIPORTLET_STUDIO_HELP_BRANDING",
            "Oracle Application Server Portal OmniPortlet Web Sayfası Veri Kaynağı"},
  };
}
