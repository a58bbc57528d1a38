/*
 * Japanese resource bundle for the formatted text area GUI. Each key maps to a display string that
 * ResourceBundle returns for a ja locale.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_ja extends ListResourceBundle {
    	
	/**
	 * The value column marks a letter with a parenthesized '&' suffix, such as "フォント(&F):", where
	 * other locales put '&' inside the word. The bundle returns the string unchanged either way.
	 */
	static final Object[][] resources = {
		{ "Enter text and format your text area.", "テキストを入力してフォーマット設定を指定してください。" },
		{ "Font:", "フォント(&F):" },
		{ "Size:", "サイズ(&S):" },
		{ "Color:", "色(&C):" },
		{ "Background color:", "背景色(&B):" },
		{ "ShowTextArea", "テキスト・エリア(&T):" },
		{ "Text Area", "テキスト・エリア" },
		{ "Insert", "挿入" },
		{ "TextArea - Insert Link", "ハイパーリンクの挿入" },
		{ "Insert Link Header", "指定したテキストのリンクとしてWebページを選択してください。" },
		{ "Linked Text", "テキスト(&T):" },
		{ "Link Destination", "宛先(&D):" },
		{ "OK", "OK" },
		{ "cancel", "取消" },
		{ "help", "ヘルプ(&H)" },
		{ "FontName", "フォント名" },
		{ "FontSize", "フォント・サイズ" },
		{ "BoldFont", "太字" },
		{ "FontUnderLine", "下線" },
		{ "FontColor", "フォント色" },
		{ "FillColor", "塗りつぶし色" },
		{ "ItalicFont", "イタリック" },
		{ "WebLink", "ハイパーリンクの編集" },
		{ "AL_Left", "左" },
		{ "AL_Center", "中央" },
		{ "AL_Right", "右" },
		{ "AL_Start", "開始" }
	};

			
	/**
	 * The key map is built from this array once, on the first lookup. Later calls read that map
	 * and do not scan the rows again.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
