/*
 * Single-method interface for types that expose a Java Class object.
 */
package reflect;

public interface ClassProvider {
    Class getClazz();
}
