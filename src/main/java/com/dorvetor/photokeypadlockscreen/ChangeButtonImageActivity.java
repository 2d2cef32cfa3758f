/*
 * Lets the user give each of the ten keypad buttons its own photo. Each button layout has its own
 * click listener. Picked images come back to onActivityResult with a request code below 10 and are
 * sent to UCrop for a square crop under request code + 10. The cropped image is then masked into
 * the button shape, saved as a PNG, and its path recorded in one ':'-joined preference string. The
 * ten imagePath fields mirror that string: onCreate and each crop result load it into them, a crop
 * result changes one slot and writes the string back, and refreshButtonImages paints every layout
 * from the fields.
 */
package com.dorvetor.photokeypadlockscreen;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import unnamed.ButtonEightClickListener;
import unnamed.ButtonFiveClickListener;
import unnamed.ButtonFourClickListener;
import unnamed.ButtonNineClickListener;
import unnamed.ButtonOneClickListener;
import unnamed.ButtonSevenClickListener;
import unnamed.ButtonSixClickListener;
import unnamed.ButtonTenClickListener;
import unnamed.ButtonThreeClickListener;
import unnamed.ButtonTwoClickListener;
import unnamed.ButtonUpdateRunnable;
import unnamed.BackgroundImageLoader;
import unnamed.SaveButtonClickListener;

public class ChangeButtonImageActivity extends Activity {

    /**
     * Layouts 1 to 10, in order, show the images named by imagePath1 to imagePath10.
     */
    private RelativeLayout buttonLayout1, buttonLayout2, buttonLayout3, buttonLayout4, buttonLayout5;
    private RelativeLayout buttonLayout7, buttonLayout6, buttonLayout8, buttonLayout9, buttonLayout10;
    /**
     * Name of the private preference file holding the saved image list; public and static, so
     * other classes can open the same file.
     */
    public static String PREFS_NAME = "MY_PREFS";
    private SharedPreferences prefs;
    /**
     * Public editor, replaced each time prefs is fetched; onActivityResult writes the joined list
     * through it and commits.
     */
    public SharedPreferences.Editor prefsEditor;
    private Context context;
    /**
     * Last ':'-joined list read from or written to preferences; after each crop it is rebuilt from
     * the ten fields in slot order.
     */
    private String imageList;
    /**
     * Created empty in onCreate; reachable from outside only through getLogBuilder.
     */
    private StringBuilder logBuilder;
    private ActivityManager activityManager;
    private int counter;
    private int pageCount = 4;
    int selectionCount;
    private Button saveButton;

    // Value Default
    private String imagePath1 = "None";
    private String imagePath2 = "None";
    private String imagePath3 = "None";
    private String imagePath4 = "None";
    private String imagePath5 = "None";
    private String imagePath6 = "None";
    private String imagePath7 = "None";
    private String imagePath8 = "None";
    private String imagePath9 = "None";
    private String imagePath10 = "None";

    /**
     * Built during construction with this activity, before onCreate has assigned prefs or any
     * view.
     */
    private Runnable updateRunnable = new ButtonUpdateRunnable(this);

    public ChangeButtonImageActivity() {
        selectionCount = 0;
    }

    public static int resetCounter(ChangeButtonImageActivity activity, int new_counter) {

        activity.counter = 0;
        return 0;
    }

    /**
     * Static accessors that take the activity explicitly; setPrefs replaces the activity's
     * preferences and returns the value it was given.
     */
    public static SharedPreferences getPrefs(ChangeButtonImageActivity activity) {
        return activity.prefs;
    }

    public static SharedPreferences setPrefs(ChangeButtonImageActivity activity, SharedPreferences new_prefs){

        activity.prefs = new_prefs;
        return new_prefs;
    }

    public static StringBuilder getLogBuilder(ChangeButtonImageActivity activity) {
        return activity.logBuilder;
    }

    /**
     * Order matters here: the saved list is loaded into the fields first, and refreshButtonImages
     * runs last because it needs all ten layouts.
     */
    protected void onCreate(Bundle savedInstanceState) {

        Log.d("JDOE", "VAO unlock pass code");
        super.onCreate(savedInstanceState);

        activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        setContentView(R.layout.activity_config);

        context = this;

        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);

        prefsEditor = prefs.edit();

