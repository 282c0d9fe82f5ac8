/*
 * Function that casts its input to LightingDef and passes it, with the stored LightProbe, to
 * LightProbe.Builder.a. It returns the stored probe rather than its input.
 */
package app.sceneform;

import com.google.ar.sceneform.rendering.LightProbe;
import com.google.ar.schemas.sceneform.LightingDef;

import java.util.function.Function;

public final class LightProbeBuilderFunction implements Function {
    private final LightProbe probe;

    public LightProbeBuilderFunction(LightProbe probe) {
        this.probe = probe;
    }

    @Override
    public LightProbe apply(Object lightingDef) {
        LightProbe.Builder.a(probe, (LightingDef) lightingDef);
        return probe;
    }
}
