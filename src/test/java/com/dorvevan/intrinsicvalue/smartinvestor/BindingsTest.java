/*
 * Checks every generated view-binding class by reflection. It lists the source files of the
 * databinding package, loads each class by file name, calls its static inflate, and requires a
 * non-null root and every public View field to be non-null.
 */
package com.dorvevan.intrinsicvalue.smartinvestor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BindingsTest {

    @Test
    public void everyBindingInflatesAndBindsItsLayout() throws Exception {
        // The inflater comes from a started activity, so the layouts inflate with an activity
        // theme.
        LayoutInflater inflater = Robolectric.buildActivity(SimpleInterest.class).setup().get().getLayoutInflater();
        String pkg = BindingsTest.class.getPackage().getName() + ".databinding";
        // The path is relative to the working directory; if it is missing, list returns null and
        // the next line throws NullPointerException.
        String[] sources = new File("src/main/java/" + pkg.replace('.', '/')).list();
        // Adding or removing a binding source means changing this count.
        assertEquals(24, sources.length);
        for (String source : sources) {
            Class<?> binding = Class.forName(pkg + "." + source.replace(".java", ""));
            Object b = binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(source, binding.getMethod("getRoot").invoke(b));
            for (Field f : binding.getFields()) {
                // Static fields and fields that are not Views are skipped.
                if (!Modifier.isStatic(f.getModifiers()) && View.class.isAssignableFrom(f.getType())) {
                    assertNotNull(source + " " + f.getName(), f.get(b));
                }
            }
        }
    }
}
