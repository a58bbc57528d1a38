/*
 * Holds a component handle and an adapter so that running it later, for example from a queued
 * task, selects that component through the adapter.
 */
package oracle.dss.graph;

import oracle.dss.dataView.ComponentHandle;

class GraphControllerAdapterClosure implements Runnable {
    final ComponentHandle component;
    final GraphControllerAdapter adapter;

    public void run() {
        adapter.setSelectedObject( component );
    }

    GraphControllerAdapterClosure( ComponentHandle component, GraphControllerAdapter adapter )
    {
        this.component = component;
        this.adapter = adapter;
    }

}
