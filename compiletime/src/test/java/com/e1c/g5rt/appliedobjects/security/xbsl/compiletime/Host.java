package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import static java.util.stream.Collectors.joining;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api.SecurityCtEnvironmentPart;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaConstructor;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.threeten.bp.Instant;

/**
 * Plays the platform: the compiler, which reads the compile-time meta objects from {@link SecurityCtEnvironmentPart},
 * and the runtime, which hands in an implementation of an I*BslInterface and calls the members of a runtime meta
 * object by the numbers that it gives. The implementation records each call and gives back a value of the type that
 * the method declares.
 */
final class Host implements InvocationHandler {

    /** The object that a member is called on. */
    static final Object SELF = new Object();
    /**
     * Every runtime call gets this process. Tests find it in the recorded arguments by equality,
     * so it must stay a single shared object.
     */
    static final IBslProcess PROCESS = new IBslProcess() {
    };
    /**
     * This differs from the one-byte value the proxy makes up for a ByteString result. A test can
     * therefore tell an argument it passed from a result the implementation generated.
     */
    static final ByteString BYTES = ByteString.copyFrom(new byte[] { 1, 2 });
    /**
     * Epoch second 1, chosen to differ from the epoch second 2 that the proxy gives for an Instant
     * result.
     */
    static final Instant INSTANT = Instant.ofEpochSecond(1);

    /**
     * Keyed by method name, so every overload of a name shares one result. containsKey in invoke
     * lets a null be registered as a result.
     */
    private final Map<String, Object> results = new HashMap<>();
    private String called;
    private List<Object> arguments;
    private Object returned;

    /** The implementation that the runtime hands in. */
    <T> T impl(Class<T> type) {
        // The proxy is defined in the interface's own class loader, and every call on it goes to
        // invoke below.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, this));
    }

    /** Makes the implementation's method of that name give back this value. */
    void returns(String method, Object value) {
        results.put(method, value);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        // Only the latest call is kept, so each assertReached must follow the call it checks,
        // before any other call on the implementation.
        called = method.getName();
        // Reflection passes null, not an empty array, for a method with no parameters. Turning it
        // into an empty list lets assertReached with no arguments match.
        arguments = args == null ? List.of() : Arrays.asList(args);
        Class<?> type = method.getReturnType();
        // The int result is 7, so a test expecting BigDecimal 7 proves that an int is turned into
        // a Number. Any other reference type gets a new Object, which is why gave checks identity.
        returned = results.containsKey(called) ? results.get(called)
                : type == void.class ? null
                : type == boolean.class ? Boolean.TRUE
                : type == int.class ? 7
                : type == String.class ? "text"
                : type == ByteString.class ? ByteString.copyFrom(new byte[] { 3 })
                : type == Instant.class ? Instant.ofEpochSecond(2)
                : type == IG5ReadableArray.class ? new IG5ReadableArray<>() {
                }
                : new Object();
        return returned;
    }

    /**
     * Compares the whole argument list by equals, so both the count and the order of arguments
     * must match.
     */
    void assertReached(String method, Object... args) {
        assertEquals(method, called);
        assertEquals(Arrays.asList(args), arguments);
    }

    /** Checks that what came back is what the implementation gave. */
    void gave(Object result) {
        assertSame(returned, result);
    }

    /**
     * Permanent methods are searched before static ones, and the first English name that matches
     * wins. An unknown name throws NoSuchElementException.
     */
    Object call(Object metaObject, String name, Object... params) {
        MetaObjectBase base = (MetaObjectBase) metaObject;
        IMetaMethod method = Stream
                .concat(base.getPermanentMetaMethods().stream(), base.getStaticMetaMethods().stream())
                .filter(member -> member.getName().english().equals(name)).findFirst().orElseThrow();
        return ((IMetaMethodInvocationDemux) metaObject).callMethodN(method.getNumber(), SELF, params, PROCESS);
    }

    Object get(Object metaObject, String name) {
        int number = propertyNumber(metaObject, name);
        return ((IMetaPropertyInvocationDemux) metaObject).getPropertyN(number, SELF, PROCESS);
    }

    void set(Object metaObject, String name, Object value) {
        int number = propertyNumber(metaObject, name);
        ((IMetaPropertyInvocationDemux) metaObject).setPropertyN(number, SELF, value, PROCESS);
    }

