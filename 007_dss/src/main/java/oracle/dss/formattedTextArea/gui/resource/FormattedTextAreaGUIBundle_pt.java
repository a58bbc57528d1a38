/*
 * Portuguese strings for the formatted text area GUI, used for the pt language. The pt_BR bundle
 * resolves through this class as its parent.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_pt  extends ListResourceBundle {
	
	/**
	 * Through that parent chain, any key absent from the pt_BR table would get its value from this
	 * table. The 27 rows here match the keys used by the other locales.
	 */
	static final Object[][] resources = {
		{ "Enter text and format your text area.", "Escreva texto e especifique a formatação." },
		{ "Font:", "Tipo de &Letra:" },
		{ "Size:", "Dimen&são:" },
		{ "Color:", "&Cor:" },
		{ "Background color:", "Cor de Segundo &Plano:" },
		{ "ShowTextArea", "Área de &Texto:" },
		{ "Text Area", "Área de Texto" },
		{ "Insert", "Inserir" },
		{ "TextArea - Insert Link", "Inserir Hiperreferência" },
		{ "Insert Link Header", "Seleccione uma página na Web como referência do texto especificado." },
		{ "Linked Text", "&Texto:" },
		{ "Link Destination", "&Destino:" },
		{ "OK", "OK" },
		{ "cancel", "Cancelar" },
		{ "help", "Au&xílio" },
		{ "FontName", "Nome do Tipo de Letra" },
		{ "FontSize", "Tamanho do Tipo de Letra" },
		{ "BoldFont", "Negrito" },
		{ "FontUnderLine", "Sublinhado" },
		{ "FontColor", "Cor do Tipo de Letra" },
		{ "FillColor", "Cor de Preenchimento" },
		{ "ItalicFont", "Itálico" },
		{ "WebLink", "Editar Hiperreferência" },
		{ "AL_Left", "Esquerda" },
		{ "AL_Center", "Centro" },
		{ "AL_Right", "Direita" },
		{ "AL_Start", "Início" }
	};
	
	/**
	 * ListResourceBundle builds its lookup map from this array the first time a key is requested.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
