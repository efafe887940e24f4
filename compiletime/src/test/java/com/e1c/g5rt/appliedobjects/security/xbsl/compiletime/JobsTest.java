/*
 * Checks each of the seventeen security types in two ways. First it checks the member list that
 * the compiler reads through SecurityCtEnvironmentPart, which Host.describe renders as
 * English/Russian names with parameter types, defaults and result types. Then it checks the
 * runtime meta object wrapped around a Host proxy: each member is found by English name, called by
 * its number, and the test asserts which implementation method it reached, with which arguments,
 * and that the result came back unchanged. Where the meta object converts values (an int to a
 * Number, Undefined to null and back) or appends the process, the tests use Host's call, get, set
 * and create and assert the conversion themselves. Each test has its own Host, but the last
 * recorded call and any configured results carry from step to step, so the order of steps within a
 * test matters.
 */
package com.e1c.g5rt.appliedobjects.security.xbsl.compiletime;

import static com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Host.BYTES;
import static com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Host.INSTANT;
import static com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Host.PROCESS;
import static com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Host.SELF;
import static com.e1c.g5rt.appliedobjects.security.xbsl.compiletime.Host.describe;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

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
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.CompileMetaObjectBase;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * One test a job of ../shared/JOBS.md: the compile-time meta object as the compiler gets it from
 * SecurityCtEnvironmentPart, then the runtime meta object over an implementation that the runtime hands in, each
 * member looked up by name and called by its number.
 */
class JobsTest {

    /**
     * The language's Undefined value; tests pass it as an argument and expect it back where the
     * implementation yields null.
     */
    private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;

    /** The types that SecurityCtEnvironmentPart registers, with their compile-time meta objects. */
    static final Map<G5TypeSpec, CompileMetaObjectBase> REGISTERED = Map.ofEntries(
            Map.entry(CryptoManagerType.INSTANCE, CryptoManagerCtMetaObject.INSTANCE),
            Map.entry(CryptoProviderType.INSTANCE, CryptoProviderCtMetaObject.INSTANCE),
            Map.entry(CertificateStoreType.INSTANCE, CertificateStoreCtMetaObject.INSTANCE),
            Map.entry(SystemCertificateStoreType.INSTANCE, SystemCertificateStoreCtMetaObject.INSTANCE),
            Map.entry(KeyStoreType.INSTANCE, KeyStoreCtMetaObject.INSTANCE),
            Map.entry(Pkcs12KeyStoreType.INSTANCE, Pkcs12KeyStoreCtMetaObject.INSTANCE),
            Map.entry(CryptoProKeyStoreType.INSTANCE, CryptoProKeyStoreCtMetaObject.INSTANCE),
            Map.entry(SignatureCalculatorType.INSTANCE, SignatureCalculatorCtMetaObject.INSTANCE),
            Map.entry(SignatureVerifierType.INSTANCE, SignatureVerifierCtMetaObject.INSTANCE),
            Map.entry(DigitalCertificateType.INSTANCE, DigitalCertificateCtMetaObject.INSTANCE),
            Map.entry(DigitalCertificateGeneratorType.INSTANCE, DigitalCertificateGeneratorCtMetaObject.INSTANCE),
            Map.entry(PrivateKeyType.INSTANCE, PrivateKeyCtMetaObject.INSTANCE),
            Map.entry(PublicKeyType.INSTANCE, PublicKeyCtMetaObject.INSTANCE),
            Map.entry(SecureConnectionParamsType.INSTANCE, SecureConnectionParamsCtMetaObject.INSTANCE),
            Map.entry(CertificateRevocationListType.INSTANCE, CertificateRevocationListCtMetaObject.INSTANCE),
            Map.entry(CertificateRevocationListGeneratorType.INSTANCE,
                    CertificateRevocationListGeneratorCtMetaObject.INSTANCE),
            Map.entry(RevokedCertificateType.INSTANCE, RevokedCertificateCtMetaObject.INSTANCE));

    /**
     * JUnit Jupiter creates a new test instance for each test method by default, so each test
     * starts with a fresh Host that has no recorded call and no configured results.
     */
    private final Host host = new Host();

