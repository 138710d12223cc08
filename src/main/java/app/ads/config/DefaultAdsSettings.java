/*
 * Gives fixed answers for the ads-settings interface: not suspended, a fixed package name, and
 * null for each banner and full-screen unit id. Its only difference from DebugAdsSettings is the
 * suspension flag, and with that flag false RemoteConfigHelper would skip its update dialog.
 */
package app.ads.config;

import java.io.FileDescriptor;
import java.nio.IntBuffer;

class DefaultAdsSettings implements AdsSettings {
    protected ClassNotFoundException classError;
    private IntBuffer intBuffer;
    private FileDescriptor descriptor;

    @Override
    public boolean isAppSuspended() {
        return false;
    }

    @Override
    public String getNewPackage() {
        return "com.example.calc.silver";
    }

    @Override
    public String getAdmobBannerId() {
        return null;
    }

    @Override
    public String getAdmobFullscreenId() {
        return null;
    }

    @Override
    public String getFbBannerId() {
        return null;
    }

    @Override
    public String getFbFullScreenId() {
        return null;
    }

    protected String getFallbackString() {
        return null;
    }

    protected IllegalStateException getStateError() {
        return null;
    }
}
