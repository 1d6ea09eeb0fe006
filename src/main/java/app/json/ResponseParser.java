/*
 * Contract for turning a raw JSON object, given a parse context, into a ParsedResult.
 */
package app.json;

import parsing.ParseContext;
import results.ParsedResult;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseParser {

    ParsedResult parse(ParseContext ctx, JSONObject raw)
        throws JSONException;
}
