/*
 * Generates R.java with aapt into target, then checks that every field of each nested class of the
 * compiled R appears there with the same id.
 */
package com.calrodor.routineapp;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;

public class RTest {
  @Test
  public void aaptGivesEachResourceTheIdInR() throws Exception {
    Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml",
        "-S", "src/main/res", "-J", "target").inheritIO().start();
    assertEquals(0, aapt.waitFor());
    String made = Files.readString(Path.of("target/R.java"));
    assertTrue(made.contains("package " + BuildConfig.APPLICATION_ID));
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        // For example, a value of 2130837504 formats as 0x7f020000, and the leading space stops a
        // name from matching the end of a longer one.
        String line = String.format(" %s=0x%08x;", field.getName(), field.getInt(null));
        assertTrue(line, made.contains(line));
      }
    }
  }
}
