package q3;

/**
 * Common base of the parcel result types; it adds no members.
 */
public abstract class AbstractBase {
}
