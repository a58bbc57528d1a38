/*
 * Supplies the Brazilian Portuguese texts of the web-clipping wizard as key-text pairs for
 * ResourceBundle. For a pt_BR locale, getBundle tries this class first, then the pt bundle, then
 * the base name, and links the pt bundle in as this one's parent. Any key missing here is
 * therefore answered in European Portuguese rather than failing. getString("UPDATE") returns
 * "Atualizar" from this table.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor so getBundle can instantiate it reflectively;
 * the _pt_BR suffix carries both language and country.
 */
public class WirelessStudioResourceBundle_pt_BR extends ListResourceBundle 
{
	/**
	 * Returns the shared static array with no copy. ListResourceBundle reads it to answer lookups
	 * and defers to the parent chain for keys absent from it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Texts are returned exactly as written. CHOOSE_SVC_INSTR here has no trailing space, unlike
	 * the other bundles, while CHANGE_INSTR, PARSED_INSTR and MIGRATED_INSTR end with one. Quoted
	 * captions follow other rows: "Iniciar" is START, "Testar" is TEST, "Importar" is MIGRATE,
	 * "Salvar" is SAVE and "Atualizar" is UPDATE.
	 */
	static final Object[][] contents = 
	{
		{"FIND_WC", "Localizar Web Clipping"},
		{"WIDL_MI", "Importar de WIDL"},
		{"URL", "URL"},
		{"PARAMS", "Parâmetros"},
		{"PARAM", "Parâmetro"},
		{"CUSTOMIZABLE", "Personalizável"},
		{"DISP_NAME", "Nome para Exibição"},
		{"DEF_VALUE", "Valor Default"},
		{"MI_START_INSTR", "Para iniciar, procure um arquivo do Web Integration Definition Language (WIDL) existente para importar e clique em \"Iniciar\" para iniciar o processo de importação."},
		{"START_INSTR", "Para começar, informe o seu URL inicial e clique em \"Iniciar\" para começar a navegar na Web em busca de um Web clipping."},
		{"ABORT_INSTR", "Parabéns. O clipe foi criado. Se não quiser este clipe, informe o URL e comece novamente. Você também poderá clicar em \"cancelar\" para abortar o processo de criação. Caso contrário, modifique os atributos do clipe e de parâmetros personalizáveis e clique em \"ok\" ou \"aplicar\" para fazer commit do clipe no repositório."}, 
		{"CHANGE_INSTR", "Parabéns. Foi feito commit do clipe no repositório. Para trabalhar com outro clipe, clique em \"ok\" ou em \"cancelar\" para voltar ao Wireless e começar novamente. Ou você pode modificar atributos do clipe e parâmetros customizáveis e clicar em \"ok\" ou \"cancelar\" para fazer o commit da modificação no repositório. Ou você pode criar um novo clipe para sobregravar este. "}, 
		{"URL_LOCATION", "Localização do URL"},
		{"START", "Iniciar"},
		{"EDIT_CLIP_ATTR", "Editar Atributos do Clipping"},
		{"SEL_CUST_PARAMS", "Selecione os Parâmetros Customizáveis do Clipe"},
		{"TEST_CLIP", "Testar o Web Clipping"},
		{"EDIT_CLIP_ATTR_INSTR", "Você pode editar os seguintes atributos do Web Clipping."},
		{"SEL_CUST_PARAMS_INSTR", "Você pode selecionar os parâmetros do clipe que serão personalizáveis."},
		{"TEST_CLIP_INSTR", "Clique em \"Testar\"para validar seu Web Clipping."}, 
		{"WIDL_LOCATION", "Localização do WIDL"},
		{"CLICK", "Clique"},
		{"MIGRATE", "Importar"},
		{"SAVE", "Salvar"},
		{"UPDATE", "Atualizar"},
		{"SELECT", "Selecionar"},
		{"TEST", "Testar"},
		{"CHOOSE_WIDL_SVC", "Escolha o serviço WIDL a importar"},
		{"MI_WIDL2WC", "Importar Web Clippings de WIDL"},
		{"CHOOSE_SVC_INSTR", "Escolha o serviço."},
		{"PARSED_INSTR", "Procure nos parâmetros (se houver), certifique-se de que todos tenham valores default válidos e clique em \"Importar\". "},
		{"MIGRATED_INSTR", "Altere os atributos que deseja e clique em \"Salvar\". "},
		{"SAVED_INSTR", "Altere os atributos que deseja e clique em \"Atualizar\" para atualizá-los."}, 
		{"PARSE_ERROR", "Erro de Parse"},
		{"PARSE_ERROR_DESC", "Não é possível ler o arquivo WIDL"},
		{"IMPORT_ERROR", "Erro de Importação"},
		{"IMPORT_ERROR_DESC", "Não é possível importar o serviço WIDL"},
		{"SET_PARAMETERS", "Definir Parâmetros"},
		{"SET_PARAMETERS_INSTR", "O(s) parâmetro(s) a seguir é(são) enviados ao(s) URL(s) abaixo."}
	};
}
