// Stand-in for UMP's ConsentRequestParams: an empty request, built with ConsentRequestParams.Builder.
package com.google.android.ump;

public class ConsentRequestParams {
    protected ConsentRequestParams() {
    }

    public static class Builder {
        public ConsentRequestParams build() {
            return new ConsentRequestParams();
        }
    }
}
