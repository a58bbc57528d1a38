/*
 * Stand-in for the compiler's environment of a batch of classes (oracle.aurora.ncomp.javac.BatchEnvironment).
 * The stand-in class definitions read loaded classes, so they need nothing from it.
 */
package oracle.aurora.ncomp.javac;

public class BatchEnvironment
{
}
