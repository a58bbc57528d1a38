package oracle.security.jazn.tools;

import java.util.ListResourceBundle;

/**
 * Dutch manual pages for the admin shell commands, as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Dutch locale because of the "_nl" suffix on the
 * base name. Each key is "man-" followed by a command name, and its value is the full text shown
 * for that command. Each text is a single string laid out with "\n" and tab characters, so the
 * line breaks and indents inside the literals are what gets printed. When a key is not found here,
 * lookup falls back to the parent bundle chain, which is how a command without a Dutch entry can
 * still get text. Every key must be a String and every value non-null, or ListResourceBundle
 * throws a NullPointerException when it builds its lookup table.
 */
public class AdmintoolResources_nl extends ListResourceBundle {

    /**
     * cd - werkdirectory wijzigen
     * SYNOPSIS
     *    cd [ argument ]
     * DESCRIPTION
     *    Het hulpprogramma cd wijzigt de werkdirectory van de
     *    huidige shell. De werkdirectory is een relatieve 
     *    voorstelling van realm, gebruikers, rollen en permissies. 
     *    Als de opdracht wordt gegeven zonder operand, heeft deze geen 
     *    effect.
     */

    /**
     * ls - inhoud van directory weergeven
     * SYNOPSIS
     *     ls
     * DESCRIPTION
     *     Met ls wordt de inhoud van elke directory weergegeven.
     *     De directory-inhoud wordt gekoppeld aan informatie over
     *     de huidige realm en beleidsstatus. ls in
     *     de hoofddirectory geeft bijvoorbeeld alle realms weer, maar als 
     *     ls wordt aangeroepen in de gebruikersdirectory van een realm worden alle gebruikers
     *     in de realm weergegeven.
     */

    /**
     * mkdir, mk, add - directory's maken
     * SYNOPSIS
     *     mkdir <directory name> [aanvullende parameters]
     * DESCRIPTION
     *     Met de opdracht mkdir maakt u een benoemde directory binnen
     *     de huidige werkdirectory. De resulterende directory
     *     vertegenwoordigt een nieuwe realm, gebruiker, rol of permissie,
     *     afhankelijk van de huidige werkdirectory. Als u de opdracht
     *     mkdir bijvoorbeeld geeft in de hoofddirectory, wordt een nieuwe
     *     realm aangemaakt, terwijl met de opdracht mkdir in de gebruikerssub-
     *     directory van een realm een nieuwe gebruiker wordt aangemaakt in de 
     *     realm. Sommige mkdir-opdrachten vereisen aanvullende
     *     parameters voor een succesvolle uitvoering.
     * CASES
     *    /realms Als een nieuwe realm wordt aangemaakt, zijn voor de opdracht mkdir
     *    vier parameters nodig voor het providertype XML
     *     en zes parameters voor een
     *     LDAP-provider. Dit zijn de vier parameters voor
     *     XML: <realm name> <admin name>
     *     <admin password> <admin role>, waarbij
     *     de beheerder en de beheerdersol worden
     *     aangemaakt met de realm. Dit zijn de zes
     *     parameters voor LDAP: <realm name>
     *     <admin name> <user search base> <role
     *     search base> <realm type>, waarbij de..
     *     ../users Als een gebruiker wordt aangemaakt, vereist de opdracht mkdir
     *     twee parameters:
     *     <user name> <passwd>
     *     ../roles Als een rol wordt aangemaakt, zijn er geen aanvullende
     *     parameters nodig.
     *     ../permissions Er is geen ondersteuning voor het verlenen van
     */

    /**
     * rm - directory-ingangen verwijderen
     * SYNOPSIS
     *     rm <directory name>
     * DESCRIPTION
     *     Met het hulpprogramma rm verwijdert u de opgegeven directory-ingang.
     *     Het resultaat wordt gekoppeld aan een verwijder- of intrekkingsopdracht in de realm
     *     en de beleidsbeheerruimte die afhankelijk zijn van de huidige 
     *     werkdirectory.
     */

    /**
     * pwd - retourneert naam van werkdirectory
     * SYNOPSIS
     *     pwd
     * DESCRIPTION
     *     pwd retourneert een absolute padnaam die correspondeert met
     *     de huidige werkdirectory waarin de gebruiker zich bevindt.
     */

    /**
     * clear - wist het terminalscherm
     * SYNOPSIS
     *     clear
     * DESCRIPTION
     *     clear wist het scherm door tachtig lege regels op het scherm te plaatsen.
     */

    /**
     * help - geeft een helpscherm weer over het gebruik van de shell
     * SYNOPSIS
     *     help
     * DESCRIPTION
     *     help geeft alle opdrachten weer die uniek zijn voor de OJAAS-shell. Met 
     *     -help geeft u opdrachten weer die meestal beschikbaar zijn vanaf de 
     *     opdrachtregel.
     */

    /**
     * man - geeft verwijzingsinformatie weer
     * SYNOPSIS
     *     man <command>
     * DESCRIPTION
     *     Met de opdracht man geeft u informatie weer over de
     *     opgegeven opdracht.
     */

