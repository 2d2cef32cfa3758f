/*
 * Declares one factory method that builds an object from a file and its loaded DexFile, passing
 * I/O and reflection failures on to the caller.
 */
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

interface DexClassFactory {
    Object instantiateFromDex(File file, DexFile dexfile)
            throws IOException, IllegalAccessException, InstantiationException, InvocationTargetException;
}
