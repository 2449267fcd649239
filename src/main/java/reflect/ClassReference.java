/*
 * Wraps a non-null Java Class and makes equality and hashing depend only on that class. Two
 * references to the same class are therefore equal and hash alike, and toString shows the class
 * followed by a note that Kotlin reflection is not available.
 */
package reflect;

import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassProvider {

    public final Class clazz;

    public ClassReference(Class jClass) {
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.clazz = jClass;
    }

    @Override
    public final Class getClazz() {
        return this.clazz;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof ClassReference) {
            Class other = ((ClassReference) o).clazz;
            if (Intrinsics.areEqual(this.clazz, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public final String toString() {
        return clazz.toString() + " (Kotlin reflection is not available)";
    }
}