    /**
     * listusers - geeft gebruikers weer
     * SYNOPSIS
     *     listusers [<realm> [-role <role>|-perm <permission>]]
     * DESCRIPTION
     *     Met de opdracht listroles geeft u rollen weer in de opgegeven realm,
     *     die behoren tot een rol, of die zijn toegewezen aan de opgegeven gebruiker
     *     Als u listroles aanroept zonder argumentenlijst, worden alle rollen weergegeven
     *     in alle realms.
     * CASES
     *
     *     No_Parameter         geeft gebruikers weer in alle realms
     *
     *     <realm>              geeft alle gebruikers in de realm weer
     *
     *     <realm> <user>              geeft alle gebruikers weer die de 
     *      opgegeven gebruiker in de
     *      opgegeven realm.
     *
     *     <realm> -role <role>              geeft alle gebruikers weer die de
     *      opgegeven rol hebben in de   opgegeven realm.
     *
     */

    /** 
     * listroles - geeft rollen weer
     * SYNOPSIS
     *     listroles [<realm> [<user>|-role <role>]]
     * DESCRIPTION
     *     Met de opdracht listroles geeft u rollen weer in de opgegeven 
     *     realm, die behoren tot een rol of die een bepaalde permissie 
     *     hebben. Als u listusers aanroept zonder argumentenlijst, worden alle
     *     gebruikers in alle realms weergegeven.
     * CASES
     *
     *     No_Parameter              geeft rollen weer in alle realms
     *
     *     <realm> hiermee geeft u alle rollen weer in de realm
     *
     *     <realm> -role <role>              geeft alle rollen weer met de opgegeven
     *      rol in de realm
     *
     *     <realm> -perm <permission>              geeft alle rollen weer met 
     *      de opgegeven permissie in de realm
     *
     */

    /**
     * listrealms - geeft een overzicht van realms
     * SYNOPSIS
     *     listrealms
     * DESCRIPTION
     *     Met de opdracht listrealms geeft u alle realms weer in het systeem.
     *     Als er geen realms bestaan in het systeem, wordt een foutbericht
     *     teruggegeven: De opgegeven realm bestaat niet in
     *     het systeem
     */

    /**
     * listperms - geeft permissies weer
     * SYNOPSIS
     *     listperms <realm> { <user> |-role <role>}
     * DESCRIPTION
     *     Met de opdracht listperms geeft u permissies weer die zijn verleend aan een
     *     gebruiker of een rol.
     * CASES
     *
     *     No_Parameter               geeft alle geregistreerde permissies weer
     *      op weergavenaam.
     *      Momenteel alleen voor XML.
     *     <realm> <user>               geeft alle permissies weer die zijn verleend
     *      aan de opgegeven gebruiker.
     *     <realm> -role <role>               geeft alle permissies weer die zijn verleend
     *      aan de opgegeven rol.
     *
     */

    /**
     * listperm - geeft detailinformatie weer over een permissie
     * SYNOPSIS
     *     listperm <permission name>
     * DESCRIPTION
     *     Met de opdracht listperm geeft u gedetailleerde informatie weer over
     *     de opgegeven permissie, zoals
     *     de weergavenaam, de klasse, de beschrijving en de
     *     acties. Wordt momenteel niet ondersteund voor LDAP-providers
     */

    /**
     * listprncpls - geeft alle geregistreerde hoofdklassen weer.
     * SYNOPSIS
     *     listprncpls
     * DESCRIPTION
     *     Met de opdracht listprncpl geeft u alle hoofdklassen weer 
     *     die zijn geregistreerd bij de PrincipalClassManager. Deze functie
     *     is momenteel alleen beschikbaar voor XML-providers.
     */

    /**
     * listprncpl - geeft detailinformatie weer over een hoofdklasse
     * SYNOPSIS
     *     listprncpl <principal name>
     * DESCRIPTION
     *     Met de opdracht listprncpl geeft u gedetailleerde informatie weer over
     *     de opgegeven hoofdklasse, zoals
     *     de weergavenaam, de klasse, de beschrijving en de
     *     acties. Wordt momenteel niet ondersteund voor LDAP-providers
     */

    /**
     * adduser - maakt een nieuwe gebruiker aan
     * SYNOPSIS
     *     adduser <realm> <username> <password>
     * DESCRIPTION
     *     Met de opdracht adduser maakt u een nieuwe gebruiker aan met het opgegeven
     *     wachtwoord in de opgegeven realm. Deze functie
     *     wordt momenteel niet ondersteund voor LDAP-providers
     */

    /**
     * addrole - maakt een nieuwe rol aan
     * SYNOPSIS
     *     adduser <realm> <role>
     * DESCRIPTION
     *     Met de opdracht addrole maakt u een nieuwe rol aan in de opgegeven 
     *     realm. Deze functie wordt momenteel niet ondersteund voor LDAP
     *     -providers
     */

