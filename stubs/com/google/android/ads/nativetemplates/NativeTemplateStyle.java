package com.google.android.ads.nativetemplates;

/** Stand-in for Google's native ad templates, which these machines cannot reach: the default style. */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
