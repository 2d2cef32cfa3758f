package unnamed;

import com.dorvetor.photokeypadlockscreen.R;

/**
 * The attributes CircularButton reads: index 0 the button colour, 1 the shadow colour.
 */
public final class CircularButtonStyleable
{
	public static final int[] CircularButton = R.styleable.CircularButton;
}
