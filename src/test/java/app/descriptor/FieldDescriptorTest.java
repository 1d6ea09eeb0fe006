/*
 * Checks FieldDescriptor's value semantics. Two descriptors are equal and hash alike only when
 * both the name and the class-keyed property map match, and toString prints the property values.
 * props() builds a one-entry map keyed by the value's own class, so 7 and 7L land under Integer
 * and Long and do not match.
 */
package app.descriptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class FieldDescriptorTest {

  private static Map<Class<?>, Object> props(Object value) {
    Map<Class<?>, Object> map = new HashMap<>();
    map.put(value.getClass(), value);
    return map;
  }

  @Test
  public void descriptorsWithSameNameAndPropertiesAreEqualHashAlikeAndPrintValues() {
    FieldDescriptor a = new FieldDescriptor("score", props(7));
    FieldDescriptor b = new FieldDescriptor("score", props(7));

    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    assertEquals("FieldDescriptor{name=score, properties=[7]}", a.toString());
    assertEquals(FieldDescriptor.of("score"), FieldDescriptor.of("score"));
  }

  @Test
  public void nameAndEveryPropertyDecideEquality() {
    FieldDescriptor a = new FieldDescriptor("score", props(7));

    assertNotEquals(a, new FieldDescriptor("runs", props(7)));
    assertNotEquals(a, new FieldDescriptor("score", props(8)));
    assertNotEquals(a, new FieldDescriptor("score", props(7L)));
    // of(name) builds a descriptor with no properties, so it differs from one with the same name
    // that carries a property.
    assertNotEquals(a, FieldDescriptor.of("score"));
    assertNotEquals(a, "score");
  }
}
