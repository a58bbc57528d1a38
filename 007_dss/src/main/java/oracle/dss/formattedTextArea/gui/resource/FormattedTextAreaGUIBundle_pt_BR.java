/*
 * Brazilian Portuguese strings for the formatted text area GUI. For a pt_BR locale,
 * ResourceBundle.getBundle searches this class first, then the pt bundle, then the base bundle.
 */
package oracle.dss.formattedTextArea.gui.resource;

import java.util.ListResourceBundle;

public class FormattedTextAreaGUIBundle_pt_BR  extends ListResourceBundle {

	/**
	 * A key such as "Font:" found here returns "&Fonte:" and stops the search. A key missing here
	 * would get the pt value, such as "Tipo de &Letra:" for that same key.
	 */
	static final Object[][] resources = {
		{ "Enter text and format your text area.", "Digite o texto e especifique a formatação." },
		{ "Font:", "&Fonte:" },
		{ "Size:", "&Tamanho:" },
		{ "Color:", "&Cor:" },
		{ "Background color:", "&Cor de Fundo:" },
		{ "ShowTextArea", "Área de &Texto:" },
		{ "Text Area", "Área de Texto" },
		{ "Insert", "Inserir" },
		{ "TextArea - Insert Link", "Inserir Hiperlink" },
		{ "Insert Link Header", "Selecione uma página da Web como vínculo para o texto especificado." },
		{ "Linked Text", "&Texto:" },
		{ "Link Destination", "&Destino:" },
		{ "OK", "OK" },
		{ "cancel", "Cancelar" },
		{ "help", "A&juda" },
		{ "FontName", "Nome da Fonte" },
		{ "FontSize", "Tamanho da Fonte" },
		{ "BoldFont", "Negrito" },
		{ "FontUnderLine", "Sublinhado" },
		{ "FontColor", "Cor da Fonte" },
		{ "FillColor", "Cor de Preenchimento" },
		{ "ItalicFont", "Itálico" },
		{ "WebLink", "Editar Hiperlink" },
		{ "AL_Left", "Esquerda" },
		{ "AL_Center", "Centralizar" },
		{ "AL_Right", "Direita" },
		{ "AL_Start", "Início" }
	};
	
	/**
	 * Supplies the rows that ListResourceBundle loads into its map on the first lookup against
	 * this bundle.
	 */
	protected Object[][] getContents() 
	{
		return resources;
	}
}
