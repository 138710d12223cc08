/*
 * Holds a volatile pending PrivilegedActionException and two error fields; lookup ignores both
 * arguments and returns null.
 */
package app.units.mass;

import java.security.PrivilegedActionException;
import java.security.SignedObject;

public class ObjectHolder
{


    volatile PrivilegedActionException pending;




    private Error error;


    private IllegalAccessError accessError;


    strictfp NoSuchMethodError lookup (Package pkg, SignedObject object) {
        return null;
    }

 }
