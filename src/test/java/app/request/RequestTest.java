/*
 * Checks the HTTP shape of two request types. RangeRequest sends a GET with the query alt=media
 * and adds a "Range: bytes=<offset>-" header. GetRequest sends a bare GET with no headers and no
 * query.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import org.junit.Test;

import core.RequestOptions;
import network.GenericUrl;

public class RequestTest {

  private final GenericUrl url = new GenericUrl("https://storage.example/o/banner.png");
  private final RequestOptions options = new RequestOptions();

  @Test
  public void rangeRequestGetsMediaFromItsOffset() {
    RangeRequest request = new RangeRequest(url, options, 100);

    assertEquals("GET", request.httpMethod());
    assertEquals(Map.of("Range", "bytes=100-"), request.headers);
    assertEquals(Map.of("alt", "media"), request.queryParams());
  }

  @Test
  public void noRangeHeaderFromOffsetZeroAndNoQueryForPlainGet() {
    // Offset 0 adds no Range header, because reading from byte 0 is the whole object anyway.
    assertTrue(new RangeRequest(url, options, 0).headers.isEmpty());

    GetRequest get = new GetRequest(url, options);
    assertEquals("GET", get.httpMethod());
    assertTrue(get.headers.isEmpty());
    assertTrue(get.queryParams().isEmpty());
  }
}
