package app.request;

import java.util.Collections;
import java.util.Map;

import core.RequestOptions;
import network.GenericUrl;

/** Implementation of download request, providing means of making ranged GET request. */
public class RangeRequest extends AbstractRequest {

  /**
   * Instantiates the request object with specified {@link GenericUrl}, adding a {@code "Range"}
   * HTTP header when the start offset is not zero.
   *
   * @param url target request URL.
   * @param options specifies context that should be applied to request.
   * @param from start from which to download (including).
   */
  public RangeRequest(GenericUrl url, RequestOptions options, long from) {
    super(url, options);
    // At offset 0 no header is sent, so the whole resource is requested. For example, from = 100
    // gives "bytes=100-", which runs to the last byte.
    if (from != 0) {
      headers.put("Range", "bytes=" + from + "-");
    }
  }

  @Override
  public String httpMethod() {
    return "GET";
  }

  @Override
  public Map<String, String> queryParams() {
    // This is the only query parameter, and it is the same for every instance.
    return Collections.singletonMap("alt", "media");
  }
}
