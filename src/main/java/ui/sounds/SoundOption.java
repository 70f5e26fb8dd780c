/*
 * Holds one selectable sound as an id string plus image and name resource ids, with value equality
 * over all three fields.
 */
package ui.sounds;

public final class SoundOption {
    public final String id;
    public final int imageResId;
    public final int nameResId;

    public SoundOption(int imageResId, int nameResId, String id) {
        this.id = id;
        this.imageResId = imageResId;
        this.nameResId = nameResId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        boolean equal = other instanceof SoundOption;
        if (equal) {
            SoundOption o = (SoundOption) other;
            // id is compared with equals, so a null id throws NullPointerException here, as it
            // does in hashCode.
            equal = this.id.equals(o.id)
                    && this.imageResId == o.imageResId
                    && this.nameResId == o.nameResId;
        }

        return equal;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31: an id hash of 5, imageResId 2 and nameResId 3 give
        // (5*31+2)*31+3 = 4870; large values wrap on int overflow.
        return (this.id.hashCode() * 31 + this.imageResId) * 31 + this.nameResId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SoundOption(id=");
        sb.append(this.id).append(", ")
                .append("imageResId=").append(this.imageResId).append(", ")
                .append("nameResId=").append(this.nameResId).append(")");
        return sb.toString();
    }
}
