/*
 * Gives the Japanese wording for the web clipping studio under the shared twelve keys. getBundle
 * returns it when the resolved locale is "ja".
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

/**
 * A key that is absent here falls back to the parent bundle in the getBundle chain.
 */
public class OmniPortletStudioResourceBundle_ja extends ListResourceBundle 
{
  /**
   * Returns the static table itself; the superclass builds its lookup map from it lazily.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Values use Japanese corner brackets in place of escaped double quotes. The keys still follow
   * the two-column key then value layout.
   */
  static final Object[][] contents = {
      {"OMNIPORTLET_STUDIO_HEADER"
      ,"Webページ"},

      {"OMNIPORTLET_STUDIO_HEADER_INSTR"
      ,"「開始」をクリックして新しいクリッピングを指定します。" },

      {"OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES"
      ,"クリッピング属性" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS"
      ,"クリッピング・パラメータ" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR"
      ,"ポートレットを表示すると、リストされたURLに次の値が順に送信されます。URLを変更できるように、クリッピング・パラメータにするURLパラメータを選択できます。" },

      {"OMNIPORTLET_STUDIO_URL_PARAMETER"
      ,"URLパラメータ" },

      {"OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q"
      ,"クリッピング・パラメータにしますか。" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_NAME"
      ,"名前" },

      {"OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE"
      ,"値" },

      {"OMNIPORTLET_STUDIO_DATA_HEADER"
      ,"データ" },

      {"OMNIPORTLET_STUDIO_DATA_INSTR"
      ,"データのセルの識別に使用します。次に、「追加」および「削除」ボタンを使用して、クリッピング内に含めるデータを追加または削除します。終了後、Webクリッピング・ツールバーの「続行」ボタンをクリックします。"},

      {"OMNIPORTLET_STUDIO_HELP_BRANDING"
      ,"Oracle Application Server Portal OmniPortlet Webページ・データ・ソース"}
  };
}
