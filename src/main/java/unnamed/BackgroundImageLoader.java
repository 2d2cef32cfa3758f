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
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = context.getAssets().open(assetPath);
		BitmapFactory.decodeStream(in, null, options);
		in.close();

		options.inSampleSize = sampleSize(options, width, height);
		options.inJustDecodeBounds = false;
		in = context.getAssets().open(assetPath);
		Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
		in.close();
		return bitmap;
	}

	/**
	 * Throws when the file can't be read or decoded.
	 */
	public static Bitmap loadFileBitmap(Context context, Uri uri, int width, int height) throws IOException
	{
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in = context.getContentResolver().openInputStream(uri);
		BitmapFactory.decodeStream(in, null, options);
		in.close();

		options.inSampleSize = sampleSize(options, width, height);
		options.inJustDecodeBounds = false;
		in = context.getContentResolver().openInputStream(uri);
		Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
		in.close();
		if (bitmap == null)
		{
			throw new IOException("Cannot decode " + uri);
		}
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
