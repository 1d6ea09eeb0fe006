/*
 * Holds what every request shares and leaves the HTTP method to subclasses. url and options are
 * fixed at construction, headers is a mutable map for subclasses to fill, and queryParams returns
 * an immutable empty map unless a subclass overrides it.
 */
package app.request;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import core.RequestOptions;
import network.GenericUrl;

/** Base of the network requests: the target URL, its options, headers and query parameters. */
public abstract class AbstractRequest {

  public final GenericUrl url;
  public final RequestOptions options;

  /** HTTP headers sent with the request; subclasses add theirs in their constructors. */
  protected final Map<String, String> headers = new HashMap<>();

  public AbstractRequest(GenericUrl url, RequestOptions options) {
    this.url = url;
    this.options = options;
  }

  /** HTTP method of the request, such as "GET". */
  public abstract String httpMethod();

  /** Query parameters added to the URL; none by default. */
  public Map<String, String> queryParams() {
    return Collections.emptyMap();
  }
}
