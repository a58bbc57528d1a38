package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * This class is a resource bundle containing the resource strings for Traditional Chinese used
 * by the OmniPortlet Web page studio.
 *
 * Note that the keys are hard-coded in the java files that access these
 * strings. These keys must be kept consistent between the java files and
 * these resource bundles.
 */
public class OmniPortletStudioResourceBundle_zh_TW extends ListResourceBundle {
  /**
   * This returns the shared static table, not a copy. ListResourceBundle caches its keys after the
   * first lookup.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are {String key, value}, and the last value wins when a key is repeated. Missing keys are
   * looked up in the parent bundle, and MissingResourceException is thrown if none has them. The
   * _zh_TW suffix makes ResourceBundle.getBundle choose this class for the zh_TW locale.
   */
  static final Object[][] contents = {
//     --------------------
//     Header Frame
//     --------------------
      {"OMNIPORTLET_STUDIO_HEADER", "網頁"},
      {"OMNIPORTLET_STUDIO_HEADER_INSTR", 
            "按一下「開始」來指定新的剪輯."},
      
//     --------------------
//     Clip Attributes tab
//     --------------------
      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES", 
            "剪輯屬性"},

//     --------------
//     Clip Parameters sub-tab in Clip Attributes tab
//     --------------
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS", 
            "剪輯參數"},
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR", 
            "當入口網站應用程式顯示時, 系統會依序將下列值送到列出的 URL. 您可以選擇讓「URL 參數」作為「剪輯參數」, 這樣就可以變更這些參數."},
      {"OMNIPORTLET_STUDIO_URL_PARAMETER",
            "URL 參數"},
      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q",
            "要作為剪輯參數?"},
      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME", 
            "名稱"},
      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE", 
            "值"},

//     --------------------
//     Data tab
//     --------------------
      {"OMNIPORTLET_STUDIO_DATA_HEADER", 
            "資料"},
      {"OMNIPORTLET_STUDIO_DATA_INSTR", 
            "用來識別一個儲存格的資料. 然後使用「更多」和「更少」按鈕來調整您的選擇項目, 在剪輯中包括更多或更少的資料. 當您完成後, 請按一下「Web 剪輯」工具列中的「繼續」按鈕."},
      
//     --------------------
//     Help Frame Content 
//     --------------------
      {"OMNIPORTLET_STUDIO_HELP_BRANDING",
            "Oracle Application Server 入口網站 OmniPortlet 網頁資料來源"},
  };
}
