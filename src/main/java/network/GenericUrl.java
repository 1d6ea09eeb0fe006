/*
 * Wraps a request address; toString returns it unchanged, with no parsing or checks.
 */
package network;

/**
 * The address a request is sent to.
 */
public final class GenericUrl {

  private final String url;

  public GenericUrl(String url) {
    this.url = url;
  }

  @Override
  public String toString() {
    return url;
  }
}
