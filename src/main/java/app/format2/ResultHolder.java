/*
 * Public class holding a private InternalError field and three methods, two final and one
 * protected. Each method returns null without using its arguments.
 */
package app.format2;

import java.nio.InvalidMarkException;
import java.security.Certificate;
import java.security.DigestOutputStream;
import java.security.DomainCombiner;
import java.security.PermissionCollection;

public
class ResultHolder
{

    private InternalError internalError;

    final StackOverflowError emptyStack(
            Certificate certificate,
            ThreadLocal local,
            ClassNotFoundException error)
    {
      return null;
    }

    final InvalidMarkException emptyMark(
            DomainCombiner combiner,
            PermissionCollection collection,
            UnsupportedOperationException error)
    {
      return null;
    }

    protected DigestOutputStream emptyStream()
    {
      return null;
    }

}
