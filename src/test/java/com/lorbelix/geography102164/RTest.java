/*
 * Checks by reflection that every nested class of R holds static int fields whose top byte is
 * 0x7f, whose next byte is shared within the class and distinct across classes, and whose values
 * never repeat within a class.
 */
package com.lorbelix.geography102164;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsDistinctIdsInItsOwnRange() throws Exception {
        Class<?>[] types = R.class.getDeclaredClasses();
        assertEquals(8, types.length);
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : types) {
            Field[] fields = type.getDeclaredFields();
            // Shift binds tighter than the mask, so bits 16 to 23 are taken: 0x7f030005 gives
            // 0x03. The first field sets the expected byte, and a class with no fields would throw
            // here.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            // Set.add returns false on a repeat, failing with the class name.
            assertTrue(type.getSimpleName(), typeBytes.add(typeByte));
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                assertTrue(name, ids.add(id));
            }
        }
    }
}