    @Test
    void environmentPartRegistersTheSeventeenTypes() {
        // The environment part must hand out the shared SecurityTypesProvider instance itself,
        // since assertSame compares identity, not equality.
        assertSame(SecurityTypesProvider.INSTANCE, SecurityCtEnvironmentPart.INSTANCE.getTypesProvider());
        // Walks all seventeen entries in both directions: from type to meta object through the
        // environment part, and from meta object to type through owner().
        REGISTERED.forEach((type, metaObject) -> {
            // The type's English name is the failure message, so a mismatch tells which entry
            // broke.
            assertSame(metaObject, SecurityCtEnvironmentPart.INSTANCE.getMetaObject(type), type.getName().english());
            assertSame(type, metaObject.owner());
        });
    }

    @Test
    void cryptoManager() {
        // describe lists constructors first, then instance methods, static methods and properties;
        // a|b is a union of types, so GetCryptoProvider yields a CryptoProvider or Undefined.
        assertEquals(List.of(
                "GetCryptoProvider/ПолучитьКриптопровайдер(Name/Имя:String):CryptoProvider|Undefined",
                "GetCryptoPro/ПолучитьКриптоПро():CryptoProvider",
                "GetCryptoProJcsp/ПолучитьКриптоПроJcsp():CryptoProvider",
                "GetBouncyCastle/ПолучитьBouncyCastle():CryptoProvider"), describe(CryptoManagerType.INSTANCE));
        // The runtime meta object wraps the proxy, and each member call below is forwarded to it
        // and recorded by host.
        var rt = new CryptoManagerRtMetaObject(host.impl(ICryptoManagerBslInterface.class));
        // getInstance is called directly on the meta object, not through a member number, and gave
        // checks that the very object the proxy returned came back.
        host.gave(rt.getInstance(PROCESS));
        // With nothing after the name, this asserts that the implementation's getInstance received
        // no arguments, so the process is not passed on.
        host.assertReached("getInstance");
        // host.method lowercases the first letter, so this must reach getCryptoProvider with SELF
        // and "name" and return its result untouched.
        host.method(rt, "GetCryptoProvider", "name");
        host.method(rt, "GetCryptoPro");
        host.method(rt, "GetCryptoProJcsp");
        host.method(rt, "GetBouncyCastle");
    }

    @Test
    void cryptoProvider() {
        assertEquals(List.of(
                "ToString/ВСтроку():String"), describe(CryptoProviderType.INSTANCE));
        // ToString goes through the same lowercasing, reaching the implementation's toString with
        // SELF as its only argument.
        host.method(new CryptoProviderRtMetaObject(host.impl(ICryptoProviderBslInterface.class)), "ToString");
    }

    @Test
    void certificateStore() {
        // Methods without a result, such as AddCertificate and Delete, show no colon and type
        // after the parameter list.
        assertEquals(List.of(
                "GetAliases/ПолучитьПсевдонимы():ReadableArray<String>",
                "GetCertificates/ПолучитьСертификаты():ReadableArray<DigitalCertificate>",
                "FindCertificate/НайтиСертификат(Alias/Псевдоним:String):DigitalCertificate|Undefined",
                "FindBySerialNumber/НайтиПоСерийномуНомеру(SerialNumber/СерийныйНомер:Bytes):ReadableArray<DigitalCertificate>",
                "FindBySubject/НайтиПоСубъекту(Subject/Субъект:String):ReadableArray<DigitalCertificate>",
                "AddCertificate/ДобавитьСертификат(Alias/Псевдоним:String, Certificate/Сертификат:DigitalCertificate)",
                "Delete/Удалить(Alias/Псевдоним:String)",
                "Contains/Содержит(Alias/Псевдоним:String):Boolean",
                "Size/Размер():Number"), describe(CertificateStoreType.INSTANCE));
        var rt = new CertificateStoreRtMetaObject(host.impl(ICertificateStoreBslInterface.class));
        host.method(rt, "GetAliases");
        host.method(rt, "GetCertificates");
        host.method(rt, "FindCertificate", "alias");
        host.method(rt, "FindBySerialNumber", BYTES);
        host.method(rt, "FindBySubject", "CN=Test");
        // A plain Object is accepted as the certificate and forwarded as is, so this call path
        // applies no type check to it.
        host.method(rt, "AddCertificate", "alias", new Object());
        host.method(rt, "Delete", "alias");
        host.method(rt, "Contains", "alias");
        // The proxy answers size's int return with 7, and the meta object turns it into a
        // BigDecimal Number; that is a new object, so gave's identity check cannot be used here.
        assertEquals(BigDecimal.valueOf(7), host.call(rt, "Size"));
        // Checked after the call because assertReached reads only the last call the proxy
        // recorded.
        host.assertReached("size", SELF);
    }

