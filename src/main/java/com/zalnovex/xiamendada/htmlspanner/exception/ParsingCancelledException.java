package com.zalnovex.xiamendada.htmlspanner.exception;

/**
 * An Exception that indicates that the HTML-Parsing was cancelled, most likely
 * by the user.
 */
public class ParsingCancelledException extends RuntimeException {
}
