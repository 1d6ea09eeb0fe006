package results;

/**
 * What a response parser makes of a JSON response.
 */
public interface ParsedResult {
}
