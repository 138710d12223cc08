/*
 * A final class whose one private method returns null for any Runnable.
 */
package com.soltavik.ide.project.asset;

import java.security.AlgorithmConstraints;

final class AssetFilter {

    private AlgorithmConstraints createConstraints(Runnable runnable) {
        return null;
    }
}
