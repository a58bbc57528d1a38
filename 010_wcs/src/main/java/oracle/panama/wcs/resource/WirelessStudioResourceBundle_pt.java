/*
 * Supplies the European Portuguese texts of the web-clipping wizard as key-text pairs for
 * ResourceBundle: start prompts, clip-editing steps, button captions and WIDL error messages.
 * getBundle picks the class for the pt language by its name suffix. ListResourceBundle turns
 * getContents into the table behind getString, so getString("SAVE") gives "Gravar". For a pt_BR
 * request this class is also the parent of the pt_BR bundle.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Must remain public with the implicit no-argument constructor, as getBundle instantiates it by
 * reflection from the base name plus _pt.
 */
public class WirelessStudioResourceBundle_pt extends ListResourceBundle 
{
	/**
	 * Gives back the static array itself. Lookups that miss here continue in the parent bundle,
	 * ending in MissingResourceException from getString if nothing matches.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * CLICK and SELECT both map to "Seleccionar"; lookup is by key, so equal values are allowed
	 * and editing one row leaves the other unchanged. Instructions quote captions exactly:
	 * START_INSTR quotes "Iniciar" (START), TEST_CLIP_INSTR quotes "Testar" (TEST), MIGRATED_INSTR
	 * quotes "Gravar" (SAVE) and SAVED_INSTR quotes "Actualizar" (UPDATE), written with \" escapes
	 * inside the literals.
	 */
	static final Object[][] contents = 
	{
		{"FIND_WC", "Encontrar Web Clipping"},
		{"WIDL_MI", "Importar a partir de WIDL"},
		{"URL", "URL"},
		{"PARAMS", "Parâmetros"},
		{"PARAM", "Parâmetro"},
		{"CUSTOMIZABLE", "Personalizável"},
		{"DISP_NAME", "Nome para Apresentação"},
		{"DEF_VALUE", "Valor por Omissão"},
		{"MI_START_INSTR", "Para começar, navegue até um ficheiro em Web Integration Definition Language (WIDL) existente para importação e seleccione \"Iniciar\" para iniciar o processo de importação."},
		{"START_INSTR", "Para começar, introduza o URL inicial e seleccione \"Iniciar\" para começar a navegar na Web e a pesquisar um Web clipping."},
		{"ABORT_INSTR", "Parabéns. O clip foi criado. Se não pretender este clip, introduza o URL e comece novamente. Em alternativa, é possível seleccionar \"Cancelar\" para abortar o processo de criação. Caso contrário, modifique os atributos do clip, bem como os parâmetros personalizáveis, e seleccione \"OK\" ou \"Aplicar\" para confirmar o clip no repositório."}, 
		{"CHANGE_INSTR", "Parabéns. O clip foi confirmado no repositório. Para indicar um novo clip, seleccione \"OK\" ou \"Cancelar\" para retroceder para o Wireless e começar novamente. Em alternativa, é possível modificar os atributos do clip, bem como os parâmetros personalizáveis, e seleccionar \"OK\" ou \"Aplicar\" para confirmar a modificação no repositório. É, também, possível criar um clip novo para substituir este clip."}, 
		{"URL_LOCATION", "Localização do URL"},
		{"START", "Iniciar"},
		{"EDIT_CLIP_ATTR", "Editar Atributos do Clipping"},
		{"SEL_CUST_PARAMS", "Seleccionar Parâmetros Personalizáveis do Clipping"},
		{"TEST_CLIP", "Testar Web Clipping"},
		{"EDIT_CLIP_ATTR_INSTR", "É possível editar os seguintes atributos do Web Clipping."},
		{"SEL_CUST_PARAMS_INSTR", "É possível seleccionar os parâmetros do clip que serão personalizáveis."},
		{"TEST_CLIP_INSTR", "Seleccione \"Testar\" para validar o Web Clipping."}, 
		{"WIDL_LOCATION", "Localização do WIDL"},
		{"CLICK", "Seleccionar"},
		{"MIGRATE", "Importar"},
		{"SAVE", "Gravar"},
		{"UPDATE", "Actualizar"},
		{"SELECT", "Seleccionar"},
		{"TEST", "Testar"},
		{"CHOOSE_WIDL_SVC", "Escolha o serviço de WIDL para importação"},
		{"MI_WIDL2WC", "Importar Web Clippings a partir de WIDL"},
		{"CHOOSE_SVC_INSTR", "Escolha o serviço. "},
		{"PARSED_INSTR", "Percorra os parâmetros (se existirem), certifique-se de que todos têm valores por omissão válidos e seleccione \"Importar\". "},
		{"MIGRATED_INSTR", "Altere os atributos como pretender e seleccione \"Gravar\". "},
		{"SAVED_INSTR", "Altere os atributos como pretender e seleccione \"Actualizar\" para os actualizar."}, 
		{"PARSE_ERROR", "Erro de Análise"},
		{"PARSE_ERROR_DESC", "Incapaz de ler o ficheiro em WIDL"},
		{"IMPORT_ERROR", "Erro de Importação"},
		{"IMPORT_ERROR_DESC", "Incapaz de importar o serviço de WIDL"},
		{"SET_PARAMETERS", "Definir Parâmetros"},
		{"SET_PARAMETERS_INSTR", "Os seguintes parâmetros são enviados aos URLs abaixo apresentados."}
	};
}
