package com.ralnotra.androidsdk.core.hydra;

/**
 * Data structure that holds three values.
 *
 * @param <A> Type of first value holder.
 * @param <B> Type of second value holder.
 * @param <C> Type of third value holder.
 */
public final class Triple<A, B, C> {

    public final A first;

    public final B second;

    public final C third;

    /**
     * Constructor with given arguments
     *
     * @param first  first argument.
     * @param second second argument.
     * @param third  third argument.
     */
    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Triple)) {
            return false;
        }
        Triple<A, B, C> otherTriple = (Triple<A, B, C>) other;
        // Null components are compared safely, as hashCode accepts nulls.
        return (equal(otherTriple.first, this.first) &&
                equal(otherTriple.second, this.second) &&
                equal(otherTriple.third, this.third));
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int hashCode() {
        // XOR makes the hash order-insensitive, so (a,b,c) and (b,a,c) collide.
        return (first == null ? 0 : first.hashCode()) ^
                (second == null ? 0 : second.hashCode()) ^
                (third == null ? 0 : third.hashCode());
    }
}
