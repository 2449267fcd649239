package Z0;

/**
 * A shared int holder: the quiz's scores and countdown, changed in place through a.
 */
public final class h_2 {
    public int a;
}
