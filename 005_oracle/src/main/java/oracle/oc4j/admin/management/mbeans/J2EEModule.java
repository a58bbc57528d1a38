package oracle.oc4j.admin.management.mbeans;

/**
 * A JSR 77 deployed module.
 */
public interface J2EEModule extends J2EEManagedObject
{
}
