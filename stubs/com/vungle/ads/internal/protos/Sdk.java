// Stand-in for the Vungle ads SDK, which is not served here: only the members this app calls.
package com.vungle.ads.internal.protos;

/** The SDK's protocol messages; only the error reason is used. */
public final class Sdk {
    private Sdk() {
    }

    public static final class SDKError {
        private SDKError() {
        }

        /**
         * The reason of an SDK error, under the name the caller spells it, identified by its
         * protocol number.
         */
        public static final class b {
            private final int number;

            public b(int number) {
                this.number = number;
            }

            public int getNumber() {
                return number;
            }

            @Override
            public boolean equals(Object other) {
                return other instanceof b && ((b) other).number == number;
            }

            @Override
            public int hashCode() {
                return number;
            }
        }
    }
}
