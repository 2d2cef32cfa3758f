package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes the lock screen's background pictures, sampled down to about the requested size.
 */
public final class BackgroundImageLoader
{
	/**
	 * The external storage root.
	 */
	public static String storagePath = Environment.getExternalStorageDirectory().getAbsolutePath();

	public static Bitmap loadAssetBitmap(Context context, String assetPath, int width, int height) throws IOException
	{
		return decode(() -> context.getAssets().open(assetPath), width, height);
	}

	/**
	 * Throws when the file can't be read or decoded.
	 */
	public static Bitmap loadFileBitmap(Context context, Uri uri, int width, int height) throws IOException
	{
		Bitmap bitmap = decode(() -> context.getContentResolver().openInputStream(uri), width, height);
		if (bitmap == null)
		{
			throw new IOException("Cannot decode " + uri);
		}
		return bitmap;
	}

	private interface Source
	{
		InputStream open() throws IOException;
	}

	/**
	 * Reads the picture's size first, then decodes it sampled down to about width x height.
	 */
	private static Bitmap decode(Source source, int width, int height) throws IOException
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = source.open();
		BitmapFactory.decodeStream(in, null, options);
		in.close();

		options.inSampleSize = sampleSize(options, width, height);
		options.inJustDecodeBounds = false;
		in = source.open();
		Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
		in.close();
		return bitmap;
	}

	/**
	 * The largest power of two that keeps both sides at least the requested size.
	 */
	private static int sampleSize(BitmapFactory.Options options, int width, int height)
	{
		int sampleSize = 1;
		while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height)
		{
			sampleSize *= 2;
		}
		return sampleSize;
	}
}
