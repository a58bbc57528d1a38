/*
 * Supplies German manual-page texts for the admin tool's commands as a ListResourceBundle, one
 * entry per command. The static contents table pairs each key, formed as man- plus a command word,
 * with a preformatted page. getContents hands that table to ListResourceBundle, which builds its
 * key lookup from it on first access. By the standard bundle naming rule, the _de suffix lets
 * ResourceBundle.getBundle pick this class for a German locale under the AdmintoolResources base
 * name. Its entries then take precedence over any parent bundle's entries for the same key.
 */
package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * <p> German manual pages for the commands of the JAZN admin tool.
 */

public class AdmintoolResources_de
extends ListResourceBundle{

   
   /**
    * Each row is a two-element array holding a String key and its page text. ListResourceBundle
    * rejects a null key or value with a NullPointerException when it loads the rows. Every page
    * starts with a NAME section, followed by ZUSAMMENFASSUNG (synopsis) and BESCHREIBUNG
    * (description), and some pages add FÄLLE or notes sections. The tabs and newlines inside the
    * literals carry the column layout, so the text must be printed as is. The key for ls is
    * man-ls, and the man-add page covers the mkdir, mk and add aliases. When a key repeats, the
    * later row's value replaces the earlier one in the lookup map.
    */
   private static final Object[][] contents = {
   
   { "man-cd", "NAME\n" +"	cd - ändert das Arbeitsverzeichnis\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	cd [ argument ]\n" +"\n" +"BESCHREIBUNG\n" +"	Das cd-Utility ändert das Arbeitsverzeichnis der\n" +"	aktuellen Shell. Das Arbeitsverzeichnis ist eine relative     \n" +"	Darstellung von Realms, Benutzern, Rollen und Berechtigungen. \n" +"	Wenn der Befehl ohne Operanden aufgerufen wird,       \n" +"	wird dieser nicht ausgeführt.\n"},

 

{ "man-ls", "NAME\n" +"	ls - Listet den Inhalt des Verzeichnisses auf.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	ls\n" +"\n" +"BESCHREIBUNG\n" +"	ls listet für jedes Verzeichnis den jeweiligen Verzeichnisinhalt auf.\n" +"	Der Verzeichnisinhalt wird den Informationen zur\n" +"	aktuellen Realm und zum aktuellen Policy-Status zugeordnet. ls listet\n" +"	beispielsweise im Root-Verzeichnis alle Realms auf. Wenn ls jedoch\n" +"	 im Benutzer-Unterverzeichnis einer Realm aufgerufen wird, werden alle Benutzer\n" +"	der Realm aufgelistet.\n" +"\n"},


 

{ "man-add", "NAME\n" +"	mkdir, mk, add - erstellt Verzeichnisse\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	mkdir <Verzeichnisname> [zusätzliche Parameter]\n" +"BESCHREIBUNG\n" +"	Der Befehl mkdir erstellt das benannte Verzeichnis innerhalb des\n" +"	aktuellen Arbeitsverzeichnis. Das sich daraus ergebende Verzeichnis\n" +"	stellt eine neue Realm, einen neuen Benutzer, eine neue Rolle, ein neues Anmeldemodul oder eine neue\n" +"	Berechtigung entsprechend dem aktuellen Arbeitsverzeichnis dar. Wird der Befehl mkdir beispielsweise im Root-Verzeichnis ausgeführt,\n" +"	wird eine Realm erstellt. Wird dieser Befehl im\n" +"	Benutzer-Unterverzeichnis einer Realm ausgeführt, dann wird ein neuer Benutzer in\n" +"	der Realm erstellt. Einige mkdir-Befehle benötigen \n" +"	zusätzliche Parameter für die erfolgreiche Ausführung.\n" +"FÄLLE\n" +"	/realms           Während des Erstellvorgangs für eine neue Realm benötigt der Befehl mkdir\n" +"	 vier Parameter für den XML-\n" +"	                  Provider-Typ und sechs Parameter für einen\n" +"	                  LDAP-Provider. Die vier Parameter für\n" +"	                  XML lauten:   <realm name>  <admin name>\n" +"	                  <admin password> <admin role>, wobei gilt:\n" +"	                  der Benutzer mit Administratorrechten und die Administratorrolle werden zusammen\n" +"	                  mit der Realm erstellt. Die sechs\n" +"	                  Parameter für LDAP lauten: <realm name>\n" +"	                  <admin name> <user search base> <role\n" +"	                  search base> <realm type>, wobei gilt:\n" +"	../users          Beim Erstellvorgang für einen Benutzer benötigt der Befehl mkdir\n" +"	zwei Parameter:\n" +"	                  <user name> <passwd>\n" +"	../roles          Beim Erstellen oder Erteilen von Rollen werden keine\n" +"	                  zusätzlichen Parameter benötigt.\n" +"	../permissions    Das Erstellen von \n" +"	                  Berechtigungen wird nicht unterstützt.\n" +"	../loginmodules Beim Erstellen einer neuen Anwendung benötigt der\n" +"	                 Befehl mkdir mindestens drei Parameter.\n" +"	Die Parameter werden in der\n" +"	                  Reihenfolge <Anwendungsname> <Anmeldemodul-Klasse> <Kontroll-Flag> <Optionen> angegeben\n" +"	../loginmodules/  Beim Erstellvorgang für ein neues Anmeldemodul für\n" +"	<Anwendung> einer vorhandenen Anwendung benötigt der Befehl mkdir\n" +"	                  mindestens zwei Parameter.\n" +"	Die Parameter werden in der Reihenfolge\n" +"	 <Anmeldemodul-Klasse> <Kontroll-Flag>\n" +"	                  <Optionen> angegeben.\n" +"	../options        Beim Erstellen einer neuen Option für ein Anmeldemodul ist genau ein Parameter im\n" +"	                  Format <Name>=<Wert> erforderlich.\n" +"\n"},


 

{ "man-set", "NAME\n" +"	set - Aktualisierungswert der Einträge\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	set <Name>=<Wert>\n" +"\n" +"BESCHREIBUNG\n" +"	Das Set-Utility aktualisiert den Wert für den angegebenen Namen.\n" +"	Dies wird zum Aktualisieren der Anmeldemodul-Klasse oder eines Anmeldemodul-Kontroll-Flags oder einer Anmeldemodul-Klassenoption entsprechend\n" +"	dem aktuellen Arbeitsverzeichnis verwendet.\n" +"FÄLLE\n" +"	../loginmodules/  Der Name der Anmeldemodul-Klasse und\n" +"	<Anwendung>/    das Kontroll-Flag können von\n" +"	<Anmeldemodul> mit der Syntax class=<Klassenname>\n" +"	                  und control_flag=<Kontroll-Flag> angegeben werden.\n" +"	../options        Der Wert einer vorhandenen Option eines\n" +"	                  Anmeldemoduls kann mit der\n" +"	                  Syntax <Name>=<Wert> aktualisiert werden.\n" +"\n"},


 

{ "man-rm", "NAME\n" +"	rm - entfernt Verzeichniseinträge\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	rm <Verzeichnisname>\n" +"\n" +"BESCHREIBUNG\n" +"	Das rm-Utility entfernt den angegebenen Verzeichniseintrag.\n" +"	Das Ergebnis wird einem drop- oder revoke-Befehl im Bereich für die Realm-\n" +"	und die Policy-Verwaltung zugeordnet. Dies hängt vom jeweils aktuellen\n" +"	Arbeitsverzeichnis ab.\n" +"\n"},


 

{ "man-pwd", "NAME\n" +"	pwd - gibt den Namen des Arbeitsverzeichnisses zurück.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	pwd\n" +"\n" +"BESCHREIBUNG\n" +"	pwd gibt einen absoluten Pfadnamen zurück, der dem\n" +"	jeweiligen Arbeitsverzeichnis entspricht, in dem sich der Benutzer gerade befindet.\n" +"\n"},


 

{ "man-clear", "NAME\n" +"	clear - löscht den Inhalt des Terminal-Bildschirms\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	clear\n" +"\n" +"BESCHREIBUNG\n" +"	clear löscht die Bildschirmanzeige durch die Ausgabe von 80 leeren Zeilen.\n" +" \n"},






 
{ "man-help", "NAME\n" +"	help - zeigt die Hilfe zur Verwendung an\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	help [<Befehl>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der Befehl help zeigt die Verwendung für den angegebenen Befehl an.\n" +"	Wenn Sie help ohne Argumente aufrufen, wird eine kurze Hilfe zu\n" +"	allen Befehlen der Befehlszeile angezeigt. Im Shell-Modus zeigt der Befehl help\n" +"	alle Befehle der JAZN-Shell an.\n" +"	Verwenden Sie -help, um die Befehle anzuzeigen, die in der Regel über\n" +"	die Befehlszeile zur Verfügung stehen.\n" +"\n"},


 

{ "man-man", "NAME\n" +"	man - zeigt Referenzinformationen an.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	man <Befehl>\n" +"\n" +"BESCHREIBUNG\n" +"	Der man-Befehl zeigt Informationen zu dem jeweils\n" +"	angegebenen Befehl an.\n" +"\n"},


 

{ "man-listusers", "NAME\n" +"	listusers - listet die Benutzer auf.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	listusers [<Realm> [-role <Rolle>|-perm <Berechtigung>]]\n" +"\n" +"BESCHREIBUNG\n" +"	Der listroles-Befehl listet die Rollen in der angegebenen Realm auf,\n" +"	die einer Rolle angehören oder die entsprechenden Berechtigungen haben.\n" +"	Wenn listroles ohne Argumente aufgerufen wird, werden alle Rollen\n" +"	in allen Realms aufgelistet.\n" +"\n" +"FÄLLE\n" +"\n" +"	No_Parameter         listet die Benutzer in allen Realms auf.\n" +"\n" +"	<Realm>              listet alle Benutzer der jeweiligen Realm auf.\n" +"\n" +"	<realm> -role <Rolle>       listet alle Benutzer der angegebenen\n" +"	                           Rolle in der angegebenen Realm auf\n" +"\n" +"	<realm> -perm <Berechtigung> listet alle Benutzer der angegebenen\n" +"	                           Berechtigung  in der angegebenen\n" +"	                           Realm auf\n" +"\n"},


 

{ "man-listroles", "NAME\n" +"	listroles - listet Rollen auf\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	listroles [<Realm> [<Benutzer>|-role <Rolle>]]\n" +"\n" +"BESCHREIBUNG\n" +"	Der listroles-Befehl listet die Rollen in der angegebenen \n" +"	Realm auf, die einer Rolle angehören oder über eine angegebene\n" +"	Berechtigung verfügen. Wenn listusers ohne Argumente aufgerufen wird, werden alle\n" +"	Benutzer in allen Realms aufgelistet.\n" +"\n" +"FÄLLE\n" +"\n" +"	No_Parameter               listet die Rollen in allen Realms auf.\n" +"\n" +"	<Realm>                    listet alle Rollen der Realm auf.\n" +"\n" +"	<Realm> -role <Rolle>       listet alle Rollen mit der angegebenen\n" +"	                           Rolle in der Realm auf.\n" +"\n" +"	<Realm> -perm <Berechtigung> listet alle Rollen mit der\n" +"	                           angegebenen Berechtigung in der Realm auf.\n" +"\n"},


 

{ "man-listrealms", "NAME\n" +"	listrealms - listet Realms auf\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	listrealms [<Realm>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der listrealms-Befehl listet alle Realms auf, die mit \n" +"	<Realm> übereinstimmen, wobei bis zu ein \"*\" als Platzhalter verwendet werden kann.\n" +"	Wenn listrealms ohne Argumente aufgerufen wird wird, werden alle\n" +"	Realms im System aufgelistet.\n" +"\n"},


 

{ "man-listperms", "NAME\n" +"	listperms - listet Berechtigungen auf.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	listperms <Realm> {-user <Benutzer> |-role <Rolle>} |\n" +"	   <Principal-Klasse> <Principal-Parameter> | <Name_der_Berechtigung>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der listperms-Befehl listet die Berechtigungen auf, die einem\n" +"	Benutzer oder einer Rolle erteilt wurden, die mit <Name_der_Berechtigung> übereinstimmt,\n" +"	wobei maximal ein \"*\" als Platzhalter enthalten sein kann.\n" +"\n" +"FÄLLE\n" +"\n" +"	No_Parameter               listet alle registrierten Berechtigungen\n" +"	                           nach dem Anzeigenamen auf.\n" +"	<Realm> <Benutzer>             listet alle Berechtigungen auf, die\n" +"	                           dem angegebenen Benutzer erteilt wurden.\n" +"	<Realm> -role <Rolle>       listet alle Berechtigungen auf, die der\n" +"	                           angegebenen Rolle erteilt wurden..\n" +"	\n" +"	<principal_class>          Listet alle Berechtigungen auf, die \n" +"	        <Principal-Parameter> dem angegebenen Principal erteilt wurden.\n" +"	 <Name_der_Berechtigung>         listet alle Berechtigungen auf, die mit\n" +"	                           <Name_der_Berechtigung> übereinstimmen.\n" +"\n"},


 

{ "man-listperm", "NAME\n" +"	listperm - listet Detailinformationen zu einer Berechtigung auf.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	listperm <Berechtigungsname>\n" +"\n" +"BESCHREIBUNG\n" +"	Der listperm-Befehl zeigt detaillierte Informationen zu\n" +"	der angegebenen Berechtigung an. Hierzu gehören \n" +"	der Anzeigename, die Klasse, die Beschreibung und\n" +"	die Aktionen.\n"},


 

{ "man-listprncpls", "NAME\n" +"	listprncpls - listet alle registrierten Principal-Klassen.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	listprncpls [<Principal-Name>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der listprncpl-Befehl listet alle Principal-Klassen auf,\n" +"	die mit <Principal-Name> übereinstimmen, wobei bis zu ein \"*\"\n" +"	asl Platzhalter zulässig ist. Wenn listprncpls ohne\n" +"	Argumente aufgerufen wird, werden alle Principal-Klassen aufgelistet, die\n" +"	mit PrincipalClassManager registriert sind.\n" +"\n"},


 

{ "man-listprncpl", "NAME\n" +"	listprncpl - listet Detailinformationen zu einem Principal auf.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	listprncpl <Principal-Name>\n" +"\n" +"BESCHREIBUNG\n" +"	Der listprncpl-Befehl zeigt detaillierte Informationen zu\n" +"	dem angegebenen Principal an. Hierzu gehören \n" +"	der Anzeigename, die Klasse, die Beschreibung und\n" +"	die Aktionen.\n"},


 

{ "man-listloginmodules", "NAME\n" +"	listloginmodules - listet die registrierten Modulklassen für die Anmeldung auf\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	listloginmodules [<Anwendungsname>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der Befehl listloginmodules zeigt die registrierten\n" +"	Namen für die Anmeldemodul-Klasse für die jeweilige Anwendung an\n" +"	oder listet detaillierte Informationen zu einem Anmeldemodul auf.\n" +"	Wenn listloginmodules ohne Argumente aufgerufen wird, werden \n" +"	alle Anmeldemodule für alle Anwendungen aufgelistet.\n" +"\n" +"FÄLLE\n" +"\n" +"	No_Parameter               listet alle Anmeldemodule in allen\n" +"	                           Anwendungen auf\n" +"\n" +"	<application name>         listet alle Anmeldemodule der\n" +"	                           angegebenen Anwendung auf\n" +"\n" +"	<application name>         listet eine detaillierte Beschreibung für das\n" +"	<login-module_class>       Anmeldemodul auf\n" +"\n"},


 

{ "man-adduser", "NAME\n" +"	adduser - erstellt einen neuen Benutzer.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	adduser <Realm> <Benutzername> <Kennwort>\n" +"\n" +"BESCHREIBUNG\n" +"	Der adduser-Befehl erstellt einen neuen Benutzer mit dem angegebenen\n" +"	Kennwort in der angegebenen Realm. Diese Funktion\n" +"	wird derzeit für LDAP-Provider nicht unterstützt.\n" +"\n"},


 

{ "man-addrole", "NAME\n" +"	addrole - erstellt eine neue Rolle\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	addrole <Realm> <Rolle>\n" +"\n" +"BESCHREIBUNG\n" +"	Der addrole-Befehl erstellt eine neue Rolle in der angegebenen\n" +"	Realm. Diese Funktion\n" +"	wird derzeit für LDAP-Provider nicht unterstützt.\n" +"\n"},


 

{ "man-addrealm", "NAME\n" +"	addrealm - fügt eine neue Realm hinzu.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	addrealm <Realm> <Admin> {<Admin-Kennwort> <Admin-Rolle> |\n" +"\n" +"	         <Admin-Rolle> <Benutzerbasis> <Rollenbasis> <Realm-Typ>}\n" +"BESCHREIBUNG\n" +"	Der addrealm-Befehl erstellt eine neue Realm im System.\n" +"	Beachten Sie, dass sich die Syntax zum Erstellen von Realms deutlich\n" +"	unterscheidet und von dem jeweiligen Provider-Typ abhängt.\n" +"\n" +"FÄLLE\n" +"\n" +"	<Realm> <Admin>            erstellt eine XML-Realm mit dem auf\n" +"	<Admin-Kennwort> <Admin-Rolle>     angegebenen Admin-Benutzer, \n" +"	                           dem Kennwort und der Rolle.\n" +"\n" +"	<Realm> <Admin>            erstellt eine LDAP-Realm mit \n" +"	<Admin-Rolle> <Benutzerbasis>     der angegebenen Admin-Rolle,\n" +"	<Rollenbasis> <Realm-Typ>     Benutzer-Suchbasis,  Rollen-Such-\n" +"	                           basis und Realm-Typ.\n" +"\n"},


 

{ "man-addperm", "NAME\n" +"	addperm - registriert eine neue Berechtigung.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	addperm <Berechtigungsname> <Berechtigungsklasse> <Aktion> <Ziel> [<Beschreibung>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der addperm-Befehl registriert eine neue Berechtigung mit dem\n" +"	PermissionClassManager. Der Berechtigungsname und die Beschreibung\n" +"	können mehrere Wörter enthalten, wenn diese in Anführungszeichen \"\" gesetzt werden. Die Aktion kann nicht\n" +"	Null sein. Das Ziel kann jedoch -null anstelle eines\n" +"	tatsächlichen Zieles enthalten.\n" +"\n"},


 

{ "man-addprncpl", "NAME\n" +"	addprncpl - registriert einen neuen Principal.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	addprncpl <Principal-Name> <Principal-Klasse> <Parameter> [<Beschreibung>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der addprncpl-Befehl registriert einen neuen Principal mit\n" +"	dem PrincipalClassManager. Der Principal-Name und die Beschreibung\n" +"	können mehrere Wörter enthalten, wenn diese in Anführungszeichen \"\" gesetzt werden. Die Parameter\n" +"	können auf Null gesetzt werden, indem -null anstelle eines\n" +"	tatsächlichen Parameters verwendet wird.\n" +"\n"},


 

{ "man-addloginmodule", "NAME\n" +"	addloginmodule - registriert ein neues Anmeldemodul\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	<application_name> <login-module_class> <control_flag> [<options>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der Befehl addloginmodule registriert ein neues Anmeldemodul\n" +"	mit dem LoginModuleManager oder aktualisiert das Kontroll-Flag \n" +"	und die Optionen eines vorhandenen Anmeldemoduls. Gültige Einträge für control_flag sind \n" +"	\"required\", \"requisite\", \"sufficient\" und \"optional\". Optionen\n" +"	können als Sequenz von name=value angegeben werden.\n" +"\n" +"HINWEISE\n" +"	Beispiel für die Verwendung:\n" +"	addloginmodule myApp oracle.security.jazn.realm.RealmLoginModule\n" +"		required debug=true addAllRoles=true\n" +"\n"},


 

{ "man-remuser", "NAME\n" +"	remuser - entfernt einen Benutzer.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	remuser <Realm> <Benutzer>\n" +"\n" +"BESCHREIBUNG\n" +"	Der remuser-Befehl entfernt den angegebenen Benutzer aus dem\n" +"	System. Wenn der Benutzer nicht vorhanden ist, wird eine Fehlermeldung\n" +"	angezeigt.\n" +"\n"},


 

{ "man-remrole", "NAME\n" +"	remrole - entfernt eine Rolle.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	remrole <Realm> <Rolle>\n" +"\n" +"BESCHREIBUNG\n" +"	Der remrole-Befehl entfernt die angegebene Rolle aus dem\n" +"	System. Wenn der Benutzer nicht vorhanden ist, wird eine Fehlermeldung\n" +"	angezeigt.\n" +"\n"},


 

{ "man-remrealm", "NAME\n" +"	remrealm - entfernt eine Realm.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	remrealm <Realm>\n" +"\n" +"BESCHREIBUNG\n" +"	Der remrealm-Befehl entfernt die angegebene Realm aus dem\n" +"	System. Wenn die Realm nicht vorhanden ist, wird eine Fehlermeldung\n" +"	angezeigt.\n" +"\n"},


 

{ "man-remperm", "NAME\n" +"	remperm - hebt die Registrierung einer Berechtigung aus dem PermissionClassManager auf.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	remperm <permission_name>\n" +"\n" +"BESCHREIBUNG\n" +"	Der remperm-Befehl hebt die Registrierung der angegebenen Berechtigung\n" +"	aus dem System auf.\n" +"\n"},


 

{ "man-remprncpl", "NAME\n" +"	remprncpl - hebt die Registrierung eines Principal aus dem PrincipalClassManager auf.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	remprncpl <principal_name>\n" +"\n" +"BESCHREIBUNG\n" +"	Der remprncpl-Befehl hebt die Registrierung des angegebenen Principal\n" +"	aus dem System auf.\n" +"\n"},


 

{ "man-remloginmodule", "NAME\n" +"	remloginmodule - Hebt die Registrierung eines Anmeldemoduls von LoginModuleManager auf\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	remloginmodule <application_name> <login-module_name>\n" +"\n" +"BESCHREIBUNG\n" +"	Der Befehl remloginmodule hebt die Registrierung des angegebenen\n" +"	Anmeldemoduls für die angegebene Anwendung aus dem \n" +"	System auf.\n" +"\n"},


 

{ "man-grantperm", "NAME\n" +"	grantperm - erteilt einem Principal eine Berechtigung\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	grantperm {<Realm> {-user user|-role <Rolle>} |\n" +"	              <Principal-Klasse> <Principal-Parameter>}\n" +"	                  <Berechtigungsklasse> [<Berechtigungsparameter>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der Befehl grantperm erteilt den angegebenen\n" +"	Benutzern, Rollen oder Principals eine Berechtigung. Der Name der Berechtigungsklasse muss\n" +"	vollständig definiert (java.security.permission) sein. Die\n" +"	angegebenen Berechtigungsparameter müssen mit dem Konstruktor für die\n" +"	angegebene Berechtigungsklasse übereinstimmen. Bei Berechtigungen,\n" +"	die beispielsweise ein Ziel und eine Aktion benötigen, sind <Berechtigungsparameter>\n" +"	zwei Parameter, die aus <Zielname> und\n" +"	<Aktionsname> bestehen.\n" +"\n" +"FÄLLE\n" +"\n" +"	<Realm> <Benutzer> . . .       erteilt einem Benutzer die angegebene\n" +"	                           Berechtigung.\n" +"\n" +"	<Realm> -role <Rolle> . . . erteilt der angegebenen\n" +"	                           Berechtigung eine Rolle.\n" +"\n" +"	<Prinzipal-Klasse>          erteilt einem Principal die angegebene\n" +"	  <Principal-Parameter> . . . Berechtigung.\n" +"\n"},


 

{ "man-grantrole", "NAME\n" +"	grantrole - erteilt einem Principal eine Rolle\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	grantrole <Rolle> <Realm> [user|-role <von_Rolle>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der grantrole-Befehl erteilt dem angegebenen\n" +"	Benutzer oder der angegebenen Rolle eine Rolle.\n" +"\n" +"FÄLLE\n" +"\n" +"	<Realm> <Benutzer>             erteilt einem Benutzer die angegebene\n" +"	                           Rolle.\n" +"\n" +"	<Realm> -role <Rolle>       erteilt der angegebenen\n" +"	                           Rolle eine Rolle.\n" +"\n"},


 

{ "man-revokeperm", "NAME\n" +"	revokeperm - entzieht einem Principal eine Berechtigung\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	revokeperm {<Realm> {-user user|-role <Rolle>} |\n" +"	              <Prinzipal-Klasse> <Principal-Parameter>}\n" +"	                  <Berechtigungsklasse> [<Berechtigungsparameter>]\n" +"\n" +"BESCHREIBUNG\n" +"	Der Befehl revokeperm entzieht angegebenen Benutzern, Rollen oder Principals eine Berechtigung. Der Name der Berechtigungsklasse\n" +"	muss vollständig definiert sein (java.security.permission) und\n" +"	die angegebenen Berechtigungsparameter müssen mit dem Konstruktor für die\n" +"	angegebene Berechtigungsklasse übereinstimmen. Bei Berechtigungen, die beispielsweise\n" +"	ein Ziel und eine Aktion benötigen, sind die <Berechtigungsparameter>\n" +"	die beiden Parameter <Zielname> und\n" +"	<Aktionsname>.\n" +"\n" +"FÄLLE\n" +"\n" +"	<Realm> <Benutzer> . . .       entzieht dem Benutzer die angegebene\n" +"	                           Berechtigung.\n" +"\n" +"	<Realm> -role <Rolle> . . . entzieht der Rolle die angegebene\n" +"	                           Berechtigung.\n" +"\n" +"	<Prinzipal-Klasse>          entzieht dem Principal die angegebene\n" +"	  <Principal-Parameter> . . . Berechtigung.\n" +"\n"},


 

{ "man-revokerole", "NAME\n" +"	revokerole - entzieht einem Principal eine Rolle\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	revokerole <Rolle> <Realm> {user|-role <from_role>}\n" +"\n" +"BESCHREIBUNG\n" +"	Der revokerole-Befehl entzieht einem angegebenen\n" +"	Benutzer bzw. einer angegebenen Rolle eine Rolle.\n" +"\n"},


 

{ "man-revokerole", "NAME\n" +"	revokerole - entzieht einem Principal eine Rolle\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	revokerole <Rolle> <Realm> {user|-role <to_role>}\n" +"\n" +"BESCHREIBUNG\n" +"	Der revokerole-Befehl entzieht einem angegebenen\n" +"	Benutzer bzw. einer angegebenen Rolle eine Rolle.\n" +"\n"},


 

{ "man-setpasswd", "NAME\n" +"	setpasswd - legt ein Kennwort für den Benutzer fest.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"	setpasswd <Realm> <Benutzer> <old_pwd> <new_pwd>\n" +"\n" +"BESCHREIBUNG\n" +"	Der setpasswd-Befehl legt ein neues Kennwort für den\n" +"	angegebenen Benutzer fest. Wenn Sie -null für new_pwd verwenden, wird ein\n" +"	leeres Kennwort festgelegt.\n" +"\n"},


 

{ "man-checkpasswd", "NAME\n" +"  	checkpasswd - prüft, ob das Kennwort für den Benutzer vorhanden ist.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"  	checkpasswd <Realm> <Benutzer> [-pw <Kennwort]\n" +"\n" +"BESCHREIBUNG\n" +"  	Der checkpasswd-Befehl stellt Informationen zur\n" +"  	Verifizierung des angegebenen Benutzers zur Verfügung.\n" +"\n" +"FÄLLE\n" +"\n" +"  	<Realm> <Benutzer>             zeigt eine  Meldung an, die angibt, ob\n" +"  	                           ein Kennwort für den\n" +"  	                           angegebenen Benutzer festgelegt wurde.\n" +"\n" +"  	<Realm> <Benutzer> -pw <Kennwort>zeigt eine Meldung an, die angibt,\n" +"  	                           ob das angegebene Kennwort\n" +"  	                           die Berechtigungen des\n" +"  	                           angegebenen Benutzers korrekt prüft.\n" +"\n"},


 

{ "man-getconfig", "NAME\n" +"  	getconfig - zeigt die application.xml-Parametereinstellung an.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"  	getconfig\n" +"\n" +"BESCHREIBUNG\n" +"  	Der getconfig-Befehl zeigt die XML-Werte an, die in\n" +"  	orion-application.xml abgelegt werden sollen, um den JAZN-\n" +"  	UserManager mit den LDAP-Providern verwenden zu können. \n" +"\n"},


 

{ "man-convert", "NAME\n" +"  	convert - konvertiert Benutzer aus princpals.xml.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"  	convert <Dateiname> <Realm>\n" +"\n" +"BESCHREIBUNG\n" +"  	Der convert-Befehl konvertiert Benutzer und Gruppen aus\n" +"  	principals.xml in JAZN. Benutzer werden dem JAZN,\n" +"  	RealmUsers der angegebenen Realm und Gruppen den\n" +"  	Rollen mit Gruppenberechtigungen zugeordnet.\n" +"  	Deaktivierte Benutzer werden nicht konvertiert.\n" +"\n" +"HINWEISE\n" +"  	Bei diesem Konvertierungsprozess treten zwei allgemeine Probleme auf.\n" +"  	Das erste  Problem wird durch das Fehlen eines korrekten DTD-\n" +"  	Datei-URIs verursacht. In diesem Fall wird die convert-Funktion nicht ausgeführt, weil\n" +"  	sie auf den Abruf des DTDs über das Netzwerk wartet. Um dieses\n" +"  	Problem zu beheben, geben Sie in die Datei principals.xml einen funktionierenden\n" +"  	URI ein. Das zweite Problem kann auftreten, wenn sich die Berechtigungen,\n" +"  	die in principals.xml erteilt wurden, nicht im Klassenpfad befinden. Um dieses\n" +"  	Problem zu beheben, ändern Sie den Klassenpfadparameter\n" +"  	in der Befehlszeile, Umgebung oder im Manifest\n" +"  	entsprechend.\n" +"\n"},


 

{ "man-migrate", "NAME\n" +"  	migrate - Migriert Benutzer aus princpals.xml\n" +"\n" +"ZUSAMMENFASSUNG\n" +"  	migrate <filename> <realm>\n" +"\n" +"BESCHREIBUNG\n" +"  	Der migrate-Befehl migriert Benutzer und Gruppen aus\n" +"  	principals.xml in JAZN. Benutzer werden dem JAZN,\n" +"  	RealmUsers der angegebenen Realm und Gruppen den\n" +"  	Rollen mit Gruppenberechtigungen zugeordnet.\n" +"  	Deaktivierte Benutzer werden nicht migriert.\n" +"\n" +"  NOTES\n" +"  	Dieser Befehl wurde verworfen.\n" +"  	Verwenden Sie stattdessen den convert-Befehl.\n" +"\n"},


 

{ "man-clustersupport", "NAME\n" +"  	clustersupport - aktiviert clustersupport im JAZN-Admin-Tool\n" +"\n" +"  ZUSAMMENFASSUNG\n" +"  	clustersupport <oracle_home>\n" +"\n" +"  BESCHREIBUNG\n" +"  	Wenn clustersupport aktiviert ist, leitet das JAZN-Admin-Tool die Änderungen der lokalen Dateien in Bezug auf alle Plug-Ins bei einem Repository und allen anderen Instances an den Cluster weiter. \n" +"\n"},


 

{ "man-shell", "NAME\n" +"  	shell - startet die JAZN-Shell.\n" +"\n" +"ZUSAMMENFASSUNG\n" +"  	shell\n" +"\n" +"BESCHREIBUNG\n" +"  	Der shell-Befehl startet die Shell.\n" +"\n"}

   };   

 
   /**
    * Returns the static table itself rather than a copy, so every call yields the same rows.
    * ListResourceBundle calls this the first time it needs a key, caches the resulting map, and
    * answers later getString calls from that map. For example, getString("man-pwd") yields the pwd
    * page. A key absent here falls through to the parent bundle if getBundle found one, and
    * otherwise raises MissingResourceException. Changing rows after the first lookup does not
    * alter the cached map.
    */
   public Object[][] getContents(){
         return contents;
   }

}
