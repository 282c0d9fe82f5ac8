// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.ux;

/** Moves and scales the selected node with the user's gestures; here it keeps the selection. */
public class TransformationSystem {
    private TransformableNode selectedNode;

    boolean selectNode(TransformableNode node) {
        selectedNode = node;
        return true;
    }
}
