// Stand-in for Minecraft's Component: a translatable key with its arguments, or a literal text.
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps no style or appended siblings, which the game's components carry; equality here compares
 * only key, arguments and literal text.
 */
public final class Component {
    private final String key;
    private final List<Object> args;
    private final String literal;

    private Component(String key, Object[] args, String literal) {
        this.key = key;
        this.args = Arrays.asList(args);
        this.literal = literal;
    }

    public static Component m_237115_(String key) { return new Component(key, new Object[0], null); }

    public static Component m_237110_(String key, Object... args) { return new Component(key, args, null); }

    public static Component m_237113_(String text) { return new Component(null, new Object[0], text); }

    /** The translation key, or null for a literal. */
    public String getKey() { return key; }

    public List<Object> getArgs() { return args; }

    @Override
    public boolean equals(Object o) {
        return o instanceof Component c && java.util.Objects.equals(c.key, key) && c.args.equals(args)
                && java.util.Objects.equals(c.literal, literal);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(key, args, literal); }

    /**
     * This text form is the stub's own and differs from the game's.
     */
    @Override
    public String toString() { return key == null ? "literal{" + literal + "}" : key + (args.isEmpty() ? "" : args.toString()); }
}
