/*
 * Checks by reflection that each nested class of R has int fields sharing one upper-16-bit value,
 * distinct per class with top byte 0x7f, and that no id repeats.
 */
package com.ralnerex.science18747;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHasOneTypeAndNoIdRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Integer type = null;
            for (Field f : c.getDeclaredFields()) {
                int id = f.getInt(null);
                if (type == null) {
                    // For 0x7f0b001c, id >>> 16 gives 0x7f0b, whose top byte 0x7f0b >>> 8 is 0x7f.
                    type = id >>> 16;
                    assertEquals(0x7f, type >>> 8);
                    assertTrue(c.getSimpleName() + " shares its type", types.add(type));
                }
                assertEquals(c.getSimpleName() + "." + f.getName(), (int) type, id >>> 16);
                // The ids set spans all classes, so a duplicate across two classes also fails.
                assertTrue(f.getName() + " repeats", ids.add(id));
            }
        }
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
