/*
 * Options handed to a ResourceDecoder along with its source.
 */
package app.clean.ui;

public class DecodeOptions {
}