        // The ten button image paths are stored joined with ':'
        imageList = prefs.getString("list_image_btns_new", "");
        Log.d("jdoe4821", "get Images: " + imageList);
        // With nothing saved yet, the ten defaults are joined, so the split below yields ten
        // "None" entries and every button gets its built-in image.
        if (imageList.equals("")) {
            imageList = imagePath1 + ":" + imagePath2 + ":" + imagePath3 + ":"
                    + imagePath4 + ":" + imagePath5 + ":" + imagePath6 + ":"
                    +imagePath7 + ":" + imagePath8 + ":" + imagePath9 + ":" + imagePath10;

        }
        String[] imagePathList = imageList.split(":");

        // Fewer than ten parts leaves the fields at their defaults, and parts beyond the tenth are
        // ignored; each path must be free of ':' for the parts to line up with the slots.
        if (imagePathList.length > 9) {
            imagePath1 = imagePathList[0];
            imagePath2 = imagePathList[1];
            imagePath3 = imagePathList[2];
            imagePath4 = imagePathList[3];
            imagePath5 = imagePathList[4];
            imagePath6 = imagePathList[5];
            imagePath7 = imagePathList[6];
            imagePath8 = imagePathList[7];
            imagePath9 = imagePathList[8];
            imagePath10 = imagePathList[9];
        }
        saveButton = findViewById(R.id.save_config);
        saveButton.setOnClickListener(new SaveButtonClickListener(this));

        logBuilder = new StringBuilder();

        buttonLayout1 = findViewById(R.id.button_layout_1);
        buttonLayout1.setOnClickListener(new ButtonOneClickListener(this));

        buttonLayout2 = findViewById(R.id.button_layout_2);
        buttonLayout2.setOnClickListener(new ButtonTwoClickListener(this));

        buttonLayout3 = findViewById(R.id.button_layout_3);
        buttonLayout3.setOnClickListener(new ButtonThreeClickListener(this));

        buttonLayout4 = findViewById(R.id.button_layout_4);
        buttonLayout4.setOnClickListener(new ButtonFourClickListener(this));

        buttonLayout5 = findViewById(R.id.button_layout_5);
        buttonLayout5.setOnClickListener(new ButtonFiveClickListener(this));

        buttonLayout6 = findViewById(R.id.button_layout_6);
        buttonLayout6.setOnClickListener(new ButtonSixClickListener(this));

        buttonLayout7 = findViewById(R.id.button_layout_7);
        buttonLayout7.setOnClickListener(new ButtonSevenClickListener(this));

        buttonLayout8 = findViewById(R.id.button_layout_8);
        buttonLayout8.setOnClickListener(new ButtonEightClickListener(this));

        buttonLayout9 = findViewById(R.id.button_layout_9);
        buttonLayout9.setOnClickListener(new ButtonNineClickListener(this));

