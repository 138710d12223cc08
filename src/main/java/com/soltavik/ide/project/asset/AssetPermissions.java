/*
 * A public class with static AllPermission and Permissions fields, neither of them assigned here.
 * Its three methods, one of them static, return null without reading their arguments.
 */
package com.soltavik.ide.project.asset;

import java.nio.CharBuffer;
import java.security.AccessControlException;
import java.security.AlgorithmParametersSpi;
import java.security.AllPermission;
import java.security.Permissions;
import java.security.PolicySpi;
import java.time.Year;

public class AssetPermissions {
    static AllPermission allPermission;
    static Permissions permissions;

    public Class resolveClass(CharBuffer charBuffer, InternalError internalError, AccessControlException controlError, InstantiationException instantiationError) {
        return null;
    }

    static Year yearOf(RuntimePermission permission) {
        return null;
    }

    final AllPermission createPermission(AlgorithmParametersSpi algorithmParameters, PolicySpi policy, ThreadLocal<?> threadLocal, CloneNotSupportedException cloneError) {
        return null;
    }
}
