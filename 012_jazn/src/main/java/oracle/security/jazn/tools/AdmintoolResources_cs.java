/*
 * Supplies the Czech-language manual pages for the admin tool's shell commands as a Java resource
 * bundle. Each page is stored under a key formed from "man-" plus the command name, such as
 * "man-cd" or "man-grantperm". The standard ResourceBundle machinery calls getContents to get the
 * key/value table, builds its lookup map from it, and then answers getString or getObject calls by
 * key. The class holds only static constant data, so it keeps no other state and needs no
 * particular order of calls.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * The "_cs" suffix lets ResourceBundle.getBundle pick this class for a Czech locale when asked for
 * the AdmintoolResources base name. Lookup methods such as handleGetObject and getKeys come from
 * ListResourceBundle, which works from the array that getContents returns. Any key missing here is
 * looked up in the parent bundle chain that getBundle sets up. If no bundle in that chain holds
 * the key, a MissingResourceException is thrown. A new help page therefore only needs a new row in
 * the table, not new code.
 */
public class AdmintoolResources_cs extends ListResourceBundle  {

    
    /**
     * Each inner array is one row of exactly two Strings: the key "man-<command>" first, then the
     * full page text. The text uses NAME, SYNOPSIS and DESCRIPTION sections, with CASES or NOTES
     * where needed. Each page is built by joining string literals with "+", which Java folds into
     * one constant at compile time, so there is no cost at run time. In a literal, "\t" gives a
     * tab, while "\\" gives one backslash character followed by the next letter; for example
     * "\\oblasti" prints a backslash and then "oblasti". Row order does not affect lookup.
     */
    private static final Object[ ][ ] contents = {

  // ********** HELP MESSAGES *************************

	{ "man-cd", "NAME\n" +
"	cd - změní pracovní adresář\n" +
"\n" +
"SYNOPSIS\n" +
"	cd [ argument ]\n" +
"\n" +
"DESCRIPTION\n" +
"	Utilita cd změní pracovní adresář\n" +
"	aktuálního prostředí. Pracovní adresář je relativní     \n" +
"	reprezentace oblasti, uživatelů, rolí a povolení. \n" +
"	Když je vyvolán bez operandů nemá příkaz žádný       \n" +
"	účinek.\n"},

	{ "man-ls", "NAME\n" +
"	ls - vypisuje obsah adresáře\n" +
"\n" +
"SYNOPSIS\n" +
"	ls\n" +
"\n" +
"DESCRIPTION\n" +
"	  Pro každý adresář ls vypisuje obsah adresáře.\n" +
"	Obsah adresářů je mapován do informací o\n" +
"	aktuálním stavu oblasti a politiky. Například ls v\n" +
"	kořenovém adresáři bude vypisovat všechny oblasti, zatímco vyvolání\n" +
"	ls v uživatelském podadresáři oblasti vypíše všechny uživatele\n" +
"	v oblasti.\n" +
"\n"},

	{ "man-add", "NAME\n" +
"	mkdir, mk, add - vytvořit adresáře\n" +
"\n" +
"SYNOPSIS\n" +
"	mkdir <název adresáře> [další parametry]\n" +
"DESCRIPTION\n" +
"	Příkaz mkdir vytvoří pojmenovaný adresář v rámci\n" +
"	aktuálního pracovního adresáře. Výsledný adresář\n" +
"	představuje novou oblast, uživatele, roli nebo povolení\n" +
"	závisející na aktuálním pracovním adresáři. Například\n" +
"	příkaz mkdir provedený v kořenovém adresáři vytvoří\n" +
"	oblast, zatímco příkaz mkdir v uživatelském pod-\n" +
"	adresáři vytvoří nového uživatele v\n" +
"\\oblasti. Uvědomte si, že některé příkazy mkdir vyžadují další\n" +
"	parametry pro úspěšné provedení.\n" +
"CASES\n" +
"	/oblasti           Při vytváření nové oblasti, příkaz\n" +
"	                  mkdir vyžaduje 4 parametry pro XML\n" +
"	                  typ poskytovatele a 6 parametrů pro\n" +
"	                  poskytovatele LDAP.  4 parametry  pro\n" +
"	                  XML jsou:   <název oblasti>  <jméno admin>\n" +
"	                  <heslo admin>  <admin role>  kde\n" +
"	                 administrátorský uživatel a adminstrátorská role budou\n" +
"	                  vytvořeny spolu s oblastí. 6\n" +
"	                  parametrů pro LDAP je: <název oblasti>\n" +
"	                  <jméno admin> <uživatelská vyhledávací báze> <vyhledávací\n" +
"	                  báze role> <typ oblasti> kde..\n" +
"	../uživatelé          Když se vytváří uživatel, příkaz mkdir\n" +
"	                  vyžaduje 2 parametry:\n" +
"	                  <uživatelské jméno> <heslo>\n" +
"	../role         Když se vytváří role, nejsou nutné\n" +
"	                  další parametry. \n" +
"	../povolení      Neexistuje podopra pro gratingtional\n" +
"\n"},

	{ "man-rm", "NAME\n" +
"	rm - odstranit záznamy z adresáře\n" +
"\n" +
"SYNOPSIS\n" +
"	rm <název adresáře>\n" +
"\n" +
"DESCRIPTION\n" +
"	Utilita rm odstraní specifikovaný záznam z adresáře.\n" +
"	Výsledné mapy, které zruší nebo odvolají příkaz v oblasti\n" +
"	a politiky správy místa v závislosti na aktuálním\n" +
"	pracovním adresáři.\n" +
"\n"},

	{ "man-pwd", "NAME\n" +
"	pwd - vrátí název pracovního adresáře\n" +
"\n" +
"SYNOPSIS\n" +
"	pwd\n" +
"\n" +
"DESCRIPTION\n" +
"	pwd vrátí absolutní název cesty, která odpovídá\n" +
"	současnému pracovnímu adresáři, v němž uživatel právě pracuje.\n" +
"\n"},

	{ "man-clear", "NAME\n" +
"	clear - vymaže obrazovku terminálu\n" +
"\n" +
"SYNOPSIS\n" +
"	clear\n" +
"\n" +
"DESCRIPTION\n" +
"	clear vymaže obrazovku terminálu vypsáním 80 prázdných řádků.\n" +
" \n"},

	{ "man-help", "NAME\n" +
"	help - zobrazí obrazovku nápovědy použití prostředí\n" +
"\n" +
"SYNOPSIS\n" +
"	help\n" +
"\n" +
"DESCRIPTION\n" +
"	help zobrazí všechny příkazy unikátní pro prostředí OJAAS.\n" +
"	-help zobrazí příkazy typicky dostupné přes\n" +
"	příkazový řádek.\n" +
"\n"},

	{ "man-man", "NAME\n" +
"	man - zobrazí informace o odkazech\n" +
"\n" +
"SYNOPSIS\n" +
"	man <příkaz>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz man zobrazí informace o\n" +
"	specifikovaném příkaze.\n" +
"\n"},

	{ "man-listusers", "NAME\n" +
"	listusers - vypíše uživatele\n" +
"\n" +
"SYNOPSIS\n" +
"	listusers [<oblast> [-role <role>|-perm <povolení>]]\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz listroles vypíše role ve specifikované oblasti,\n" +
"	patřící roli nebo držené specifikovaným uživatelem\n" +
"	Volání listroles bez argumentů vypíše všechny role\n" +
"	ve všech oblastech.\n" +
"\n" +
"CASES\n" +
"\n" +
"	No_Parameter         vypíše uživatele ve všech oblastech\n" +
"\n" +
"	<oblast>              vypíše všechny uživatele v oblasti\n" +
"\n" +
"	<oblast> <uživatel>       vypíše všechny uživatele, které\n" +
"	                     specifikovaný uživatel ve \n" +
"	                     specifikované oblasti.\n" +
"\n" +
"	<oblast> -role <role> vypíše všechny uživatele držící\n" +
"	                     specifikovanou roli ve \t                     specifikované oblasti.\n" +
"\n"},

	{ "man-listroles", "NAME\n" +
"	listroles - vypíše role\n" +
"\n" +
"SYNOPSIS\n" +
"	listroles [<oblast> [<uživatel>|-role <role>]]\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz listroles vypíše role ve specifikované \n" +
"\\oblasti patřící určité roli, nebo role mající specifikované \n" +
"	povolení.  Volání listusers bez argumentů vypíše všechny\n" +
"	uživatele ve všech oblastech.\n" +
"\n" +
"CASES\n" +
"\n" +
"	No_Parameter               vypíše role ve všech oblastech\n" +
"\n" +
"	<oblast>                    vypíše všechny role v oblasti\n" +
"\n" +
"	<oblast> -role <role>       vypíše všechny role se specifikovanou\n" +
"	                           rolí v oblasti\n" +
"\n" +
"	<oblast> -perm <povolení> vypíše všechny role se \n" +
"	                           specifikovaným povolením v oblasti\n" +
"\n"},

	{ "man-listrealms", "NAME\n" +
"	listrealms - vypíše oblasti\n" +
"\n" +
"SYNOPSIS\n" +
"	listrealms\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz listrealms vypíše všechny oblasti v systému.\n" +
"	Jestliže v systému neexistují žádné oblasti,  příkaz vrací\n" +
"	chybovou zprávu: Specifikovaná oblast neexistuje v\n" +
"	systému\n" +
"\n"},

	{ "man-listperms", "NAME\n" +
"	listperms - vypíše povolení\n" +
"\n" +
"SYNOPSIS\n" +
"	listperms <oblast> { <uživatel> |-role <role>}\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz listperms vypíše povolení, přidělená\n" +
"	uživateli nebo roli.\n" +
"\n" +
"CASES\n" +
"\n" +
"	No_Parameter               vypíše všechna registrovaná povolení\n" +
"	                           podle jejich zobrazovaného názvu.\n" +
"	                           Aktuálně jen pro  XML.\n" +
"	<oblast> <uživatel>            vypíše všechna povolení, přidělená\n" +
"	                           specifikovanému uživateli.\n" +
"	<oblast> -role <role>       vypíše všechna povolení přidělená\n" +
"	                           specifikované roli.\n" +
"\n"},

	{ "man-listperm", "NAME\n" +
"	listperm - vypíše detaily informací o povolení\n" +
"\n" +
"SYNOPSIS\n" +
"	listperm <název povolení>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz listperm zobrazí detailní informace o\n" +
"	specifikovaném povolení včetně takové informace\n" +
"	jako je zobrazovaný název, třída, popis, akce a\n" +
"	akce. V současné době není tato možnost podporována pro poskytovatele LDAP\n"},

	{ "man-listprncpls", "NAME\n" +
"	listprncpls - vypíše všechny registrované hlavní třídy.\n" +
"\n" +
"SYNOPSIS\n" +
"	listprncpls\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz listprncpl vypíše všechny hlavní třídy \n" +
"	registrované u PrincipalClassManager.  Tato funkce\n" +
"	je v současné době dostupná jen pro poskytovatele XML .\n" +
"\n"},

	{ "man-listprncpl", "NAME\n" +
"	listprncpl - vypíše detailní informace o hlavní osobě\n" +
"\n" +
"SYNOPSIS\n" +
"	listprncpl <jméno hlavní osoby>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz listprncpl vypíše detailní informace\n" +
"	o specifikované hlavní osobě, včetně takových informací\n" +
"	jako je zobrazovaný název, třída, popis, akce\n" +
"	a akce. V současné době není tato možnost podporována pro poskytovatele LDAP\n"},

	{ "man-adduser", "NAME\n" +
"	adduser - vytvoří nového uživatele\n" +
"\n" +
"SYNOPSIS\n" +
"	adduser <oblast> <uživatelské jméno> <heslo>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz adduser vytvoří nového uživatele se specifikovaným\n" +
"	 heslem ve specifikované oblasti.  Tato funkce není\n" +
"	v současné době podporována pro poskytovatele LDAP\n" +
"\n"},

	{ "man-addrole", "NAME\n" +
"	addrole - vytvoří novou roli\n" +
"\n" +
"SYNOPSIS\n" +
"	adduser <oblast> <role>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz addrole vytvoří novou roli ve specifikované\n" +
"\\oblasti.  Tato funkce není v současné době podporována pro LDAP\n" +
"	poskytovatele\n" +
"\n"},

	{ "man-addrealm", "NAME\n" +
"	addrealm - přidá novou oblast\n" +
"\n" +
"SYNOPSIS\n" +
"	addrealm <oblast> <admin> {<adminpwd> <adminrole> |\n" +
"\n" +
"	         <adminrole> <userbase> <rolebase> <realmtype>}\n" +
"DESCRIPTION\n" +
"	Příkaz addrealm vytvoří novou oblast v systému.\n" +
"	Uvědomte si, že syntaxe pro vytvoření oblastí se liší\n" +
"	významně v závislosti na typu poskytovatele. Z důvodu \n" +
"	mimořádné složitosti spustí volání addrealm bez parametrů\n" +
"	interaktivní proces vytvoření oblasti, který\n" +
"	se dotazuje uživatele na příslušné informace, závislé na \n" +
"	typu poskytovatele.\n" +
"\n" +
"CASES\n" +
"\n" +
"	No_Parameter               spustí interaktivní vytvoření \n" +
"	                           oblasti\n" +
"\n" +
"	<oblast> <admin>            vytvoří oblast xml se\n" +
"	<adminpwd> <adminrole>     specifikovaným  administrátorským  uživatelem, \n" +
"	                           heslem a  rolí.\n" +
"\n" +
"	<oblast> <admin>            vytvoří ldap oblast se \n" +
"	<adminrole> <userbase>     specifikovanou administrátorskou rolí,\n" +
"	<rolebase> <realmtype>     vyhledávací bází uživatele,  vyhledávací bází\n" +
"	                           role a typem oblasti.\n" +
"\n"},

	{ "man-addperm", "NAME\n" +
"	addperm - registruje nové povolení\n" +
"\n" +
"SYNOPSIS\n" +
"	<perm_name> <perm_class> <akce> <cíl> [<popis>]\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz addperm registruje nové povolení v\n" +
"	PermissionClassManager.  Jak perm_name tak popis\n" +
"	mohou být řetězce o více slovech, jestliže jsou uzavřeny v \"\".  Akce nemůže\n" +
"	být null, ale cíl může být pomocí -null  na místě\n" +
"	skutečného cíle. V současné době existuje tato možnost jen pro poskytovatele XML.\n" +
"NOTES\n" +
"\n" +
"	 Admintool neposkytuje v současné době prostředek pro\n" +
"	specifikaci popisů akce a cíle.\n" +
"\n"},

	{ "man-addprncpl", "NAME\n" +
"	addprncpl - registruje novou hlavní osobu\n" +
"\n" +
"SYNOPSIS\n" +
"	<prncpl_name> <prncpl_class> <params> [<popis>]\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz addprncpl registruje novou hlavní osobu v\n" +
"	 PrincipalClassManager.  Jak perm_name tak po-\n" +
"\\pis mohou být řetězce o více slovech, jestliže jsou uzavřeny v \" \".  parametry\n" +
"	mohou být nastaveny na null pomocí -null  na místo\n" +
"	skutečného parametru. V současné době existuje tato možnost jen pro poskytovatele  XML.\n" +
"NOTES\n" +
"\n" +
"	 Admintool neposkytuje v současné době prostředek pro\n" +
"	specifikaci popisů parametrů.\n" +
"\n"},

	{ "man-remuser", "NAME\n" +
"	remuser - odstraní uživatele\n" +
"\n" +
"SYNOPSIS\n" +
"	remuser <oblast> <uživatel>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz remuser odstraní specifikovaného uživatele ze\n" +
"	systému. Jestliže uživatel neexistuje, je zobrazena chybová\n" +
"	zpráva.\n" +
"\n"},

	{ "man-remrole", "NAME\n" +
"	remrole - odstraní roli\n" +
"\n" +
"SYNOPSIS\n" +
"	remrole <oblast> <role>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz remrole odstraní specifikovanou roli ze\n" +
"	systému. Jestliže uživatel neexistuje, je zobrazena chybová\n" +
"	zpráva.\n" +
"\n"},

	{ "man-remrealm", "NAME\n" +
"	remrealm - odstraní oblast\n" +
"\n" +
"SYNOPSIS\n" +
"	remrealm <oblast>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz remrealm odstraní specifikovanou oblast ze\n" +
"	systému. Jestliže oblast neexistuje, je zobrazena chybová\n" +
"	zpráva.\n" +
"\n"},

	{ "man-remperm", "NAME\n" +
"	remperm - zruší registraci povolení v PermissionClassManager\n" +
"\n" +
"SYNOPSIS\n" +
"	remperm <permission_name>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz remperm zruší registraci specifikovaného povolení\n" +
"	 v systému.\n" +
"\n"},

	{ "man-remprncpl", "NAME\n" +
"	remprncpl - zruší registraci hlavní osoby v PrincipalClassManager\n" +
"\n" +
"SYNOPSIS\n" +
"	remprncpl <principal_name>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz remprncpl zruší registraci specifikované hlavní osoby\n" +
"	v systému.\n" +
"\n"},

	{ "man-grantperm", "NAME\n" +
"	grantperm - přidělí povolení hlavní osobě\n" +
"\n" +
"SYNOPSIS\n" +
"	grantperm <oblast> {user|-role <role>} <permission_class> <permission_params>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz grantperm přidělí povolení \n" +
"	specifikovanému uživateli nebo  roli. Název třídy povolení  musí být \n" +
"	plně definován (tj. java.security.permision) a\n" +
"	uvedené parametry povolení musí souhlasit s konstruktorem pro\n" +
"	specifikovanou třídu povolení. Například pro povolení,\n" +
"	která vyžadují jak cíl tak akci, <permission_params>\n" +
"	by měly být dva parametry, sestávající z <target_name>\n" +
"	a <action_name>.\n" +
"\n" +
"CASES\n" +
"\n" +
"	<oblast> <uživatel> . . .       přidělí uživateli specifikované\n" +
"	                           povolení.\n" +
"\n" +
"	<oblast> -role <role> . . . přidělí roli specifikované\n" +
"	                           povolení.\n" +
"\n"},

	{ "man-revokeperm", "NAME\n" +
"	revokeperm - odejme povolení hlavní osobě\n" +
"\n" +
"SYNOPSIS\n" +
"	revokeperm <oblast> {user|-role <role>} <permission_class> <permission_params>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz revokeperm odejme povolení \n" +
"	specifikovanému uživateli nebo roli. Název třídy povolení musí být\n" +
"	plně definován. (tj. java.security.permision).\n" +
"\n"},

	{ "man-revokerole", "NAME\n" +
"	revokerole - odejme roli hlavní osobě\n" +
"\n" +
"SYNOPSIS\n" +
"	revokerole <role> <oblast> {user|-role <from_role>}\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz revokerole odejme roli specifikovanému\n" +
"	uživateli nebo roli.\n" +
"\n"},

	{ "man-revokerole", "NAME\n" +
"	revokerole - odejme roli hlavní osobě\n" +
"\n" +
"SYNOPSIS\n" +
"	revokerole <role> <oblast> {user|-role <to_role>}\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz revokerole odejme roli specifikovanému\n" +
"	uživateli nebo roli.\n" +
"\n"},

	{ "man-setpasswd", "NAME\n" +
"	setpasswd - nastaví heslo pro uživatele\n" +
"\n" +
"SYNOPSIS\n" +
"	setpasswd <oblast> <uživatel> <old_pwd> <new_pwd>\n" +
"\n" +
"DESCRIPTION\n" +
"	Příkaz setpasswd nastaví nové heslo pro\n" +
"	specifikovaného uživatele. Pomocí příznaku -null pro new_pwd se vytvoří\n" +
"	 prázdné heslo.\n" +
"\n"},

	{ "man-checkpasswd", "NAME\n" +
"  	checkpasswd - kontrola, zda pro uživatele existuje heslo\n" +
"\n" +
"  SYNOPSIS\n" +
"  	checkpasswd <oblast> <uživatel> [-pw <password]\n" +
"\n" +
"  DESCRIPTION\n" +
"  	Příkaz checkpasswd poskytne informace o \n" +
"  	ověření specifikovaného uživatele.\n" +
"\n" +
"  CASES\n" +
"\n" +
"  	<oblast> <uživatel>             zobrazí zprávu oznamující,\n" +
"  	                           zda je heslo nastaveno pro\n" +
"  	                           specifikovaného uživatele.\n" +
"\n" +
"  	<oblast> <uživatel> -pw <heslo>zobrazí zprávu oznamující,\n" +
"  	                           zda specifikované heslo\n" +
"  	                           správně ověří \n" +
"  	                           specifikovaného uživatele.\n" +
"\n"},

	{ "man-getconfig", "NAME\n" +
"  	getconfig - zobrazí nastavení parametrů application.xml \n" +
"\n" +
"  SYNOPSIS\n" +
"  	getconfig <default_realm> <admin> <heslo>\n" +
"\n" +
"  DESCRIPTION\n" +
"  	Příkaz getconfig zobrazí hodnoty  XML, které mají být vloženy do\n" +
"  	orion-application.xml, aby byl použit OJAAS \n" +
"  	UserManager s poskytovateli LDAP. \n" +
"\n"},

	{ "man-convert", "NAME\n" +
"  	convert - migruje uživatele z princpals.xml\n" +
"\n" +
"  SYNOPSIS\n" +
"  	convert <název souboru> <oblast>\n" +
"\n" +
"  DESCRIPTION\n" +
"  	Příkaz convert migruje uživatele a skupiny z\n" +
"  	principals.xml do OJAAS.  Uživatelé jsou mapováni do OJAAS \n" +
"  	RealmUsers ve specifikované oblasti a skupiny jsou mapovány do\n" +
"  	rolí se skupinovými povoleními, přidělenými těmto rolím.\n" +
"  	Uvědomte si, že dekativovaní uživatelé nejsou migrováni.\n" +
"\n" +
"  NOTES\n" +
"  	S tímto procesem migrace se objevují dva společné problémy.\n" +
"  	První problém pochází z nedostatku správné URI\n" +
"  	souboru DTD. V takových případech funkce convert zůstane bez odpovědi\n" +
"  	čekajíc na volání DTD   přes síť. K napravení\n" +
"  	tohoto problému upravte principals.xml tak, aby ukazoval na pracovní\n" +
"  	URI.  Druhý problém se může vyskytnout, když povolení\n" +
"  	přidělená v  principals.xml nejsou v classpath (cestě třídy).  K\n" +
"  	vyřešení tohoto případu změňte parametr classpath\n" +
"  	v příkazovém řádku, prostředí nebo manifestu\n" +
"  	podle potřeby.\n" +
"\n"},

	{ "man-shell", "NAME\n" +
"  	shell - spustí prostředí OJAAS\n" +
"\n" +
"  SYNOPSIS\n" +
"  	shell\n" +
"\n" +
"  DESCRIPTION\n" +
"  	Příkaz shell spustí prostředí\n" +
"\n"},

    };
    
    /**
     * ListResourceBundle calls this method itself, once for each bundle instance, the first time a
     * key is looked up or the keys are listed. It copies the pairs into its own map and answers
     * all later lookups from that map, not from this method. Callers normally reach the text
     * through ResourceBundle.getString("man-ls") and similar calls, not by calling this method
     * directly. A row added to the table therefore becomes visible only to bundle instances that
     * are loaded after the change.
     */
    public Object[][] getContents() {
        // Returns the same static array on every call, with no copy made. Any instance of this
        // class that loads its lookup map does so from this one shared table, so all of them serve
        // the same keys and text. Because the array is created in the class's static initializer,
        // it is always fully built before this method can run, and it is never null.
        return contents;
    }
}
