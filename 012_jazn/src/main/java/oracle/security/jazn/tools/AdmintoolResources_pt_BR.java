/*
 * Supplies Brazilian Portuguese manual-page text for the admin tool's commands through the
 * standard Java resource-bundle mechanism. The pt_BR suffix in the class name lets ResourceBundle
 * pick this bundle when the requested locale is Brazilian Portuguese; keys not found here continue
 * to the parent bundle chain. A caller asks for a key such as "man-ls" and gets back one
 * preformatted string for the console. ListResourceBundle calls getContents to build its
 * key-to-value lookup on first access, so the static table is the only state involved.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * Portuguese message resource bundle for the security admintool.
 *
 * @see java.util.ListResourceBundle
 */
public class AdmintoolResources_pt_BR extends ListResourceBundle {

    /**
     * Key/value pairs where each key is "man-" plus a command name (for example "man-cd" or
     * "man-grantperm") and each value is one string built by concatenation. The string holds
     * tab-indented sections (NOME, RESUMO or SINOPSE, DESCRIÇÃO, and sometimes CASOS or
     * OBSERVAÇÕES) separated by "\n", so printing it unchanged reproduces the layout. The key
     * "man-revokerole" appears twice. ListResourceBundle loads the pairs in order into a map, so
     * the later pair, whose synopsis ends in <to_role>, replaces the earlier one.
     */
    private static final Object[][] contents = {
        {
            "man-cd",
            "NOME\n" +
            "	cd - alterar diretório de trabalho\n" +
            "\n" +
            "RESUMO\n" +
            "	cd [ argumento ]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O utilitário cd alterará o diretório de trabalho do\n" +
            "	shell atual. O diretório de trabalho é uma     \n" +
            "	representação relativa de realm, usuários, atribuições e permissões. \n" +
            "	Quando chamado sem operandos, o comando não tem       \n" +
            "	efeito.\n"
        },

        {
            "man-ls",
            "NOME\n" +
            "	ls - lista o conteúdo do diretório\n" +
            "\n" +
            "SINOPSE\n" +
            "	ls\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	Para cada diretório, ls lista o conteúdo do diretório.\n" +
            "	Os conteúdos dos diretórios são mapeados para informações sobre a política, o estado de loginmodule e  o realm a-\n" +
            "	tual. Por exemplo, ls \n" +
            "	no diretório-raiz lista todos os realms, enquanto o ato de chamar\n" +
            "	ls no subdiretório de usuários de um realm lista todos os usuários do\n" +
            "	 realm.\n" +
            "\n"
        },

        {
            "man-add",
            "NOME\n" +
            "	mkdir, mk, add - cria diretórios\n" +
            "\n" +
            "SINOPSE\n" +
            "	mkdir <nome do diretório> [parâmetros adicionais]\n" +
            "DESCRIÇÃO\n" +
            "	O comando mkdir cria o diretório nomeado dentro do\n" +
            "	diretório de trabalho atual. O diretório resultante\n" +
            "	representa um novo realm, usuário, atribuição, módulo de login ou\n" +
            "	permissão, dependendo do diretório de trabalho atual. Por\n" +
            "	exemplo, um comando mkdir executado no diretório-raiz\n" +
            "	cria um realm, ao passo que um comando mkdir no\n" +
            "	subdiretório de usuários de um realm cria um novo usuário no\n" +
            "	realm. Observe que alguns comandos mkdir requerem parâmetros\n" +
            "\\adicionais para uma execução bem-sucedida.\n" +
            "CASOS\n" +
            "	/realms           Ao criar um novo realm, o comando mkdir\n" +
            "	                  requer 4 parâmetros para o tipo de provedor XML\n" +
            "	                  e 6 parâmetros para um\n" +
            "	                  provedor LDAP. Os 4 parâmetros para\n" +
            "	                  XML são:   <nome do realm>  <nome do admin>\n" +
            "	                  <senha do admin>  <atribuição do admin>,  em que\n" +
            "	                  o usuário admin e a atribuição do admin serão\n" +
            "	                  criados junto com o realm.  Os 6\n" +
            "	                  parâmetros para LDAP são: <nome do realm>\n" +
            "	                  <nome do admin> <base de pesquisa do usuário> <base de\n" +
            "	                  pesquisa da atribuição> <tipo de realm>, em que \n" +
            "	../usuários          Ao criar um usuário, o comando mkdir\n" +
            "	requer 2                 parâmetros:\n" +
            "	                  <nome do usuário> <senha>\n" +
            "	../atribuições          Ao criar ou conceder uma atribuição, não são\n" +
            "	                  necessários parâmetros adicionais.\n" +
            "	../permissões    Não há suporte para criar\n" +
            "	                  permissões.\n" +
            "	../módulos de login  Ao criar uma nova aplicação, o\n" +
            "	                  comando mkdir requer pelo menos 3\n" +
            "	                  parâmetros. Os parâmetros são dados na\n" +
            "	                  ordem <nome_da_aplicação>\n" +
            "	                  <classe_de_módulo_de_login> <flag_de_controle> <opções>\n" +
            "	../módulos de login/  Ao criar um novo módulo de login para\n" +
            "	<aplicação>     uma aplicação existente, o comando  mkdir\n" +
            "	                  requer pelo menos 2 parâmetros\n" +
            "	                  . Os parâmetros são dados na ordem\n" +
            "	                  <classe_de_módulo_de_login> <flag_de_controle>\n" +
            "	                  <opções>\n" +
            "	../opções        Ao criar uma nova opção para um\n" +
            "	                  módulo de login, exatamente 1 parâmetro do\n" +
            "	                  form <nome>=<valor> é necessário.\n" +
            "\n"
        },

        {
            "man-set",
            "NOME\n" +
            "	set - atualiza o valor das entradas\n" +
            "\n" +
            "SINOPSE\n" +
            "	set <nome>=<valor>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O utilitário definido atualiza o valor do nome especificado.\n" +
            "	Ele é usado para atualizar a classe de módulo de login, um flag de controle\n" +
            "	de módulo de login ou uma opção de classe de módulo de login, dependendo\n" +
            "	do diretório de trabalho atual.\n" +
            "CASOS\n" +
            "	../módulos de login/  O nome da classe de módulo de login e\n" +
            "	<aplicação>/  o flag de controle podem ser atualizados\n" +
            "	<módulo de login>     usando a sintaxe  class=<nome_da_classe>\n" +
            "	                  e control_flag=<flag_de_controle>,\n" +
            "	                  respectivamente.\n" +
            "	../opções        O valor de uma opção existente de um\n" +
            "	                  módulo de login pode ser atualizado usando\n" +
            "	                  a sintaxe <nome>=<valor>.\n" +
            "\n"
        },

        {
            "man-rm",
            "NOME\n" +
            "	rm - remove entradas de diretório\n" +
            "\n" +
            "SINOPSE\n" +
            "	rm <nome do diretório>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O utilitário rm remove a entrada de diretório especificada..\n" +
            "	O resultado é mapeado para um comando de eliminação ou revogação no\n" +
            "	espaço de gerenciamento de política e módulo de login do realm, dependendo do\n" +
            "	diretório de trabalho atual.\n" +
            "\n"
        },

        {
            "man-pwd",
            "NOME\n" +
            "	pwd - retorno de nome de diretório de trabalho\n" +
            "\n" +
            "RESUMO\n" +
            "	pwd\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	pwd retorna um  nome do caminho absoluto correspondente ao\n" +
            "	diretório de trabalho atual onde o usuário se encontra.\n" +
            "\n"
        },

        {
            "man-clear",
            "NOME\n" +
            "	clear - limpar a tela do terminal\n" +
            "\n" +
            "RESUMO\n" +
            "	clear\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	clear limpa a tela exibindo 80 linhas em branco.\n" +
            " \n"
        },

        {
            "man-help",
            "NOME\n" +
            "	help - exibe a tela de ajuda de utilização\n" +
            "\n" +
            "SINOPSE\n" +
            "	help [<comando>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando help exibe a utilização do comando dado.\n" +
            "	O ato de chamar a ajuda sem nenhum argumento lista uma ajuda concisa sobre\n" +
            "	todos os comandos da linha de comandos. No modo shell, o comando help\n" +
            "	exibe todos os comandos exclusivos do shell JAZN.\n" +
            "	Use -help para exibir comandos normalmente disponíveis por meio da\n" +
            "	linha de comandos.\n" +
            "\n"
        },

        {
            "man-man",
            "NOME\n" +
            "	man - exibe informações de referência\n" +
            "\n" +
            "RESUMO\n" +
            "	man <command>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando man exibe informações sobre o\n" +
            "	comando especificado.\n" +
            "\n"
        },

        {
            "man-listusers",
            "NOME\n" +
            "	listusers - lista usuários\n" +
            "\n" +
            "RESUMO\n" +
            "	listusers [<realm> [-role <atribuição>|-perm <permissão>]]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando listusers lista os usuários do realm\n" +
            "	especificado, pertencentes a uma atribuição ou que têm a permissão\n" +
            "	especificada. Se listusers for chamado sem argumentos,\n" +
            "	os usuários de todos os realms serão listados.\n" +
            "\n" +
            "CASOS\n" +
            "\n" +
            "	Se nenhum parâmetro for especificado,               todos os usuários de todos os realms serão listados \n" +
            "\n" +
            "	<realm>                    lista todos os usuários do realm\n" +
            "\n" +
            "	<realm> -role <atribuição>       lista todos os usuários que têm a atribuição especificada\n" +
            "	                           no realm especificado\n" +
            "\n" +
            "	<realm> -perm <permissão> lista todos os usuários que têm a permissão-\n" +
            "	                           especificada no realm \n" +
            "	                           especificado\n" +
            "\n"
        },
        {
            "man-listroles",
            "NOME\n" +
            "	listroles - lista atribuições\n" +
            "\n" +
            "RESUMO\n" +
            "	listroles [<realm> [<usuário>|-role <atribuição>]]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando listroles lista as atribuições do \n" +
            "	realm especificado, pertencentes a uma atribuição ou que têm uma \n" +
            "	permissão especificada. Se listroles for chamado sem argumentos,\n" +
            "	 todas as atribuições de todos os realms serão listadas.\n" +
            "\n" +
            "CASOS\n" +
            "\n" +
            "	Se nenhum parâmetro for informado,               todas as atribuições de todos os realms serão listadas\n" +
            "\n" +
            "	<realm>                    lista todas as atribuições do realm\n" +
            "\n" +
            "	<realm> -role <atribuição>       lista todas as atribuições com a atribuição especificada no\n" +
            "	                           realm\n" +
            "\n" +
            "	<realm> -perm <permissão> lista todas as atribuições com a \n" +
            "	                           permissão especificada no realm\n" +
            "\n"
        },
        {
            "man-listrealms",
            "NOME\n" +
            "	listrealms - lista realms\n" +
            "\n" +
            "RESUMO\n" +
            "	listrealms [<realm>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando listrealms lista todos os realms correspondentes a \n" +
            "	<realm>, que pode ter um caractere curinga '*'.\n" +
            "	Se listrealms for chamado sem argumentos, todos os \n" +
            "	realms do sistema serão listados.\n" +
            "\n"
        },
        {
            "man-listperms",
            "NOME\n" +
            "	listperms - lista permissões\n" +
            "\n" +
            "SINOPSE\n" +
            "	listperms [<realm> {-user <usuário> |-role <atribuição>} |\n" +
            "	   <classe_principal> <parâms._principal> | <nome_da_permissão>] |\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando listperms lista permissões concedidas a um usuário,\n" +
            "	à atribuição, ao principal ou algo que corresponda a <nome_da_permissão>, que\n" +
            "	pode conter até um caractere curinga '*'.\n" +
            "\n" +
            "CASOS\n" +
            "\n" +
            "	No_Parameter               lista todas as permissões registradas\n" +
            "	                           por seu nome para exibição.\n" +
            "	<realm> <usuário>             lista todas as permissões concedidas ao\n" +
            "	                           usuário especificado.\n" +
            "	<realm> -role <atribuição>       lista todas as permissões concedidas à\n" +
            "	                           atribuição especificada.\n" +
            "	<classe_principal>          lista todas as permissões concedidas ao\n" +
            "	        <parâms._principal> principal especificado.\n" +
            "	<nome_da_permissão>          lista todas as permissões que correspondem a\n" +
            "	                           <nome_da_permissão>\n" +
            "\n"
        },

        {
            "man-listperm",
            "NOME\n" +
            "	listperm - lista informações detalhadas sobre uma permissão\n" +
            "\n" +
            "RESUMO\n" +
            "	listperm <permission name>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando listperm exibe  informações detalhadas sobre\n" +
            "	a permissão especificada incluindo informações tais como\n" +
            "	o nome para exibição, classe, descrição e\n" +
            "	ações.\n"
        },
        {
            "man-listprncpls",
            "NOME\n" +
            "	listprncpls - lista todas as classes principais registradas.\n" +
            "\n" +
            "RESUMO\n" +
            "	listprncpls [<nome_do_principal>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando listprncpl lista todas as classes principais \n" +
            "	tcorrespondentes a <nome_do_principal>, que pode conter \n" +
            "	um caractere curinga '*'. Se listprncpls for chamado sem\n" +
            "	argumentos, todas as classes de principais\n" +
            "	registradas no PrincipalClassManager serão listadas.\n" +
            "\n"
        },
        {
            "man-listprncpl",
            "NOME\n" +
            "	listprncpl - lista informações detalhadas sobre um principal\n" +
            "\n" +
            "RESUMO\n" +
            "	listprncpl <principal name>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando listprncpl exibe informações detalhadas\n" +
            "	sobre o principal especificado incluindo informações tais\n" +
            "	como o nome para exibição, classe, descrição, ações\n" +
            "	e ações.\n"
        },
        {
            "man-listloginmodules",
            "NOME\n" +
            "	listloginmodules - lista classes de módulo de login registradas\n" +
            "\n" +
            "SINPOSE\n" +
            "	listloginmodules [<nome da aplicação> [<classe_de_módulo_de_login>]]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando listloginmodules exibe os nomes\n" +
            "	de classe de módulo de login registrados para a dada aplicação\n" +
            "	ou lista informações detalhadas sobre um módulo de login.\n" +
            "	O ato de chamar listloginmodules sem quaisquer argumentos lista\n" +
            "	todos os módulos de login de todas as aplicações.\n" +
            "\n" +
            "CASOS\n" +
            "\n" +
            "	No_Parameter               lista todos os módulos de login de todas as\n" +
            "	                           aplicações\n" +
            "\n" +
            "	<nome da aplicação>         lista todos os módulos de login da\n" +
            "	                           aplicação especificada\n" +
            "\n" +
            "	<nome da aplicação>         lista a descrição detalhada do\n" +
            "	<classe_do_módulo_de_login>       módulo de login\n" +
            "\n"
        },
        {
            "man-adduser",
            "NOME\n" +
            "	adduser - cria um novo usuário\n" +
            "\n" +
            "RESUMO\n" +
            "	adduser <realm> <username> <password>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando adduser cria um novo usuário com a\n" +
            "	senha especificada no realm especificado. No momento, essa função\n" +
            "	não é suportada por provedores LDAP.\n" +
            "\n"
        },
        {
            "man-addrole",
            "NOME\n" +
            "	addrole - cria uma nova atribuição\n" +
            "\n" +
            "RESUMO\n" +
            "	addrole <realm> <role>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando addrole cria uma nova atribuição no realm\n" +
            "	especificado. Essa função não é suportada atualmente para provedores\n" +
            "	LDAP\n" +
            "\n"
        },
        {
            "man-addrealm",
            "NOME\n" +
            "	addrealm - adiciona um novo realm\n" +
            "\n" +
            "RESUMO\n" +
            "	addrealm <realm> <admin> {<adminpwd> <adminrole> |\n" +
            "\n" +
            "	         <adminrole> <userbase> <rolebase> <realmtype>}\n" +
            "DESCRIÇÃO\n" +
            "	O comando addrealm cria um novo realm no sistema.\n" +
            "	Observe que a sintaxe para a criação de realms difere\n" +
            "	muito,  dependendo do tipo de provedor.\n" +
            "\n" +
            "CASOS\n" +
            "\n" +
            "	<realm> <admin>            cria um realm xml com o\n" +
            "	<adminpwd> <adminrole>     usuário admin especificado, \n" +
            "	                           senha e atribuição.\n" +
            "\n" +
            "	<realm> <admin>            cria um realm ldap com \n" +
            "	<adminrole> <userbase>     a atribuição admin especificada,\n" +
            "	<rolebase> <realmtype>     base de pesquisa do usuário,  base de pesquisa da\n" +
            "	                           atribuição e tipo de realm.\n" +
            "\n"
        },
        {
            "man-addperm",
            "NOME\n" +
            "	addperm - registra uma nova permissão\n" +
            "\n" +
            "SINOPSE\n" +
            "	addperm <nome_perm> <classe_perm> <ação> <destino> [<descrição>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando addperm registra uma nova permissão com o\n" +
            "	PermissionClassManager. Tanto nome_perm quanto a descrição\n" +
            "	podem se compor de várias palavras, se estiverem entre \"\".  A ação não pode\n" +
            "	ser nula, mas o destino pode ser, usando -null no lugar de\n" +
            "	um destino real.\n" +
            "\n"
        },
        {
            "man-addprncpl",
            "NOME\n" +
            "	addprncpl - registra um novo principal\n" +
            "\n" +
            "SINOPSE\n" +
            "	addprncpl <nome_princip> <classe_princip> <parâms> [<descrição>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando addprncpl registra um novo principal com o\n" +
            "	PrincipalClassManager. Tanto nome_princip quanto a descrição\n" +
            "	podem se compor de várias palavras, se estiverem entre \" \".  parâms pode ser\n" +
            "	definido como nulo usando -null no lugar de um parâmetro\n" +
            "	real.\n" +
            "\n"
        },
        {
            "man-addloginmodule",
            "NOME\n" +
            "	addloginmodule - registra um novo módulo de login\n" +
            "\n" +
            "SINOPSE\n" +
            "	<nome_da_aplicação> <classe_de_módulo_de_login> <flag_de_controle> [<opções>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando addloginmodule registra um novo módulo de login  \n" +
            "	com o LoginModuleManager ou atualiza o flag de controle \n" +
            "	e as opções de um módulo de login existente. O flag_de_controle \n" +
            "	pode ser uma destas opções: obrigatório, requisito, suficiente ou\n" +
            "	opcional.  As opções podem ser fornecidas na forma de uma seqüência de \n" +
            "	pares name=value.\n" +
            "\n" +
            "OBSERVAÇÕES\n" +
            "	Exemplo de uso :\n" +
            "	addloginmodule myApp oracle.security.jazn.realm.RealmLoginModule\n" +
            "		required debug=true addAllRoles=true\n" +
            "\n"
        },
        {
            "man-remuser",
            "NOME\n" +
            "	remuser - remove um usuário\n" +
            "\n" +
            "RESUMO\n" +
            "	remuser <realm> <user>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando remuser remove o usuário especificado do\n" +
            "	sistema. Se o usuário não existir, será exibida\n" +
            "	uma mensagem de erro.\n" +
            "\n"
        },
        {
            "man-remrole",
            "NOME\n" +
            "	remrole - remove uma atribuição \n" +
            "\n" +
            "RESUMO\n" +
            "	remrole <realm> <atribuição>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando remrole remove a atribuição especificada do\n" +
            "	sistema. Se a atribuição não existir, uma mensagem de erro \n" +
            "	será exibida.\n" +
            "\n"
        },
        {
            "man-remrealm",
            "NOME\n" +
            "	remrealm - remove um realm\n" +
            "\n" +
            "RESUMO\n" +
            "	remrealm <realm>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando remrealm remove o realm especificado do\n" +
            "	sistema. Se o realm não existir, será enviada\n" +
            "	uma mensagem de erro.\n" +
            "\n"
        },
        {
            "man-remperm",
            "NOME\n" +
            "	remperm - cancela o registro de uma permissão do PermissionClassManager\n" +
            "\n" +
            "RESUMO\n" +
            "	remperm <permission_name>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando remperm cancela o registro da permissão especificada\n" +
            "	 do sistema.\n" +
            "\n"
        },
        {
            "man-remprncpl",
            "NOME\n" +
            "	remprncpl - cancela o registro de um principal do PrincipalClassManager\n" +
            "\n" +
            "RESUMO\n" +
            "	remprncpl <principal_name>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando remprncpl cancela o registro do principal especificado\n" +
            "	do sistema.\n" +
            "\n"
        },
        {
            "man-remloginmodule",
            "NOME\n" +
            "	remloginmodule - cancela o registro de um módulo de login do ModuleManager\n" +
            "\n" +
            "RESUMO\n" +
            "	remloginmodule <application_name> <login-module_name>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando remloginmodule cancela o registro do módulo de login\n" +
            "	especificado do \n" +
            "	sistema para a aplicação\n" +
            "	em questão.\n" +
            "\n"
        },
        {
            "man-grantperm",
            "NOME\n" +
            "	grantperm - concede uma permissão para um principal\n" +
            "\n" +
            "SINOPSE\n" +
            "	grantperm {<realm> {-user user|-role <atribuição>} |\n" +
            "	              <classe_principal> <parâms_principal>}\n" +
            "	                  <_classe_permissão> [<parâms_permissão>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando grantperm concede uma permissão ao usuário,\n" +
            "	atribuição ou principal especificado. O nome de classe de permissão deve ser\n" +
            "	totalmente definido (isto é, java.security.permission)  e os\n" +
            "	parâmetros de permissão dados devem corresponder ao construtor da\n" +
            "	classe de permissão especificada. Por exemplo, para permissões\n" +
            "	que requerem um destino e uma ação, <parâms_permissão>\n" +
            "	seria dois parâmetros que consistem em <nome_do_destino> e\n" +
            "	<nome_da_ação>.\n" +
            "\n" +
            "CASOS\n" +
            "\n" +
            "	<realm> <usuário> . . .       concede a um usuário a permissão\n" +
            "	                           especificada.\n" +
            "\n" +
            "	<realm> -role <atribuição> . . . concede a uma atribuição a permissão\n" +
            "	                           especificada.\n" +
            "\n" +
            "	<classe_principal>          concede a um principal a permissão\n" +
            "	  <parâms_principal> . . . especificada.\n" +
            "\n"
        },
        {
            "man-grantrole",
            "NOME\n" +
            "	grantrole - concede uma atribuição a um principal\n" +
            "\n" +
            "RESUMO\n" +
            "	grantrole <role> <realm> [user|-role <from_role>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando grantrole concede uma atribuição ao usuário ou à atribuição\n" +
            "	especificada.\n" +
            "\n" +
            "CASOS\n" +
            "\n" +
            "	<realm> <user>             concede a um usuário a atribuição\n" +
            "	                           especificada.\n" +
            "\n" +
            "	<realm> -role <role>       concede a uma atribuição a atribuição\n" +
            "	                           especificada.\n" +
            "\n"
        },
        {
            "man-revokeperm",
            "NOME\n" +
            "	revokeperm - revoga uma permissão de um principal\n" +
            "\n" +
            "SINOPSE\n" +
            "	revokeperm {<realm> {-user user|-role <atribuição>} |\n" +
            "	              <classe_principal> <parâms_principal>}\n" +
            "	                  <classe_permissão> [<parâms_permissão>]\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando revokeperm revoga uma permissão do usuário,\n" +
            "\\atribuição ou principal especificado. O nome da classe de permissão\n" +
            "	deve ser totalmente definido (isto é, java.security.permission) e\n" +
            "	os parâmetros de permissão dados devem corresponder ao construtor da\n" +
            "	classe de permissão especificada. Por exemplo, para permissões\n" +
            "	que requerem tanto um destino quanto uma ação, <parâms_permissão>\n" +
            "	seria dois parâmetros que consistem em <nome_do_destino> e\n" +
            "	<nome_da_ação>.\n" +
            "\n" +
            "CASOS\n" +
            "\n" +
            "	<realm> <usuário> . . .       revoga do usuário a permissão\n" +
            "	                           especificada.\n" +
            "\n" +
            "	<realm> -role <atribuição> . . . revoga da atribuição a permissão\n" +
            "	                           especificada.\n" +
            "\n" +
            "	<classe_principal>          revoga do principal a permissão\n" +
            "	  <parâms_principal> . . . especificada.\n" +
            "\n"
        },
        {
            "man-revokerole",
            "NOME\n" +
            "	revokerole - revoga uma atribuição de um principal\n" +
            "\n" +
            "RESUMO\n" +
            "	revokerole <role> <realm> {user|-role <from_role>}\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando revokerole revoga uma atribuição do\n" +
            "	usuário ou atribuição especificado.\n" +
            "\n"
        },
        {
            "man-revokerole",
            "NOME\n" +
            "	revokerole - revoga uma atribuição de um principal\n" +
            "\n" +
            "RESUMO\n" +
            "	revokerole <role> <realm> {user|-role <to_role>}\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando revokerole revoga uma atribuição do\n" +
            "	usuário ou atribuição especificado.\n" +
            "\n"
        },
        {
            "man-setpasswd",
            "NOME\n" +
            "	setpasswd - define uma senha para o usuário\n" +
            "\n" +
            "RESUMO\n" +
            "	setpasswd <realm> <user> <old_pwd> <new_pwd>\n" +
            "\n" +
            "DESCRIÇÃO\n" +
            "	O comando setpasswd define uma nova senha para\n" +
            "	o usuário especificado. O uso de um flag -null para new_pwd resultará \n" +
            "	em uma senha em branco.\n" +
            "\n"
        },
        {
            "man-checkpasswd",
            ("NOME\n" +
             "  	checkpasswd - verifica se a senha existe para o usuário\n\n" +
             "  RESUMO\n" +
             "  	checkpasswd <realm> <user> [-pw <password]\n\n" +
             "  DESCRIÇÃO\n" +
             "  	O comando checkpasswd fornece informações sobre a\n" +
             "  	verificação do usuário especificado.\n\n" +
             "  CASOS\n\n" +
             "  	<realm> <user>             exibe uma mensagem indicando\n" +
             "  	                           se há uma senha definida para\n" +
             "  	                           o usuário especificado.\n\n" +
             "  	<realm> <user> -pw <passwd> exibe uma mensagem indicando\n" +
             "  	                           se a senha especificada\n" +
             "  	                           autentica corretamente\n" +
             "  	                           o usuário especificado.\n\n")
        },
        {
            "man-getconfig",
            ("NOME\n" +
             "  	getconfig - exibe a definição de parâmetro application.xml \n\n" +
             "  RESUMO\n" +
             "  	getconfig\n\n" +
             "  DESCRIÇÃO\n" +
             "  	O comando getconfig exibe valores XML a serem colocados\n" +
             "  	em orion-application.xml"+
             "  para que o Gerenciador de Usuários \n" +
             "  	JAZN seja usado com provedores LDAP. \n\n")
        },
        {
            "man-convert",
            ("NOME\n" +
             "  	convert - converte usuários do arquivo princpals.xml\n\n" +
             "  RESUMO\n" +
             "  	convert <filename> <realm>\n\n" +
             "  DESCRIÇÃO\n" +
             "  	O comando de conversão converte usuários e grupos do arquivo\n" +
             "  	principals.xml para JAZN. Os usuários são mapeados para\n" +
             "  	RealmUsers do JAZN no realm especificado, e os grupos são mapeados para\n" +
             "  	atribuições com permissões de grupo concedidas.\n" +
             "  	Observe que os usuários desativados não são convertidos.\n\n" +
             "  OBSERVAÇÕES\n" +
             "  	Ocorrem dois problemas comuns com esse processo de conversão.\n" +
             "  	O primeiro problema é decorrente da falta de um URI de arquivo DTD\n" +
             "  	apropriado. Nesses casos, a função de conversão será suspensa\n" +
             "  	e aguardará a recuperação do DTD na rede. Para corrigir\n" +
             "  	este problema, modifique o arquivo principals.xml de modo a fazê-lo apontar para um\n" +
             "  	URI que esteja em funcionamento. O segundo problema poderá ocorrer quando as permissões\n" +
             "  	concedidas no arquivo principals.xml não estiverem no classpath. Para\n" +
             "  	resolver este problema, altere o parâmetro de classpath\n" +
             "  	na linha de comandos, ambiente ou manifesto\n" +
             "  	da forma apropriada.\n\n")
        },
        {
            "man-migrate",
            ("NOME\n" +
             "  	migrate - migra os usuários do arquivoprincpals.xml\n\n" +
             "  RESUMO\n" +
             "  	migrate <filename> <realm>\n\n" +
             "  DESCRIÇÃO\n" +
             "  	O comando de migração migra os usuários e grupos do arquivo\n" +
             "  	principals.xml para JAZN. Os usuários são mapeados para\n" +
             "  	RealmUsers do JAZN no realm especificado, e grupos serão mapeados para\n" +
             "  	atribuições com permissão de grupos concedidas.\n" +
             "  	Observe que os usuários desativados não serão migrados.\n\n" +
             "  OBSERVAÇÕES\n" +
             "  	Este comando está obsoleto.\n" +
             "  	Para isso, utilize o comando de conversão.\n\n")
        },
        {
            "man-clustersupport",
            ("NOME\n" +
             "  	clustersupport - ativa clustersupport na ferramenta de administração jazn\n\n" +
             "  RESUMO\n" +
             "  	clustersupport <oracle_home>\n\n" +
             "  DESCRIÇÃO\n" +
             "  	Se clustersupport estiver ativado, a ferramenta de administração jazn propagará as alterações feitas nos arquivos locais de todos os plugins para o repositório e todas as demais instâncias pertencentes ao cluster. \n\n")
        },
        {
            "man-shell",
            ("NOME\n" +
             "  	shell - aciona o shell JAZN\n\n" +
             "  RESUMO\n" +
             "  	shell\n\n" +
             "  DESCRIÇÃO\n" +
             "  	O comando shell aciona o shell\n\n")
        }
    };

    /**
     * override parent getContents
     */
    public Object[][] getContents() {
        // This returns the shared static array itself, so anything that changes its rows changes
        // the text for every later lookup. ListResourceBundle reads it once to fill its own map,
        // and each row must stay a two-element {String key, value} pair for that load to work.
        return contents;
    }

}
