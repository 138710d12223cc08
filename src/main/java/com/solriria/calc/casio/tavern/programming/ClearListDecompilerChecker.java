/*
 * Declares a public class with no fields or methods, only the implicit default constructor.
 */
package com.solriria.calc.casio.tavern.programming;

public class ClearListDecompilerChecker {
}
