package app.descriptor;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a named field together with a map of properties keyed by their class.
 */
public final class FieldDescriptor {

  /**
   * Returns a descriptor with the provided name and empty properties.
   *
   * <p>Useful for cases when the field has no additional properties.
   *
   * @param name name of the field
   * @return the {@link FieldDescriptor} with the provided name and empty properties
   */
  public static FieldDescriptor of(String name) {
    // The empty map is immutable, so writing to properties of this descriptor throws
    // UnsupportedOperationException.
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  /** Name of the field. */
  public final String name;

  /** Properties of the field, keyed by their class. Values do not share a common type. */
  public final Map<Class<?>, Object> properties;

  /**
   * Both references are stored as given, without copying, so later changes to the map show up in
   * equals, hashCode and toString. A null name makes equals and hashCode throw.
   */
  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof FieldDescriptor)) return false;

    FieldDescriptor anotherFieldDescriptor = (FieldDescriptor) o;
    // Two descriptors are equal only when the name and every class-to-value entry match.
    return name.equals(anotherFieldDescriptor.name)
        && properties.equals(anotherFieldDescriptor.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    // Combines the same two fields that equals compares, so equal descriptors hash alike.
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("FieldDescriptor{");
    sb.append("name=").append(name).append(", ");
    // Only the values are printed; the class keys are left out.
    sb.append("properties=").append(properties.values());
    sb.append("}");
    return sb.toString();
  }
}
