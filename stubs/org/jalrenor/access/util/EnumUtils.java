// Stand-in for outside code that can't be had here: the access library's enum helper, with the one
// member ManualRedirectType calls.
package org.jalrenor.access.util;

import java.util.Arrays;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

public final class EnumUtils {

    private EnumUtils() {
    }

    /**
     * The first constant whose getter gives value; when none does, the supplied exception is thrown.
     */
    public static <E, V, X extends Throwable> E fromValue(E[] values, V value, Function<E, V> getter,
            Supplier<X> exceptionSupplier) throws X {
        return Arrays.stream(values)
                .filter(constant -> Objects.equals(getter.apply(constant), value))
                .findFirst()
                .orElseThrow(exceptionSupplier);
    }
}
