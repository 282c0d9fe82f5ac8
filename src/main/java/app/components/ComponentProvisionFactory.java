/*
 * Wraps one fixed object as a ComponentFactory: each create call passes that object and the
 * container to Component.a, then returns that same object.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentProvisionFactory implements ComponentFactory {
    private final Object value;

    public ComponentProvisionFactory(Object value) {
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        Component.a(value, componentContainer);
        return value;
    }
}