    @Test
    void systemCertificateStore() {
        // An empty list: the compiler sees no constructor, method or property on this type.
        assertEquals(List.of(), describe(SystemCertificateStoreType.INSTANCE));
        var rt = new SystemCertificateStoreRtMetaObject(host.impl(ISystemCertificateStore.class));
        // The instance still comes from the implementation's getInstance, reached with no
        // arguments.
        host.gave(rt.getInstance(PROCESS));
        host.assertReached("getInstance");
    }

    @Test
    void keyStore() {
        assertEquals(List.of(
                "FindPrivateKey/НайтиЗакрытыйКлюч(Alias/Псевдоним:String, Password/Пароль:String):PrivateKey|Undefined",
                "AddPrivateKey/ДобавитьЗакрытыйКлюч(Alias/Псевдоним:String, Key/Ключ:PrivateKey, Password/Пароль:String, Certificate/Сертификат:DigitalCertificate)"), describe(KeyStoreType.INSTANCE));
        var rt = new KeyStoreRtMetaObject(host.impl(IKeyStoreBslInterface.class));
        host.method(rt, "FindPrivateKey", "alias", "password");
        host.method(rt, "AddPrivateKey", "alias", new Object(), "password", new Object());
    }

    @Test
    void pkcs12KeyStore() {
        // Constructors are told apart by their parameter names; a default renders as =value with
        // strings quoted, so each Password here has a string default.
        assertEquals(List.of(
                "new()",
                "new(Data/Данные:Bytes|ReadableStream, Password/Пароль:String=\"\")",
                "new(File/Файл:File|String, Password/Пароль:String=\"\")",
                "ToBytes/ВБайты(Password/Пароль:String=\"\"):Bytes",
                "WriteToStream/ЗаписатьВПоток(Stream/Поток:WritableStream, Password/Пароль:String=\"\")",
                "WriteToFile/ЗаписатьВФайл(File/Файл:File|String, Password/Пароль:String=\"\")"), describe(Pkcs12KeyStoreType.INSTANCE));
        var rt = new Pkcs12KeyStoreRtMetaObject(host.impl(Pkcs12KeyStoreBslInterface.class));
        host.gave(host.create(rt, ""));
        // The no-argument constructor reaches the implementation's constructor with nothing
        // passed, not even the process.
        host.assertReached("constructor");
        host.gave(host.create(rt, "Data, Password", BYTES, ""));
        // Building from data passes only the data and the password, with no receiver.
        host.assertReached("constructorFromData", BYTES, "");
        host.gave(host.create(rt, "File, Password", "store.p12", "password"));
        // Unlike the data constructor, the file constructor also hands the process to the
        // implementation as its last argument.
        host.assertReached("constructorFromFile", "store.p12", "password", PROCESS);
        host.method(rt, "ToBytes", "password");
        Object stream = new Object();
        // The stream is forwarded as received, after the receiver.
        host.method(rt, "WriteToStream", stream, "password");
        // WriteToFile returns nothing, so the proxy answers null; host.method cannot be used
        // because the implementation also receives the process, which that helper does not expect.
        assertNull(host.call(rt, "WriteToFile", "store.p12", "password"));
        host.assertReached("writeToFile", SELF, "store.p12", "password", PROCESS);
    }