        buttonLayout10 = findViewById(R.id.button_layout_10);
        buttonLayout10.setOnClickListener(new ButtonTenClickListener(this));
        // Runs after all ten layouts are found, since it sets a background on each.
        refreshButtonImages();
    }

    /**
     * Repaints each layout from its path. "None" gives the built-in lock_btn image numbered one
     * less than the button, so layout 1 uses lock_btn_0 and layout 10 uses lock_btn_9. A path to
     * an existing file gives a drawable decoded from it. A path to a missing file falls back to
     * the built-in image, so deleting a saved photo brings back the default.
     */
    private void refreshButtonImages(){

        if (imagePath1.equals("None")) {
            buttonLayout1.setBackgroundResource(R.drawable.lock_btn_0);
        } else {

            if (imagePath1!=null){

                // Existence is checked before decoding, so a stale path left in preferences still
                // ends with a visible background.
                File image = new File(imagePath1);
                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath1);
                    buttonLayout1.setBackgroundDrawable(d);

                } else {

                    buttonLayout1.setBackgroundResource(R.drawable.lock_btn_0);
                }
            } else {
                buttonLayout1.setBackgroundResource(R.drawable.lock_btn_0);
            }
        }

        if (imagePath2.equals("None")) {
            buttonLayout2.setBackgroundResource(R.drawable.lock_btn_1);
        } else {

            if (imagePath2!=null){

                File image = new File(imagePath2);
                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath2);
                    buttonLayout2.setBackgroundDrawable(d);

                } else {

                    buttonLayout2.setBackgroundResource(R.drawable.lock_btn_1);
                }

            } else {
                buttonLayout2.setBackgroundResource(R.drawable.lock_btn_1);
            }
        }

        if (imagePath3.equals("None")) {
            buttonLayout3.setBackgroundResource(R.drawable.lock_btn_2);
        } else {

            if (imagePath3!=null){

                File image = new File(imagePath3);

                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath3);
                    buttonLayout3.setBackgroundDrawable(d);

                } else {

                    buttonLayout3.setBackgroundResource(R.drawable.lock_btn_2);
                }

            } else {
                buttonLayout3.setBackgroundResource(R.drawable.lock_btn_2);
            }
        }

        if (imagePath4.equals("None")) {
            buttonLayout4.setBackgroundResource(R.drawable.lock_btn_3);
        } else {

            if (imagePath4!=null){

                File image = new File(imagePath4);

                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath4);
                    buttonLayout4.setBackgroundDrawable(d);

                } else {

                    buttonLayout4.setBackgroundResource(R.drawable.lock_btn_3);
                }

            } else {
                buttonLayout4.setBackgroundResource(R.drawable.lock_btn_3);
            }
        }

        if (imagePath5.equals("None")) {
            buttonLayout5.setBackgroundResource(R.drawable.lock_btn_4);
        } else {

            if (imagePath5!=null){

                File image = new File(imagePath5);

                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath5);
                    buttonLayout5.setBackgroundDrawable(d);

                } else {

                    buttonLayout5.setBackgroundResource(R.drawable.lock_btn_4);
                }

            } else {
                buttonLayout5.setBackgroundResource(R.drawable.lock_btn_4);
            }
        }

        if (imagePath6.equals("None")) {
            buttonLayout6.setBackgroundResource(R.drawable.lock_btn_5);
        } else {

            if (imagePath6!=null){

                File image = new File(imagePath6);

                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath6);
                    buttonLayout6.setBackgroundDrawable(d);

                } else {

                    buttonLayout6.setBackgroundResource(R.drawable.lock_btn_5);
                }

            } else {
                buttonLayout6.setBackgroundResource(R.drawable.lock_btn_5);
            }
        }

        // The img_btn7 log values mark the branch taken: 4 for the built-in image, 1 for a path
        // being checked, 2 for a file found and 3 for a missing file.
        if (imagePath7.equals("None") || imagePath7==null) {

                    Log.d("img_btn7", "4");
            buttonLayout7.setBackgroundResource(R.drawable.lock_btn_6);
        } else {
                    Log.d("img_btn7", "1");
            File image = new File(imagePath7);

                    if (image.exists()){
                        Log.d("img_btn7", "2");
                        Drawable d = Drawable.createFromPath(imagePath7);
                        buttonLayout7.setBackgroundDrawable(d);

                    } else {
                        Log.d("img_btn7", "3");

                        buttonLayout7.setBackgroundResource(R.drawable.lock_btn_6);
                    }

        }

        if (imagePath8.equals("None")) {
            buttonLayout8.setBackgroundResource(R.drawable.lock_btn_7);
        } else {

            if (imagePath8!=null){

                File image = new File(imagePath8);

                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath8);
                    buttonLayout8.setBackgroundDrawable(d);

                } else {

                    buttonLayout8.setBackgroundResource(R.drawable.lock_btn_7);
                }

            } else {
                buttonLayout8.setBackgroundResource(R.drawable.lock_btn_7);
            }

        }

        if (imagePath9.equals("None")) {
            buttonLayout9.setBackgroundResource(R.drawable.lock_btn_8);
        } else {

            if (imagePath9!=null){

                File image = new File(imagePath9);

                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath9);
                    buttonLayout9.setBackgroundDrawable(d);

                } else {

                    buttonLayout9.setBackgroundResource(R.drawable.lock_btn_8);
                }

            } else {
                buttonLayout9.setBackgroundResource(R.drawable.lock_btn_8);
            }

        }

        if (imagePath10.equals("None")) {
            buttonLayout10.setBackgroundResource(R.drawable.lock_btn_9);
        } else {

            if (imagePath10!=null){

                File image = new File(imagePath10);

                if (image.exists()){
                    Drawable d = Drawable.createFromPath(imagePath10);
                    buttonLayout10.setBackgroundDrawable(d);

                } else {

                    buttonLayout10.setBackgroundResource(R.drawable.lock_btn_9);
                }

            } else {
                buttonLayout10.setBackgroundResource(R.drawable.lock_btn_9);
            }

        }
    }

    /**
     * Handles both stages of one pick, telling them apart by request code. Example: a pick under
     * request code 3 starts the cropper with 13, which writes lockscreen_3.png; that crop result
     * gives btn 3 and updates imagePath3.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent result) {

        // A picked image (request code < 10) is sent to the cropper with request code + 10
        if (result!=null && result.getData()!=null) {
            if (resultCode == Activity.RESULT_OK && requestCode<10 && result.getData() !=null) {

                Uri sourceUri = result.getData();

                // The photo folder sits in external storage; mkdirs leaves an existing folder as
                // it is.
                String dirPath = Environment.getExternalStorageDirectory() + "/dorvetor_photo";
                File photoDir = new File(dirPath);
                photoDir.mkdirs();

                // Decoded only for its height, which caps the square crop at h by h pixels, so the
                // crop is no larger than the button shape image.
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.other_lockbutton);
                int h = bitmap.getHeight();

                // The file name carries the picker's request code, so each button's crop goes to
                // its own file, e.g. lockscreen_4.png for code 4.
                String imagePath = Environment.getExternalStorageDirectory() + "/dorvetor_photo/lockscreen_" + requestCode + ".png";
                Uri destinationUri = Uri.fromFile(new File(imagePath));
                UCrop.of(sourceUri, destinationUri)
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(h, h)
                        .start(ChangeButtonImageActivity.this, requestCode+10);
            }
        }

        // Separate from the block above, so this handles any successful result with a request code
        // of 10 or more; the cropper's output path is what gets saved for the button.
        if (resultCode == Activity.RESULT_OK && requestCode>=10) {

            Uri resultUri = UCrop.getOutput(result);
            String realPathUri = resultUri.getPath();

            try {

                // mask is the button shape. frame is the button frame, and its size sets the size
                // of the final image.
                Bitmap mask = BitmapFactory.decodeResource(context.getResources(), R.drawable.other_lockbutton);
                Bitmap frame = BitmapFactory.decodeResource(context.getResources(), R.drawable.lock_button_3_size);
                InputStream crop = getContentResolver().openInputStream(resultUri);
                // The cropper output is read back through the content resolver, and the stream is
                // closed before scaling.
                Bitmap cropped = BitmapFactory.decodeStream(crop);
                crop.close();
                int w = frame.getWidth();

                // Photo and mask are both scaled to two pixels less than the frame width and drawn
                // at (1, 1), leaving a one-pixel margin inside the frame; e.g. a 100-pixel-wide
                // frame gives a 98 by 98 photo.
                cropped = Bitmap.createScaledBitmap(cropped, w - 2, w - 2, true);
                mask = Bitmap.createScaledBitmap(mask, w - 2, w - 2, true);

                int h = frame.getHeight();

                // Mask the cropped image with the button shape and overlay the button frame
                Bitmap maskedBitmap = Bitmap.createBitmap(w, h, cropped.getConfig() != null ? cropped.getConfig() : Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(maskedBitmap);
                canvas.drawBitmap(cropped, 1, 1, null);

                // DST_ATOP keeps the photo's pixels where the mask is opaque and takes the mask's
                // alpha, cutting the photo to the button shape; ADD then sums the frame's colors
                // onto the result.
                Paint paint = new Paint();
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
                canvas.drawBitmap(mask, 1, 1, paint);

                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.ADD));
                canvas.drawBitmap(frame, 0, 0, paint);

                // Written at full PNG quality under index requestCode - 10, matching the crop file
                // name; an IOException skips this write but not the preference update below.
                String path = BackgroundImageLoader.storagePath + "/dorvetor_photo/lockscreen_" + (requestCode - 10) + ".png";
                FileOutputStream out = new FileOutputStream(path);
                maskedBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();

            } catch (IOException e) {
                e.printStackTrace();
            }

            // btn recovers the picker's request code, so 13 gives 3.
            int btn = requestCode - 10;
            Log.d("jdoe4821", "btn: " + btn);
            Log.d("jdoe4821", "resultUri: " + realPathUri);

            // The stored list is read again and split into the fields, so only the chosen slot
            // differs from what was last saved.
            prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
            prefsEditor = prefs.edit();

            imageList = prefs.getString("list_image_btns_new", "");
            Log.d("jdoe4821", "get Images: " + imageList);
            if (imageList.equals("")) {
                imageList = imagePath1 + ":" + imagePath2 + ":" + imagePath3 + ":"
                        + imagePath4 + ":" + imagePath5 + ":" + imagePath6 + ":"
                        +imagePath7 + ":" + imagePath8 + ":" + imagePath9 + ":" + imagePath10;

            }
            String[] imagePathList = imageList.split(":");

            if (imagePathList.length > 9) {
                imagePath1 = imagePathList[0];
                imagePath2 = imagePathList[1];
                imagePath3 = imagePathList[2];
                imagePath4 = imagePathList[3];
                imagePath5 = imagePathList[4];
                imagePath6 = imagePathList[5];
                imagePath7 = imagePathList[6];
                imagePath8 = imagePathList[7];
                imagePath9 = imagePathList[8];
                imagePath10 = imagePathList[9];
            }

            // Request code 0 maps to imagePath10, and 1 to 9 map to the slot with the same number;
            // a btn of 10 matches no case and changes nothing.
            if (realPathUri != null && btn < 11) {

                switch (btn) {

                    case 0: {
                        imagePath10 = realPathUri;
                        break;
                    }
                    case 1: {
                        imagePath1 = realPathUri;
                        break;
                    }
                    case 2: {
                        imagePath2 = realPathUri;
                        break;
                    }
                    case 3: {
                        imagePath3 = realPathUri;
                        break;
                    }
                    case 4: {
                        imagePath4 = realPathUri;
                        break;
                    }
                    case 5: {
                        imagePath5 = realPathUri;
                        break;
                    }
                    case 6: {
                        imagePath6 = realPathUri;
                        break;
                    }
                    case 7: {
                        imagePath7 = realPathUri;
                        break;
                    }
                    case 8: {
                        imagePath8 = realPathUri;
                        break;
                    }
                    case 9: {
                        imagePath9 = realPathUri;
                        break;
                    }
                }
            }

            // Rejoined in slot order and written with commit, which is synchronous, so the refresh
            // and any later read see the new list.
            imageList = imagePath1 + ":" + imagePath2 + ":" + imagePath3 + ":"
                    + imagePath4 + ":" + imagePath5 + ":" + imagePath6 + ":"
                    +imagePath7 + ":" + imagePath8 + ":" + imagePath9 + ":" + imagePath10;

            prefsEditor.putString("list_image_btns_new", imageList);
            prefsEditor.commit();

            refreshButtonImages();

            Log.d("jdoe4821", "setImageButton: " + imageList);

        } else if (resultCode == UCrop.RESULT_ERROR) {
            // Reached when the cropper reports an error, whatever the request code; the error
            // object is shown as its string form.
            Toast.makeText(this, String.valueOf(UCrop.getError(result)), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Result code 15 must be set before super.onBackPressed finishes the activity, or the
        // caller would not receive it; MainPreferenceActivity is also started, carrying a show_ads
        // extra.
        setResult(15, null);

        // create an intent
        Intent i = new Intent(this, MainPreferenceActivity.class);
        i.putExtra("show_ads", "show_ads");
        // start an Activity
        startActivity(i);

        super.onBackPressed();
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Restart the process when less than an eighth of the heap is left
        final long heapSize = Runtime.getRuntime().maxMemory() / 1024 / 1024;
        final long allocatedHeapSize = Runtime.getRuntime().totalMemory() / 1024 / 1024;
        long remainMem = heapSize - allocatedHeapSize;
        if (remainMem < heapSize / 8) {

            // start an Activity
            Intent in = new Intent(context, MainPreferenceActivity.class);
            startActivity(in);
            System.exit(0);
        }

        super.onDestroy();
    }

    @Override
    protected void onResume() {

        super.onResume();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only on focus loss; any exception from the reflective lookup or call is swallowed,
        // so a device without this method keeps its status bar as it is.
        if(!hasFocus) {
            // Collapse the status bar through the hidden StatusBarManager API
            try {
                Object statusBarService = getSystemService("statusbar");
                Method collapse = Class.forName("android.app.StatusBarManager").getMethod("collapse");
                collapse.setAccessible(true);
                collapse.invoke(statusBarService);
            } catch(Exception ex) { }
        }
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
