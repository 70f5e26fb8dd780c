/* Stand-in for the consent SDK's error; the stand-ins never fail, so none is made. */
package com.google.android.ump;

public class FormError {
}