    @Test
    void cryptoProKeyStore() {
        // The only constructor has one parameter, and its default is the string HDImageStore.
        assertEquals(List.of(
                "new(StoreType/ТипХранилища:String=\"HDImageStore\")"), describe(CryptoProKeyStoreType.INSTANCE));
        var rt = new CryptoProKeyStoreRtMetaObject(host.impl(ICryptoProKeyStoreBslInterface.class));
        // The default is given explicitly and reaches the implementation's constructor with no
        // receiver and no process.
        host.gave(host.create(rt, "StoreType", "HDImageStore"));
        host.assertReached("constructor", "HDImageStore");
    }

    @Test
    void signatureCalculator() {
        // ReplaceCertificate comes after the instance methods with a static prefix because
        // describe adds static methods after permanent ones; SignatureInstant is the only writable
        // property.
        assertEquals(List.of(
                "new(CryptoProvider/Криптопровайдер:CryptoProvider|String, Certificate/Сертификат:DigitalCertificate, PrivateKey/ЗакрытыйКлюч:PrivateKey, HashAlgorithm/АлгоритмХеширования:HashAlgorithm|String|Undefined=Undefined)",
                "SetTimeStampService/УстановитьСлужбуШтамповВремени(Address/Адрес:String|Undefined, Proxy/Прокси:InternetProxy|Undefined=Undefined)",
                "Sign/Подписать(Data/Данные:Bytes|ReadableStream):Bytes",
                "static ReplaceCertificate/ЗаменитьСертификат(Signature/Подпись:Bytes|ReadableStream, Certificate/Сертификат:DigitalCertificate):Bytes",
                "CryptoProvider/Криптопровайдер:CryptoProvider",
                "Certificate/Сертификат:DigitalCertificate",
                "PrivateKey/ЗакрытыйКлюч:PrivateKey",
                "HashAlgorithm/АлгоритмХеширования:HashAlgorithm|String|Undefined",
                "TimeStampServiceAddress/АдресСлужбыШтамповВремени:String|Undefined",
                "SignatureInstant/МоментПодписи:Instant|Undefined writable"), describe(SignatureCalculatorType.INSTANCE));
        var rt = new SignatureCalculatorRtMetaObject(host.impl(ISignatureCalculatorBslInterface.class));
        Object provider = new Object();
        Object certificate = new Object();
        Object key = new Object();
        host.gave(host.create(rt, "CryptoProvider, Certificate, PrivateKey, HashAlgorithm", provider, certificate, key,
                UNDEFINED));
        // The fourth argument, Undefined, reaches the implementation's constructor as the
        // Undefined value itself, not as null.
        host.assertReached("constructor", provider, certificate, key, UNDEFINED);
        // SetTimeStampService returns nothing; Undefined for both params reaches the
        // implementation as two nulls, followed by the process.
        assertNull(host.call(rt, "SetTimeStampService", UNDEFINED, UNDEFINED));
        host.assertReached("setTimeStampService", SELF, null, null, PROCESS);
        Object proxy = new Object();
        // The result is not checked here; the assertion below looks only at what reached the
        // implementation.
        host.call(rt, "SetTimeStampService", "http://tsp", proxy);
        // Given real values, the address and the proxy object pass through unchanged.
        host.assertReached("setTimeStampService", SELF, "http://tsp", proxy, PROCESS);
        host.method(rt, "Sign", BYTES);
        // host.call also finds static methods, searching permanent methods and then static ones by
        // English name; the implementation's replaceCertificate gets no receiver.
        host.gave(host.call(rt, "ReplaceCertificate", BYTES, certificate));
        host.assertReached("replaceCertificate", BYTES, certificate);
        // Reads each getter using the proxy's default answers; this must run before the null
        // results are configured below, because those stay in force for the rest of the test.
        for (String property : List.of("CryptoProvider", "Certificate", "PrivateKey", "HashAlgorithm",
                "TimeStampServiceAddress", "SignatureInstant")) {
            host.property(rt, property);
        }
        // Once the getter yields null, the meta object must hand back Undefined instead.
        host.returns("getTimeStampServiceAddress", null);
        assertSame(UNDEFINED, host.get(rt, "TimeStampServiceAddress"));
        host.returns("getSignatureInstant", null);
        assertSame(UNDEFINED, host.get(rt, "SignatureInstant"));
        // An Instant is written through unchanged, reaching setSignatureInstant with the receiver
        // and the value.
        host.writable(rt, "SignatureInstant", INSTANT);
        // Writing Undefined instead reaches the setter as null.
        host.set(rt, "SignatureInstant", UNDEFINED);
        host.assertReached("setSignatureInstant", SELF, null);
    }

