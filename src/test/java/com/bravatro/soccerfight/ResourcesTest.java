/*
 * Robolectric tests that check the app's resources under a simulated runtime: the manifest label
 * and permission, that every generated resource ID resolves back to its own type and entry name,
 * that raw and XML resources open, and that the layouts inflate with every declared view ID
 * present.
 */
package com.bravatro.soccerfight;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final Resources res = app.getResources();

    @Test
    public void appLoadsWithItsLabelAndPermission() throws Exception {
        var pm = app.getPackageManager();
        assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(pm).toString());
        // The permission must be declared by this package itself, not merely requested.
        assertEquals(app.getPackageName(), pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
    }

    @Test
    public void everyResourceStandsAtItsNumberAndLoads() throws Exception {
        for (var type : new Class<?>[] {R.string.class, R.bool.class, R.integer.class, R.drawable.class, R.raw.class, R.xml.class, R.layout.class, R.id.class}) {
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                // The expected text is built from the generated class and field names, so any
                // field whose ID points at another entry fails with that name.
                assertEquals(type.getSimpleName() + "/" + f.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                // Every drawable is required to be one pixel wide.
                if (type == R.drawable.class) assertEquals(1, res.getDrawable(id, null).getIntrinsicWidth());
            }
        }
        assertTrue(res.openRawResource(R.raw.fight).read() >= 0);
        XmlResourceParser xml = res.getXml(R.xml.file_paths);
        // Skips the document-start and any other events before the first element, so the root
        // tag's name can be read.
        while (xml.next() != XmlResourceParser.START_TAG) {}
        assertEquals("paths", xml.getName());
    }

    @Test
    public void adLayoutsInflateWithTheViewsTheyHold() throws Exception {
        var inflater = LayoutInflater.from(app);
        var all = new FrameLayout(app);
        // All layouts inflate into one shared parent, so a single search below can find an ID from
        // any layout.
        for (Field f : R.layout.class.getFields()) inflater.inflate(f.getInt(null), all);
        for (Field f : R.id.class.getFields()) assertNotNull(f.getName(), all.findViewById(f.getInt(null)));
        assertTrue(all.findViewById(R.id.unityAdsVideoView) instanceof VideoView);
        // With a null parent, inflate returns the layout's own root view, which must be a
        // TextView.
        var paused = (TextView) inflater.inflate(R.layout.unityads_view_video_paused, null);
        assertEquals(app.getString(R.string.unityads_tap_to_continue), paused.getText().toString());
    }
}
