/*
 * A realm principal that stands for a user.
 */
package oracle.security.jazn.realm;

public interface RealmUser extends RealmPrincipal
{
}
