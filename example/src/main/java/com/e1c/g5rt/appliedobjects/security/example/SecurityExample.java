/*
 * Runs in two stages. First it asks the compile-time environment part for each security type's
 * meta object and prints its constructors, methods, static methods and properties. Then it
 * generates one RSA key pair and drives the private and public key runtime meta objects through
 * their numbered property and method entry points. All printing helpers share one format: member
 * names appear as English / Russian, and type names appear in English joined by |. In the second
 * stage JavaKey acts as the key interface implementation, and the Java key goes in as the target
 * of each call.
 */
package com.e1c.g5rt.appliedobjects.security.example;

import static java.util.stream.Collectors.joining;

import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.IPrivateKeyBslInterface;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.IPublicKeyBslInterface;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.PrivateKeyRtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.PublicKeyRtMetaObject;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api.SecurityCtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaMethod;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IParameterCollection;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.stream.IntStream;

/**
 * Does the host's part: prints what the compiler learns of each security type, then hands Java keys in as the
 * runtime does and calls the key types' members by the numbers that their runtime meta objects give.
 */
public final class SecurityExample {

    private SecurityExample() {
    }

    /**
     * Throws NoSuchAlgorithmException only if the Java runtime offers no RSA key pair generator.
     */
    public static void main(String[] args) throws NoSuchAlgorithmException {
        SecurityCtEnvironmentPart part = SecurityCtEnvironmentPart.INSTANCE;
        // Types print in the iteration order of the provider's set. Each type's name line prints
        // before its meta object is even looked up.
        for (G5TypeSpec type : part.getTypesProvider().getTypes()) {
            System.out.println(name(type.getName()));
            ICompileTimeMetaObject metaObject = part.getMetaObject(type);
            // A type with no compile-time meta object gets only its name line, and the loop moves
            // on to the next type.
            if (metaObject == null) {
                continue;
            }
            metaObject.getMetaConstructors().forEach(ctor -> System.out.println("  constructor (" + parameters(ctor) + ")"));
            metaObject.getPermanentMetaMethods().forEach(method -> printMethod("method", method));
            metaObject.getStaticMetaMethods().forEach(method -> printMethod("static method", method));
            // Each property prints as its names, its English type names, and whether it is
            // writable or read-only.
            metaObject.getPermanentMetaProperties().forEach(property -> System.out.println("  property "
                    + name(property.getName()) + ": " + types(property.getTypes())
                    + (property.isWritable() ? ", writable" : ", read-only")));
        }

        System.out.println();
        // Uses the generator's default key size. One pair feeds both calls below, so the two lines
        // describe halves of the same key pair.
        KeyPair keys = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        // Each meta object gets its own JavaKey, and the Java key itself is passed separately as
        // the target of each call.
        call("PrivateKey", new PrivateKeyRtMetaObject(new JavaKey<>()), keys.getPrivate());
        call("PublicKey", new PublicKeyRtMetaObject(new JavaKey<>()), keys.getPublic());
    }

    private static void printMethod(String kind, ICompileTimeMetaMethod method) {
        // A null result-type collection prints no result part at all, but an empty one prints a
        // colon followed by nothing.
        System.out.println("  " + kind + " " + name(method.getName()) + "(" + parameters(method) + ")"
                + (method.getResultTypes() == null ? "" : ": " + types(method.getResultTypes())));
    }

    private static String parameters(IParameterCollection parameters) {
        // Treats names, types and default values as parallel lists, where index i describes one
        // parameter and the names list sets the count. For example, two parameters print as "a: X,
        // b: Y = 5".
        return IntStream.range(0, parameters.getParameterNames().size())
                .mapToObj(i -> name(parameters.getParameterNames().get(i)) + ": "
                        + types(parameters.getParameterTypes().get(i))
                        + defaultValue(parameters.getDefaultValues().get(i)))
                .collect(joining(", "));
    }

    private static String defaultValue(Object value) {
        // A null default prints nothing, so the parameter shows no "=" part.
        if (value == null) {
            return "";
        }
        // Strings are quoted, so a default of abc prints as = "abc", while the number 5 prints as
        // = 5.
        return " = " + (value instanceof String ? "\"" + value + "\"" : value);
    }

    private static String types(Collection<? extends IG5Type> types) {
        // A union of two types prints as A|B, and an empty collection prints as an empty string.
        return types.stream().map(type -> type.getName().english()).collect(joining("|"));
    }

    private static String name(Term term) {
        // For example, a Term with the English name Algorithm prints as "Algorithm / Алгоритм".
        return term.english() + " / " + term.russian();
    }

    /** Reads Алгоритм and calls ВСтроку of a key, each looked up by its name and called by its number. */
    private static <M extends MetaObjectBase & IMetaMethodInvocationDemux & IMetaPropertyInvocationDemux> void call(
            String title, M metaObject, Key key) {
        // The type bound lets one method take both key meta object classes, since it needs their
        // member lists plus getPropertyN and callMethodN. Both numbers are looked up before either
        // call, so a missing member fails before anything is printed.
        int algorithm = number(metaObject.getPermanentMetaProperties(), IMetaProperty::getName, IMetaProperty::getNumber,
                "Алгоритм");
        int toString = number(metaObject.getPermanentMetaMethods(), IMetaMethod::getName, IMetaMethod::getNumber,
                "ВСтроку");
        // The key is the target of both calls, and ВСтроку is called with an empty argument array.
        System.out.println(title + ": Алгоритм = " + metaObject.getPropertyN(algorithm, key, null)
                + ", ВСтроку() = " + metaObject.callMethodN(toString, key, new Object[0], null));
    }

    /**
     * Finds members by exact, case-sensitive comparison of their Russian name only.
     */
    private static <T> int number(List<? extends T> members, Function<T, Term> name, ToIntFunction<T> number,
            String russian) {
        // Returns the number of the first match. With no match, orElseThrow throws
        // NoSuchElementException.
        return members.stream().filter(member -> name.apply(member).russian().equals(russian)).mapToInt(number)
                .findFirst().orElseThrow();
    }

    /** What the runtime hands in for a private or a public key: a Java key. Its text never shows the key itself. */
    private static final class JavaKey<K extends Key> implements IPrivateKeyBslInterface<K>, IPublicKeyBslInterface<K> {

        @Override
        public String toString(K self) {
            // For example, an RSA private key gives "RSA key, PKCS#8" and an RSA public key gives
            // "RSA key, X.509", since these are the encoding formats Java reports for such keys.
            return self.getAlgorithm() + " key, " + self.getFormat();
        }

        @Override
        public String getAlgorithm(K self) {
            // Passes the Java key's algorithm name straight through, so both keys in this demo
            // return RSA.
            return self.getAlgorithm();
        }
    }
}
