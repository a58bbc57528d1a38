/*
 * Supplies the French help pages for the JAZN admin tool's commands as a Java resource bundle.
 * Each page is stored under a key made of "man-" plus a command name, and its value is one
 * preformatted manual text. The sections are named NOM, SYNOPSIS, DESCRIPTION and, for some
 * commands, CAS or REMARQUE, with tab indents and embedded newlines. The bundle holds no state
 * beyond one static array. ResourceBundle reads that array through getContents when a lookup needs
 * it, so adding a page only means adding a key and value pair.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * French Resources for JAZN Admintool.
 *
 */

public class AdmintoolResources_fr extends ListResourceBundle
{
    static private final Object[][] contents = {      
  /******** extended help for cd ********/
    {"man-cd", 
    "NOM\n" +
    "\tcd - change le r\u00E9pertoire de travail\n\n" +
    "SYNOPSIS\n" +
    "\tcd [ argument ]\n\n" +
    "DESCRIPTION\n" +
    "\tL'utilitaire cd change le r\u00E9pertoire de travail du\n" +
    "\tshell en cours. Le r\u00E9pertoire de travail est une     \n" +
    "\trepr\u00E9sentation relative du domaine (realm), des utilisateurs, des r\u00F4les et des droits d'acc\u00E8s. \n" +
    "\tLorsqu'elle est invoqu\u00E9e sans op\u00E9rande, la commande n'a aucun        \n" +
    "\teffet.\n"
    },
    
  /******** extended help for ls ********/
    {"man-ls", 
    "NOM\n" +
    "\tls - r\u00E9pertorie le contenu du r\u00E9pertoire\n\n" +
    "SYNOPSIS\n" +
    "\tls\n\n" +
    "DESCRIPTION\n" +
    "\tls liste le contenu de chaque r\u00E9pertoire.\n" +
    "\tLe contenu des r\u00E9pertoires est mapp\u00E9 sur les informations relatives au\n" +
    "\tstatut actuel du domaine (realm), de la r\u00E8gle et du module de connexion. Par exemple, l'appel de ls dans\n" +
    "\tle r\u00E9pertoire racine liste l'ensemble des domaines, tandis que l'appel de\n" +
    "\tls dans le sous-r\u00E9pertoire users d'un domaine liste l'ensemble des utilisateurs\n" +
    "\tde ce domaine.\n\n"
    },
    
  /******** extended help for mkdir ********/
    {"man-add", 
    "NOM\n" +
    "\tmkdir, mk, add - cr\u00E9ent des r\u00E9pertoires\n\n" +
    "SYNOPSIS\n" +
    "\tmkdir <directory name> [param\u00E8tres suppl\u00E9mentaires]\n" +
    "DESCRIPTION\n" +
    "\tLa commande mkdir cr\u00E9e le r\u00E9pertoire nomm\u00E9 dans\n" +
    "\tle r\u00E9pertoire de travail en cours. Le r\u00E9pertoire qui en r\u00E9sulte\n" +
    "\trepr\u00E9sente un nouveau domaine (realm), un nouvel utilisateur, un nouveau r\u00F4le, un nouveau module de connexion ou un nouveau droit d'acc\u00E8s \n" +
    "\tselon le r\u00E9pertoire de travail en cours. Par exemple, une commande\n" +
    "\tmkdir ex\u00E9cut\u00E9e dans le r\u00E9pertoire racine cr\u00E9e \n" +
    "\tun domaine (realm), tandis qu'une commande mkdir ex\u00E9cut\u00E9e dans le\n" +
    "\tsous-r\u00E9pertoire users d'un domaine (realm) cr\u00E9e un utilisateur dans ce \n" +
    "\tdomaine (realm). Certaines commandes mkdir requi\u00E8rent des\n" +
    "\tparam\u00E8tres suppl\u00E9mentaires pour s'ex\u00E9cuter correctement.\n" +
    "CAS\n" +
    "\t/realms           Pour cr\u00E9er un domaine (realm), la commande mkdir\n" +
    "\t                  requiert 4 param\u00E8tres pour un type de fournisseur XML\n" +
    "\t                  et 6 param\u00E8tres pour un\n" +
    "\t                  fournisseur LDAP. Les 4 param\u00E8tres\n" +
    "\t                  XML sont les suivants\u00A0:\u0020\u0020 <realm name>  <admin name>\n" +
    "\t                  <admin password>  <admin role>  o\u00F9\n" +
    "\t                  l'utilisateur admin et le r\u00F4le admin sont\n" +
    "\t                  cr\u00E9\u00E9s en m\u00EAme temps que le domaine (realm). Les 6\n" +
    "\t                  param\u00E8tres LDAP sont les suivants\u00A0: <realm name>\n" +
    "\t                  <admin name> <user search base> <role\n" +
    "\t                  search base> <realm type> o\u00F9 les...\n" +
    "\t../users          Pour cr\u00E9er un utilisateur, la\n" +
    "\t                  commande mkdir requiert 2 param\u00E8tres\u00A0:\n" +
    "\t                  <user name> <passwd>\n" +
    "\t../roles          Pour cr\u00E9er ou octroyer un r\u00F4le, aucun param\u00E8tre suppl\u00E9mentaire\n" +
    "\t                  n'est n\u00E9cessaire.\n" +
    "\t../permissions    Aucune prise en charge n'est fournie pour la cr\u00E9ation\n" +
    "\t                  de droits d'acc\u00E8s.\n" +
    "\t../loginmodules   Pour cr\u00E9er une application, la\n" +
    "\t                  commande mkdir requiert au moins 3\n" +
    "\t                  param\u00E8tres. L'ordre des param\u00E8tres est\n" +
    "\t                  le suivant : <application_name> <loginm-\n" +
    "\t                  odule_class> <control_flag> <options>\n" +
    "\t../loginmodules/  Pour cr\u00E9er un module de connexion pour une application existante\n" +
    "\t<application>,     la commande mkdir\n" +
    "\t                  requiert au moins 2 param\u00E8tres\n" +
    "\t                  . L'ordre des param\u00E8tres est le suivant :\n" +
    "\t                  <loginmodule_class> <control_flag>\n" +
    "\t                  <options>\n" +
    "\t../options        Pour cr\u00E9er une option pour un module de\n" +
    "\t                  connexion, 1 seul param\u00E8tre du\n" +
    "\t                  type <name>=<value> est requis.\n\n"
    },

  /******** extended help for set ********/
    {"man-set", 
    "NOM\n" +
    "\tset - met \u00E0 jour la valeur des entr\u00E9es\n\n" +
    "SYNOPSIS\n" +
    "\tset <name>=<value>\n\n" +
    "DESCRIPTION\n" +
    "\tL'utilitaire set met \u00E0 jour la valeur du nom indiqu\u00E9.\n" +
    "\tIl sert \u00E0 mettre \u00E0 jour la classe du module de connexion, une balise\n" +
    "\tde contr\u00F4le de module connexion ou une option de classe de module de connexion selon\n" +
    "\tle r\u00E9pertoire de travail en cours.\n" +
    "CAS\n" +
    "\t../loginmodules/  Le nom de la classe de module de connexion et\n" +
    "\t<application>/    la balise de contr\u00F4le peuvent \u00EAtre mis \u00E0 jour par\n" +
    "\t<loginmodule>     en utilisant la syntaxe class=<class_name>\n" +
    "\t                  et control_flag=<control_flag>\n" +
    "\t                  respectivement.\n" +
    "\t../options        La valeur d'une option existante d'un\n" +
    "\t                  module de connexion peut \u00EAtre mise \u00E0 jour en utilisant\n" +
    "\t                  la syntaxe <name>=<value>.\n\n"
    },

  /******** extended help for rm ********/
    {"man-rm", 
    "NOM\n" +
    "\trm - supprime les entr\u00E9es de r\u00E9pertoire\n\n" +
    "SYNOPSIS\n" +
    "\trm <directory name>\n\n" +
    "DESCRIPTION\n" +
    "\tL'utilitaire rm supprime l'entr\u00E9e de r\u00E9pertoire indiqu\u00E9e.\n" +
    "\tLe r\u00E9pertoire est associ\u00E9 \u00E0 une commande de suppression ou de r\u00E9vocation dans l'espace de gestion\n" +
    "\tdes domaines (realms), des r\u00E8gles et des modules de connexion selon le\n" +
    "\tr\u00E9pertoire de travail en cours.\n\n"
    },

  /******** extended help for pwd ********/
    {"man-pwd", 
    "NOM\n" +
    "\tpwd - renvoie le nom du r\u00E9pertoire de travail\n\n" +
    "SYNOPSIS\n" +
    "\tpwd\n\n" +
    "DESCRIPTION\n" +
    "\tpwd renvoie un chemin absolu correspondant\n" +
    "\tau r\u00E9pertoire de travail actuellement employ\u00E9 par l'utilisateur.\n\n"
    },

  /******** extended help for clear ********/
    {"man-clear",
    "NOM\n" +
    "\tclear - efface l'\u00E9cran du terminal\n\n" +
    "SYNOPSIS\n" +
    "\tclear\n\n" +
    "DESCRIPTION\n" +
    "\tclear efface l'\u00E9cran en affichant 80 lignes blanches.\n \n"
    },

  /******** extended help for help ********/
    {"man-help", 
    "NOM\n" +
    "\thelp - affiche l'\u00E9cran d'aide sur l'utilisation d'une commande\n\n" +
    "SYNOPSIS\n" +
    "\thelp [<command>]\n\n" +
    "DESCRIPTION\n" +
    "\tCette commande affiche l'aide sur l'utilisation d'une commande donn\u00E9e.\n" +
    "\tSi la commande help est appel\u00E9e sans argument, elle r\u00E9pertorie une aide concise sur\n" +
    "\tl'ensemble des commandes de ligne de commande. En mode shell, la commande\n" +
    "\thelp affiche l'ensemble des commandes propres au shell JAZN.\n" +
    "\tUtilisez -help pour afficher les commandes g\u00E9n\u00E9ralement disponibles sur\n" +
    "\tla ligne de commande.\n\n"
    },

  /******** extended help for man ********/
    {"man-man", 
    "NOM\n" +
    "\tman - affiche des informations de r\u00E9f\u00E9rence\n\n" +
    "SYNOPSIS\n" +
    "\tman <command>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande man affiche des informations sur la\n" +
    "\tcommande indiqu\u00E9e.\n\n"
    },

  /******** extended help for listusers ********/
    {"man-listusers", 
    "NOM\n" +
    "\tlistusers - r\u00E9pertorie les utilisateurs\n\n" +
    "SYNOPSIS\n" +
    "\tlistusers [<realm> [-role <role>|-perm <permission>]]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande listusers r\u00E9pertorie les utilisateurs du domaine (realm) indiqu\u00E9\n\\, qui appartiennent \u00E0 un r\u00F4le ou qui disposent du droit d'acc\u00E8s indiqu\u00E9.\n" +
    "\tSi la commande listusers est appel\u00E9e sans argument,\n" +
    "\telle r\u00E9pertorie l'ensemble des\n" +
    "\tutilisateurs de tous les domaines (realms).\n\n" +
    "CAS\n\n" +
    "\tNo_Parameter               r\u00E9pertorie les utilisateurs de l'ensemble des domaines (realms)\n\n" +
    "\t<realm>                    r\u00E9pertorie l'ensemble des utilisateurs du domaine (realm)\n\n" +
    "\t<realm> -role <role>       r\u00E9pertorie tous les utilisateurs disposant du r\u00F4le indiqu\u00E9\n" +
    "\t                            dans le domaine (realm)\n\n" +
    "\t<realm> -perm <permission> r\u00E9pertorie tous les utilisateurs disposant du\n" +
    "\t                           droit d'acc\u00E8s indiqu\u00E9 dans le\n" +
    "\t                           domaine (realm)\n\n"
    },

  /******** extended help for listroles ********/
    {"man-listroles",
    "NOM\n" +
    "\tlistroles - r\u00E9pertorie les r\u00F4les\n\n" +
    "SYNOPSIS\n" +
    "\tlistroles [<realm> [<user>|-role <role>]]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande listroles r\u00E9pertorie les r\u00F4les du \n" +
    "\tdomaine (realm) sp\u00E9cifi\u00E9, qui appartiennent \u00E0 un r\u00F4le ou qui disposent du \n" +
    "\tdroit d'acc\u00E8s indiqu\u00E9. Si la commande listusers est appel\u00E9e sans argument, elle r\u00E9pertorie l'ensemble des\n" +
    "\tr\u00F4les de tous les domaines (realms).\n\n" +
    "CAS\n\n" +
    "\tNo_Parameter               r\u00E9pertorie les r\u00F4les de l'ensemble des domaines (realms)\n\n" +
    "\t<realm>                    r\u00E9pertorie l'ensemble des r\u00F4les du domaine (realm)\n\n" +
    "\t<realm> -role <role>       r\u00E9pertorie tous les r\u00F4les disposant du r\u00F4le\n" +
    "\t                           indiqu\u00E9 dans le domaine (realm)\n\n" +
    "\t<realm> -perm <permission> r\u00E9pertorie tous les r\u00F4les disposant du\n" +
    "\t                           droit d'acc\u00E8s indiqu\u00E9 dans le domaine (realm)\n\n"
    },

  /******** extended help for listrealms ********/
    {"man-listrealms",
    "NOM\n" +
    "\tlistrealms - r\u00E9pertorie les domaines (realms)\n\n" +
    "SYNOPSIS\n" +
    "\tlistrealms\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande listrealms r\u00E9pertorie l'ensemble des domaines (realms) correspondant \u00E0 \n" +
    "\t<realm> qui peut contenir un caract\u00E8re g\u00E9n\u00E9rique '*'.\n" +
    "\tSi la commande listrealms est appel\u00E9e sans argument, elle r\u00E9pertorie tous les\n" +
    "\tdomaines (realms) du syst\u00E8me.\n\n"
    },
  
  /******** extended help for listperms ********/
    {"man-listperms",
    "NOM\n" +
    "\tlistperms - r\u00E9pertorie les droits d'acc\u00E8s\n\n" +
    "SYNOPSIS\n" +
    "\tlistperms [<realm> {-user <user> |-role <role>} |\n" +
    "\t   <principal_class> <principal_params> | <permission_name>] |\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande listperms r\u00E9pertorie les droits d'acc\u00E8s accord\u00E9s \u00E0 un\n" +
    "\tutilisateur, \u00E0 un r\u00F4le ou \u00E0 une identit\u00E9 utilisateur, ou correspondant \u00E0 <permission_name> qui\n" +
    "\tpeut contenir un caract\u00E8re g\u00E9n\u00E9rique '*'.\n\n" +

    "CAS\n\n" +

    "\tNo_Parameter               r\u00E9pertorie l'ensemble des droits d'acc\u00E8s inscrits\n" +
    "\t                           par son nom d'affichage.\n" +
    "\t<realm> <user>             r\u00E9pertorie tous les droits d'acc\u00E8s accord\u00E9s\n" +
    "\t                           \u00E0 l'utilisateur indiqu\u00E9.\n" +
    "\t<realm> -role <role>       r\u00E9pertorie l'ensemble des droits d'acc\u00E8s accord\u00E9s\n" +
    "\t                           au r\u00F4le indiqu\u00E9.\n" +
    "\t<principal_class>          r\u00E9pertorie l'ensemble des droits d'acc\u00E8s accord\u00E9 \u00E0\n" +
    "\t        <principal_params>, l'identit\u00E9 utilisateur indiqu\u00E9e.\n" +
    "\t<permission_name>          r\u00E9pertorie tous les droits d'acc\u00E8s correspondant\n" +  
    "\t                           \u00E0 <permission_name>\n\n"
    },

  /******** extended help for listperm ********/
    {"man-listperm",
    "NOM\n" +
    "\tlistperm - fournit des informations d\u00E9taill\u00E9es sur un droit d'acc\u00E8s\n\n" +
    "SYNOPSIS\n" +
    "\tlistperm <permission name>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande listperm affiche des informations d\u00E9taill\u00E9es sur\n" +
    "\tle droit d'acc\u00E8s indiqu\u00E9, telles\n" +
    "\tque le nom d'affichage, la classe, la description et les\n" +
    "\tactions.\n"
    },

  /******** extended help for listprincipals ********/
    {"man-listprncpls",
    "NOM\n" +
    "\tlistprncpls - r\u00E9pertorie l'ensemble des classes d'identit\u00E9 utilisateur inscrites.\n\n" +
    "SYNOPSIS\n" +
    "\tlistprncpls\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande listprncpl r\u00E9pertorie toutes les classes d'identit\u00E9 utilisateur\n" +
    "\tcorrespondant \u00E0 <principal_name> qui peut contenir\n" +
    "\tun caract\u00E8re g\u00E9n\u00E9rique '*'. Si la commande listprncpls est appel\u00E9e sans\n" +
    "\targument, elle r\u00E9pertorie l'ensemble des classes d'identit\u00E9 utilisateur inscrites\n" +
    "\taupr\u00E8s du PrincipalClassManager.\n\n"
    },

  /******** extended help for listprincipal ********/
    {"man-listprncpl",
    "NOM\n" +
    "\tlistprncpl - fournit des informations d\u00E9taill\u00E9es sur un objet client ou serveur\n\n" +
    "SYNOPSIS\n" +
    "\tlistprncpl <principal name>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande listprncpl affiche des informations d\u00E9taill\u00E9es\n" +
    "\tsur l'objet client ou serveur indiqu\u00E9, comme\n" +
    "\tle nom d'affichage, la classe, la description \n" +
    "\tet les actions.\n"
    },

  /******** extended help for listloginmodules ********/
    {"man-listloginmodules",
    "NOM\n" +
    "\tlistloginmodules - r\u00E9pertorie les classes de modules de connexion inscrites\n\n" +
    "SYNOPSIS\n" +
    "\tlistloginmodules [<application name> [<login-module_class>]]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande listloginmodules affiche les noms\n" +
    "\tdes classes de modules de connexion inscrites pour l'application indiqu\u00E9e\n" +
    "\tou fournit des informations d\u00E9taill\u00E9es sur un module de connexion.\n" +
    "\tSi la commande listloginmodules est appel\u00E9e sans argument, elle r\u00E9pertorie\n" +
    "\ttous les modules de connexion pour l'int\u00E9gralit\u00E9 des applications.\n\n" +

    "CAS\n\n" +

    "\tNo_Parameter               r\u00E9pertorie l'ensemble des modules de connexion de toutes les\n" +
    "\t                           applications\n\n" +
    "\t<application name>         r\u00E9pertorie tous les modules de connexion de\n" +
    "\t                           l'application indiqu\u00E9e\n\n" +
    "\t<application name>         fournit une description d\u00E9taill\u00E9e de\n" +
    "\t<login-module_class>,      le module de connexion\n\n"
    },

  /******** extended help for adduser ********/
    {"man-adduser",
    "NOM\n" +
    "\tadduser - cr\u00E9e un nouvel utilisateur\n\n" +
    "SYNOPSIS\n" +
    "\tadduser <realm> <username> <password>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande adduser cr\u00E9e un nouvel utilisateur avec le mot de passe\n" +
    "\tindiqu\u00E9 dans le domaine (realm) sp\u00E9cifi\u00E9. Actuellement, cette fonction n'est\n" +
    "\tpas prise en charge pour les fournisseurs LDAP\n\n"
    },

  /******** extended help for addrole ********/
    {"man-addrole",
    "NOM\n" +
    "\taddrole - cr\u00E9e un r\u00F4le\n\n" +
    "SYNOPSIS\n" +
    "\taddrole <realm> <role>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande addrole cr\u00E9e un r\u00F4le dans le\n" +
    "\tdomaine (realm) indiqu\u00E9. Actuellement, cette fonction n'est pas prise en charge pour les\n" +
    "\tfournisseurs LDAP\n\n"
    },

  /******** extended help for addrealm ********/
    {"man-addrealm",
    "NOM\n" +
    "\taddrealm - ajoute un nouveau domaine (realm)\n\n" +
    "SYNOPSIS\n" +
    "\taddrealm <realm> <admin> {<adminpwd> <adminrole> |\n\n" +
    "\t         <adminrole> <userbase> <rolebase> <realmtype>}\n" +
    "DESCRIPTION\n" +
    "\tLa commande addrealm cr\u00E9e un domaine (realm) dans le syst\u00E8me.\n" +
    "\tLa syntaxe utilis\u00E9e pour la cr\u00E9ation de domaines (realms) varie\n" +
    "\tconsid\u00E9rablement selon le type de fournisseur.\n\n" +
    "CASES\n\n" +
    "\t<realm> <admin>            cr\u00E9e un domaine (realm) XML avec\n" +
    "\t<adminpwd> <adminrole>     l'utilisateur admin, \n" +
    "\t                           le mot de passe et le r\u00F4le indiqu\u00E9s.\n\n" +

    "\t<realm> <admin>            cr\u00E9e un domaine (realm) LDAP avec \n" +
    "\t<adminrole> <userbase>     le r\u00F4le admin,\n" +
    "\t<rolebase> <realmtype>     la base de recherche des utilisateurs, la base de recherche\n" +
    "\t                           des r\u00F4les et le type de domaine (realm) indiqu\u00E9s.\n\n"
    },

  /******** extended help for addperm ********/
    {"man-addperm",
    "NOM\n" +
    "\taddperm - inscrit un nouveau droit d'acc\u00E8s\n\n" +
    "SYNOPSIS\n" +
    "\taddperm <perm_name> <perm_class> <action> <target> [<description>]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande addperm inscrit un nouveau droit d'acc\u00E8s aupr\u00E8s du\n" +
    "\tPermissionClassManager. perm_name et description\n" +
    "\tpeuvent \u00EAtre constitu\u00E9s de plusieurs mots s'ils sont entour\u00E9s de \"\". L'action ne peut pas \u00EAtre\n" +
    "\tNULL, mais la cible peut l'\u00EAtre \u00E0 condition d'utiliser -null \u00E0 la place\n" +
    "\td'une cible r\u00E9elle.\n\n"
    },

  /******** extended help for addprncpl ********/
    {"man-addprncpl",
    "NOM\n" +
    "\taddprncpl - inscrit une nouvelle identit\u00E9 utilisateur\n\n" +
    "SYNOPSIS\n" +
    "\taddprncpl <prncpl_name> <prncpl_class> <params> [<description>]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande addprncpl inscrit une nouvelle identit\u00E9 utilisateur aupr\u00E8s du\n" +

    "\t PrincipalClassManager. perm_name et description\n" +
    "\tpeuvent \u00EAtre constitu\u00E9s de plusieurs mots s'ils sont entour\u00E9s de \" \". params\n" +
    "\tpeut avoir pour valeur NULL \u00E0 condition d'utiliser -null \u00E0 la place d'un\n" +
    "\tparam\u00E8tre r\u00E9el.\n\n"
    },
  
  /******** extended help for addloginmodule ********/
    {"man-addloginmodule",
    "NOM\n" +
    "\taddloginmodule - inscrit un nouveau module de connexion\n\n" +
    "SYNOPSIS\n" +
    "\taddloginmodule <application_name> <login-module_class> <control_flag> [<options>]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande addloginmodule inscrit un nouveau module de connexion  \n" +
    "\tdans LoginModuleManager ou met \u00E0 jour la balise de contr\u00F4le \n" +
    "\tet les options d'un module de connexion existant. control_flag peut \u00EAtre \n" +
    "\trequired, requisite, sufficient ou\n\\optional. Les options peuvent \u00EAtre fournies sous la forme d'une s\u00E9quence de paires\n\n" +
    "om=valeur.\n\n" +

    "REMARQUE\n" +
    "\tExemple de syntaxe :\n" +
    "\taddloginmodule myApp oracle.security.jazn.realm.RealmLoginModule\n" +
    "\t\trequired debug=true addAllRoles=true\n\n"
    },

  /******** extended help for remuser ********/
    {"man-remuser",
    "NOM\n" +
    "\tremuser - enl\u00E8ve un utilisateur\n\n" +
    "SYNOPSIS\n" +
    "\tremuser <realm> <user>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande remuser enl\u00E8ve l'utilisateur sp\u00E9cifi\u00E9 du\n" +
    "\tsyst\u00E8me. Si l'utilisateur n'existe pas, un message d'erreur\n" +
    "\ts'affiche.\n\n"
    },

  /******** extended help for remrole ********/
    {"man-remrole",
    "NOM\n" +
    "\tremrole - enl\u00E8ve un r\u00F4le\n\n" +
    "SYNOPSIS\n" +
    "\tremrole <realm> <role>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande remrole enl\u00E8ve le r\u00F4le indiqu\u00E9 du\n" +
    "\tsyst\u00E8me. Si ce r\u00F4le n'existe pas, un message d'erreur\n" +
    "\tappara\u00EEt.\n\n"
    },

  /******** extended help for remrealm ********/
    {"man-remrealm",
    "NOM\n" +
    "\tremrealm - enl\u00E8ve un domaine (realm)\n\n" +
    "SYNOPSIS\n" +
    "\tremrealm <realm>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande remrealm enl\u00E8ve le domaine indiqu\u00E9 du\n" +
    "\tsyst\u00E8me. Si le domaine n'existe pas, un message d'erreur\n" +
    "\ts'affiche.\n\n"
    },

  /******** extended help for remperm ********/
    {"man-remperm",
    "NOM\n" +
    "\tremperm - annule l'inscription d'un droit d'acc\u00E8s dans PermissionClassManager\n\n" +
    "SYNOPSIS\n" +
    "\tremperm <permission_name>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande remperm annule l'inscription du droit d'acc\u00E8s indiqu\u00E9\n" +
    "\t dans le syst\u00E8me.\n\n"
    },

  /******** extended help for remprincipal ********/
    {"man-remprncpl",
    "NOM\n" +
    "\tremprncpl - annule l'inscription d'un objet client ou serveur dans PrincipalClassManager\n\n" +
    "SYNOPSIS\n" +
    "\tremprncpl <principal_name>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande remprncpl annule l'inscription de l'objet client ou serveur indiqu\u00E9\n" +
    "\tdans le syst\u00E8me.\n\n"
    },

  /******** extended help for remloginmodule ********/
    {"man-remloginmodule",
    "NOM\n" +
    "\tremloginmodule - d\u00E9sinscrit un module de connexion dans LoginModuleManager\n\n" +
    "SYNOPSIS\n" +
    "\tremloginmodule <application_name> <login-module_name>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande remloginmodule d\u00E9sinscrit le module de connexion\n" +
    "\tindiqu\u00E9 de l'application sp\u00E9cifi\u00E9e dans le\n" +
    "\tsyst\u00E8me.\n\n"
    },

  /******** extended help for grantperm ********/
    {"man-grantperm",
    "NOM\n" +
    "\t\n" +
    "\tgrantperm - accorde un droit d'acc\u00E8s \u00E0 une identit\u00E9 utilisateur\n\n" +
    "SYNOPSIS\n" +
    "\tgrantperm {<realm> {-user user|-role <role>} |\n" +
    "\t              <principal_class> <principal_params>}\n" +
    "\t                  <permission_class> [<permission_params>]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande grantperm accorde un droit d'acc\u00E8s \u00E0\n" +
    "\tl'utilisateur, \u00E0 l'identit\u00E9 utilisateur ou au r\u00F4le indiqu\u00E9. Le nom de classe du droit d'acc\u00E8s doit \u00EAtre \n" +
    "\tenti\u00E8rement d\u00E9fini (c.-\u00E0-d. java.security.permision) et les\n" +
    "\tparam\u00E8tres de droit d'acc\u00E8s fournis doivent correspondre \u00E0 la\n" +
    "\tclasse de droit d'acc\u00E8s d\u00E9finie pour la structure. Par exemple, pour les droits d'acc\u00E8s\n" +
    "\tqui requi\u00E8rent \u00E0 la fois une cible et une action, <permission_params>\n" +
    "\tdoit \u00EAtre constitu\u00E9 de deux param\u00E8tres (<target_name>\n" +
    "\tet <action_name>).\n\n" +
    "CAS\n\n" +
    "\t<realm> <user> . . .       accorde \u00E0 un utilisateur le\n" +
    "\t                           droit d'acc\u00E8s indiqu\u00E9.\n\n" +

    "\t<realm> -role <role> . . . accorde \u00E0 un r\u00F4le le\n" +
    "\t                           droit d'acc\u00E8s indiqu\u00E9.\n\n" +

    "t<principal_class> <principal_params> . . .          accorde \u00E0 une identit\u00E9 utilisateur \n" +
    "\t  le droit d'acc\u00E8s indiqu\u00E9.\n\n"
    },

  /******** extended help for grantrole ********/
    {"man-grantrole",
    "NOM\n" +
    "\tgrantrole - octroie un r\u00F4le \u00E0 une identit\u00E9 utilisateur\n\n" +
    "SYNOPSIS\n" +
    "\tgrantrole <role> <realm> [user|-role <from_role>]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande grantrole octroie un r\u00F4le \u00E0 l'identit\u00E9 utilisateur \n" +
    "\tou au r\u00F4le indiqu\u00E9.\n\n" +
    "CAS\n\n" +
    "\t<realm> <user>             octroie \u00E0 un utilisateur\n" +
    "\t                           le r\u00F4le indiqu\u00E9.\n\n" +
    "\t<realm> -role <role>       octroie un r\u00F4le au r\u00F4le\n" +

    "\t                           indiqu\u00E9.\n\n"
    },

  /******** extended help for revokeperm ********/
    {"man-revokeperm",
    "NOM\n" +
    "\trevokeperm - r\u00E9voque un droit d'acc\u00E8s pour une identit\u00E9 utilisateur\n\n" +
    "SYNOPSIS\n" +
    "\trevokeperm {<realm> {-user user|-role <role>} |\n" +
    "\t              <principal_class> <principal_params>}\n" +
    "\t                  <permission_class> [<permission_params>]\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande revokeperm r\u00E9voque un droit d'acc\u00E8s pour l'utilisateur,\n" +
    "\tl'identit\u00E9 utilisateur ou le r\u00F4le indiqu\u00E9. Le nom de classe du droit d'acc\u00E8s\n" +
    "\tdoit \u00EAtre enti\u00E8rement d\u00E9fini (c.-\u00E0-d. java.security.permision) et les\n" +
    "\tparam\u00E8tres de droit d'acc\u00E8s fournis doivent correspondre \u00E0 la\n" +
    "\tclasse de droit d'acc\u00E8s d\u00E9finie pour la structure. Par exemple, pour les droits d'acc\u00E8s\n" +
    "\tqui requi\u00E8rent \u00E0 la fois une cible et une action, <permission_params>\n" +
    "\tdoit \u00EAtre constitu\u00E9 de deux param\u00E8tres (<target_name>\n" +
    "\tet <action_name>).\n\n" +
    "CAS\n\n" +
    "\t<realm> <user> . . .       r\u00E9voque pour l'utilisateur le droit d'acc\u00E8s\n" +
    "\t                           indiqu\u00E9.\n\n" +
    "\t<realm> -role <role> . . . r\u00E9voque pour le r\u00F4le le droit d'acc\u00E8s\n" +
    "\t                           indiqu\u00E9.\n\n" +
    "\t<principal_class> <principal_params> . . .          r\u00E9voque pour l'identit\u00E9 utilisateur, le\n" +
    "\t  droit d'acc\u00E8s indiqu\u00E9.\n\n"
    },

  /******** extended help for revokerole ********/
    {"man-revokerole",
    "NOM\n" +
    "\trevokerole - r\u00E9voque un r\u00F4le d'un objet client ou serveur\n\n" +
    "SYNOPSIS\n" +
    "\trevokerole <role> <realm> {user|-role <from_role>}\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande revokerole r\u00E9voque un r\u00F4le de\n" +
    "\tl'utilisateur ou du r\u00F4le indiqu\u00E9.\n\n"
    },

  /******** extended help for revokerole ********/
    {"man-revokerole",
    "NOM\n" +
    "\trevokerole - r\u00E9voque un r\u00F4le d'un objet client ou serveur\n\n" +
    "SYNOPSIS\n" +
    "\trevokerole <role> <realm> {user|-role <to_role>}\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande revokerole r\u00E9voque un r\u00F4le de\n" +
    "\tl'utilisateur ou du r\u00F4le indiqu\u00E9.\n\n"
    },

  /******** extended help for setpasswd ********/
    {"man-setpasswd",
    "NOM\n" +
    "\tsetpasswd - d\u00E9finit un mot de passe pour l'utilisateur\n\n" +
    "SYNOPSIS\n" +
    "\tsetpasswd <realm> <user> <old_pwd> <new_pwd>\n\n" +
    "DESCRIPTION\n" +
    "\tLa commande setpasswd d\u00E9finit un nouveau mot de passe pour\n" +
    "\tl'utilisateur indiqu\u00E9. L'utilisation d'un indicateur -null pour new_pwd g\u00E9n\u00E8re \n" +
    "\tun mot de passe vide.\n\n"
    },

  /******** extended help for checkpasswd ********/
    {"man-checkpasswd",
    "NOM\n" +
    "  \tcheckpasswd - v\u00E9rifie si le mot de passe existe pour l'utilisateur\n\n" +
    "  SYNOPSIS\n" +
    "  \tcheckpasswd <realm> <user> [-pw <password]\n\n" +
    "  DESCRIPTION\n" +
    "  \tLa commande checkpasswd fournit des informations sur la\n" +
    "  \tv\u00E9rification de l'utilisateur indiqu\u00E9.\n\n" +
    "  CASES\n\n" +
    "  \t<realm> <user>             affiche un message indiquant\n" +
    "  \t                           si un mot de passe est d\u00E9fini pour\n" +
    "  \t                           l'utilisateur sp\u00E9cifi\u00E9.\n\n" +
    "  \t<realm> <user> -pw <passwd> affiche un message indiquant\n" +
    "  \t                           si le mot de passe d\u00E9fini\n" +
    "  \t                           authentifie correctement\n" +
    "  \t                           l'utilisateur sp\u00E9cifi\u00E9.\n\n"
    },
    
  /******** extended help for getconfig ********/
    {"man-getconfig",
    "NOM\n" +
    "  \tgetconfig - affiche la valeur du param\u00E8tre application.xml\n\n" +
    "  SYNOPSIS\n" +
    "  \tgetconfig\n\n" +
    "  DESCRIPTION\n" +
    "  \tLa commande getconfig affiche les valeurs XML \u00E0 placer dans\n" +
    "  \torion-application.xml pour l'utilisation du JAZN \n" +
    "  \tUserManager avec des fournisseurs LDAP. \n\n"
    },

  /******** extended help for convert ********/
    {"man-convert",
    "NOM\n" +
    "  \tconvert - convertit les utilisateurs \u00E0 partir de principals.xml\n\n" +
    "  SYNOPSIS\n" +
    "  \tconvert <filename> <realm>\n\n" +
    "  DESCRIPTION\n" +
    "  \tLa commande convert convertit les utilisateurs et groupes depuis\n" +
    "  \tprincipals.xml vers JAZN. Les utilisateurs sont mis en correspondance avec des utilisateurs JAZN \n" +
    "  \tRealmUsers dans le domaine (realm) indiqu\u00E9 et les groupes, avec des\n" +
    "  \tr\u00F4les auxquels des droits d'acc\u00E8s de groupe ont \u00E9t\u00E9 octroy\u00E9s.\n" +
    "  \tLes utilisateurs d\u00E9sactiv\u00E9s ne sont pas convertis.\n\n" +
    "  REMARQUE\n" +
    "  \tDeux probl\u00E8mes surviennent g\u00E9n\u00E9ralement avec ce processus de conversion.\n" +
    "  \tLe premier est d\u00FB \u00E0 l'absence d'URI de fichier\n" +
    "  \tDTD ad\u00E9quat. Dans ce cas, la fonction de migration\n" +
    "  \tse bloque pendant l'attente de la r\u00E9cup\u00E9ration de la DTD sur le r\u00E9seau. Pour r\u00E9soudre\n" +
    "  \tce probl\u00E8me, modifiez principals.xml de mani\u00E8re \u00E0 ce qu'il d\u00E9signe un URI\n" +
    "  \tactif. Le deuxi\u00E8me probl\u00E8me peut survenir si les droits d'acc\u00E8s\n" +
    "  \toctroy\u00E9s \u00E0 principals.xml ne figurent pas dans la variable d'environnement classpath. Pour\n" +
    "  \tr\u00E9soudre ce probl\u00E8me, modifiez le param\u00E8tre classpath\n" +
    "  \tdans la ligne de commande, l'environnement \n" +
    "  \tou le manifeste.\n\n"
    },

  /******** extended help for migrate ********/
    {"man-migrate",
    "NOM\n" +
    "  \tmigrate - migre les utilisateurs depuis principals.xml\n\n" +
    "  SYNOPSIS\n" +
    "  \tmigrate <filename> <realm>\n\n" +
    "  DESCRIPTION\n" +
    "  \tLa commande migrate migre les utilisateurs et les groupes depuis\n" +
    "  \tprincipals.xml vers JAZN. Les utilisateurs sont mis en correspondance avec des utilisateurs JAZN \n" +
    "  \tRealmUsers dans le domaine (realm) indiqu\u00E9 et les groupes, avec des\n" +
    "  \tr\u00F4les auxquels des droits d'acc\u00E8s de groupe ont \u00E9t\u00E9 octroy\u00E9s.\n" +
    "  \tLes utilisateurs d\u00E9sactiv\u00E9s ne sont pas migr\u00E9s.\n\n" +
    "  REMARQUES\n" +
    "  \tCette commande n'est plus prise en charge.\n" +
    "  \tUtilisez la commande convert \u00E0 la place.\n\n"
    },

  /******** extended help for clustersupport ********/
    {"man-clustersupport",
    "NOM\n" +
    "  \tclustersupport - active clustersupport dans l'outil d'administration jazn\n\n" +
    "  SYNOPSIS\n" +
    "  \tclustersupport <oracle_home>\n\n" +
    "  DESCRIPTION\n" +
    "  \tSi clustersupport est activ\u00E9, l'outil d'administration jazn r\u00E9percute les modifications apport\u00E9es aux fichiers locaux de tous les plug-ins sur le r\u00E9f\u00E9rentiel et toutes les autres instances appartenant au cluster. \n\n"
    },
 
  /******** extended help for shell ********/
    {"man-shell",
    "NOM\n" +
    "  \tshell - lance le shell JAZN\n\n" +
    "  SYNOPSIS\n" +
    "  \tshell\n\n" +
    "  DESCRIPTION\n" +
    "  \tLa commande shell lance le shell\n\n"
    }

  };
  
  /**
   * This is the only method ListResourceBundle requires a subclass to provide. The base class
   * calls it when it first needs its lookup table and turns the returned pairs into a key map. If
   * a key is not found in this table, ResourceBundle looks next in the parent bundle, when
   * getBundle has set one up for a less specific locale.
   */
  public Object[][] getContents()
  {
      // The static array itself is returned, not a copy, so every instance of this bundle shares
      // the same pairs.
      return contents;
  }

}
