/*
 * Factory that builds instances of a given class through its public (File, ZipFile, DexFile)
 * constructor, looked up once when the factory is made.
 */
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.zip.ZipFile;

final class ZipDexLoaderFactory implements DexClassFactory {

    private final Constructor<?> constructor;

    ZipDexLoaderFactory(Class<?> dexLoaderClass) throws NoSuchMethodException {
        constructor = dexLoaderClass.getConstructor(File.class, ZipFile.class, DexFile.class);
        constructor.setAccessible(true);
    }

    @Override
    public final Object instantiateFromDex(File file, DexFile dex) throws IOException,
            IllegalAccessException, InstantiationException, InvocationTargetException {
        // Each call opens a new ZipFile for the instance, and that open throws IOException if the
        // file is not a readable zip.
        return constructor.newInstance(file, new ZipFile(file), dex);
    }
}
