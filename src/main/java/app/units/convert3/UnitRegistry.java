/*
 * Holds one static CharBuffer shared class-wide, plus two instance fields.
 */
package app.units.convert3;

import java.nio.CharBuffer;

final class UnitRegistry {
static CharBuffer charBuffer

;


transient Byte cachedByte;
public UnsatisfiedLinkError unsatisfied;


}
