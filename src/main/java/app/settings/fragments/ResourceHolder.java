/*
 * Holds two static fields shared by every instance and one instance field. Both methods return
 * null for any argument.
 */
package app.settings.fragments;

public class ResourceHolder {
    static UnknownError cachedError;
    static Package cachedPackage;
    protected IllegalArgumentException lastArgumentError;

    protected Float getFloatValue(NoSuchMethodError e) {
        return null;
    }

    public LinkageError getLinkageError(SecurityException e) {
        return null;
    }
}