    @Test
    void signatureVerifier() {
        // Only two properties and neither is writable, so no setter is exercised for this type.
        assertEquals(List.of(
                "new(CryptoProvider/Криптопровайдер:CryptoProvider|String, Signature/Подпись:Bytes|ReadableStream)",
                "Verify/Проверить(Data/Данные:Bytes|ReadableStream):Boolean",
                "GetCertificates/ПолучитьСертификаты():ReadableArray<DigitalCertificate>",
                "CryptoProvider/Криптопровайдер:CryptoProvider",
                "SignatureInstant/МоментПодписи:Instant|Undefined"), describe(SignatureVerifierType.INSTANCE));
        var rt = new SignatureVerifierRtMetaObject(host.impl(ISignatureVerifierBslInterface.class));
        Object provider = new Object();
        host.gave(host.create(rt, "CryptoProvider, Signature", provider, BYTES));
        // The constructor taking a provider and a signature reaches the implementation method
        // named constructorFromCertificate.
        host.assertReached("constructorFromCertificate", provider, BYTES);
        host.method(rt, "Verify", BYTES);
        host.method(rt, "GetCertificates");
        host.property(rt, "CryptoProvider");
        host.property(rt, "SignatureInstant");
        // Configured after SignatureInstant was read through property, so that read still saw the
        // proxy's default.
        host.returns("getSignatureInstant", null);
        // A null from the getter surfaces as Undefined.
        assertSame(UNDEFINED, host.get(rt, "SignatureInstant"));
    }

    @Test
    void digitalCertificate() {
        // Parameters whose default is Undefined render as =Undefined, and Version is the one
        // Number property.
        assertEquals(List.of(
                "new(Data/Данные:Bytes|ReadableStream)",
                "new(File/Файл:File|String)",
                "CheckValidity/ПроверитьДействительность(Instant/Момент:Instant|Undefined=Undefined):Boolean",
                "CheckSignature/ПроверитьПодпись(IssuerCertificate/СертификатИздателя:DigitalCertificate, CryptoProvider/Криптопровайдер:CryptoProvider|String|Undefined=Undefined):Boolean",
                "MakeChain/СформироватьЦепочку(IssuerCertificate/СертификатИздателя:DigitalCertificate, CryptoProvider/Криптопровайдер:CryptoProvider|String|Undefined=Undefined):DigitalCertificate",
                "BreakChain/РазорватьЦепочку():DigitalCertificate",
                "ToBytes/ВБайты():Bytes",
                "WriteToStream/ЗаписатьВПоток(Stream/Поток:WritableStream)",
                "WriteToFile/ЗаписатьВФайл(File/Файл:File|String)",
                "GetIssuerAttributes/ПолучитьАтрибутыИздателя():ReadableMap<X500Attribute, String>",
                "GetSubjectAttributes/ПолучитьАтрибутыСубъекта():ReadableMap<X500Attribute, String>",
                "ToString/ВСтроку():String",
                "Version/Версия:Number",
                "SerialNumber/СерийныйНомер:Bytes",
                "Issuer/Издатель:String",
                "Subject/Субъект:String",
                "ValidFrom/ДействителенС:Instant",
                "ValidTo/ДействителенПо:Instant",
                "PublicKey/ОткрытыйКлюч:PublicKey",
                "IssuerCertificate/СертификатИздателя:DigitalCertificate|Undefined"), describe(DigitalCertificateType.INSTANCE));
        var rt = new DigitalCertificateRtMetaObject(host.impl(IDigitalCertificateBslInterface.class));
        host.gave(host.create(rt, "Data", BYTES));
        host.assertReached("constructorFromData", BYTES);
        host.gave(host.create(rt, "File", "cert.cer"));
        // As with the other file constructors, the process is appended as the last argument.
        host.assertReached("constructorFromFile", "cert.cer", PROCESS);
        Object issuer = new Object();
        // An Instant argument passes through unchanged.
        host.method(rt, "CheckValidity", INSTANT);
        // Here Undefined reaches the implementation unchanged, unlike SetTimeStampService on the
        // signature calculator, which turns it into null.
        host.method(rt, "CheckSignature", issuer, UNDEFINED);
        // A provider given as a string reaches the implementation as that string.
        host.method(rt, "MakeChain", issuer, "provider");
        host.method(rt, "BreakChain");
        host.method(rt, "ToBytes");
        host.method(rt, "WriteToStream", new Object());
        // Same shape as the other WriteToFile calls: a null result, with the process appended.
        assertNull(host.call(rt, "WriteToFile", "cert.cer"));
        host.assertReached("writeToFile", SELF, "cert.cer", PROCESS);
        host.method(rt, "GetIssuerAttributes");
        host.method(rt, "GetSubjectAttributes");
        host.method(rt, "ToString");
        // Like Size, the int that the proxy returns for getVersion comes back as a BigDecimal, so
        // equality replaces the identity check.
        assertEquals(BigDecimal.valueOf(7), host.get(rt, "Version"));
        host.assertReached("getVersion", SELF);
        for (String property : List.of("SerialNumber", "Issuer", "Subject", "ValidFrom", "ValidTo", "PublicKey",
                "IssuerCertificate")) {
            host.property(rt, property);
        }
    }

