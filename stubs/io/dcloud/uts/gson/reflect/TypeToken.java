// Stand-in for the uni-app x runtime's relocated Gson TypeToken (io.dcloud.uts.gson.reflect): captures the type
// argument of its anonymous or named subclass (a Java class so that Kotlin sees both getType() and .type).
package io.dcloud.uts.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        // A raw subclass gives ClassCastException here, unlike Gson, which throws a
        // missing-type-parameter error.
        this.type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    public Type getType() {
        return type;
    }
}
