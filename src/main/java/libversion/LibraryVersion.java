/*
 * Immutable pairing of a library name with a version, where equality and hashing use both fields.
 * That lets a Set of these values, as formatted by LibraryVersionList, hold each name and version
 * combination once.
 */
package libversion;

import text.BuilderUtil;

/** A library name paired with its version string. */
public final class LibraryVersion {

  /** The library name. */
  public final String libraryName;

  /** A version associated with this library. */
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    // Only the version is checked here. The name is stored as passed.
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion other = (LibraryVersion) o;
      String otherName = other.libraryName;
      if (libraryName.equals(otherName) && version.equals(other.version)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines both field hashes so that any two instances equal under equals also get equal hash
    // codes.
    return (libraryName.hashCode() ^ 0xf4243) * 1000003 ^ version.hashCode();
  }

  @Override
  public final String toString() {
    return BuilderUtil.appendAndBuild(
        new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="),
        version,
        "}");
  }
}
