/*
 * Gives the European Portuguese grid-view text. ResourceBundle uses this class for pt locales and
 * also as the parent of GridViewBundle_pt_BR, so a key missing from the Brazilian table would
 * resolve here before falling back to the base bundle.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_pt extends ListResourceBundle {
	/**
	 * TOC and TOContents hold the same text here, and the four Prefix values end in a space that
	 * strings built from them rely on. fm_InvalidBoolean holds ''{0}'' and ''{1}'', doubled
	 * apostrophes that MessageFormat reduces to single quotes.
	 */
	static final Object[][] resources = {
		{"Graphic Image", "{0} contém a Imagem do Gráfico"},	
		{"Bar 1", "{0} e a barra do Gráfico"},
		{"Bar 2", "{0} contém a barra do Gráfico"},
		{"horiz break", "{0} Esta linha é seguida de uma quebra de página horizontal"},
		{"annotation 1", "{0} e anotação"},
		{"annotation 2", "{0} contém anotação"},

		{"HeaderFormat", "Formato de Cabeçalho {0}"}, 
		{"ConditionalFormat", "Formato Condicional {0}"}, 
		{"SelectionFormat", "Formato de Selecção {0}"},
		{"StoplightFormat", "Formato de Indicador de Aviso {0}"}, 
		{"HeaderFormatPrefix", "Formato de Cabeçalho "}, 
		{"ConditionalFormatPrefix", "Formato Condicional "}, 
		{"SelectionFormatPrefix", "Formato de Selecção "},
		{"StoplightFormatPrefix", "Formato de Indicador de Aviso "}, 		
		{"AnyDimension", "Qualquer {0}"},

		{"TOC", "Índice de Matérias"}, 
		{"TOContents", "Índice de Matérias"}, 
		{"pageFrames", "Esta página utiliza molduras, mas o navegador não as suporta."},
		{"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
			
		{"Sheet", "Folha {0}"},
		{"Unknown", "Desconhecido"},
		{"Worksheet", "Folha"},
		{"Crosstab", "Matriz"},
		{"Table", "Tabela"},
		{"Graph", "Gráfico"},

		{"fm_InvalidBoolean", "Introduza \'\'{0}\'\' ou \'\'{1}\'\'"},
		{"fm_InvalidNumber", "Introduza um número. Não utilize símbolos"},
		{"fm_InvalidDate", "Introduza a data no formato dd-mês-aaaa (exemplo: 15-Fev-2003)."}
	};

	protected Object[][] getContents() {
		return resources;
	}
}
