// Stand-in for the integration adapter framework's metadata: a group of interactions an adapter
// offers (the type of the groups in a metadata record).
package oracle.tip.adapter.api.metadata;

public interface InteractionGroup
{
}
