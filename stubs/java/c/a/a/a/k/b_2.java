package c.a.a.a.k;

import c.a.a.a.e_2;

/** Replacement for the obfuscated HTTP library's plain header. */
public class b_2 implements e_2 {
    final String name;
    final String value;

    public b_2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getValue() {
        return value;
    }
}
