/*
 * A realm principal that stands for a role.
 */
package oracle.security.jazn.realm;

public interface RealmRole extends RealmPrincipal
{
}