    /**
     * addrealm - voegt een nieuwe realm toe
     * SYNOPSIS
     *     addrealm <realm> <admin> {<adminpwd> <adminrole> |
     *      <adminrole> <userbase> <rolebase> <realmtype>}
     * DESCRIPTION
     *     Met de opdracht addrealm maakt u een nieuwe realm aan in het systeem.
     *     De syntaxis voor het aanmaken van realms verschilt
     *     sterk afhankelijk van het providertype. Vanwege deze 
     *     extra complexiteit wordt na een aanroep van addrealm zonder parameters
     *     een interactief proces voor het aanmaken van realms gestart, waarin
     *     de gebruiker wordt gevraagd om de juiste informatie op basis van
     *     het providertype.
     * CASES
     *
     *     No_Parameter               start een interactief proces voor het aanmaken
     *      van realms
     *
     *     <realm> <admin>               maakt een xml-realm met de
     *     <adminpwd> <adminrole>     de opgegeven beheerder, 
     *      wachtwoord en de rol.
     *
     *     <realm> <admin>               maakt een ldap-realm met 
     *     <adminrole> <userbase> de opgegeven beheerdersrol,
     *     <rolebase> <realmtype>     gebruikerzoekbasis, rolzoekbasis
     *      en realmtype.
     *
     */

    /**
     * addperm - registreert een nieuwe permissie registreren
     * SYNOPSIS
     *     <permissienaam> <permissieklasse> <actie> <doel> [<beschrijving>]
     * DESCRIPTION
     *     Met de opdracht addperm registreert u een nieuwe permissie bij de
     *     PermissionClassManager. Zowel de permissienaam als de beschrijving
     *     kunnen uit meerdere woorden bestaan als deze zijn omsloten door "". Actie mag niet
     *     NULL zijn, maar het doel mag dat wel als -null wordt gebruikt in plaats van
     *     een werkelijk doel. Op het moment alleen voor XML-providers.
     * OPMERKINGEN
     *
     *     De Admintool biedt momenteel geen manier om
     *     een actie en doelbeschrijvingen op te geven.
     *
     */

    /**
     * addprncpl - registreert een nieuwe hoofdklasse
     * SYNOPSIS
     *     <hoofdnaam> <hoofdklasse> <parameters> [<beschrijving>]
     * DESCRIPTION
     *     Met de opdracht addprncpl registreert u een nieuwe hoofdklasse bij
     *     de PrincipalClassManager. Zowel permissienaam als beschrijving
     *      kunnen meerdere woorden zijn als deze worden omsloten door " ". parameters
     *     kan op NULL worden ingesteld door -null te gebruiken in plaats van een
     *     werkelijke parameter. Momenteel alleen voor XML-providers.
     * OPMERKINGEN
     *
     *     De Admintool biedt momenteel geen manier om
     *     parameterbeschrijvingen op te geven.
     *
     */

    /**
     * remuser - verwijdert een gebruiker
     * SYNOPSIS
     *     remuser <realm> <user>
     * DESCRIPTION
     *     Met de opdracht remuser verwijdert u de opgegeven gebruiker uit het
     *     systeem. Als de gebruiker niet bestaat, wordt een foutbericht
     *     weergegeven.
     */

    /**
     * remrole - verwijdert een rol
     * SYNOPSIS
     *     remrole <realm> <role>
     * DESCRIPTION
     *     Met de opdracht remrole verwijdert u de opgegeven rol uit het
     *     systeem. Als de gebruiker niet bestaat, wordt een foutbericht
     *     weergegeven.
     */

    /**
     * remrealm - verwijdert een realm
     * SYNOPSIS
     *     remrealm <realm>
     * DESCRIPTION
     *     Met de opdracht remrealm verwijdert u de opgegeven realm uit het
     *     systeem. Als de realm niet bestaat, wordt een foutbericht
     *     weergegeven.
     */

    /**
     * remperm - maakt registratie van een permissie ongedaan
     * SYNOPSIS
     *     remrole PermissionClassManager
     * SYNOPSIS
     *     remperm <permission_name>
     * DESCRIPTION
     *     Met de opdracht remperm maakt u de registratie van de opgegeven permissie bij het
     *     systeem ongedaan.
     */

    /**
     * remprncpl - maakt registratie van een hoofdklasse ongedaan bij PrincipalClassManager
     * SYNOPSIS
     *     remprncpl <principal_name>
     * DESCRIPTION
     *     Met de opdracht remprncpl maakt u de registratie van de opgegeven hoofdklasse
     *     bij het systeem ongedaan.
     */

    /**
     * grantperm - verleent een permissie aan een hoofdklasse
     * SYNOPSIS
     *     grantperm <realm> {user|-role <role>} <permission_class> <permission_params>
     * DESCRIPTION
     *     Met de opdracht grantperm verleent u een permissie aan de
     *     opgegeven gebruiker of rol. De naam van de permissieklasse moet 
     *     volledig worden gedefinieerd (dat wil zeggen: java.security.permission) en de
     *     opgegeven permissieparameters moeten overeenkomen met de constructor van de
     *     opgegeven permissieklasse. Voor permissies die bijvoorbeeld
     *     zowel een doel als een actie vereisen, zou <permission_params>
     *     bestaan uit twee parameters die bestaan uit <target_name>
     *     en <action_name>.
     * CASES
     *
     *     <realm> <user> . . .        verleent een gebruiker de opgegeven
     *      permissie.
     *
     *     <realm> -role <role> . . .        verleent een rol de opgegeven
     *      permissie.
     *
     */

