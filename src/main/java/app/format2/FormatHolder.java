/*
 * Final holder of a BigInteger value and a transient Comparable key. Its synchronized describe
 * returns null whatever it is passed.
 */
package app.format2;

import java.math.BigInteger;
import java.security.DomainLoadStoreParameter;
import java.security.PolicySpi;
import java.util.Stack;

final
class FormatHolder
{

    protected BigInteger bigValue;

    transient Comparable key;


    synchronized CharSequence describe(
            DomainLoadStoreParameter parameter,
            Number number,
            Stack stack,
            PolicySpi spi)
    {
      return null;
    }

}
