package c.a.a.a;

/** Replacement for the obfuscated HTTP library's header type: a name and a value. */
public interface e_2 {
    String getName();

    String getValue();
}
