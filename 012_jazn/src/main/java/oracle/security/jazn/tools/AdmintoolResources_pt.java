/*
 * Supplies the Portuguese text of the Admintool manual pages as a java.util.ListResourceBundle.
 * The whole bundle is one static table of key and value pairs, and getContents hands that table to
 * the ResourceBundle machinery. ListResourceBundle reads the table the first time a key is looked
 * up and serves later lookups from the map it builds. Because the class name ends in _pt,
 * ResourceBundle.getBundle can choose it under the standard locale-suffix naming rule when a
 * Portuguese locale is asked for. Within this class, no state changes after loading, and nothing
 * here has to be called in any order.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 *  Portuguese language Admintool resources
 *
 */
public class AdmintoolResources_pt extends ListResourceBundle
{
  private static final Object[][] contents = {
    {"man-cd",
    "NOME\n" +
    "\tcd - alterar o direct\u00f3rio de trabalho\n" +
    "\n" +
    "SINOPSE\n" +
    "\tcd [ argumento ]\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO utilit\u00e1rio cd altera o direct\u00f3rio de trabalho da\n" +
    "\tshell actual. O direct\u00f3rio de trabalho \u00e9 uma representa\u00e7\u00e3o      \n" +
    "\trelativa de dom\u00ednio, utilizadores, perfis de grupo e permiss\u00f5es. \n" +
    "\tQuando \u00e9 invocado sem operandos o comando n\u00e3o tem qualquer       \n" +
    "\tefeito.\n"},
    {"man-ls",
    "NOME\n" +
    "\tls - apresenta o conte\u00fado do direct\u00f3rio\n" +
    "\n" +
    "SINOPSE\n" +
    "\tls\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tls apresenta o conte\u00fado de cada direct\u00f3rio.\n" +
    "\t\u00c9 efectuada correspond\u00eancia entre o conte\u00fado do direct\u00f3rio e informa\u00e7\u00f5es\n" +
    "\tsobre o dom\u00ednio actual e o estado do perfil. Por exemplo, ls no\n" +
    "\tdirect\u00f3rio raiz apresentar\u00e1 todos os dom\u00ednios, enquanto a invoca\u00e7\u00e3o de\n" +
    "\tls no subdirect\u00f3rio de utilizadores do dom\u00ednio apresenta todos os utilizadores\n" +
    "\tdo dom\u00ednio.\n" +
    "\n"},
    {"man-add",
    "NOME\n" +
    "\tmkdir, mk, add - criar direct\u00f3rios\n" +
    "\n" +
    "SINOPSE\n" +
    "\tmkdir <nome do direct\u00f3rio> [par\u00e2metros adicionais]\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando mkdir cria o direct\u00f3rio nomeado no\n" +
    "\tdirect\u00f3rio de trabalho actual. O direct\u00f3rio resultante\n" +
    "\trepresenta um novo dom\u00ednio, utilizador, perfil de grupo ou permiss\u00e3o \n" +
    "\tdependendo do direct\u00f3rio de trabalho actual. Por exemplo, o\n" +
    "\t comando mkdir executado no direct\u00f3rio raiz criar\u00e1\n" +
    "\tum dom\u00ednio, enquanto o comando mkdir no subdirect\u00f3rio de utilizadores\n" +
    "\tdo dom\u00ednio criar\u00e1 um novo utilizador no\n" +
    "\tdom\u00ednio. Tenha em aten\u00e7\u00e3o que alguns comandos mkdir requerem par\u00e2metros\n" +
    "\tadicionais para serem executados com \u00eaxito.\n" +
    "CASOS\n" +
    "\t/dom\u00ednios           Na cria\u00e7\u00e3o de novos dom\u00ednios, o comando mkdir\n" +
    "\t                  requer 4 par\u00e2metros para \n" +
    "\t                  tipos de fornecedor de XML e 6 par\u00e2metros para \n" +
    "\t                  fornecedores de LDAP. Os 4 par\u00e2metros de\n" +
    "\t                  XML s\u00e3o:   <nome do dom\u00ednio>  <nome de admin>\n" +
    "\t                  <senha de admin>  <perfil de grupo de admin>  em que\n" +
    "\t                  o utilizador de admin e o perfil de grupo de admin ser\u00e3o\n" +
    "\t                  criados juntamente com o dom\u00ednio.  Os 6\n" +
    "\t                  par\u00e2metros de LDAP s\u00e3o: <nome do dom\u00ednio>\n" +
    "\t                  <nome de admin> <base de pesquisa de utilizadores> <base de \n" +
    "\t                  pesquisa de perfis de grupo> <tipo de dom\u00ednio> em que..\n" +
    "\t../utilizadores          Na cria\u00e7\u00e3o de utilizadores,  o comando \n" +
    "\t                  mkdir requer 2 par\u00e2metros:\n" +
    "\t                  <nome de utilizador> <senha>\n" +
    "\t../perfis de grupo          Na cria\u00e7\u00e3o de perfis de grupo, n\u00e3o s\u00e3o necess\u00e1rios\n" +
    "\t                  par\u00e2metros adicionais.\n" +
    "\t../permiss\u00f5es    N\u00e3o existe suporte para concess\u00e3o de permiss\u00f5es\n" +
    "\n"},
    {"man-rm",
    "NOME\n" +
    "\trm - retirar entradas de direct\u00f3rio\n" +
    "\n" +
    "SINOPSE\n" +
    "\trm <nome do direct\u00f3rio>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO utilit\u00e1rio rm retira a entrada de direct\u00f3rio especificada.\n" +
    "\tO resultado efectua correspond\u00eancia com um comando de supress\u00e3o ou revoga\u00e7\u00e3o no dom\u00ednio\n" +
    "\te no espa\u00e7o de gest\u00e3o de perfis, dependendo do direct\u00f3rio de\n" +
    "\ttrabalho actual.\n" +
    "\n"},
    {"man-pwd",
    "NOME\n" +
    "\tpwd - devolver o nome do direct\u00f3rio de trabalho\n" +
    "\n" +
    "SINOPSE\n" +
    "\tpwd\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tpwd devolve o nome do percurso absoluto que corresponde ao\n" +
    "\tdirect\u00f3rio de trabalho no qual o utilizador est\u00e1 actualmente.\n" +
    "\n"},
    {"man-clear",
    "NOME\n" +
    "\tclear - limpar o ecr\u00e3 do terminal\n" +
    "\n" +
    "SINOPSE\n" +
    "\tclear\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tclear limpa o ecr\u00e3 atrav\u00e9s da sa\u00edda de dados de 80 linhas em branco.\n" +
    " \n"},
    {"man-help",
    "NOME\n" +
    "\thelp - apresenta o ecr\u00e3 de aux\u00edlio sobre a utiliza\u00e7\u00e3o da shell\n" +
    "\n" +
    "SINOPSE\n" +
    "\thelp\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\thelp apresenta todos os comandos exclusivos da shell OJAAS.\n" +
    "\t-help apresenta comandos normalmente dispon\u00edveis atrav\u00e9s da\n" +
    "\tlinha de comandos.\n" +
    "\n"},
    {"man-man",
    "NOME\n" +
    "\tman - apresenta informa\u00e7\u00f5es de refer\u00eancia\n" +
    "\n" +
    "SINOPSE\n" +
    "\tman <comando>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando man apresenta informa\u00e7\u00f5es sobre o\n" +
    "\tcomando especificado.\n" +
    "\n"},
    {"man-listusers",
    "NOME\n" +
    "\tlistusers - apresenta os utilizadores\n" +
    "\n" +
    "SINOPSE\n" +
    "\tlistusers [<dom\u00ednio> [-role <perfil de grupo>|-perm <permiss\u00e3o>]]\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando listroles apresenta os perfis de grupo no dom\u00ednio especificado,\n" +
    "\tpertencentes a um perfil de grupo ou detidos pelo utilizador especificado\n" +
    "\tA chamada de listroles sem argumentos apresenta todos os perfis de grupo\n" +
    "\tem todos os dom\u00ednios.\n" +
    "\n" +
    "CASOS\n" +
    "\n" +
    "\tNo_Parameter         apresenta os utilizadores em todos os dom\u00ednios\n" +
    "\n" +
    "\t<dom\u00ednio>              apresenta todos os utilizadores no dom\u00ednio\n" +
    "\n" +
    "\t<dom\u00ednio> <utilizador>       apresenta todos os utilizadores que o \n" +
    "\t                     utilizador especificado no \n" +
    "\t                     dom\u00ednio especificado.\n" +
    "\n" +
    "\t<dom\u00ednio> -role <perfil de grupo> apresenta todos os utilizadores que det\u00eam o\n" +
    "\t                     perfil de grupo especificado no \t                     dom\u00ednio especificado.\n" +
    "\n"},
    {"man-listroles",
    "NOME\n" +
    "\tlistroles  - apresenta os perfis de grupo\n" +
    "\n" +
    "SINOPSE\n" +
    "\tlistroles [<dom\u00ednio> [<utilizador>|-role <perfil de grupo>]]\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando listroles apresenta os perfis de grupo no dom\u00ednio \n" +
    "\tespecificado,  pertencentes a um perfil de grupo ou detentores da permiss\u00e3o \n" +
    "\tespecificada. A chamada de listusers sem argumentos apresenta todos os \n" +
    "\tutilizadores em todos os dom\u00ednios.\n" +
    "\n" +
    "CASOS\n" +
    "\n" +
    "\tNo_Parameter                apresenta os perfis de grupo em todos os dom\u00ednios\n" +
    "\n" +
    "\t<dom\u00ednio>                    apresenta todos os perfis de grupo no dom\u00ednio\n" +
    "\n" +
    "\t<dom\u00ednio> -role <perfil de grupo>       apresenta todos os perfis de grupo com o perfil de grupo\n" +
    "\t                           especificado no dom\u00ednio\n" +
    "\n" +
    "\t<dom\u00ednio> -perm <permiss\u00e3o> apresenta todos os perfis de grupo com a \n" +
    "\t                           permiss\u00e3o especificada no dom\u00ednio\n" +
    "\n"},
    {"man-listrealms",
    "NOME\n" +
    "\tlistrealms - apresenta os dom\u00ednios\n" +
    "\n" +
    "SINOPSE\n" +
    "\tlistrealms\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando listrealms apresenta todos os dom\u00ednios no sistema.\n" +
    "\tSe n\u00e3o existirem dom\u00ednios no sistema, o comando devolve\n" +
    "\ta mensagem de erro: O dom\u00ednio especificado n\u00e3o existe \n" +
    "\tno sistema\n" +
    "\n"},
    {"man-listperms",
    "NOME\n" +
    "\tlistperms - apresenta as permiss\u00f5es\n" +
    "\n" +
    "SINOPSE\n" +
    "\tlistperms <dom\u00ednio> { <utilizador> |-role <perfil de grupo>}\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando listperms apresenta as permiss\u00f5es concedidas ao \n" +
    "\tutilizador ou perfil de grupo.\n" +
    "\n" +
    "CASOS\n" +
    "\n" +
    "\tNo_Parameter               apresenta todas as permiss\u00f5es registadas\n" +
    "\t                            pelo respectivo nome para apresenta\u00e7\u00e3o.\n" +
    "\t                           Actualmente, apenas para XML.\n" +
    "\t<dom\u00ednio> <utilizador>             apresenta todas as permiss\u00f5es concedidas\n" +
    "\t                           ao utilizador especificado.\n" +
    "\t<dom\u00ednio> -role <perfil de grupo>       apresenta todas as permiss\u00f5es concedidas\n" +
    "\t                           ao perfil de grupo especificado.\n" +
    "\n"},
    {"man-listperm",
    "NOME\n" +
    "\tlistperm - apresenta informa\u00e7\u00f5es detalhadas sobre a permiss\u00e3o\n" +
    "\n" +
    "SINOPSE\n" +
    "\tlistperm <nome da permiss\u00e3o>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando listperm apresenta informa\u00e7\u00f5es detalhadas sobre\n" +
    "\ta permiss\u00e3o especificada, incluindo, por exemplo, \n" +
    "\t o nome para apresenta\u00e7\u00e3o, a classe, a descri\u00e7\u00e3o, ac\u00e7\u00f5es e\n" +
    "\tac\u00e7\u00f5es. Actualmente, n\u00e3o \u00e9 suportado por fornecedores de LDAP\n" +
    ""},
    {"man-listprncpls",
    "NOME\n" +
    "\tlistprncpls - apresenta todas as classes do principal registadas.\n" +
    "\n" +
    "SINOPSE\n" +
    "\tlistprncpls\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando listprncpl apresenta todas as classes do principal \n" +
    "\tregistadas em PrincipalClassManager. Actualmente, esta fun\u00e7\u00e3o\n" +
    "\ts\u00f3 est\u00e1 dispon\u00edvel para fornecedores de XML.\n" +
    "\n"},
    {"man-listprncpl",
    "NOME\n" +
    "\tlistprncpl - apresenta informa\u00e7\u00f5es detalhadas sobre o principal\n" +
    "\n" +
    "SINOPSE\n" +
    "\tlistprncpl <nome do principal>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando listprncpl apresenta informa\u00e7\u00f5es detalhadas\n" +
    "\tsobre o principal especificado, incluindo, por exemplo, \n" +
    "\to nome para apresenta\u00e7\u00e3o, a classe, a descri\u00e7\u00e3o, ac\u00e7\u00f5es\n" +
    "\te ac\u00e7\u00f5es. Actualmente, n\u00e3o \u00e9 suportado por fornecedores de LDAP\n" +
    ""},
    {"man-adduser",
    "NOME\n" +
    "\tadduser - cria utilizadores novos\n" +
    "\n" +
    "SINOPSE\n" +
    "\tadduser <dom\u00ednio> <nome de utilizador> <senha>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando adduser cria o utilizador novo com a senha\n" +
    "\tespecificada no dom\u00ednio especificado. Actualmente, esta fun\u00e7\u00e3o\n" +
    "\tn\u00e3o \u00e9 suportada por fornecedores de LDAP\n" +
    "\n"},
    {"man-addrole",
    "NOME\n" +
    "\taddrole - cria perfis de grupo novos\n" +
    "\n" +
    "SINOPSE\n" +
    "\tadduser <dom\u00ednio> <perfil de grupo>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando addrole cria o perfil de grupo novo no dom\u00ednio\n" +
    "\tespecificado. Actualmente, esta fun\u00e7\u00e3o n\u00e3o \u00e9 suportada por fornecedores de\n" +
    "\tLDAP\n" +
    "\n"},
    {"man-addrealm",
    "NOME\n" +
    "\taddrealm - acrescenta dom\u00ednios novos\n" +
    "\n" +
    "SINOPSE\n" +
    "\taddrealm <dom\u00ednio> <admin> {<senha de admin> <perfil de grupo de admin> |\n" +
    "\n" +
    "\t         <perfil de grupo de admin> <base de utilizadores> <base de perfis de grupo> <tipo de dom\u00ednio>}\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando addrealm cria o dom\u00ednio novo no sistema.\n" +
    "\tTenha em aten\u00e7\u00e3o que a sintaxe de cria\u00e7\u00e3o de dom\u00ednios difere\n" +
    "\tmuito dependendo do tipo de fornecedor. Devido a esta \n" +
    "\tcomplexidade extra, a chamada de addrealm sem par\u00e2metros\n" +
    "\tiniciar\u00e1 um processo interactivo de cria\u00e7\u00e3o de dom\u00ednios que\n" +
    "\tconsulta o utilizador para obter as informa\u00e7\u00f5es adequadas com base\n" +
    "\tno tipo de fornecedor.\n" +
    "\n" +
    "CASOS\n" +
    "\n" +
    "\tNo_Parameter               inicia a cria\u00e7\u00e3o de par\u00e2metros\n" +
    "\t                           interactiva\n" +
    "\n" +
    "\t<dom\u00ednio> <admin>            cria um dom\u00ednio de xml com o\n" +
    "\t<senha de admin> <perfil de grupo de admin>     utilizador de admin, \n" +
    "\t                           a senha e o perfil de grupo especificados.\n" +
    "\n" +
    "\t<dom\u00ednio> <admin>            cria um dom\u00ednio de ldap com o \n" +
    "\t<perfil de grupo de admin> <base de utilizadores>     perfil de grupo de admin,\n" +
    "\t<base de perfis de grupo> <tipo de dom\u00ednio>     base de pesquisa de utilizadores,  base de pesquisa de\n" +
    "\t                           perfis de grupo e o tipo de dom\u00ednio especificados.\n" +
    "\n" +
    "" },
    {"man-addperm",
    "NOME\n" +
    "\taddperm - regista permiss\u00f5es novas\n" +
    "\n" +
    "SINOPSE\n" +
    "\t<nome perm> <classe perm> <ac\u00e7\u00e3o> <destino> [<descri\u00e7\u00e3o>]\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando addperm regista a permiss\u00e3o nova em \n" +
    "\tPermissionClassManager.  \u00c9 poss\u00edvel que o nome perm e a descri\u00e7\u00e3o\n" +
    "\tsejam constitu\u00eddos por v\u00e1rias palavras, se estiverem delimitadas por \"\".  N\u00e3o \u00e9 \u00e9 poss\u00edvel que a ac\u00e7\u00e3o\n" +
    "\tseja nula, mas \u00e9 poss\u00edvel utilizar -null em vez de um\n" +
    "\tdestino real. Actualmente, apenas para fornecedores de XML.\n" +
    "NOTAS\n" +
    "\n" +
    "\tActualmente, o Admintool n\u00e3o fornece meios de\n" +
    "\tespecifica\u00e7\u00e3o das descri\u00e7\u00f5es da ac\u00e7\u00e3o e do destino.\n" +
    "\n" +
    ""},
    {"man-addprncpl",
    "NOME\n" +
    "\taddprncpl - regista principais novos\n" +
    "\n" +
    "SINOPSE\n" +
    "\t<nome prncpl> <classe prncpl> <params> [<descri\u00e7\u00e3o>]\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando addprncpl regista o principal novo em\n" +
    "\t PrincipalClassManager.  \u00c9 poss\u00edvel que o nome perm e a descri\u00e7\u00e3o\n" +
    "\t sejam constitu\u00eddos por v\u00e1rias palavras, se estiverem delimitadas por \" \".  \u00c9 poss\u00edvel definir params\n" +
    "\tcomo nulo atrav\u00e9s da utiliza\u00e7\u00e3o de -null em vez de\n" +
    "\tpar\u00e2metros reais. Actualmente, apenas para fornecedores de XML.\n" +
    "NOTAS\n" +
    "\n" +
    "\tActualmente, o Admintool n\u00e3o fornece meios de\n" +
    "\tespecifica\u00e7\u00e3o das descri\u00e7\u00f5es dos par\u00e2metros.\n" +
    "\n" +
    ""},
    {"man-remuser",
    "NOME\n" +
    "\tremuser - retira utilizadores\n" +
    "\n" +
    "SINOPSE\n" +
    "\tremuser <dom\u00ednio> <utilizador>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando remuser retira o utilizador especificado do\n" +
    "\tsistema. Se o utilizador n\u00e3o existir, \u00e9 apresentada uma\n" +
    "\tmensagem de erro.\n" +
    "\n"},
    {"man-remrole",
    "NOME\n" +
    "\tremrole - retira perfis de grupo\n" +
    "\n" +
    "SINOPSE\n" +
    "\tremrole <dom\u00ednio> <perfil de grupo>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando remrole retira o perfil de grupo especificado do\n" +
    "\tsistema. Se o utilizador n\u00e3o existir, \u00e9 apresentada uma\n" +
    "\tmensagem de erro.\n" +
    "\n"},
    {"man-remrealm",
    "NOME\n" +
    "\tremrealm - retira dom\u00ednios\n" +
    "\n" +
    "SINOPSE\n" +
    "\tremrealm <dom\u00ednio>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando remrealm retira o dom\u00ednio especificado do\n" +
    "\tsistema. Se o dom\u00ednio n\u00e3o existir, \u00e9 apresentada uma\n" +
    "\tmensagem de erro.\n" +
    "\n"},
    {"man-remperm",
    "NOME\n" +
    "\tremperm - anula o registo de permiss\u00f5es em PermissionClassManager\n" +
    "\n" +
    "SINOPSE\n" +
    "\tremperm <nome da permiss\u00e3o>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando remperm anula o registo da permiss\u00e3o especificada\n" +
    "\tno sistema.\n" +
    "\n"},
    {"man-remprncpl",
    "NOME\n" +
    "\tremprncpl - anula o registo de principais em PrincipalClassManager\n" +
    "\n" +
    "SINOPSE\n" +
    "\tremprncpl <nome do principal>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando remprncpl anula o registo do principal especificado\n" +
    "\tno sistema.\n" +
    "\n"},
    {"man-grantperm",
    "NOME\n" +
    "\tgrantperm - concede permiss\u00f5es a principais\n" +
    "\n" +
    "SINOPSE\n" +
    "\tgrantperm <dom\u00ednio> {user|-role <perfil de grupo>} <classe da permiss\u00e3o> <params da permiss\u00e3o>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando grantperm concede permiss\u00f5es ao\n" +
    "\tutilizador ou perfil de grupo especificado. \u00c9 necess\u00e1rio que o nome da classe de permiss\u00e3o esteja\n" +
    "\tintegralmente definido (ou seja, java.security.permision) e que\n" +
    "\tos par\u00e2metros da permiss\u00e3o fornecidos  correspondam ao criador da\n" +
    "\tclasse de permiss\u00e3o especificada. Por exemplo, para permiss\u00f5es\n" +
    "\tque requeiram destino e ac\u00e7\u00e3o, <params_permiss\u00e3o>\n" +
    "\tseria constitu\u00eddo por dois par\u00e2metros: <nome do destino>\n" +
    "\te <nome da ac\u00e7\u00e3o>.\n" +
    "\n" +
    "CASOS\n" +
    "\n" +
    "\t<dom\u00ednio> <utilizador> . . .       concede ao utilizador a permiss\u00e3o\n" +
    "\t                           especificada.\n" +
    "\n" +
    "\t<dom\u00ednio> -role <perfil de grupo> . . . concede ao perfil de grupo a permiss\u00e3o\n" +
    "\t                           especificada.\n" +
    "\n" +
    ""},
    {"man-revokeperm",
    "NOME\n" +
    "\trevokeperm - revoga permiss\u00f5es de principais\n" +
    "\n" +
    "SINOPSE\n" +
    "\trevokeperm <dom\u00ednio> {user|-role <perfil de grupo>} <classe da permiss\u00e3o> <params da permiss\u00e3o>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando revokeperm revoga a permiss\u00e3o do utilizador ou\n" +
    "\tperfil de grupo especificado. \u00c9 necess\u00e1rio que o nome da classe de permiss\u00e3o esteja\n" +
    "\tintegralmente definido. (ou seja, java.security.permision).\n" +
    "\n" +
    ""},
    {"man-revokerole",
    "NOME\n" +
    "\trevokerole - revoga perfis de grupo de principais\n" +
    "\n" +
    "SINOPSE\n" +
    "\trevokerole <perfil de grupo> <dom\u00ednio> {user|-role <perfil de grupo de origem>}\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando revokerole revoga o perfil de grupo do utilizador ou\n" +
    "\tperfil de grupo especificado.\n" +
    "\n" +
    ""},
    {"man-revokerole",
    "NOME\n" +
    "\trevokerole - revoga perfis de grupo de principais\n" +
    "\n" +
    "SINOPSE\n" +
    "\trevokerole <perfil de grupo> <dom\u00ednio> {user|-role <perfil de grupo de destino>}\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando revokerole revoga o perfil de grupo do utilizador ou perfil\n" +
    "\tde grupo especificado.\n" +
    "\n" +
    ""},
    {"man-setpasswd",
    "NOME\n" +
    "\tsetpasswd - define a senha do utilizador\n" +
    "\n" +
    "SINOPSE\n" +
    "\tsetpasswd <dom\u00ednio> <utilizador> <senha antiga> <senha nova>\n" +
    "\n" +
    "DESCRI\u00c7\u00c3O\n" +
    "\tO comando setpasswd define a senha nova do\n" +
    "\tutilizador especificado. A utiliza\u00e7\u00e3o do indicador -null na senha nova resultar\u00e1 \n" +
    "\tnuma senha vazia.\n" +
    "\n" +
    ""},
    {"man-checkpasswd",
    "NOME\n" +
    "  \tcheckpasswd - verificar se a senha do utilizador existe\n" +
    "\n" +
    "  SINOPSE\n" +
    "  \tcheckpasswd <dom\u00ednio> <utilizador> [-pw <senha]\n" +
    "\n" +
    "  DESCRI\u00c7\u00c3O\n" +
    "  \tO comando checkpasswd fornece informa\u00e7\u00f5es sobre a\n" +
    "  \tverifica\u00e7\u00e3o do utilizador especificado.\n" +
    "\n" +
    "  CASOS\n" +
    "\n" +
    "  \t<dom\u00ednio> <utilizador>             apresenta uma mensagem com indica\u00e7\u00f5es\n" +
    "  \t                           sobre a exist\u00eancia de uma senha definida\n" +
    "  \t                           para o utilizador especificado.\n" +
    "\n" +
    "  \t<dom\u00ednio> <utilizador> -pw <senha> apresenta uma mensagem com indica\u00e7\u00f5es\n" +
    "  \t                           sobre se a senha especificada\n" +
    "  \t                           autentica correctamente\n" +
    "  \t                           o utilizador especificado.\n" +
    "\n" +
    "" },
  {"man-getconfig",
  "NOME\n" +
  "  \tgetconfig - apresenta a defini\u00e7\u00e3o do par\u00e2metro application.xml\n" +
  "\n" +
  "  SINOPSE\n" +
  "  \tgetconfig <dom\u00ednio por omiss\u00e3o> <admin> <senha>\n" +
  "\n" +
  "  DESCRI\u00c7\u00c3O\n" +
  "  \tO comando getconfig apresenta valores de XML para coloca\u00e7\u00e3o em\n" +
  "  \torion-application.xml, para utiliza\u00e7\u00e3o do OJAAS \n" +
  "  \tUserManager com fornecedores de LDAP. \n" +
  "\n" +
  ""},
  {"man-convert",
  "NOME\n" +
  "  \tconvert - efectua a migra\u00e7\u00e3o a partir de principals.xml\n" +
  "\n" +
  "  SINOPSE\n" +
  "  \tconvert <nome de ficheiro> <dom\u00ednio>\n" +
  "\n" +
  "  DESCRI\u00c7\u00c3O\n" +
  "  \tO comando convert efectua a migra\u00e7\u00e3o de utilizadores e grupos de\n" +
  "  \tprincipals.xml para OJAAS. \u00c9 efectuada a correspond\u00eancia entre os utilizadores e OJAAS \n" +
  "  \tRealmUsers no dom\u00ednio especificado e entre os grupos e\n" +
  "  \tperfis de grupo com as permiss\u00f5es de grupo concedidas aos perfis de grupo.\n" +
  "  \tTenha em aten\u00e7\u00e3o que os utilizadores desactivados n\u00e3o ser\u00e3o migrados.\n" +
  "\n" +
  "  NOTAS\n" +
  "  \t\u00c9 comum a ocorr\u00eancia de dois problemas neste processo de migra\u00e7\u00e3o.\n" +
  "  \tO primeiro problema resulta da falta do URI do ficheiro da DTD\n" +
  "  \tadequado. Nesse caso, a fun\u00e7\u00e3o de convers\u00e3o ficar\u00e1\n" +
  "  \tparada a aguardar a obten\u00e7\u00e3o da DTD atrav\u00e9s da rede. Para corrigir\n" +
  "  \teste problema, modifique principals.xml de forma a apontar para um URI que\n" +
  "  \tfuncione. \u00c9 poss\u00edvel a ocorr\u00eancia do segundo problema quando as permiss\u00f5es\n" +
  "  \tconcedidas em principals.xml n\u00e3o est\u00e3o no classpath. Para resolver\n" +
  "  \teste problema, altere o par\u00e2metro classpath\n" +
  "  \tna linha de comandos, no ambiente ou no manifest,\n" +
  "  \tconforme for indicado.\n" +
  "\n" +
  ""},
  {"man-shell",
  "NOME\n" +
  "  \tshell - lan\u00e7a a shell OJAAS\n" +
  "\n" +
  "  SINOPSE\n" +
  "  \tshell\n" +
  "\n" +
  "  DESCRI\u00c7\u00c3O\n" +
  "  \tO comando shell lan\u00e7a a shell\n" +
  "\n" +
  ""}
  };
  /**
   * ListResourceBundle calls this method to get its key and value pairs, usually once, when the
   * first lookup loads the bundle.
   */
  public Object[][] getContents()
  {
    // Returns the same static array on every call without copying it, so each instance of this
    // class hands out the identical table.
    return contents;
  }
}
