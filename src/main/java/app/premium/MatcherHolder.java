/*
 * An abstract holder with one static Matcher, shared by the whole class, and two error fields.
 */
package app.premium;

import java.util.regex.Matcher;

abstract class MatcherHolder {
    protected IndexOutOfBoundsException indexError;

    static Matcher matcher;
    private NoSuchMethodException methodError;
}
