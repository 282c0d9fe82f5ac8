// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform;

import java.util.ArrayList;
import java.util.List;

/** Something nodes can hang from: the scene or another node. */
public abstract class NodeParent {
    private final List<Node> children = new ArrayList<>();

    public final void addChild(Node child) {
        child.setParent(this);
    }

    void attach(Node child) {
        children.add(child);
    }

    void detach(Node child) {
        children.remove(child);
    }
}
