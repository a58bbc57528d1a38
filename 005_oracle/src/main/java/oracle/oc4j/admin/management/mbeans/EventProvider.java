/*
 * Declares one method reporting the event type names an MBean emits.
 */
package oracle.oc4j.admin.management.mbeans;

public interface EventProvider {
    public String[] geteventTypes();
}
