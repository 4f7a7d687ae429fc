/*
 * Checks by reflection that each static int field in R's nested classes has top byte 0x7f, a
 * second byte shared within its class yet unique across classes, and a value no other field
 * repeats.
 */
package live.wallpaper.gun.fight.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowPackageTypeEntryRule() throws IllegalAccessException {
        Map<Integer, String> typeOwners = new HashMap<>();
        Map<Integer, String> idOwners = new HashMap<>();
        Class<?>[] types = R.class.getDeclaredClasses();
        assertTrue("R holds no resource types", types.length > 0);
        for (Class<?> type : types) {
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                // The unsigned shift keeps the top byte from reading as negative; e.g. 0x7f020001
                // yields 0x7f here and type byte 0x02 below.
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                int fieldType = (id >>> 16) & 0xff;
                if (typeByte == null) {
                    typeByte = fieldType;
                    // The first field fixes the class byte; a non-null put result means another
                    // class already claimed it.
                    assertNull(type.getSimpleName() + " shares its type byte", typeOwners.put(typeByte, type.getSimpleName()));
                }
                assertEquals(name + " type byte", typeByte.intValue(), fieldType);
                assertNull(name + " repeats an id", idOwners.put(id, name));
            }
        }
    }
}
