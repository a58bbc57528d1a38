/*
 * Supplies Canadian French manual-page text for the administration tool's shell and command-line
 * commands as a ResourceBundle, so that ResourceBundle.getBundle can pick it when the requested
 * locale is fr_CA. Each entry maps a key made of "man-" plus a command name to one preformatted
 * page, such as "man-cd" or "man-grantperm". A lookup for "man-ls" returns the full text with its
 * NOM, SYNOPSIS and DESCRIPTION sections (and CAS where present) already laid out with tabs and
 * newlines. The strings go to output as they stand; nothing here parses or formats them.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * Relies on the ListResourceBundle lookup, whose loading and getObject/getString behaviour come
 * from the platform class. The locale is taken from the "_fr_CA" suffix under ResourceBundle
 * naming rules, so renaming the class changes which locale selects it. When a key is absent here,
 * getBundle's parent chain for this base name is searched. If no bundle in that chain has the key,
 * getString throws MissingResourceException rather than returning null. Each value is a String, so
 * callers can read it with getString without a cast.
 */
public class AdmintoolResources_fr_CA extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, the first time a key is looked up, and copies every pair
     * into an internal hash map. Later lookups read that map, so changing the array after the
     * first lookup has no effect on results. The same static array is returned each time, not a
     * copy. Each row must be a two-element {String key, value} pair, and a null key or value makes
     * that first load throw NullPointerException. A key that occurs twice raises no error: the map
     * put for the later row replaces the earlier value, so only the last text for that key can be
     * retrieved.
     */
    public Object [] [] getContents() {
        return contents;
    }
   
    private static final  Object[][] contents = {

    {"man-cd",
        "NOM\n" +
        "	cd - change le r\u00e9pertoire de travail\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	cd [ argument ]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	L'utilitaire cd change le r\u00e9pertoire de travail du\n" +
        "	shell en cours. Le r\u00e9pertoire de travail est une     \n" +
        "	repr\u00e9sentation relative du domaine (realm), des utilisateurs, des r\u00f4les et des droits d'acc\u00e8s. \n" +
        "	Lorsqu'elle est invoqu\u00e9e sans op\u00e9rande, la commande n'a aucun        \n" +
        "	effet.\n"},

    {"man-ls",
        "NOM\n" +
        "	ls - r\u00e9pertorie le contenu du r\u00e9pertoire\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	ls\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	ls liste le contenu de chaque r\u00e9pertoire.\n" +
        "	Le contenu des r\u00e9pertoires est mapp\u00e9 sur les informations relatives au\n" +
        "	statut actuel du domaine (realm), de la r\u00e8gle et du module de connexion. Par exemple, l'appel de ls dans\n" +
        "	le r\u00e9pertoire racine liste l'ensemble des domaines, tandis que l'appel de\n" +
        "	ls dans le sous-r\u00e9pertoire users d'un domaine liste l'ensemble des utilisateurs\n" +
        "	de ce domaine.\n" +
        "\n"},

    {"man-add",
        "NOM\n" +
        "	mkdir, mk, add - cr\u00e9ent des r\u00e9pertoires\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	mkdir <directory name> [param\u00e8tres suppl\u00e9mentaires]\n" +

        "DESCRIPTION\n" +
        "	La commande mkdir cr\u00e9e le r\u00e9pertoire nomm\u00e9 dans\n" +
        "	le r\u00e9pertoire de travail en cours. Le r\u00e9pertoire qui en r\u00e9sulte\n" +
        "	repr\u00e9sente un nouveau domaine (realm), un nouvel utilisateur, un nouveau r\u00f4le, un nouveau module de connexion ou un nouveau droit d'acc\u00e8s \n" +
        "	selon le r\u00e9pertoire de travail en cours. Par exemple, une commande\n" +
        "	mkdir ex\u00e9cut\u00e9e dans le r\u00e9pertoire racine cr\u00e9e \n" +
        "	un domaine (realm), tandis qu'une commande mkdir ex\u00e9cut\u00e9e dans le\n" +
        "	sous-r\u00e9pertoire users d'un domaine (realm) cr\u00e9e un utilisateur dans ce \n" +
        "	domaine (realm). Certaines commandes mkdir requi\u00e8rent des\n" +
        "	param\u00e8tres suppl\u00e9mentaires pour s'ex\u00e9cuter correctement.\n" +
        "CAS\n" +
        "	/realms           Pour cr\u00e9er un domaine (realm), la commande mkdir\n" +
        "	                  requiert 4 param\u00e8tres pour un type de fournisseur XML\n" +
        "	                  et 6 param\u00e8tres pour un\n" +
        "	                  fournisseur LDAP. Les 4 param\u00e8tres\n" +
        "	                  XML sont les suivants\u00a0:   <realm name>  <admin name>\n" +
        "	                  <admin password>  <admin role>  o\u00f9\n" +
        "	                  l'utilisateur admin et le r\u00f4le admin sont\n" +
        "	                  cr\u00e9\u00e9s en m\u00eame temps que le domaine (realm). Les 6\n" +
        "	                  param\u00e8tres LDAP sont les suivants\u00a0: <realm name>\n" +
        "	                  <admin name> <user search base> <role\n" +
        "	                  search base> <realm type> o\u00f9 les...\n" +
        "	../users          Pour cr\u00e9er un utilisateur, la\n" +
        "	                  commande mkdir requiert 2 param\u00e8tres\u00a0:\n" +
        "	                  <user name> <passwd>\n" +
        "	../roles          Pour cr\u00e9er ou octroyer un r\u00f4le, aucun param\u00e8tre suppl\u00e9mentaire\n" +
        "	                  n'est n\u00e9cessaire.\n" +
        "	../permissions    Aucune prise en charge n'est fournie pour la cr\u00e9ation\n" +
        "	                  de droits d'acc\u00e8s.\n" +
        "	../loginmodules   Pour cr\u00e9er une application, la\n" +
        "	                  commande mkdir requiert au moins 3\n" +
        "	                  param\u00e8tres. L'ordre des param\u00e8tres est\n" +
        "	                  le suivant : <application_name> <loginm-\n" +
        "	                  odule_class> <control_flag> <options>\n" +
        "	../loginmodules/  Pour cr\u00e9er un module de connexion pour une application existante\n" +
        "	<application>,     la commande mkdir\n" +
        "	                  requiert au moins 2 param\u00e8tres\n" +
        "	                  . L'ordre des param\u00e8tres est le suivant :\n" +
        "	                  <loginmodule_class> <control_flag>\n" +
        "	                  <options>\n" +
        "	../options        Pour cr\u00e9er une option pour un module de\n" +
        "	                  connexion, 1 seul param\u00e8tre du\n" +
        "	                  type <name>=<value> est requis.\n" +
        "\n"},

    {"man-set",
        "NOM\n" +
        "	set - met \u00e0 jour la valeur des entr\u00e9es\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	set <name>=<value>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	L'utilitaire set met \u00e0 jour la valeur du nom indiqu\u00e9.\n" +
        "	Il sert \u00e0 mettre \u00e0 jour la classe du module de connexion, une balise\n" +
        "	de contr\u00f4le de module connexion ou une option de classe de module de connexion selon\n" +
        "	le r\u00e9pertoire de travail en cours.\n" +
        "CAS\n" +
        "	../loginmodules/  Le nom de la classe de module de connexion et\n" +
        "	<application>/    la balise de contr\u00f4le peuvent \u00eatre mis \u00e0 jour par\n" +
        "	<loginmodule>     en utilisant la syntaxe class=<class_name>\n" +
        "	                  et control_flag=<control_flag>\n" +
        "	                  respectivement.\n" +
        "	../options        La valeur d'une option existante d'un\n" +

        "	                  module de connexion peut \u00eatre mise \u00e0 jour en utilisant\n" +
        "	                  la syntaxe <name>=<value>.\n" +
        "\n"},

    {"man-rm",
        "NOM\n" +
        "	rm - supprime les entr\u00e9es de r\u00e9pertoire\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	rm <directory name>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	L'utilitaire rm supprime l'entr\u00e9e de r\u00e9pertoire indiqu\u00e9e.\n" +
        "	Le r\u00e9pertoire est associ\u00e9 \u00e0 une commande de suppression ou de r\u00e9vocation dans l'espace de gestion\n" +
        "	des domaines (realms), des r\u00e8gles et des modules de connexion selon le\n" +
        "	r\u00e9pertoire de travail en cours.\n" +
        "\n"},

    {"man-pwd",
        "NOM\n" +
        "	pwd - renvoie le nom du r\u00e9pertoire de travail\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	pwd\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	pwd renvoie un chemin absolu correspondant\n" +
        "	au r\u00e9pertoire de travail actuellement employ\u00e9 par l'utilisateur.\n" +
        "\n"},



    {"man-clear",
        "NOM\n" +
        "	clear - efface l'\u00e9cran du terminal\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	clear\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	clear efface l'\u00e9cran en affichant 80 lignes blanches.\n" + 
        " \n"},

    {"man-help",
        "NOM\n" +
        "	help - affiche l'\u00e9cran d'aide sur l'utilisation d'une commande\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	help [<command>]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	Cette commande affiche l'aide sur l'utilisation d'une commande donn\u00e9e.\n" +
        "	Si la commande help est appel\u00e9e sans argument, elle r\u00e9pertorie une aide concise sur\n" +
        "	l'ensemble des commandes de ligne de commande. En mode shell, la commande\n" +
        "	help affiche l'ensemble des commandes propres au shell JAZN.\n" +
        "	Utilisez -help pour afficher les commandes g\u00e9n\u00e9ralement disponibles sur\n" +
        "	la ligne de commande.\n" +
        "\n"},

    {"man-man",
        "NOM\n" +
        "	man - affiche des informations de r\u00e9f\u00e9rence\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	man <command>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande man affiche des informations sur la\n" +
        "	commande indiqu\u00e9e.\n" +
        "\n"},

    {"man-listusers",
        "NOM\n" +
        "	listusers - r\u00e9pertorie les utilisateurs\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	listusers [<realm> [-role <role>|-perm <permission>]]\n" +
        "\n" +
        "DESCRIPTION\n" + 

        "	La commande listusers r\u00e9pertorie les utilisateurs du domaine (realm) indiqu\u00e9\n\\, qui appartiennent \u00e0 un r\u00f4le ou qui disposent du droit d'acc\u00e8s indiqu\u00e9.\n" +
        "	Si la commande listusers est appel\u00e9e sans argument,\n" + 
        "	elle r\u00e9pertorie l'ensemble des\n" +
        "	utilisateurs de tous les domaines (realms).\n" +
        "\n" +
        "CAS\n" +
        "\n" +
        "	No_Parameter               r\u00e9pertorie les utilisateurs de l'ensemble des domaines (realms)\n" +
        "\n" +
        "	<realm>                    r\u00e9pertorie l'ensemble des utilisateurs du domaine (realm)\n" +
        "\n" +
        "	<realm> -role <role>       r\u00e9pertorie tous les utilisateurs disposant du r\u00f4le indiqu\u00e9\n" +
        "	                            dans le domaine (realm)\n" +
        "\n" +
        "	<realm> -perm <permission> r\u00e9pertorie tous les utilisateurs disposant du\n" +
        "	                           droit d'acc\u00e8s indiqu\u00e9 dans le\n" +
        "	                           domaine (realm)\n" +
        "\n"},

    {"man-listroles",
        "NOM\n" +
        "	listroles - r\u00e9pertorie les r\u00f4les\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	listroles [<realm> [<user>|-role <role>]]\n" +
        "\n" +
        "DESCRIPTION\n" + 
        "	La commande listroles r\u00e9pertorie les r\u00f4les du \n" +
        "	domaine (realm) sp\u00e9cifi\u00e9, qui appartiennent \u00e0 un r\u00f4le ou qui disposent du \n" +
        "	droit d'acc\u00e8s indiqu\u00e9. Si la commande listusers est appel\u00e9e sans argument, elle r\u00e9pertorie l'ensemble des\n" +
        "	r\u00f4les de tous les domaines (realms).\n" +
        "\n" +
        "CAS\n" +
        "\n" +
        "	No_Parameter               r\u00e9pertorie les r\u00f4les de l'ensemble des domaines (realms)\n" +
        "\n" +
        "	<realm>                    r\u00e9pertorie l'ensemble des r\u00f4les du domaine (realm)\n" +
        "\n" +
        "	<realm> -role <role>       r\u00e9pertorie tous les r\u00f4les disposant du r\u00f4le\n" +
        "	                           indiqu\u00e9 dans le domaine (realm)\n" +
        "\n" +
        "	<realm> -perm <permission> r\u00e9pertorie tous les r\u00f4les disposant du\n" +
        "	                           droit d'acc\u00e8s indiqu\u00e9 dans le domaine (realm)\n" +
        "\n"},

    {"man-listrealms",
        "NOM\n" +
        "	listrealms - r\u00e9pertorie les domaines (realms)\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	listrealms\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande listrealms r\u00e9pertorie l'ensemble des domaines (realms) correspondant \u00e0 \n" +
        "	<realm> qui peut contenir un caract\u00e8re g\u00e9n\u00e9rique '*'.\n" +
        "	Si la commande listrealms est appel\u00e9e sans argument, elle r\u00e9pertorie tous les\n" +
        "	domaines (realms) du syst\u00e8me.\n" +
        "\n"},

    {"man-listperms",
        "NOM\n" +
        "	listperms - r\u00e9pertorie les droits d'acc\u00e8s\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	listperms [<realm> {-user <user> |-role <role>} |\n" +
        "	   <principal_class> <principal_params> | <permission_name>] |\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande listperms r\u00e9pertorie les droits d'acc\u00e8s accord\u00e9s \u00e0 un\n" +
        "	utilisateur, \u00e0 un r\u00f4le ou \u00e0 une identit\u00e9 utilisateur, ou correspondant \u00e0 <permission_name> qui\n" +
        "	peut contenir un caract\u00e8re g\u00e9n\u00e9rique '*'.\n" +
        "\n" +
        "CAS\n" +
        "\n" +
        "	No_Parameter               r\u00e9pertorie l'ensemble des droits d'acc\u00e8s inscrits\n" +
        "	                           par son nom d'affichage.\n" +
        "	<realm> <user>             r\u00e9pertorie tous les droits d'acc\u00e8s accord\u00e9s\n" +
        "	                           \u00e0 l'utilisateur indiqu\u00e9.\n" +
        "	<realm> -role <role>       r\u00e9pertorie l'ensemble des droits d'acc\u00e8s accord\u00e9s\n" +
        "	                           au r\u00f4le indiqu\u00e9.\n" +
        "	<principal_class>          r\u00e9pertorie l'ensemble des droits d'acc\u00e8s accord\u00e9 \u00e0\n" +
        "	        <principal_params>, l'identit\u00e9 utilisateur indiqu\u00e9e.\n" +
        "	<permission_name>          r\u00e9pertorie tous les droits d'acc\u00e8s correspondant\n" +
        "	                           \u00e0 <permission_name>\n" +
        "\n"},

    {"man-listperm",
        "NOM\n" +
        "	listperm - fournit des informations d\u00e9taill\u00e9es sur un droit d'acc\u00e8s\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	listperm <permission name>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande listperm affiche des informations d\u00e9taill\u00e9es sur\n" +
        "	le droit d'acc\u00e8s indiqu\u00e9, telles\n" +
        "	que le nom d'affichage, la classe, la description et les\n" +
        "	actions.\n"},

    {"man-listprncpls",
        "NOM\n" +
        "	listprncpls - r\u00e9pertorie l'ensemble des classes d'identit\u00e9 utilisateur inscrites.\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	listprncpls\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande listprncpl r\u00e9pertorie toutes les classes d'identit\u00e9 utilisateur\n" +
        "	correspondant \u00e0 <principal_name> qui peut contenir\n" +
        "	un caract\u00e8re g\u00e9n\u00e9rique '*'. Si la commande listprncpls est appel\u00e9e sans\n" +
        "	argument, elle r\u00e9pertorie l'ensemble des classes d'identit\u00e9 utilisateur inscrites\n" +
        "	aupr\u00e8s du PrincipalClassManager.\n" +
        "\n"},

    {"man-listprncpl",
        "NOM\n" +
        "	listprncpl - fournit des informations d\u00e9taill\u00e9es sur un objet client ou serveur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	listprncpl <principal name>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande listprncpl affiche des informations d\u00e9taill\u00e9es\n" +
        "	sur l'objet client ou serveur indiqu\u00e9, comme\n" +
        "	le nom d'affichage, la classe, la description \n" +
        "	et les actions.\n"},

    {"man-listloginmodules",
        "NOM\n" +
        "	listloginmodules - r\u00e9pertorie les classes de modules de connexion inscrites\n" +

        "\n" +
        "SYNOPSIS\n" +
        "	listloginmodules [<application name> [<login-module_class>]]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande listloginmodules affiche les noms\n" +
        "	des classes de modules de connexion inscrites pour l'application indiqu\u00e9e\n" +
        "	ou fournit des informations d\u00e9taill\u00e9es sur un module de connexion.\n" +
        "	Si la commande listloginmodules est appel\u00e9e sans argument, elle r\u00e9pertorie\n" +
        "	tous les modules de connexion pour l'int\u00e9gralit\u00e9 des applications.\n" +
        "\n" +
        "CAS\n" +
        "\n" +
        "	No_Parameter               r\u00e9pertorie l'ensemble des modules de connexion de toutes les\n" +
        "	                           applications\n" +
        "\n" +
        "	<application name>         r\u00e9pertorie tous les modules de connexion de\n" +
        "	                           l'application indiqu\u00e9e\n" +
        "\n" +
        "	<application name>         fournit une description d\u00e9taill\u00e9e de\n" +
        "	<login-module_class>,      le module de connexion\n" +
        "\n"},

    {"man-adduser",
        "NOM\n" +
        "	adduser - cr\u00e9e un nouvel utilisateur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	adduser <realm> <username> <password>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande adduser cr\u00e9e un nouvel utilisateur avec le mot de passe\n" +
        "	indiqu\u00e9 dans le domaine (realm) sp\u00e9cifi\u00e9. Actuellement, cette fonction n'est\n" +
        "	pas prise en charge pour les fournisseurs LDAP\n" +
        "\n"},

    {"man-addrole",
        "NOM\n" +
        "	addrole - cr\u00e9e un r\u00f4le\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	addrole <realm> <role>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande addrole cr\u00e9e un r\u00f4le dans le\n" +
        "	domaine (realm) indiqu\u00e9. Actuellement, cette fonction n'est pas prise en charge pour les\n" +
        "	fournisseurs LDAP\n" +
        "\n"},

    {"man-addrealm",
        "NOM\n" +
        "	addrealm - ajoute un nouveau domaine (realm)\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	addrealm <realm> <admin> {<adminpwd> <adminrole> |\n" +
        "\n" +
        "	         <adminrole> <userbase> <rolebase> <realmtype>}\n" +

        "DESCRIPTION\n" +
        "	La commande addrealm cr\u00e9e un domaine (realm) dans le syst\u00e8me.\n" +
        "	La syntaxe utilis\u00e9e pour la cr\u00e9ation de domaines (realms) varie\n" +
        "	consid\u00e9rablement selon le type de fournisseur.\n" +
        "\n" +
        "CASES\n" +
        "\n" +
        "	<realm> <admin>            cr\u00e9e un domaine (realm) XML avec\n" +
        "	<adminpwd> <adminrole>     l'utilisateur admin, \n" +
        "	                           le mot de passe et le r\u00f4le indiqu\u00e9s.\n" +
        "\n" +
        "	<realm> <admin>            cr\u00e9e un domaine (realm) LDAP avec \n" +
        "	<adminrole> <userbase>     le r\u00f4le admin,\n" +
        "	<rolebase> <realmtype>     la base de recherche des utilisateurs, la base de recherche\n" +
        "	                           des r\u00f4les et le type de domaine (realm) indiqu\u00e9s.\n" +
        "\n"},


    {"man-addperm",
        "NOM\n" +
        "	addperm - inscrit un nouveau droit d'acc\u00e8s\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	addperm <perm_name> <perm_class> <action> <target> [<description>]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande addperm inscrit un nouveau droit d'acc\u00e8s aupr\u00e8s du\n" +
        "	PermissionClassManager. perm_name et description\n" +
        "	peuvent \u00eatre constitu\u00e9s de plusieurs mots s'ils sont entour\u00e9s de \"\". L'action ne peut pas \u00eatre\n" +
        "	NULL, mais la cible peut l'\u00eatre \u00e0 condition d'utiliser -null \u00e0 la place\n" +
        "	d'une cible r\u00e9elle.\n" +
        "\n"},

    {"man-addprncpl",
        "NOM\n" +
        "	addprncpl - inscrit une nouvelle identit\u00e9 utilisateur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	addprncpl <prncpl_name> <prncpl_class> <params> [<description>]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande addprncpl inscrit une nouvelle identit\u00e9 utilisateur aupr\u00e8s du\n" +
        "	 PrincipalClassManager. perm_name et description\n" +
        "	peuvent \u00eatre constitu\u00e9s de plusieurs mots s'ils sont entour\u00e9s de \" \". params\n" +
        "	peut avoir pour valeur NULL \u00e0 condition d'utiliser -null \u00e0 la place d'un\n" +
        "	param\u00e8tre r\u00e9el.\n" +
        "\n"},

    {"man-addloginmodule",
        "NOM\n" +
        "	addloginmodule - inscrit un nouveau module de connexion\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	addloginmodule <application_name> <login-module_class> <control_flag> [<options>]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande addloginmodule inscrit un nouveau module de connexion  \n" +
        "	dans LoginModuleManager ou met \u00e0 jour la balise de contr\u00f4le \n" +
        "	et les options d'un module de connexion existant. control_flag peut \u00eatre \n" +
        "	required, requisite, sufficient ou\n" +

        "\\optional. Les options peuvent \u00eatre fournies sous la forme d'une s\u00e9quence de paires\n" +
        "\n" +
        "om=valeur.\n" +
        "\n" +
        "REMARQUE\n" +
        "	Exemple de syntaxe :\n" +
        "	addloginmodule myApp oracle.security.jazn.realm.RealmLoginModule\n" +
        "		required debug=true addAllRoles=true\n" +
        "\n"},

    {"man-remuser",
        "NOM\n" +
        "	remuser - enl\u00e8ve un utilisateur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	remuser <realm> <user>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande remuser enl\u00e8ve l'utilisateur sp\u00e9cifi\u00e9 du\n" +
        "	syst\u00e8me. Si l'utilisateur n'existe pas, un message d'erreur\n" +
        "	s'affiche.\n" +
        "\n"},


    {"man-remrole",
        "NOM\n" +
        "	remrole - enl\u00e8ve un r\u00f4le\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	remrole <realm> <role>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande remrole enl\u00e8ve le r\u00f4le indiqu\u00e9 du\n" +
        "	syst\u00e8me. Si ce r\u00f4le n'existe pas, un message d'erreur\n" +
        "	appara\u00eet.\n" +
        "\n"},


    {"man-remrealm",
        "NOM\n" +
        "	remrealm - enl\u00e8ve un domaine (realm)\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	remrealm <realm>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande remrealm enl\u00e8ve le domaine indiqu\u00e9 du\n" +
        "	syst\u00e8me. Si le domaine n'existe pas, un message d'erreur\n" +
        "	s'affiche.\n" +
        "\n"},

    {"man-remperm",
        "NOM\n" +
        "	remperm - annule l'inscription d'un droit d'acc\u00e8s dans PermissionClassManager\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	remperm <permission_name>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande remperm annule l'inscription du droit d'acc\u00e8s indiqu\u00e9\n" +
        "	 dans le syst\u00e8me.\n" +
        "\n"},

    {"man-remprncpl",
        "NOM\n" +
        "	remprncpl - annule l'inscription d'un objet client ou serveur dans PrincipalClassManager\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	remprncpl <principal_name>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande remprncpl annule l'inscription de l'objet client ou serveur indiqu\u00e9\n" +
        "	dans le syst\u00e8me.\n" +
        "\n"},

    {"man-remloginmodule",
        "NOM\n" +
        "	remloginmodule - d\u00e9sinscrit un module de connexion dans LoginModuleManager\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	remloginmodule <application_name> <login-module_name>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande remloginmodule d\u00e9sinscrit le module de connexion\n" +
        "	indiqu\u00e9 de l'application sp\u00e9cifi\u00e9e dans le\n" +
        "	syst\u00e8me.\n" +
        "\n"},


    {"man-grantperm",
        "NOM\n" +
        "	\n" +
        "	grantperm - accorde un droit d'acc\u00e8s \u00e0 une identit\u00e9 utilisateur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	grantperm {<realm> {-user user|-role <role>} |\n" +
        "	              <principal_class> <principal_params>}\n" +
        "	                  <permission_class> [<permission_params>]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande grantperm accorde un droit d'acc\u00e8s \u00e0\n" +
        "	l'utilisateur, \u00e0 l'identit\u00e9 utilisateur ou au r\u00f4le indiqu\u00e9. Le nom de classe du droit d'acc\u00e8s doit \u00eatre \n" +
        "	enti\u00e8rement d\u00e9fini (c.-\u00e0-d. java.security.permision) et les\n" +
        "	param\u00e8tres de droit d'acc\u00e8s fournis doivent correspondre \u00e0 la\n" +
        "	classe de droit d'acc\u00e8s d\u00e9finie pour la structure. Par exemple, pour les droits d'acc\u00e8s\n" +
        "	qui requi\u00e8rent \u00e0 la fois une cible et une action, <permission_params>\n" +
        "	doit \u00eatre constitu\u00e9 de deux param\u00e8tres (<target_name>\n" +
        "	et <action_name>).\n" +
        "\n" +
        "CAS\n" +
        "\n" +
        "	<realm> <user> . . .       accorde \u00e0 un utilisateur le\n" +
        "	                           droit d'acc\u00e8s indiqu\u00e9.\n" +
        "\n" +
        "	<realm> -role <role> . . . accorde \u00e0 un r\u00f4le le\n" +
        "	                           droit d'acc\u00e8s indiqu\u00e9.\n" +
        "\n" +
        "t<principal_class> <principal_params> . . .          accorde \u00e0 une identit\u00e9 utilisateur \n" +
        "	  le droit d'acc\u00e8s indiqu\u00e9.\n" +
        "\n"},

    {"man-grantrole",
        "NOM\n" +
        "	grantrole - octroie un r\u00f4le \u00e0 une identit\u00e9 utilisateur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	grantrole <role> <realm> [user|-role <from_role>]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande grantrole octroie un r\u00f4le \u00e0 l'identit\u00e9 utilisateur \n" +
        "	ou au r\u00f4le indiqu\u00e9.\n" +
        "\n" +
        "CAS\n" +
        "\n" +
        "	<realm> <user>             octroie \u00e0 un utilisateur\n" +
        "	                           le r\u00f4le indiqu\u00e9.\n" +
        "\n" +
        "	<realm> -role <role>       octroie un r\u00f4le au r\u00f4le\n" +
        "	                           indiqu\u00e9.\n" +
        "\n"},

    {"man-revokeperm",
        "NOM\n" +
        "	revokeperm - r\u00e9voque un droit d'acc\u00e8s pour une identit\u00e9 utilisateur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	revokeperm {<realm> {-user user|-role <role>} |\n" +
        "	              <principal_class> <principal_params>}\n" +
        "	                  <permission_class> [<permission_params>]\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande revokeperm r\u00e9voque un droit d'acc\u00e8s pour l'utilisateur,\n" +
        "	l'identit\u00e9 utilisateur ou le r\u00f4le indiqu\u00e9. Le nom de classe du droit d'acc\u00e8s\n" +
        "	doit \u00eatre enti\u00e8rement d\u00e9fini (c.-\u00e0-d. java.security.permision) et les\n" +
        "	param\u00e8tres de droit d'acc\u00e8s fournis doivent correspondre \u00e0 la\n" +
        "	classe de droit d'acc\u00e8s d\u00e9finie pour la structure. Par exemple, pour les droits d'acc\u00e8s\n" +
        "	qui requi\u00e8rent \u00e0 la fois une cible et une action, <permission_params>\n" +
        "	doit \u00eatre constitu\u00e9 de deux param\u00e8tres (<target_name>\n" +
        "	et <action_name>).\n" +
        "\n" +
        "CAS\n" +
        "\n" +
        "	<realm> <user> . . .       r\u00e9voque pour l'utilisateur le droit d'acc\u00e8s\n" +
        "	                           indiqu\u00e9.\n" +
        "\n" +
        "	<realm> -role <role> . . . r\u00e9voque pour le r\u00f4le le droit d'acc\u00e8s\n" +
        "	                           indiqu\u00e9.\n" +
        "\n" +
        "	<principal_class> <principal_params> . . .          r\u00e9voque pour l'identit\u00e9 utilisateur, le\n" +
        "	  droit d'acc\u00e8s indiqu\u00e9.\n" +
        "\n"},

    {"man-revokerole",
        "NOM\n" +
        "	revokerole - r\u00e9voque un r\u00f4le d'un objet client ou serveur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	revokerole <role> <realm> {user|-role <from_role>}\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande revokerole r\u00e9voque un r\u00f4le de\n" +
        "	l'utilisateur ou du r\u00f4le indiqu\u00e9.\n" +
        "\n"},

    {"man-revokerole",
        "NOM\n" +
        "	revokerole - r\u00e9voque un r\u00f4le d'un objet client ou serveur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	revokerole <role> <realm> {user|-role <to_role>}\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande revokerole r\u00e9voque un r\u00f4le de\n" +
        "	l'utilisateur ou du r\u00f4le indiqu\u00e9.\n" +
        "\n"},

    {"man-setpasswd",
        "NOM\n" +
        "	setpasswd - d\u00e9finit un mot de passe pour l'utilisateur\n" +
        "\n" +
        "SYNOPSIS\n" +
        "	setpasswd <realm> <user> <old_pwd> <new_pwd>\n" +
        "\n" +
        "DESCRIPTION\n" +
        "	La commande setpasswd d\u00e9finit un nouveau mot de passe pour\n" +
        "	l'utilisateur indiqu\u00e9. L'utilisation d'un indicateur -null pour new_pwd g\u00e9n\u00e8re \n" +
        "	un mot de passe vide.\n" +
        "\n"},

    {"man-checkpasswd",
        "NOM\n" +
        "  	checkpasswd - v\u00e9rifie si le mot de passe existe pour l'utilisateur\n" +
        "\n" +
        "  SYNOPSIS\n" +
        "  	checkpasswd <realm> <user> [-pw <password]\n" +
        "\n" +
        "  DESCRIPTION\n" +
        "  	La commande checkpasswd fournit des informations sur la\n" +
        "  	v\u00e9rification de l'utilisateur indiqu\u00e9.\n" +
        "\n" +
        "  CASES\n" +
        "\n" +
        "  	<realm> <user>             affiche un message indiquant\n" +
        "  	                           si un mot de passe est d\u00e9fini pour\n" +
        "  	                           l'utilisateur sp\u00e9cifi\u00e9.\n" +
        "\n" +
        "  	<realm> <user> -pw <passwd> affiche un message indiquant\n" +
        "  	                           si le mot de passe d\u00e9fini\n" +
        "  	                           authentifie correctement\n" +
        "  	                           l'utilisateur sp\u00e9cifi\u00e9.\n" +
        "\n"},

    {"man-getconfig",
        "NOM\n" +
        "  	getconfig - affiche la valeur du param\u00e8tre application.xml\n" +
        "\n" +
        "  SYNOPSIS\n" +
        "  	getconfig\n" +
        "\n" +
        "  DESCRIPTION\n" +
        "  	La commande getconfig affiche les valeurs XML \u00e0 placer dans\n" +
        "  	orion-application.xml pour l'utilisation du JAZN \n" +
        "  	UserManager avec des fournisseurs LDAP. \n" +
        "\n"},

    {"man-convert",
        "NOM\n" +
        "  	convert - convertit les utilisateurs \u00e0 partir de principals.xml\n" +
        "\n" +
        "  SYNOPSIS\n" +
        "  	convert <filename> <realm>\n" +
        "\n" +
        "  DESCRIPTION\n" +
        "  	La commande convert convertit les utilisateurs et groupes depuis\n" +
        "  	principals.xml vers JAZN. Les utilisateurs sont mis en correspondance avec des utilisateurs JAZN \n" +
        "  	RealmUsers dans le domaine (realm) indiqu\u00e9 et les groupes, avec des\n" +
        "  	r\u00f4les auxquels des droits d'acc\u00e8s de groupe ont \u00e9t\u00e9 octroy\u00e9s.\n" +
        "  	Les utilisateurs d\u00e9sactiv\u00e9s ne sont pas convertis.\n" +
        "\n" +
        "  REMARQUE\n" +
        "  	Deux probl\u00e8mes surviennent g\u00e9n\u00e9ralement avec ce processus de conversion.\n" +
        "  	Le premier est d\u00fb \u00e0 l'absence d'URI de fichier\n" +
        "  	DTD ad\u00e9quat. Dans ce cas, la fonction de migration\n" +
        "  	se bloque pendant l'attente de la r\u00e9cup\u00e9ration de la DTD sur le r\u00e9seau. Pour r\u00e9soudre\n" +
        "  	ce probl\u00e8me, modifiez principals.xml de mani\u00e8re \u00e0 ce qu'il d\u00e9signe un URI\n" +
        "  	actif. Le deuxi\u00e8me probl\u00e8me peut survenir si les droits d'acc\u00e8s\n" +
        "  	octroy\u00e9s \u00e0 principals.xml ne figurent pas dans la variable d'environnement classpath. Pour\n" +
        "  	r\u00e9soudre ce probl\u00e8me, modifiez le param\u00e8tre classpath\n" +
        "  	dans la ligne de commande, l'environnement \n" +
        "  	ou le manifeste.\n" +
        "\n"},

    {"man-migrate",
        "NOM\n" +
        "  	migrate - migre les utilisateurs depuis principals.xml\n" +
        "\n" +
        "  SYNOPSIS\n" +
        "  	migrate <filename> <realm>\n" +
        "\n" +
        "  DESCRIPTION\n" +
        "  	La commande migrate migre les utilisateurs et les groupes depuis\n" +
        "  	principals.xml vers JAZN. Les utilisateurs sont mis en correspondance avec des utilisateurs JAZN \n" +
        "  	RealmUsers dans le domaine (realm) indiqu\u00e9 et les groupes, avec des\n" +
        "  	r\u00f4les auxquels des droits d'acc\u00e8s de groupe ont \u00e9t\u00e9 octroy\u00e9s.\n" +
        "  	Les utilisateurs d\u00e9sactiv\u00e9s ne sont pas migr\u00e9s.\n" +
        "\n" +
        "  REMARQUES\n" +
        "  	Cette commande n'est plus prise en charge.\n" +
        "  	Utilisez la commande convert \u00e0 la place.\n" +
        "\n"},


    {"man-clustersupport",
         "NOM\n" +
         "  	clustersupport - active clustersupport dans l'outil d'administration jazn\n" +
         "\n" +
         "  SYNOPSIS\n" +
         "  	clustersupport <oracle_home>\n" +
         "\n" +
         "  DESCRIPTION\n" +
         "  	Si clustersupport est activ\u00e9, l'outil d'administration jazn r\u00e9percute les modifications apport\u00e9es aux fichiers locaux de tous les plug-ins sur le r\u00e9f\u00e9rentiel et toutes les autres instances appartenant au cluster. \n" +
         "\n"},

    {"man-shell",
         "NOM\n" +
         "  	shell - lance le shell JAZN\n" +
         "\n" +
         "  SYNOPSIS\n" +
         "  	shell\n" +
         "\n" +
         "  DESCRIPTION\n" +
         "  	La commande shell lance le shell\n" +
         "\n"}
    };
}
