/*
 * Empty final package-private class; it can be neither extended nor used outside this package.
 */
package com.soltavik.common.prefs;

final class PreferenceBase {
}
