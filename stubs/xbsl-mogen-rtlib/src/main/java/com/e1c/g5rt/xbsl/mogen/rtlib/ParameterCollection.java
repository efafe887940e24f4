// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.mogen.rtlib), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.mogen.rtlib;

import static java.util.stream.Collectors.toUnmodifiableList;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IParameterCollection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/** The parameters of a compile-time member of an owner type, as its generated meta object gives them. */
class ParameterCollection implements IParameterCollection {

    private final G5TypeSpec owner;

    private final List<Collection<? extends IG5Type>> parameterTypes;

    private final List<Term> parameterNames;

    private final List<Object> defaultValues;

    ParameterCollection(G5TypeSpec owner, Collection<? extends IG5Type>[] parameterTypes, String[][] terms,
            Object[] defaults) {
        this.owner = owner;
        this.parameterTypes = List.of(parameterTypes);
        this.parameterNames = Arrays.stream(terms).map(term -> Term.term(term[0], term[1])).collect(toUnmodifiableList());
        this.defaultValues = Collections.unmodifiableList(Arrays.asList(defaults.clone()));
    }

    @Override
    public List<Collection<? extends IG5Type>> getParameterTypes() {
        return parameterTypes;
    }

    @Override
    public List<Term> getParameterNames() {
        return parameterNames;
    }

    @Override
    public List<Object> getDefaultValues() {
        return defaultValues;
    }
}
