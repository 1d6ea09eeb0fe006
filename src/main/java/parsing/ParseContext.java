package parsing;

/**
 * What a response parser is given besides the raw JSON.
 */
public interface ParseContext {
}
