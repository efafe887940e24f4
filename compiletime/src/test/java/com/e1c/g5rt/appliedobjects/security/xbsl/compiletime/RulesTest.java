/*
 * Checks the numbering and access rules that the security runtime meta objects keep, against the
 * compile-time meta objects of the same types. One runtime meta object is built per type, each
 * wrapping an implementation obtained from a shared Host, and the tests call them through the
 * invocation demux interfaces with the Host's SELF and PROCESS values. Further checks cover the
 * compile-time side: which types have meta objects, and how many types the provider holds.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import static com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Host.PROCESS;
import static com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Host.SELF;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListGeneratorType;
import com.e1c.g5rt.appliedobjects.security.common.CertificateRevocationListType;
import com.e1c.g5rt.appliedobjects.security.common.CertificateStoreType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoManagerType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProKeyStoreType;
import com.e1c.g5rt.appliedobjects.security.common.CryptoProviderType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateGeneratorType;
import com.e1c.g5rt.appliedobjects.security.common.DigitalCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.KeyStoreType;
import com.e1c.g5rt.appliedobjects.security.common.Pkcs12KeyStoreType;
import com.e1c.g5rt.appliedobjects.security.common.PrivateKeyType;
import com.e1c.g5rt.appliedobjects.security.common.PublicKeyType;
import com.e1c.g5rt.appliedobjects.security.common.RevokedCertificateType;
import com.e1c.g5rt.appliedobjects.security.common.SecureConnectionParamsType;
import com.e1c.g5rt.appliedobjects.security.common.SecurityTypesProvider;
import com.e1c.g5rt.appliedobjects.security.common.SignatureCalculatorType;
import com.e1c.g5rt.appliedobjects.security.common.SignatureVerifierType;
import com.e1c.g5rt.appliedobjects.security.common.SystemCertificateStoreType;
import com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.api.SecurityCtEnvironmentPart;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaProperty;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The rules that the jobs rest on: numbering, read-only properties, registration. */
class RulesTest {

    /**
     * Both the runtime map and the assertions use this one host, so a call made through a meta
     * object can later be checked with assertReached; JUnit builds a fresh test instance, and so a
     * fresh host and map, for every test method.
     */
    private final Host host = new Host();

    /** The runtime meta object of each registered type, over an implementation that the runtime hands in. */
    private final Map<G5TypeSpec, MetaObjectBase> runtime = Map.ofEntries(
            Map.entry(CryptoManagerType.INSTANCE,
                    new CryptoManagerRtMetaObject(host.impl(ICryptoManagerBslInterface.class))),
            Map.entry(CryptoProviderType.INSTANCE,
                    new CryptoProviderRtMetaObject(host.impl(ICryptoProviderBslInterface.class))),
            Map.entry(CertificateStoreType.INSTANCE,
                    new CertificateStoreRtMetaObject(host.impl(ICertificateStoreBslInterface.class))),
            Map.entry(SystemCertificateStoreType.INSTANCE,
                    new SystemCertificateStoreRtMetaObject(host.impl(ISystemCertificateStore.class))),
            Map.entry(KeyStoreType.INSTANCE, new KeyStoreRtMetaObject(host.impl(IKeyStoreBslInterface.class))),
            Map.entry(Pkcs12KeyStoreType.INSTANCE,
                    new Pkcs12KeyStoreRtMetaObject(host.impl(Pkcs12KeyStoreBslInterface.class))),
            Map.entry(CryptoProKeyStoreType.INSTANCE,
                    new CryptoProKeyStoreRtMetaObject(host.impl(ICryptoProKeyStoreBslInterface.class))),
            Map.entry(SignatureCalculatorType.INSTANCE,
                    new SignatureCalculatorRtMetaObject(host.impl(ISignatureCalculatorBslInterface.class))),
            Map.entry(SignatureVerifierType.INSTANCE,
                    new SignatureVerifierRtMetaObject(host.impl(ISignatureVerifierBslInterface.class))),
            Map.entry(DigitalCertificateType.INSTANCE,
                    new DigitalCertificateRtMetaObject(host.impl(IDigitalCertificateBslInterface.class))),
            Map.entry(DigitalCertificateGeneratorType.INSTANCE,
                    new DigitalCertificateGeneratorRtMetaObject(
                            host.impl(IDigitalCertificateGeneratorBslInterface.class))),
            Map.entry(PrivateKeyType.INSTANCE, new PrivateKeyRtMetaObject(host.impl(IPrivateKeyBslInterface.class))),
            Map.entry(PublicKeyType.INSTANCE, new PublicKeyRtMetaObject(host.impl(IPublicKeyBslInterface.class))),
            Map.entry(SecureConnectionParamsType.INSTANCE,
                    new SecureConnectionParamsRtMetaObject(host.impl(ISecureConnectionParamsBslInterface.class))),
            Map.entry(CertificateRevocationListType.INSTANCE,
                    new CertificateRevocationListRtMetaObject(host.impl(ICertificateRevocationListBslInterface.class))),
            Map.entry(CertificateRevocationListGeneratorType.INSTANCE,
                    new CertificateRevocationListGeneratorRtMetaObject(
                            host.impl(ICertificateRevocationListGeneratorBslInterface.class))),
            Map.entry(RevokedCertificateType.INSTANCE,
                    new RevokedCertificateRtMetaObject(host.impl(IRevokedCertificateBslInterface.class))));

