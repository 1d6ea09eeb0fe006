package core;

/**
 * The context a request is made in; requests carry it unchanged.
 */
public final class RequestOptions {
}
