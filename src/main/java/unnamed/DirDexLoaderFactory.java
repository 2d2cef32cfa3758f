/*
 * Factory that builds instances of a given class through its public (File, File, DexFile)
 * constructor, looked up once when the factory is made. Each instantiateFromDex call passes the
 * same file for both File arguments.
 */
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

final class DirDexLoaderFactory implements DexClassFactory {

    private final Constructor<?> constructor;

    DirDexLoaderFactory(Class<?> dexLoaderClass) throws NoSuchMethodException {
        constructor = dexLoaderClass.getConstructor(File.class, File.class, DexFile.class);
        constructor.setAccessible(true);
    }

    @Override
    public final Object instantiateFromDex(File file, DexFile dex)
            throws IllegalAccessException, InstantiationException, InvocationTargetException {
        return constructor.newInstance(file, file, dex);
    }
}
