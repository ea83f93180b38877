package app.viewmodel;

import app.socket.DataModule;
import app.socket.DependencyGraph;

/** What the view models of an activity are built from: the application graph and the retained component. */
public final class ViewModelComponentBuilder {
    public final DependencyGraph graph;
    public final DataModule dataModule;

    public ViewModelComponentBuilder(DependencyGraph graph, DataModule dataModule) {
        this.graph = graph;
        this.dataModule = dataModule;
    }
}
