/*
 * Prints three resource ids and five CropImageView attribute ids, each as eight hex digits.
 */
import com.prinonex.zombie.photo.creator.app.R;

/** A caller of R: prints a few resource ids and CropImageView's attribute ids, in hex. */
public class Example {
	public static void main(String[] args) {
		System.out.printf("layout.crop_act       0x%08x%n", R.layout.crop_act);
		System.out.printf("drawable.icon         0x%08x%n", R.drawable.icon);
		System.out.printf("string.app_name       0x%08x%n", R.string.app_name);
		// The R.styleable.CropImageView_* constants are positions in this array, not ids, so each
		// attribute id is looked up through it.
		int[] crop = R.styleable.CropImageView;
		System.out.printf("CropImageView.aspectRatioX    0x%08x%n", crop[R.styleable.CropImageView_aspectRatioX]);
		System.out.printf("CropImageView.aspectRatioY    0x%08x%n", crop[R.styleable.CropImageView_aspectRatioY]);
		System.out.printf("CropImageView.fixAspectRatio  0x%08x%n", crop[R.styleable.CropImageView_fixAspectRatio]);
		System.out.printf("CropImageView.guidelines      0x%08x%n", crop[R.styleable.CropImageView_guidelines]);
		System.out.printf("CropImageView.imageResource   0x%08x%n", crop[R.styleable.CropImageView_imageResource]);
	}
}
