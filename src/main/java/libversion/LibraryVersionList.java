/*
 * Turns a set of library versions into one string of name/version pairs separated by spaces. The
 * string is built once, in the constructor, and kept next to a metadata wrapper.
 */
package libversion;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionList {
  public final ObjectWrapper metadata;
  public final String versionsString;

  public LibraryVersionList(Set<LibraryVersion> libraryVersions, ObjectWrapper metadata) {
    versionsString = formatVersions(libraryVersions);
    this.metadata = metadata;
  }

  /**
   * Pairs come out in the set's iterator order. The space goes in only when another entry follows,
   * so {a 1, b 2} gives "a/1 b/2" with no trailing space.
   */
  public static String formatVersions(Set<LibraryVersion> libraryVersions) {
    StringBuilder stringBuilder = new StringBuilder();
    Iterator<LibraryVersion> i = libraryVersions.iterator();
    while (i.hasNext()) {
      LibraryVersion version = i.next();
      stringBuilder.append(version.libraryName).append('/').append(version.version);
      if (i.hasNext()) {
        stringBuilder.append(' ');
      }
    }
    return stringBuilder.toString();
  }
}