    /**
     * revokeperm - trekt een permissie van een hoofdklasse in
     * SYNOPSIS
     *     revokeperm <realm> {user|-role <role>} <permission_class> <permission_params>
     * DESCRIPTION
     *     Met de opdracht revokeperm trekt u een permissie van de
     *     opgegeven gebruiker of rol in. De naam van de permissieklasse moet volledig worden
     *     gedefinieerd. (dat wil zeggen java.security.permission).
     */

    /**
     * revokerole - trekt een rol van een hoofdklasse in
     * SYNOPSIS
     *     revokerole <role> <realm> {user|-role <from_role>}
     * DESCRIPTION
     *      <permission_params>
     * DESCRIPTION
     *     Met de opdracht revokeperm trekt u een rol van de
     *     opgegeven gebruiker of rol in.
     */

    /**
     * revokerole - trekt een rol van een hoofdklasse in
     * SYNOPSIS
     *     revokerole <role> <realm> {user|-role <to_role>}
     * DESCRIPTION
     *      <permission_params>
     * DESCRIPTION
     *     Met de opdracht revokeperm trekt u een rol van de
     *     opgegeven gebruiker of rol in.
     */

    /**
     * setpasswd - stelt een wachtwoord voor een gebruiker in
     * SYNOPSIS
     *     setpasswd <realm> <user> <old_pwd> <new_pwd>
     * DESCRIPTION
     *     Met de opdracht setpasswd stelt u een nieuw wachtwoord in voor de
     *     opgegeven gebruiker. Als u een NULL-vlag gebruikt voor new_pwd, krijgt u een 
     *     leeg wachtwoord.
     */
 
    /**
      * checkpasswd - controleert of het wachtwoord bestaat voor de gebruiker
    *
      * SYNOPSIS
      *     checkpasswd <realm> <user> [-pw <password]
    *
      * DESCRIPTION
      *     De opdracht checkpasswd geeft informatie over de
      *     verificatie van de opgegeven gebruiker.
    *
      * CASES
    *
      *     <realm> <user>             geeft een bericht weer dat aangeeft
      *      of een wachtwoord is ingesteld voor
      *                   de opgegeven gebruiker.
    *
      *     <realm> <user> -pw <passwd>             geeft een bericht weer dat aangeeft
      *                   of met het opgegeven wachtwoord
      *      de opgegeven gebruiker correct
      *                   wordt geverifieerd.
    *
     */

    /**
     * getconfig - geeft de parameterinstelling application.xml weer
     * SYNOPSIS
     *     getconfig <default_realm> <admin> <password>
     * DESCRIPTION
     *     Met de opdracht getconfig geeft u XML-waarden weer die in
     *     orion-application.xml moeten worden geplaatst om de OJAAS 
     *     UserManager te gebruiken met LDAP-providers. 
     *
     */

    /**
     * convert - migreert gebruikers vanuit princpals.xml
     * SYNOPSIS
     *     convert <filename> <realm>
     * DESCRIPTION
     *     Met de opdracht convert migreert u gebruikers van 
     *     principals.xml naar OJAAS. Gebruikers worden toegewezen aan OJAAS 
     *     RealmUsers in de opgegeven realm, en groepen worden toegewezen aan
     *     rollen waaraan groepspermissies zijn verleend.
     *     Gedeactiveerde gebruikers worden niet gemigreerd.
     * OPMERKINGEN
     *     Twee problemen komen veel voor in dit migratieproces.
     *     Het eerste probleem wordt veroorzaakt door het ontbreken van een juiste DTD
     *     bestand-URI. In dergelijke gevallen hangt de functie convert
     *     terwijl wordt gewacht tot de DTD wordt opgehaald via het netwerk. Als u dit probleem
     *     wilt oplossen, wijzigt u principals.xml zodanig dat het bestand verwijst naar een werkende
     *     URI. Het tweede probleem kan optreden als permissies
     *     die in principals.xml worden verleend, zich niet in het klassepad bevinden. Als u
     *     dit probleem wilt oplossen, past u de parameter classpath
     *     aan op de opdrachtregel, in de omgeving of in het
     *     manifest.
     */

    /**
     * shell - start de OJAAS-shell
     * SYNOPSIS
     *     shell
     * DESCRIPTION
     *     Met de opdracht shell start u de shell
     */

