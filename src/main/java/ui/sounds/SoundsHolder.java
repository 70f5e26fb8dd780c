/*
 * Declares an empty final class in ui.sounds with no fields or methods.
 */
package ui.sounds;

public final class SoundsHolder {
}