    @Test
    void numbersThatAMetaObjectDoesNotHaveThrow() {
        // Each runtime meta object is cast to all three demux interfaces, so a type that lacks one
        // fails here with a ClassCastException rather than the expected exception.
        runtime.values().forEach(rt -> {
            // Static methods are numbered after the instance methods, so the sum is the first
            // number past the end: with 2 instance methods and 1 static method the numbers run 0
            // to 2, and 3 must be rejected.
            int methods = rt.getPermanentMetaMethods().size() + rt.getStaticMetaMethods().size();
            // Properties are numbered from 0 in their compile-time order, so the size is one past
            // the last valid number, both for reading and for writing.
            int properties = rt.getPermanentMetaProperties().size();
            // Constructors are numbered from 0 as well, so their count is the first number that no
            // constructor has.
            int ctors = rt.getMetaConstructors().size();
            assertThrows(IllegalStateException.class,
                    () -> ((IMetaMethodInvocationDemux) rt).callMethodN(methods, SELF, new Object[0], PROCESS));
            assertThrows(IllegalStateException.class,
                    () -> ((IMetaPropertyInvocationDemux) rt).getPropertyN(properties, SELF, PROCESS));
            assertThrows(IllegalStateException.class,
                    () -> ((IMetaPropertyInvocationDemux) rt).setPropertyN(properties, SELF, null, PROCESS));
            assertThrows(IllegalStateException.class,
                    () -> ((IMetaConstructorInvocationDemux) rt).create(null, ctors, new Object[0], PROCESS));
        });
    }

    @Test
    void onlyWritablePropertiesCanBeSet() {
        runtime.forEach((type, rt) -> {
            // The runtime and compile-time objects are paired by the map key, so the property list
            // comes from the compile-time object of the same type.
            for (ICompileTimeMetaProperty property
                    : SecurityCtEnvironmentPart.INSTANCE.getMetaObject(type).getPermanentMetaProperties()) {
                String name = property.getName().english();
                // Properties whose types include Boolean are given Boolean.TRUE; every other
                // property is given null.
                Object value = property.getTypes().contains(BooleanG5Type.INSTANCE) ? Boolean.TRUE : null;
                if (property.isWritable()) {
                    // Setting goes through the host by English name, so the name must match
                    // between the compile-time property and the runtime meta object.
                    host.set(rt, name, value);
                    // Requires the implementation to have received the matching set call, named
                    // "set" plus the English name, with SELF and the same value.
                    host.assertReached("set" + name, SELF, value);
                } else {
                    // A read-only property must reject the set with IllegalStateException; the
                    // property name is the failure message, so the failing property is shown.
                    assertThrows(IllegalStateException.class, () -> host.set(rt, name, value), name);
                }
            }
        });
    }

    @Test
    void staticMethodsAreNumberedAfterTheInstanceMethods() {
        MetaObjectBase rt = runtime.get(SignatureCalculatorType.INSTANCE);
        // The two instance methods take the numbers 0 and 1, which fixes the first free number for
        // the static methods.
        assertEquals(List.of(0, 1), rt.getPermanentMetaMethods().stream().map(IMetaMethod::getNumber).toList());
        IMetaMethod replaceCertificate = rt.getStaticMetaMethods().get(0);
        assertEquals("ЗаменитьСертификат", replaceCertificate.getName().russian());
        // The first static method's number equals the instance method count, here 2, as
        // createMethodsList numbers from the first number it is given.
        assertEquals(2, replaceCertificate.getNumber());
    }

    @Test
    void typesThatThePartDoesNotRegisterHaveNoMetaObject() {
        // Every provided type outside JobsTest.REGISTERED must have no compile-time meta object,
        // so each new type with a meta object must also be added to that map.
        SecurityTypesProvider.INSTANCE.getTypes().stream().filter(type -> !JobsTest.REGISTERED.containsKey(type))
                .forEach(type -> assertNull(SecurityCtEnvironmentPart.INSTANCE.getMetaObject(type)));
        // A type that the security provider does not bring at all must also give null.
        assertNull(SecurityCtEnvironmentPart.INSTANCE.getMetaObject(StringG5Type.INSTANCE));
    }

    @Test
    void theTypesProviderHoldsEveryRegisteredType() {
        assertTrue(SecurityTypesProvider.INSTANCE.getTypes().containsAll(JobsTest.REGISTERED.keySet()));
        // The total is fixed at 20, so adding or removing a type in the provider means changing
        // this count.
        assertEquals(20, SecurityTypesProvider.INSTANCE.getTypes().size());
    }
}