    private static final Object[][] contents = {
	{"man-cd", 
	 "NAME\n	cd - werkdirectory wijzigen\n\nSYNOPSIS\n	cd [ argument ]\n\nDESCRIPTION\n	Het hulpprogramma cd wijzigt de werkdirectory van de\n	huidige shell. De werkdirectory is een relatieve \n	voorstelling van realm, gebruikers, rollen en permissies. \n	Als de opdracht wordt gegeven zonder operand, heeft deze geen \n	effect.\n"},           
	{"man-ls",
	 "NAME\n	ls - inhoud van directory weergeven\n\nSYNOPSIS\n	ls\n\nDESCRIPTION\n	Met ls wordt de inhoud van elke directory weergegeven.\n	De directory-inhoud wordt gekoppeld aan informatie over\n	de huidige realm en beleidsstatus. ls in\n	de hoofddirectory geeft bijvoorbeeld alle realms weer, maar als \n	ls wordt aangeroepen in de gebruikersdirectory van een realm worden alle gebruikers\n	in de realm weergegeven.\n\n"},
	{"man-add",
	 "NAME\n	mkdir, mk, add - directory's maken\n\nSYNOPSIS\n	mkdir <directory name> [aanvullende parameters]\nDESCRIPTION\n	Met de opdracht mkdir maakt u een benoemde directory binnen\n	de huidige werkdirectory. De resulterende directory\n	vertegenwoordigt een nieuwe realm, gebruiker, rol of permissie,\n	afhankelijk van de huidige werkdirectory. Als u de opdracht\n	mkdir bijvoorbeeld geeft in de hoofddirectory, wordt een nieuwe\n	realm aangemaakt, terwijl met de opdracht mkdir in de gebruikerssub-\n	directory van een realm een nieuwe gebruiker wordt aangemaakt in de \n	realm. Sommige mkdir-opdrachten vereisen aanvullende\n	parameters voor een succesvolle uitvoering.\nCASES\n	/realms Als een nieuwe realm wordt aangemaakt, zijn voor de opdracht mkdir\n	 vier parameters nodig voor het providertype XML\n	 en zes parameters voor een\n	 LDAP-provider. Dit zijn de vier parameters voor\n	 XML: <realm name> <admin name>\n	 <admin password> <admin role>, waarbij\n	 de beheerder en de beheerdersol worden\n	 aangemaakt met de realm. Dit zijn de zes\n	 parameters voor LDAP: <realm name>\n	 <admin name> <user search base> <role\n	 search base> <realm type>, waarbij de..\n	../users Als een gebruiker wordt aangemaakt, vereist de opdracht mkdir\n	 twee parameters:\n	 <user name> <passwd>\n	../roles Als een rol wordt aangemaakt, zijn er geen aanvullende\n	 parameters nodig.\n	../permissions Er is geen ondersteuning voor het verlenen van\n\n"},
	{"man-rm",
	 "NAME\n	rm - directory-ingangen verwijderen\n\nSYNOPSIS\n	rm <directory name>\n\nDESCRIPTION\n	Met het hulpprogramma rm verwijdert u de opgegeven directory-ingang.\n	Het resultaat wordt gekoppeld aan een verwijder- of intrekkingsopdracht in de realm\n	en de beleidsbeheerruimte die afhankelijk zijn van de huidige \n	werkdirectory.\n\n"},
	{"man-pwd",
	 "NAME\n	pwd - retourneert naam van werkdirectory\n\nSYNOPSIS\n	pwd\n\nDESCRIPTION\n	pwd retourneert een absolute padnaam die correspondeert met\n	de huidige werkdirectory waarin de gebruiker zich bevindt.\n\n"},
	{"man-clear",
	 "NAME\n	clear - wist het terminalscherm\n\nSYNOPSIS\n	clear\n\nDESCRIPTION\n	clear wist het scherm door tachtig lege regels op het scherm te plaatsen.\n \n"},
	{"man-help",
	 "NAME\n	help - geeft een helpscherm weer over het gebruik van de shell\n\nSYNOPSIS\n	help\n\nDESCRIPTION\n	help geeft alle opdrachten weer die uniek zijn voor de OJAAS-shell. Met \n	-help geeft u opdrachten weer die meestal beschikbaar zijn vanaf de \n	opdrachtregel.\n\n"},
	{"man-man",
	 "NAME\n	man - geeft verwijzingsinformatie weer\n\nSYNOPSIS\n	man <command>\n\nDESCRIPTION\n	Met de opdracht man geeft u informatie weer over de\n	opgegeven opdracht.\n\n"},
	{"man-listusers",
	 "NAME\n	listusers - geeft gebruikers weer\n\nSYNOPSIS\n	listusers [<realm> [-role <role>|-perm <permission>]]\n\nDESCRIPTION\n	Met de opdracht listroles geeft u rollen weer in de opgegeven realm,\n	die behoren tot een rol, of die zijn toegewezen aan de opgegeven gebruiker\n	Als u listroles aanroept zonder argumentenlijst, worden alle rollen weergegeven\n	in alle realms.\n\nCASES\n\n	No_Parameter         geeft gebruikers weer in alle realms\n\n	<realm>              geeft alle gebruikers in de realm weer\n\n	<realm> <user>              geeft alle gebruikers weer die de \n	 opgegeven gebruiker in de\n	 opgegeven realm.\n\n	<realm> -role <role>              geeft alle gebruikers weer die de\n	 opgegeven rol hebben in de 	 opgegeven realm.\n\n"},
	{"man-listroles",
	 "NAME\n	listroles - geeft rollen weer\n\nSYNOPSIS\n	listroles [<realm> [<user>|-role <role>]]\n\nDESCRIPTION\n	Met de opdracht listroles geeft u rollen weer in de opgegeven \n	realm, die behoren tot een rol of die een bepaalde permissie \n	hebben. Als u listusers aanroept zonder argumentenlijst, worden alle\n	gebruikers in alle realms weergegeven.\n\nCASES\n\n	No_Parameter              geeft rollen weer in alle realms\n\n	<realm> hiermee geeft u alle rollen weer in de realm\n\n	<realm> -role <role>              geeft alle rollen weer met de opgegeven\n	 rol in de realm\n\n	<realm> -perm <permission>              geeft alle rollen weer met \n	 de opgegeven permissie in de realm\n\n"},
	{"man-listrealms",
	 "NAME\n	listrealms - geeft een overzicht van realms\n\nSYNOPSIS\n	listrealms\n\nDESCRIPTION\n	Met de opdracht listrealms geeft u alle realms weer in het systeem.\n	Als er geen realms bestaan in het systeem, wordt een foutbericht\n	teruggegeven: De opgegeven realm bestaat niet in\n	het systeem\n\n"},
	{"man-listperms",
	 "NAME\n	listperms - geeft permissies weer\n\nSYNOPSIS\n	listperms <realm> { <user> |-role <role>}\n\nDESCRIPTION\n	Met de opdracht listperms geeft u permissies weer die zijn verleend aan een\n	gebruiker of een rol.\n\nCASES\n\n	No_Parameter               geeft alle geregistreerde permissies weer\n	 op weergavenaam.\n	 Momenteel alleen voor XML.\n	<realm> <user>               geeft alle permissies weer die zijn verleend\n	 aan de opgegeven gebruiker.\n	<realm> -role <role>               geeft alle permissies weer die zijn verleend\n	 aan de opgegeven rol.\n\n"},
	{"man-listperm",
	 "NAME\n	listperm - geeft detailinformatie weer over een permissie\n\nSYNOPSIS\n	listperm <permission name>\n\nDESCRIPTION\n	Met de opdracht listperm geeft u gedetailleerde informatie weer over\n	de opgegeven permissie, zoals\n	de weergavenaam, de klasse, de beschrijving en de\n	acties. Wordt momenteel niet ondersteund voor LDAP-providers\n"},
	{"man-listprncpls",
	 "NAME\n	listprncpls - geeft alle geregistreerde hoofdklassen weer.\n\nSYNOPSIS\n	listprncpls\n\nDESCRIPTION\n	Met de opdracht listprncpl geeft u alle hoofdklassen weer \n	die zijn geregistreerd bij de PrincipalClassManager. Deze functie\n	is momenteel alleen beschikbaar voor XML-providers.\n\n"},
	{"man-listprncpl",
	 "NAME\n	listprncpl - geeft detailinformatie weer over een hoofdklasse\n\nSYNOPSIS\n	listprncpl <principal name>\n\nDESCRIPTION\n	Met de opdracht listprncpl geeft u gedetailleerde informatie weer over\n	de opgegeven hoofdklasse, zoals\n	de weergavenaam, de klasse, de beschrijving en de\n	acties. Wordt momenteel niet ondersteund voor LDAP-providers\n"},
	{"man-adduser",
	 "NAME\n	adduser - maakt een nieuwe gebruiker aan\n\nSYNOPSIS\n	adduser <realm> <username> <password>\n\nDESCRIPTION\n	Met de opdracht adduser maakt u een nieuwe gebruiker aan met het opgegeven\n	wachtwoord in de opgegeven realm. Deze functie\n	wordt momenteel niet ondersteund voor LDAP-providers\n\n"},

	{"man-addrole",
	 "NAME\n	addrole - maakt een nieuwe rol aan\n\nSYNOPSIS\n	adduser <realm> <role>\n\nDESCRIPTION\n	Met de opdracht addrole maakt u een nieuwe rol aan in de opgegeven \n	realm. Deze functie wordt momenteel niet ondersteund voor LDAP\n	-providers\n\n"},
	{"man-addrealm",
	 "NAME\n	addrealm - voegt een nieuwe realm toe\n\nSYNOPSIS\n	addrealm <realm> <admin> {<adminpwd> <adminrole> |\n\n	 <adminrole> <userbase> <rolebase> <realmtype>}\nDESCRIPTION\n	Met de opdracht addrealm maakt u een nieuwe realm aan in het systeem.\n	De syntaxis voor het aanmaken van realms verschilt\n	sterk afhankelijk van het providertype. Vanwege deze \n	extra complexiteit wordt na een aanroep van addrealm zonder parameters\n	een interactief proces voor het aanmaken van realms gestart, waarin\n	de gebruiker wordt gevraagd om de juiste informatie op basis van\n	het providertype.\n\nCASES\n\n	No_Parameter               start een interactief proces voor het aanmaken\n	 van realms\n\n	<realm> <admin>               maakt een xml-realm met de\n	<adminpwd> <adminrole>     de opgegeven beheerder, \n	 wachtwoord en de rol.\n\n	<realm> <admin>               maakt een ldap-realm met \n	<adminrole> <userbase> de opgegeven beheerdersrol,\n	<rolebase> <realmtype>     gebruikerzoekbasis, rolzoekbasis\n	 en realmtype.\n\n"},
	{"man-addperm",
	 "NAME\n	addperm - registreert een nieuwe permissie registreren\n\nSYNOPSIS\n	<permissienaam> <permissieklasse> <actie> <doel> [<beschrijving>]\n\nDESCRIPTION\n	Met de opdracht addperm registreert u een nieuwe permissie bij de\n	PermissionClassManager. Zowel de permissienaam als de beschrijving\n	kunnen uit meerdere woorden bestaan als deze zijn omsloten door \"\". Actie mag niet\n	NULL zijn, maar het doel mag dat wel als -null wordt gebruikt in plaats van\n	een werkelijk doel. Op het moment alleen voor XML-providers.\nOPMERKINGEN\n\n	De Admintool biedt momenteel geen manier om\n	een actie en doelbeschrijvingen op te geven.\n\n"},
	{"man-addprncpl",
	 "NAME\n	addprncpl - registreert een nieuwe hoofdklasse\n\nSYNOPSIS\n	<hoofdnaam> <hoofdklasse> <parameters> [<beschrijving>]\n\nDESCRIPTION\n	Met de opdracht addprncpl registreert u een nieuwe hoofdklasse bij\n	de PrincipalClassManager. Zowel permissienaam als beschrijving\n	 kunnen meerdere woorden zijn als deze worden omsloten door \" \". parameters\n	kan op NULL worden ingesteld door -null te gebruiken in plaats van een\n	werkelijke parameter. Momenteel alleen voor XML-providers.\nOPMERKINGEN\n\n	De Admintool biedt momenteel geen manier om\n	parameterbeschrijvingen op te geven.\n\n"},
	{"man-remuser",
	 "NAME\n	remuser - verwijdert een gebruiker\n\nSYNOPSIS\n	remuser <realm> <user>\n\nDESCRIPTION\n	Met de opdracht remuser verwijdert u de opgegeven gebruiker uit het\n	systeem. Als de gebruiker niet bestaat, wordt een foutbericht\n	weergegeven.\n\n"},
	{"man-remrole",
	 "NAME\n	remrole - verwijdert een rol\n\nSYNOPSIS\n	remrole <realm> <role>\n\nDESCRIPTION\n	Met de opdracht remrole verwijdert u de opgegeven rol uit het\n	systeem. Als de gebruiker niet bestaat, wordt een foutbericht\n	weergegeven.\n\n"},
	{"man-remrealm",
	 "NAME\n	remrealm - verwijdert een realm\n\nSYNOPSIS\n	remrealm <realm>\n\nDESCRIPTION\n	Met de opdracht remrealm verwijdert u de opgegeven realm uit het\n	systeem. Als de realm niet bestaat, wordt een foutbericht\n	weergegeven.\n\n"},
	{"man-remperm",
	 "NAME\n	remperm - maakt registratie van een permissie ongedaan\n\nSYNOPSIS\n	remrole PermissionClassManager\n\nSYNOPSIS\n	remperm <permission_name>\n\nDESCRIPTION\n	Met de opdracht remperm maakt u de registratie van de opgegeven permissie bij het\n	systeem ongedaan."},
	{"man-remprncpl",
	 "NAME\n	remprncpl - maakt registratie van een hoofdklasse ongedaan bij PrincipalClassManager\n\nSYNOPSIS\n	remprncpl <principal_name>\n\nDESCRIPTION\n	Met de opdracht remprncpl maakt u de registratie van de opgegeven hoofdklasse\n	bij het systeem ongedaan.\n\n"},
	{"man-grantperm",
	 "NAME\n	grantperm - verleent een permissie aan een hoofdklasse\n\nSYNOPSIS\n	grantperm <realm> {user|-role <role>} <permission_class> <permission_params>\n\nDESCRIPTION\n	Met de opdracht grantperm verleent u een permissie aan de\n	opgegeven gebruiker of rol. De naam van de permissieklasse moet \n	volledig worden gedefinieerd (dat wil zeggen: java.security.permission) en de\n	opgegeven permissieparameters moeten overeenkomen met de constructor van de\n	opgegeven permissieklasse. Voor permissies die bijvoorbeeld\n	zowel een doel als een actie vereisen, zou <permission_params>\n	bestaan uit twee parameters die bestaan uit <target_name>\n	en <action_name>.\n\nCASES\n\n	<realm> <user> . . .        verleent een gebruiker de opgegeven\n	 permissie.\n\n	<realm> -role <role> . . .        verleent een rol de opgegeven\n	 permissie.\n\n"},
	{"man-revokeperm",
	 "NAME\n	revokeperm - trekt een permissie van een hoofdklasse in\n\nSYNOPSIS\n	revokeperm <realm> {user|-role <role>} <permission_class> <permission_params>\n\nDESCRIPTION\n	Met de opdracht revokeperm trekt u een permissie van de\n	opgegeven gebruiker of rol in. De naam van de permissieklasse moet volledig worden\n	gedefinieerd. (dat wil zeggen java.security.permission).\n\n"},
	{"man-revokerole",
	 "NAME\n	revokerole - trekt een rol van een hoofdklasse in\n\nSYNOPSIS\n	revokerole <role> <realm> {user|-role <from_role>}\n\nDESCRIPTION\n	 <permission_params>\n\nDESCRIPTION\n	Met de opdracht revokeperm trekt u een rol van de\n	opgegeven gebruiker of rol in."},
	{"man-revokerole",
	 "NAME\n	revokerole - trekt een rol van een hoofdklasse in\n\nSYNOPSIS\n	revokerole <role> <realm> {user|-role <to_role>}\n\nDESCRIPTION\n	 <permission_params>\n\nDESCRIPTION\n	Met de opdracht revokeperm trekt u een rol van de\n	opgegeven gebruiker of rol in."},
	{"man-setpasswd",
	 "NAME\n	setpasswd - stelt een wachtwoord voor een gebruiker in\n\nSYNOPSIS\n	setpasswd <realm> <user> <old_pwd> <new_pwd>\n\nDESCRIPTION\n	Met de opdracht setpasswd stelt u een nieuw wachtwoord in voor de\n	opgegeven gebruiker. Als u een NULL-vlag gebruikt voor new_pwd, krijgt u een \n	leeg wachtwoord.\n\n"},

	{"man-checkpasswd",
	  "NAME\n 	checkpasswd - controleert of het wachtwoord bestaat voor de gebruiker\n\n SYNOPSIS\n 	checkpasswd <realm> <user> [-pw <password]\n\n DESCRIPTION\n 	De opdracht checkpasswd geeft informatie over de\n 	verificatie van de opgegeven gebruiker.\n\n CASES\n\n 	<realm> <user>             geeft een bericht weer dat aangeeft\n 	 of een wachtwoord is ingesteld voor\n 	              de opgegeven gebruiker.\n\n 	<realm> <user> -pw <passwd>             geeft een bericht weer dat aangeeft\n 	              of met het opgegeven wachtwoord\n 	 de opgegeven gebruiker correct\n 	              wordt geverifieerd.\n\n"},
	{"man-getconfig",
	 "NAME\n 	getconfig - geeft de parameterinstelling application.xml weer\n\n SYNOPSIS\n 	getconfig <default_realm> <admin> <password>\n\n DESCRIPTION\n 	Met de opdracht getconfig geeft u XML-waarden weer die in\n 	orion-application.xml moeten worden geplaatst om de OJAAS \n 	UserManager te gebruiken met LDAP-providers. \n\n"},
	{"man-convert",
	 "NAME\n 	convert - migreert gebruikers vanuit princpals.xml\n\n SYNOPSIS\n 	convert <filename> <realm>\n\n DESCRIPTION\n 	Met de opdracht convert migreert u gebruikers van \n 	principals.xml naar OJAAS. Gebruikers worden toegewezen aan OJAAS \n 	RealmUsers in de opgegeven realm, en groepen worden toegewezen aan\n 	rollen waaraan groepspermissies zijn verleend.\n 	Gedeactiveerde gebruikers worden niet gemigreerd.\n\n OPMERKINGEN\n 	Twee problemen komen veel voor in dit migratieproces.\n 	Het eerste probleem wordt veroorzaakt door het ontbreken van een juiste DTD\n 	bestand-URI. In dergelijke gevallen hangt de functie convert\n 	terwijl wordt gewacht tot de DTD wordt opgehaald via het netwerk. Als u dit probleem\n 	wilt oplossen, wijzigt u principals.xml zodanig dat het bestand verwijst naar een werkende\n 	URI. Het tweede probleem kan optreden als permissies\n 	die in principals.xml worden verleend, zich niet in het klassepad bevinden. Als u\n 	dit probleem wilt oplossen, past u de parameter classpath\n 	aan op de opdrachtregel, in de omgeving of in het\n 	manifest.\n\n"},

	{"man-shell",
	 "NAME\n 	shell - start de OJAAS-shell\n\n SYNOPSIS\n 	shell\n\n DESCRIPTION\n 	Met de opdracht shell start u de shell\n\n"}
    };
    
    /**
     * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
     * cached map. That is why later changes to the array are not seen by lookups already served
     * from the cache. It returns the shared static array itself, so every bundle instance for this
     * locale reads the same pairs.
     */
    public Object[][] getContents() {
	return contents;
    }
}