    @Test
    void digitalCertificateGenerator() {
        // Five properties are writable here, and the constructor's last two parameters default to
        // Undefined.
        assertEquals(List.of(
                "new(Algorithm/Алгоритм:AsymmetricCryptoAlgorithm|String, HashAlgorithm/АлгоритмХеширования:HashAlgorithm|String|Undefined=Undefined, CryptoProvider/Криптопровайдер:CryptoProvider|String|Undefined=Undefined)",
                "CreateCertificate/СоздатьСертификат():DigitalCertificate",
                "SetSubjectAttribute/УстановитьАтрибутСубъекта(Attribute/Атрибут:X500Attribute|String, Value/Значение:String)",
                "SetCertificateSignaturePrivateKey/УстановитьЗакрытыйКлючПодписиСертификата(Key/Ключ:PrivateKey, IssuerCertificate/СертификатИздателя:DigitalCertificate)",
                "AddCertificateRevocationListEndpoint/ДобавитьТочкуРаспространенияСпискаОтзыва(Url/Адрес:String)",
                "ToString/ВСтроку():String",
                "SerialNumber/СерийныйНомер:Bytes writable",
                "Issuer/Издатель:String",
                "Subject/Субъект:String writable",
                "ValidFrom/ДействителенС:Instant writable",
                "ValidTo/ДействителенПо:Instant writable",
                "PublicKey/ОткрытыйКлюч:PublicKey",
                "PrivateKey/ЗакрытыйКлюч:PrivateKey",
                "CertificateSignaturePrivateKey/ЗакрытыйКлючПодписиСертификата:PrivateKey",
                "IssuerCertificate/СертификатИздателя:DigitalCertificate|Undefined",
                "CertificateSignatureHashAlgorithm/АлгоритмХешированияПодписиСертификата:HashAlgorithm|String writable",
                "IssuerCertificateUrl/АдресСертификатаИздателя:String|Undefined writable",
                "CertificateRevocationListEndpoints/ТочкиРаспространенияСпискаОтзыва:ReadableArray<String>",
                "OcspUrl/АдресOcsp:String|Undefined writable"), describe(DigitalCertificateGeneratorType.INSTANCE));
        var rt = new DigitalCertificateGeneratorRtMetaObject(host.impl(IDigitalCertificateGeneratorBslInterface.class));
        host.gave(host.create(rt, "Algorithm, HashAlgorithm, CryptoProvider", "RSA", UNDEFINED, UNDEFINED));
        // Both defaulted arguments are given as Undefined and reach the implementation's
        // constructor unchanged.
        host.assertReached("constructor", "RSA", UNDEFINED, UNDEFINED);
        host.method(rt, "CreateCertificate");
        host.method(rt, "SetSubjectAttribute", "CN", "Test");
        host.method(rt, "SetCertificateSignaturePrivateKey", new Object(), new Object());
        host.method(rt, "AddCertificateRevocationListEndpoint", "http://crl");
        host.method(rt, "ToString");
        // Reads all thirteen properties, writable or not, each through its get-prefixed getter
        // with the receiver.
        for (String property : List.of("SerialNumber", "Issuer", "Subject", "ValidFrom", "ValidTo", "PublicKey",
                "PrivateKey", "CertificateSignaturePrivateKey", "IssuerCertificate", "CertificateSignatureHashAlgorithm",
                "IssuerCertificateUrl", "CertificateRevocationListEndpoints", "OcspUrl")) {
            host.property(rt, property);
        }
        // Only the properties listed as writable are written; each must reach its set-prefixed
        // setter with the receiver and the value.
        host.writable(rt, "SerialNumber", BYTES);
        host.writable(rt, "Subject", "CN=Test");
        host.writable(rt, "ValidFrom", INSTANT);
        host.writable(rt, "ValidTo", INSTANT);
        host.writable(rt, "CertificateSignatureHashAlgorithm", "SHA-256");
        // Writing Undefined here reaches setIssuerCertificateUrl as Undefined itself, not as null
        // as with SignatureInstant on the signature calculator.
        host.writable(rt, "IssuerCertificateUrl", UNDEFINED);
        host.writable(rt, "OcspUrl", "http://ocsp");
    }

