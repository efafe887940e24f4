// Stand-in for the API of the 1C:Enterprise Element platform (module com.e1c.g5rt.xbsl.api), which can't be had here: only the members that this project calls.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.function.IntFunction;
import java.util.stream.IntStream;

/**
 * A run-time meta object: the members of a type, numbered from its compile-time members as the subclass's
 * {@code switch} takes them.
 */
public abstract class MetaObjectBase {

    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return List.of();
    }

    public List<? extends IMetaMethod> getStaticMetaMethods() {
        return List.of();
    }

    public List<? extends IMetaProperty> getPermanentMetaProperties() {
        return List.of();
    }

    public List<? extends IMetaConstructor> getMetaConstructors() {
        return List.of();
    }

    /** The global object of the type, for a type that has one. */
    public Object getInstance(IBslProcess bslProcess) {
        throw new IllegalStateException("no global object");
    }

    /** Numbers the methods from firstNumber on, in their order. */
    protected List<IMetaMethod> createMethodsList(int firstNumber, List<? extends ICompileTimeMetaMethod> methods) {
        return numbered(methods.size(), i -> new Member(methods.get(i).getName(), firstNumber + i));
    }

    protected List<IMetaProperty> createPropertiesList(ICompileTimeMetaObject metaObject) {
        List<? extends ICompileTimeMetaProperty> properties = metaObject.getPermanentMetaProperties();
        return numbered(properties.size(), i -> new Member(properties.get(i).getName(), i));
    }

    protected List<IMetaConstructor> createConstructorList(ICompileTimeMetaObject metaObject) {
        List<? extends IParameterCollection> constructors = metaObject.getMetaConstructors();
        return numbered(constructors.size(), i -> new Constructor(constructors.get(i), i));
    }

    private static <T> List<T> numbered(int size, IntFunction<T> member) {
        return IntStream.range(0, size).mapToObj(member).toList();
    }

    private static final class Member implements IMetaMethod, IMetaProperty {

        private final Term name;

        private final int number;

        Member(Term name, int number) {
            this.name = name;
            this.number = number;
        }

        @Override
        public Term getName() {
            return name;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }

    private static final class Constructor implements IMetaConstructor {

        private final IParameterCollection parameters;

        private final int number;

        Constructor(IParameterCollection parameters, int number) {
            this.parameters = parameters;
            this.number = number;
        }

        @Override
        public IParameterCollection getParameters() {
            return parameters;
        }

        @Override
        public int getNumber() {
            return number;
        }
    }
}
