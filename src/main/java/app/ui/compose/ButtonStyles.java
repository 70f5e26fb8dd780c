/*
 * Holds three U.a_2 values, each built from a fixed int, one BackButtonContent instance and false.
 * StyledButtonContent reads only the first two.
 */
package app.ui.compose;

public abstract class ButtonStyles {
    public static final U.a_2 primaryStyle = new U.a_2(-1814961415, BackButtonContent.defaultInstance, false);
    public static final U.a_2 secondaryStyle = new U.a_2(1448837563, BackButtonContent.secondaryInstance, false);
    public static final U.a_2 tertiaryStyle = new U.a_2(-747949349, BackButtonContent.tertiaryInstance, false);
}
