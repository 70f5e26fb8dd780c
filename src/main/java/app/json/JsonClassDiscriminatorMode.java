/*
 * Three discriminator modes; the kind-0 JsonConfiguration uses POLYMORPHIC as its default.
 */
package app.json;

public enum JsonClassDiscriminatorMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
