package app.request;

import core.RequestOptions;
import network.GenericUrl;

/**
 * HTTP "GET" request.
 */
public class GetRequest extends AbstractRequest {

  /**
   * Instantiates the {@link GetRequest} object with specified {@link GenericUrl}.
   *
   * @param url target request URL.
   * @param options specifies context that should be applied to request.
   */
  public GetRequest(GenericUrl url, RequestOptions options) {
    // The URL and options go to the base request unchanged.
    super(url, options);
  }

  @Override
  public String httpMethod() {
    return "GET";
  }
}
