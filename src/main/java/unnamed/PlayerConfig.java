/*
 * Holds one mutable resolution choice in plain fields, with no synchronization. Several accessors
 * reach the same field under two names: getMode and mode, getHeight and selectedHeight, setWidth
 * and updateWidth, setHeight and updateHeight. A value written through either name is read back
 * through both.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The player screen's resolution choice, shared by every episode: the mode, the chosen (or, in
 * AUTO, the last rendered) size, and what the current HLS stream offered.
 */
public final class PlayerConfig {
    /**
     * Starts in AUTO with width and height 0, no variants (an empty list, not null) and no first
     * segment.
     */
    private ResolutionMode mode = ResolutionMode.AUTO;
    private int width;
    private int height;
    private List<String> variantUrls = Collections.emptyList();
    private String firstSegment;

    public ResolutionMode getMode() {
        return mode;
    }

    public ResolutionMode mode() {
        return mode;
    }

    public void setMode(ResolutionMode mode) {
        this.mode = mode;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public int selectedHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void updateWidth(int width) {
        this.width = width;
    }

    public void updateHeight(int height) {
        this.height = height;
    }

    public List<String> getVariantUrls() {
        return variantUrls;
    }

    /**
     * Keeps the list it is given rather than a copy, so later changes to that list show here; null
     * is stored as is.
     */
    public void updateVariantUrls(List<String> urls) {
        variantUrls = urls;
    }

    public String getFirstSegment() {
        return firstSegment;
    }

    public void updateFirstSegment(String url) {
        firstSegment = url;
    }
}
