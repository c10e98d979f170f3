/*
 * A list entry that is either a section head carrying its title or a row wrapping one value.
 */
package zalnovex.com.baseui.adapter.entity;

import java.io.Serializable;

/**
 * An item of a BaseSectionQuickAdapter: either a section's header row (isHeader, with its header
 * text) or a row holding one value t.
 */
public abstract class SectionEntity<T> implements Serializable {

    public boolean isHeader;
    /**
     * Serializing the entity needs t to be Serializable too, or writing it throws
     * NotSerializableException.
     */
    public T t;
    public String header;

    /**
     * t stays null for an entity built here, whether isHeader is true or false.
     */
    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.header = null;
        this.t = t;
    }
}
