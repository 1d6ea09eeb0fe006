/*
 * Abstract subtype of AbstractBase that adds no members or behavior of its own.
 */
package app.parcel;

import q3.AbstractBase;

public abstract class ResultBase extends AbstractBase {
}