    /** Creates with the constructor whose English parameter names are these, joined by ", ". */
    Object create(Object metaObject, String parameters, Object... params) {
        // An empty parameters string selects the constructor that takes no parameters, because
        // joining an empty list gives "".
        IMetaConstructor ctor = ((MetaObjectBase) metaObject).getMetaConstructors().stream()
                .filter(c -> names(c.getParameters()).equals(parameters)).findFirst().orElseThrow();
        // Unlike methods, constructors get no SELF receiver.
        return ((IMetaConstructorInvocationDemux) metaObject).create(null, ctor.getNumber(), params, PROCESS);
    }

    /**
     * Calls the method and checks that it reached the implementation's method of the same name with the receiver and
     * params, and gave back what that gave.
     */
    void method(Object metaObject, String name, Object... params) {
        Object result = call(metaObject, name, params);
        List<Object> args = new ArrayList<>(List.of(SELF));
        args.addAll(Arrays.asList(params));
        // The implementation's method name is the member name with its first letter lowered, so
        // "GetAliases" becomes "getAliases". SELF always comes before the params.
        assertReached(Character.toLowerCase(name.charAt(0)) + name.substring(1), args.toArray());
        gave(result);
    }

    /** Reads the property and checks that it reached the implementation's getter and gave back what that gave. */
    void property(Object metaObject, String name) {
        Object result = get(metaObject, name);
        // "Version" reaches "getVersion", with SELF as its only argument.
        assertReached("get" + name, SELF);
        gave(result);
    }

    /** Writes the property and checks that it reached the implementation's setter with the value. */
    void writable(Object metaObject, String name, Object value) {
        set(metaObject, name, value);
        assertReached("set" + name, SELF, value);
    }

    /**
     * Only permanent properties are searched.
     */
    private static int propertyNumber(Object metaObject, String name) {
        return ((MetaObjectBase) metaObject).getPermanentMetaProperties().stream()
                .filter(member -> member.getName().english().equals(name)).findFirst().orElseThrow().getNumber();
    }

    /**
     * What the compiler learns of the type from {@link SecurityCtEnvironmentPart}: one line a member, with its names,
     * parameters (names, types, defaults) and types; "static" and "writable" where they apply.
     */
    static List<String> describe(G5TypeSpec type) {
        // The member order is constructors, then permanent methods, then static methods, then
        // properties. The expected lists in the tests follow this order.
        ICompileTimeMetaObject metaObject = SecurityCtEnvironmentPart.INSTANCE.getMetaObject(type);
        List<String> members = new ArrayList<>();
        metaObject.getMetaConstructors().forEach(ctor -> members.add("new(" + parameters(ctor) + ")"));
        metaObject.getPermanentMetaMethods().forEach(method -> members.add(method(method)));
        metaObject.getStaticMetaMethods().forEach(method -> members.add("static " + method(method)));
        metaObject.getPermanentMetaProperties().forEach(property -> members.add(name(property.getName()) + ":"
                + types(property.getTypes()) + (property.isWritable() ? " writable" : "")));
        return members;
    }

    private static String method(ICompileTimeMetaMethod method) {
        // A null result type list leaves out the ":" part, as in
        // "Delete/Удалить(Alias/Псевдоним:String)".
        return name(method.getName()) + "(" + parameters(method) + ")"
                + (method.getResultTypes() == null ? "" : ":" + types(method.getResultTypes()));
    }

    private static String parameters(IParameterCollection parameters) {
        // Names, types and defaults are read by the same index, so the three lists must be the
        // same length.
        return IntStream.range(0, parameters.getParameterNames().size())
                .mapToObj(i -> name(parameters.getParameterNames().get(i)) + ":"
                        + types(parameters.getParameterTypes().get(i))
                        + defaultValue(parameters.getDefaultValues().get(i)))
                .collect(joining(", "));
    }

    private static String defaultValue(Object value) {
        // A String default is quoted, so an empty default shows as =""; any other default shows by
        // toString.
        return value == null ? "" : value instanceof String ? "=\"" + value + "\"" : "=" + value;
    }

    private static String names(IParameterCollection parameters) {
        return parameters.getParameterNames().stream().map(Term::english).collect(joining(", "));
    }

    private static String types(Collection<? extends IG5Type> types) {
        // The types of a union are joined with "|", as in "CryptoProvider|Undefined".
        return types.stream().map(type -> type.getName().english()).collect(joining("|"));
    }

    private static String name(Term term) {
        // Gives "Name/Имя" for the term "Name".
        return term.english() + "/" + term.russian();
    }
}