    @Test
    void privateKey() {
        assertEquals(List.of(
                "ToString/ВСтроку():String",
                "Algorithm/Алгоритм:String"), describe(PrivateKeyType.INSTANCE));
        var rt = new PrivateKeyRtMetaObject(host.impl(IPrivateKeyBslInterface.class));
        host.method(rt, "ToString");
        // Algorithm is read through getAlgorithm with only the receiver.
        host.property(rt, "Algorithm");
    }

    @Test
    void publicKey() {
        assertEquals(List.of(
                "ToString/ВСтроку():String",
                "Algorithm/Алгоритм:String"), describe(PublicKeyType.INSTANCE));
        // PublicKey has the same shape as PrivateKey and is checked the same way.
        var rt = new PublicKeyRtMetaObject(host.impl(IPublicKeyBslInterface.class));
        host.method(rt, "ToString");
        host.property(rt, "Algorithm");
    }

    @Test
    void secureConnectionParams() {
        // The constructor with a store is listed before the no-argument one, following the order
        // that getMetaConstructors returns.
        assertEquals(List.of(
                "new(CertificateStore/ХранилищеСертификатов:CertificateStore)",
                "new()",
                "CertificateStore/ХранилищеСертификатов:CertificateStore",
                "WithoutCertificateCheck/БезПроверкиСертификатов:Boolean writable"), describe(SecureConnectionParamsType.INSTANCE));
        var rt = new SecureConnectionParamsRtMetaObject(host.impl(ISecureConnectionParamsBslInterface.class));
        Object store = new Object();
        host.gave(host.create(rt, "CertificateStore", store));
        // These two constructors reach implementation methods named ctorWithStore and ctor.
        host.assertReached("ctorWithStore", store);
        host.gave(host.create(rt, ""));
        host.assertReached("ctor");
        host.property(rt, "CertificateStore");
        host.property(rt, "WithoutCertificateCheck");
        // A Boolean false is forwarded to setWithoutCertificateCheck as is.
        host.writable(rt, "WithoutCertificateCheck", false);
    }

