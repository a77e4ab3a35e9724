package com.dorromex.taifushop.activity.ourseting;

import android.app.Activity;

/**
 * The album chooser the review screen's choosePhone() opens (extra "can_add_image_size"); the
 * review screen picks its photos through the picture picker, so this screen is never reached.
 */
public class ImageBucketChooseActivity extends Activity {
}
