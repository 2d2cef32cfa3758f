/*
 * Creates objects of a class given at construction by calling its public constructor that takes a
 * File, a boolean, a File and a DexFile. The constructor is looked up once by reflection and
 * reused for every call.
 */
package unnamed;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * {@code DexClassFactory} implementation based on {@code java.lang.reflect}.
 */
final class ReflectiveDexFileCreator implements DexClassFactory
{
	private final Constructor<?> constructor;

	ReflectiveDexFileCreator(Class<?> dexFileClass) throws NoSuchMethodException
	{
		// getConstructor only finds public constructors; if none has this exact parameter list,
		// NoSuchMethodException reaches the caller.
		constructor = dexFileClass.getConstructor(File.class, boolean.class, File.class, DexFile.class);
		constructor.setAccessible(true);
	}

	@Override
	public final Object instantiateFromDex(File file, DexFile dexFile) throws IllegalAccessException,
			                                                            InstantiationException,
			                                                            InvocationTargetException
	{
		// The same file fills both File slots, with false for the boolean.
		return constructor.newInstance(file, Boolean.FALSE, file, dexFile);
	}
}
