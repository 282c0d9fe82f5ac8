/*
 * Supplies one stored ComponentRegistrar through the Provider interface: each get call first
 * passes it to ComponentRuntime.Builder.b, then returns that same registrar instance.
 */
package app.components;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentRegistrarProvider implements Provider {
    private final ComponentRegistrar registrar;

    public ComponentRegistrarProvider(ComponentRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public Object get() {
        ComponentRuntime.Builder.b(registrar);
        return registrar;
    }
}
