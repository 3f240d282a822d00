package app.coloring;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import com.lunamoon.kidscoloring.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's manifest and the resources that aapt made from res/ reach Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildSetupTest {
    @Test
    public void loadsTheAppsManifestAndResources() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.lunamoon.kidscoloring", app.getPackageName());
        assertEquals("Kids Coloring", app.getString(R.string.app_name));
    }
}
