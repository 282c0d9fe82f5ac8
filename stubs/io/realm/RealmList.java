/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): a list field.
 * Unmanaged, it is a plain list; managed, it reads and writes the list cell of its object. */
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> unmanaged;
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanaged = new ArrayList<>();
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        this.unmanaged = new ArrayList<>(Arrays.asList(objects));
        this.clazz = null;
        this.osList = null;
        this.realm = null;
    }

    RealmList(Class<E> clazz, OsList osList, BaseRealm realm) {
        this.unmanaged = null;
        this.clazz = clazz;
        this.osList = osList;
        this.realm = realm;
    }

    public boolean isManaged() {
        return realm != null;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    Class<E> elementClass() {
        return clazz;
    }

    private boolean isObjectList() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @SuppressWarnings("unchecked")
    private E fromCell(Object value) {
        if (value == null) return null;
        if (isObjectList()) {
            return (E) realm.get((Class<? extends RealmModel>) clazz, (Long) value, false, Collections.emptyList());
        }
        if (clazz == Integer.class) return (E) Integer.valueOf(((Long) value).intValue());
        return (E) value;
    }

    /** A listed object must be managed by this store: unmanaged ones are copied in first, as Realm does. */
    @SuppressWarnings("unchecked")
    private Object toCell(E element) {
        // A null element is stored as a null cell here, even in a list of objects, while Realm
        // refuses null in a list of model objects with IllegalArgumentException.
        if (element == null || !isObjectList()) {
            return element;
        }
        RealmModel object = (RealmModel) element;
        if (!RealmObject.isManaged(object)) {
            Realm typed = (Realm) realm;
            object = typed.configuration.getMediator((Class<? extends RealmModel>) clazz).hasPrimaryKey((Class<? extends RealmModel>) clazz)
                    ? typed.copyToRealmOrUpdate(object) : typed.copyToRealm(object);
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    @Override
    public E get(int location) {
        if (!isManaged()) return unmanaged.get(location);
        realm.checkIfValid();
        return fromCell(osList.getValue(location));
    }

    @Override
    public int size() {
        if (!isManaged()) return unmanaged.size();
        realm.checkIfValid();
        return osList.size();
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanaged.add(location, element);
        } else {
            realm.checkIfValid();
            osList.insertValue(location, toCell(element));
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) return unmanaged.set(location, element);
        realm.checkIfValid();
        E old = get(location);
        osList.setValue(location, toCell(element));
        return old;
    }

    @Override
    public E remove(int location) {
        E removed;
        if (!isManaged()) {
            removed = unmanaged.remove(location);
        } else {
            realm.checkIfValid();
            removed = get(location);
            osList.remove(location);
        }
        modCount++;
        return removed;
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return get(0);
    }

    /** Moves an element to another position; the others shift. */
    public void move(int oldPos, int newPos) {
        add(newPos, remove(oldPos));
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanaged.clear();
        } else {
            realm.checkIfValid();
            osList.removeAll();
        }
        modCount++;
    }
}
