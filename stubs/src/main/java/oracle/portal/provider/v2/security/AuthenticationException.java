// Stand-in for the portal provider framework's AuthenticationException: a user could not be authenticated.
package oracle.portal.provider.v2.security;

public class AuthenticationException extends Exception
{
    public AuthenticationException(String message) { super(message); }
    public AuthenticationException(String message, Throwable cause) { super(message, cause); }
}
