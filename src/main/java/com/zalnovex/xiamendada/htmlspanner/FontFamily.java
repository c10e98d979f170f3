package com.zalnovex.xiamendada.htmlspanner;

/**
 * A font by name, as a {@link FontResolver} hands it out. The articles are drawn in the TextView's
 * own font, so nothing resolves fonts yet.
 */
public class FontFamily {
}
