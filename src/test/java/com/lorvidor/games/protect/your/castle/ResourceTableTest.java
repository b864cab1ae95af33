/*
 * Reads the nested type classes of the app's R and two library R classes by reflection and checks
 * that every id names the resource its field name says; a second test reads one attribute through
 * a styleable.
 */
package com.lorvidor.games.protect.your.castle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceTableTest {
  private static final Class<?>[] R_CLASSES = {
    R.class, com.google.android.gms.gass.R.class, com.unity3d.ads.R.class
  };

  @Test
  public void everyIdOfTheThreeRClassesResolvesToItsResource() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> r : R_CLASSES) {
      for (Class<?> type : r.getClasses()) {
        String typeName = type.getSimpleName();
        for (Field field : type.getFields()) {
          String where = r.getName() + "." + typeName + "." + field.getName();
          // Styleable fields are either int[] arrays of attr ids or int indexes, named Array_attr,
          // into those arrays.
          if (typeName.equals("styleable")) {
            if (field.getType() == int[].class) {
              int[] attrs = (int[]) field.get(null);
              // Ids must rise strictly, so a duplicate or out-of-order attr fails.
              for (int i = 1; i < attrs.length; i++) {
                assertTrue(where + " is in aapt's order", attrs[i - 1] < attrs[i]);
              }
            } else {
              // For SignInButton_buttonSize, parts[0] names the array, and the entry at this
              // field's index must be attr/buttonSize.
              String[] parts = field.getName().split("_", 2);
              int attr = ((int[]) type.getField(parts[0]).get(null))[field.getInt(null)];
              assertEquals(where, "attr/" + parts[1], res.getResourceTypeName(attr) + "/" + res.getResourceEntryName(attr));
            }
          } else {
            int id = field.getInt(null);
            // Style fields use underscores where resource names use dots, so Theme_Foo is checked
            // as style/Theme.Foo.
            String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
            assertEquals(where, typeName + "/" + name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
          }
        }
      }
    }
  }

  @Test
  public void styledAttributesAreReadThroughTheStyleable() {
    Context context = RuntimeEnvironment.getApplication();
    TypedArray a = context.obtainStyledAttributes(
        Robolectric.buildAttributeSet().addAttribute(R.attr.buttonSize, "wide").build(),
        R.styleable.SignInButton);
    // The value "wide" reads back as 1, while the unset colorScheme returns the default, -1.
    assertEquals(1, a.getInt(R.styleable.SignInButton_buttonSize, -1));
    assertEquals(-1, a.getInt(R.styleable.SignInButton_colorScheme, -1));
    a.recycle();
    assertEquals("Install Google Play services",
        context.getString(R.string.common_google_play_services_install_title));
  }
}
