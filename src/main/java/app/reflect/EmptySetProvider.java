/*
 * Shared provider whose invoke touches Registry.ENTRIES only to have Registry initialised, then
 * always returns ModuleList.INSTANCE; the set it reads is ignored.
 */
package app.reflect;

import collections.ModuleList;

import functions.Provider;

import java.util.Set;

public final class EmptySetProvider implements Provider {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    @Override
    public final Object invoke() {
        // Reading the field forces its holder class to initialise.
        Set entries = Registry.ENTRIES;
        return ModuleList.INSTANCE;
    }
}
