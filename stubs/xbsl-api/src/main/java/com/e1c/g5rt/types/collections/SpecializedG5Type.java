// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.types.collections;

import static java.util.stream.Collectors.joining;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Set;
import java.util.function.Function;

/** A collection type with its element types, such as ReadableArray<String>. */
final class SpecializedG5Type implements IG5Type {

    private final G5TypeSpec base;

    private final List<Set<? extends IG5Type>> elementTypes;

    SpecializedG5Type(G5TypeSpec base, Set<? extends IG5Type>[] elementTypes) {
        this.base = base;
        this.elementTypes = List.of(elementTypes);
    }

    @Override
    public Term getName() {
        return Term.term(name(Term::english), name(Term::russian));
    }

    private String name(Function<Term, String> language) {
        return language.apply(base.getName()) + elementTypes.stream()
                .map(types -> types.stream().map(type -> language.apply(type.getName())).collect(joining("|")))
                .collect(joining(", ", "<", ">"));
    }
}
