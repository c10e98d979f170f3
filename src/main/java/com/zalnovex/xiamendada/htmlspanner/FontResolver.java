package com.zalnovex.xiamendada.htmlspanner;

/**
 * A FontResolver can return FontFamily-objects.
 */
public interface FontResolver {

    /**
     * Return the font by the given names. Returns null if no such font exists.
     */
    FontFamily getFont(String name);

    /**
     * Returns the default font.
     */
    FontFamily getDefaultFont();

    /**
     * Returns a font that matches the requirements for a serif font.
     */
    FontFamily getSerifFont();

    /**
     * Returns a font that matches the requirements for a sans serif font.
     */
    FontFamily getSansSerifFont();

    /**
     * Returns a font that matches the requirements for a mono space font.
     */
    FontFamily getMonoSpaceFont();

}
