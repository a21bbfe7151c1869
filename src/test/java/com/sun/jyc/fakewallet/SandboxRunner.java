/*
 * JUnit runner that changes only which classes Robolectric's sandbox class loader acquires. It
 * rebuilds the default InstrumentationConfiguration from a Builder copy of it and overrides
 * shouldAcquire in an anonymous subclass. All other settings keep their defaults.
 */
package com.sun.jyc.fakewallet;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric takes every com.sun.* class for a JDK class and loads it outside its sandbox. This
 * runner also loads the app's classes (but not its R classes) inside the sandbox.
 */
public class SandboxRunner extends RobolectricTestRunner {

    public SandboxRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder b =
                new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        // The arguments follow the constructor's parameter order, so each default setting is
        // carried over unchanged.
        return new InstrumentationConfiguration(b.classNameTranslations, b.interceptedMethods,
                b.instrumentedPackages, b.instrumentedClasses, b.classesToNotAcquire,
                b.packagesToNotAcquire, b.classesToNotInstrument, b.packagesToNotInstrument,
                b.classesToNotInstrumentRegex) {
            @Override
            public boolean shouldAcquire(String name) {
                // && binds tighter than ||. For example, "com.sun.jyc.fakewallet.MainActivity" is
                // acquired, while "com.sun.jyc.fakewallet.R$id" matches the pattern and is left to
                // the default rule.
                return name.startsWith("com.sun.jyc.") && !name.matches(".*\\.R(\\$.*)?")
                        || super.shouldAcquire(name);
            }
        };
    }
}