    @Test
    void certificateRevocationList() {
        assertEquals(List.of(
                "new(Data/Данные:Bytes|ReadableStream)",
                "new(File/Файл:File|String)",
                "VerifySignature/ПроверитьПодпись(IssuerCertificate/СертификатИздателя:DigitalCertificate):Boolean",
                "GetRevokedCertificates/ПолучитьОтозванныеСертификаты():ReadableArray<RevokedCertificate>",
                "GetRevokedCertificate/ПолучитьОтозванныйСертификат(Certificate/Сертификат:DigitalCertificate|Bytes):RevokedCertificate|Undefined",
                "ToBytes/ВБайты():Bytes",
                "WriteToStream/ЗаписатьВПоток(Stream/Поток:WritableStream)",
                "WriteToFile/ЗаписатьВФайл(File/Файл:File|String)",
                "Issuer/Издатель:String",
                "ValidFrom/ДействителенС:Instant",
                "NextUpdate/СледующееОбновление:Instant|Undefined"), describe(CertificateRevocationListType.INSTANCE));
        var rt = new CertificateRevocationListRtMetaObject(host.impl(ICertificateRevocationListBslInterface.class));
        host.gave(host.create(rt, "Data", BYTES));
        host.assertReached("constructorFromData", BYTES);
        host.gave(host.create(rt, "File", "list.crl"));
        host.assertReached("constructorFromFile", "list.crl", PROCESS);
        host.method(rt, "VerifySignature", new Object());
        host.method(rt, "GetRevokedCertificates");
        // GetRevokedCertificate accepts Bytes as well as a certificate, and the bytes reach the
        // implementation unchanged.
        host.method(rt, "GetRevokedCertificate", BYTES);
        host.method(rt, "ToBytes");
        host.method(rt, "WriteToStream", new Object());
        // A null result with the process appended, as for the other WriteToFile methods.
        assertNull(host.call(rt, "WriteToFile", "list.crl"));
        host.assertReached("writeToFile", SELF, "list.crl", PROCESS);
        host.property(rt, "Issuer");
        host.property(rt, "ValidFrom");
        host.property(rt, "NextUpdate");
    }

    @Test
    void certificateRevocationListGenerator() {
        // The constructor's two parameters have no defaults, and NextUpdate is the only writable
        // property.
        assertEquals(List.of(
                "new(Issuer/Издатель:String, ValidFrom/ДействителенС:Instant)",
                "AddRevokedCertificate/ДобавитьОтозванныйСертификат(SerialNumber/СерийныйНомер:Bytes, RevocationDate/ДатаОтзыва:Instant, RevocationReason/ПричинаОтзыва:CertificateRevocationReason):RevokedCertificate",
                "CreateCertificateRevocationList/СоздатьСписокОтозванныхСертификатов(Key/Ключ:PrivateKey, HashAlgorithm/АлгоритмХеширования:HashAlgorithm|String):CertificateRevocationList",
                "Issuer/Издатель:String",
                "ValidFrom/ДействителенС:Instant",
                "NextUpdate/СледующееОбновление:Instant|Undefined writable",
                "RevokedCertificates/ОтозванныеСертификаты:ReadableArray<RevokedCertificate>"), describe(CertificateRevocationListGeneratorType.INSTANCE));
        var rt = new CertificateRevocationListGeneratorRtMetaObject(
                host.impl(ICertificateRevocationListGeneratorBslInterface.class));
        // The constructor gets the issuer string and the Instant, with no receiver or process.
        host.gave(host.create(rt, "Issuer, ValidFrom", "CN=CA", INSTANT));
        host.assertReached("constructor", "CN=CA", INSTANT);
        // The revocation reason is forwarded as given.
        host.method(rt, "AddRevokedCertificate", BYTES, INSTANT, new Object());
        host.method(rt, "CreateCertificateRevocationList", new Object(), "SHA-256");
        for (String property : List.of("Issuer", "ValidFrom", "NextUpdate", "RevokedCertificates")) {
            host.property(rt, property);
        }
        // The one writable property reaches setNextUpdate with the Instant.
        host.writable(rt, "NextUpdate", INSTANT);
    }

    @Test
    void revokedCertificate() {
        // Three read-only properties, with no methods or constructors.
        assertEquals(List.of(
                "SerialNumber/СерийныйНомер:Bytes",
                "RevocationDate/ДатаОтзыва:Instant",
                "RevocationReason/ПричинаОтзыва:CertificateRevocationReason"), describe(RevokedCertificateType.INSTANCE));
        // Only reads are possible, and each reaches the matching get-prefixed method.
        var rt = new RevokedCertificateRtMetaObject(host.impl(IRevokedCertificateBslInterface.class));
        host.property(rt, "SerialNumber");
        host.property(rt, "RevocationDate");
        host.property(rt, "RevocationReason");
    }
}
