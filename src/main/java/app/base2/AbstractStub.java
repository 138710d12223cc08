package app.base2;

import java.security.DigestInputStream;
import java.time.LocalTime;

abstract class AbstractStub {
    protected ExceptionInInitializerError buildInitError(ClassLoader loader, LocalTime time) { return null; }
    protected VirtualMachineError buildVirtualError() { return null; }
    transient DigestInputStream digestStream;
}
