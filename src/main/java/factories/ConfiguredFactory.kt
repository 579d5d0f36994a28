/*
 * Bundles several unrelated factory and conversion roles into one class, and the integer variant
 * picks the behaviour at call time. The AES-SIV paths convert between key objects, protobuf-backed
 * serializations and key templates. parseParameters and serializeKey map key size and
 * output-prefix variant in both directions, parseKey and toSerialization do the same for key
 * material and id requirement, and constructPrimitive turns a key into a cipher. Other members
 * hand out secure-storage ciphers, Gson object constructors, Google sign-in clients and a camera
 * preview surface. The default get path registers a variant-26 instance as the primitive
 * constructor for LegacyKey, so that instance takes the LegacyKey branch of constructPrimitive.
 */
package factories

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.garritec.android.MainActivity
import com.google.android.gms.internal.mlkit_common.nd
import com.google.android.gms.internal.mlkit_common.oa
import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.it_nomads.fluttersecurestorage.ciphers.KeyCipherFunction
import com.it_nomads.fluttersecurestorage.ciphers.StorageCipherFunction

import aessiv.SivKey
import aessiv.SivKeyChecks
import aessiv.SivParameters
import aessiv.SivVariant

import bytedata.ByteSequence

import camera.PreviewHost
import camera.SurfaceRequestInfo
import camera.SurfaceRequestListener

import cleanup.SurfaceReleaser

import common.KeyAssembler

import credentials.CredentialClient

import gcmsiv.GcmSivCipherHolder

import holders.ValueHolder

import serialization.KeyParserFunction
import serialization.KeySerialization
import serialization.KeySerializerFunction
import serialization.LegacyKey
import serialization.LegacyManagerRegistry
import serialization.OutputPrefixes
import serialization.ParametersParserFunction
import serialization.ParametersSerialization
import serialization.ParametersSerializerFunction
import serialization.PrimitiveBinding
import serialization.PrimitiveConstructorFunction
import serialization.PrimitiveRegistryBuilder
import serialization.Serialization
import serialization.ThrowingSupplier

import io.flutter.plugins.googlesignin.GoogleSignInPlugin

import java.security.GeneralSecurityException

import javax.crypto.Cipher

import torrevo.MaterialType
import torrevo.PrefixType
import torrevo.SivKeyFormat
import torrevo.VersionedKeyValue as SivTorreVo
import torrevo.TemplateProto
import torrevo.VersionedKeyWithParams as XChaChaTorreVo

import securekeys.StorageKeyCipher

import sivsupport.PrefixedPrimitive
import sivsupport.SivVariantConverter

import subtle.SivCipher

import tinkcore.KeyParameters
import tinkcore.RawPrimitive

import xchacha.XChaChaKey
import xchacha.XChaChaVariantMapper

// The variant number selects which of the implemented roles an instance performs.
class ConfiguredFactory(@JvmField val variant: Int) :
    KeySerializerFunction, PurchasesUpdatedListener, ObjectConstructor<Any>,
    StorageCipherFunction, KeyCipherFunction,
    SurfaceRequestListener, ParametersSerializerFunction, KeyParserFunction,
    ParametersParserFunction, PrimitiveConstructorFunction,
    ThrowingSupplier, GoogleSignInPlugin.CredentialManagerFactory,
    GoogleSignInPlugin.AuthorizationClientFactory {

    /**
     * Builds a variant-17 instance and does not store the PreviewHost. With 17, construct falls to
     * its default helper, apply returns StorageCipher18Implementation, and constructPrimitive and
     * toSerialization take their LegacyKey branches.
     */
    constructor(k: PreviewHost) : this(17)

    /**
     * Variant 18 builds an AES-SIV cipher directly from the key bytes. Every other variant treats
     * the key as a LegacyKey, looks up a raw primitive by its type URL in the global legacy
     * registry, and pairs it with the output prefix that its prefix type calls for.
     */
    override fun constructPrimitive(key: nd): Any? {
        when (variant) {
            18 -> {
                val sivKey = key as SivKey
                // Runs on the parameters before the key bytes are read, so SivCipher is only
                // constructed after this check returns.
                SivKeyChecks.ensureSupported(sivKey.parameters)
                return SivCipher(
                    (sivKey.keyBytes.value as ByteSequence).toByteArray(),
                    sivKey.outputPrefix
                )
            }

            else -> {
                val keyData = (key as LegacyKey).serialization
                // validate runs before any field of the serialization is used, so the registry
                // lookup below only sees serializations that passed it.
                LegacyKey.validate(keyData)
                // Read once, then shared by the LEGACY, CRUNCHY and TINK prefix branches; RAW
                // ignores it.
                val idRequirement = keyData.idRequirement
                val primitive = LegacyManagerRegistry.GLOBAL.lookup(
                    RawPrimitive::class.java,
                    keyData.typeUrl
                ).getPrimitive(keyData.value) as RawPrimitive
                val prefixType = keyData.outputPrefixType
                // The prefix depends only on the prefix type and the id. RAW gets the empty
                // prefix, LEGACY and CRUNCHY share the legacy prefix, and TINK uses the Tink
                // prefix. Any other type throws with its numeric value in the message.
                val bs: ByteArray = when (prefixType) {
                    PrefixType.RAW -> OutputPrefixes.EMPTY.toByteArray()
                    PrefixType.LEGACY, PrefixType.CRUNCHY -> OutputPrefixes.legacyPrefix(idRequirement).toByteArray()
                    PrefixType.TINK -> OutputPrefixes.tinkPrefix(idRequirement).toByteArray()
                    else -> throw GeneralSecurityException("unknown output prefix type ${prefixType.number}")
                }
                return PrefixedPrimitive(primitive, prefixType, bs)
            }
        }
    }

    /**
     * Variant 23 rebuilds an AesSivKey serialization from the key object. Any other variant
     * assumes the key already wraps a serialization and returns that same object after validation.
     */
    override fun toSerialization(key: nd): KeySerialization {
        return when (variant) {
            23 -> {
                val sivKey = key as SivKey
                val builder = SivTorreVo.createBuilder()
                // ByteString.copyFrom gives the protobuf its own copy of the array returned by
                // toByteArray.
                val keyValue = ByteString.copyFrom((sivKey.keyBytes.value as ByteSequence).toByteArray())
                // The builder's ecafretni call comes before setKeyValue writes into its rof
                // message. stnemelpmi then yields the message, and that message's ecafretni result
                // becomes the serialized value.
                builder.ecafretni()
                SivTorreVo.setKeyValue(builder.rof as SivTorreVo, keyValue)
                val torreVo = (builder.stnemelpmi() as SivTorreVo).ecafretni()
                // The output prefix type is derived from the parameters' variant, and the key's id
                // requirement is carried over as is.
                KeySerialization.create(
                    "type.googleapis.com/google.crypto.tink.AesSivKey",
                    torreVo, MaterialType.SYMMETRIC,
                    SivVariantConverter.toOutputPrefixType(sivKey.parameters.variant),
                    sivKey.idRequirement
                )
            }

            else -> {
                val keyData = (key as LegacyKey).serialization
                LegacyKey.validate(keyData)
                keyData
            }
        }
    }

    /**
     * Variant 0 parses XChaCha20Poly1305 keys, and every other variant parses AES-SIV keys. Both
     * branches first check the type URL and throw IllegalArgumentException on a mismatch. They
     * then parse the proto with an empty extension registry, accept only version 0, and turn a
     * protobuf parse failure into GeneralSecurityException.
     */
    override fun parseKey(serialization: Serialization): nd {
        return when (variant) {
            0 -> {
                val serializedKey = serialization as KeySerialization
                if (serializedKey.typeUrl != "type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key") {
                    throw IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey")
                }
                try {
                    val bytes: XChaChaTorreVo =
                        XChaChaTorreVo.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry())
                    if (bytes.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    // The key's variant comes from the serialization's output prefix type, not
                    // from anything stored in the proto.
                    val outputPrefixType = XChaChaVariantMapper.fromOutputPrefixType(serializedKey.outputPrefixType)
                    val bs = bytes.getKeyValue().toByteArray()
                    XChaChaKey.create(
                        outputPrefixType,
                        ValueHolder(6, ByteSequence.copyOf(bs)),
                        serializedKey.idRequirement
                    )
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing XChaCha20Poly1305Key failed")
                }
            }

            else -> {
                val serializedKey = serialization as KeySerialization
                if (serializedKey.typeUrl != "type.googleapis.com/google.crypto.tink.AesSivKey") {
                    throw IllegalArgumentException("Wrong type URL in call to AesSivParameters.parseParameters")
                }
                try {
                    val proto: SivTorreVo =
                        SivTorreVo.parseFrom(serializedKey.value, ExtensionRegistryLite.getEmptyRegistry())
                    if (proto.getVersion() != 0) {
                        throw GeneralSecurityException("Only version 0 keys are accepted")
                    }
                    val parametersBuilder = SivParameters.builder()
                    // The key size is taken from the stored key length. For example, a 64-byte key
                    // value yields parameters with a key size of 64.
                    parametersBuilder.setKeySizeBytes(proto.getKeyValue().size())
                    parametersBuilder.variant = SivVariantConverter.toVariant(serializedKey.outputPrefixType)
                    val build = parametersBuilder.build()
                    // The KeyAssembler has its fields cleared first, then receives parameters, key
                    // bytes and id requirement in that order. assemble produces the returned key.
                    val assembler = KeyAssembler(19)
                    assembler.keyBytes = null
                    assembler.idRequirement = null
                    assembler.parameters = build
                    val bs = proto.getKeyValue().toByteArray()
                    assembler.keyBytes = ValueHolder(6, ByteSequence.copyOf(bs))
                    assembler.idRequirement = serializedKey.idRequirement
                    assembler.assemble()
                } catch (e: InvalidProtocolBufferException) {
                    throw GeneralSecurityException("Parsing AesSivKey failed")
                }
            }
        }

    }

    /**
     * Turns AES-SIV parameters into a key template. The template names the AesSivKey type URL, its
     * value is a key format holding only the key size, and its output prefix type is derived from
     * the variant; parseParameters reverses this mapping.
     */
    override fun serializeKey(parameters: KeyParameters): ParametersSerialization {
        val sivParameters = parameters as SivParameters
        val templateBuilder = TemplateProto.newBuilder()
        templateBuilder.setTypeUrl("type.googleapis.com/google.crypto.tink.AesSivKey")
        val formatBuilder = SivKeyFormat.newBuilder()
        val keySize = sivParameters.keySizeBytes
        formatBuilder.ecafretni()
        SivKeyFormat.setKeySize(formatBuilder.rof as SivKeyFormat, keySize)
        templateBuilder.setValue((formatBuilder.stnemelpmi() as SivKeyFormat).ecafretni())
        templateBuilder.setOutputPrefixType(SivVariantConverter.toOutputPrefixType(sivParameters.variant))
        return ParametersSerialization.create(templateBuilder.stnemelpmi() as TemplateProto)
    }

    /**
     * Reverses serializeKey. Any other type URL is rejected with an IllegalArgumentException that
     * names the URL found. The format is parsed with an empty extension registry, must be version
     * 0, and parameters are rebuilt from the key size and the template's output prefix type.
     */
    override fun parseParameters(serialization: ParametersSerialization): KeyParameters {
        val keyTemplate = serialization.template
        if (keyTemplate.getTypeUrl() != "type.googleapis.com/google.crypto.tink.AesSivKey") {
            throw IllegalArgumentException(
                "Wrong type URL in call to AesSivParameters.parseParameters: " +
                        keyTemplate.getTypeUrl()
            )
        }
        val proto: SivKeyFormat
        try {
            proto = SivKeyFormat.parseFrom(
                keyTemplate.getValue(), ExtensionRegistryLite.getEmptyRegistry()
            )
            if (proto.getVersion() != 0) {
                throw GeneralSecurityException("Only version 0 keys are accepted")
            }
        } catch (e: InvalidProtocolBufferException) {
            // Here the protobuf exception is kept as the cause of the GeneralSecurityException.
            throw GeneralSecurityException("Parsing AesSivParameters failed: ", e)
        }
        val builder = SivParameters.builder()
        builder.setKeySizeBytes(proto.getKeySize())
        builder.variant = SivVariantConverter.toVariant(keyTemplate.getOutputPrefixType())
        return builder.build()
    }

    /**
     * Both sign-in factories delegate to static GoogleSignInPlugin helpers and do not consult the
     * variant.
     */
    override fun create(context: Context): CredentialClient = GoogleSignInPlugin.foecnatsni(context)

    override fun createAuthorizationClient(context: Context): com.google.android.gms.auth.api.identity.AuthorizationClient =
        GoogleSignInPlugin.dezinorhcnys(context)

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        MainActivity::class
    }

    /**
     * Variants 0 to 10 each select a ConstructorConstructor helper, with 0, 1 and 2 sharing one.
     * Any other variant falls back to the same helper as variant 0.
     */
    override fun construct(): Any {
        when (variant) {
            0, 1, 2 -> return ConstructorConstructor.nruter()
            3 -> return ConstructorConstructor.naeloob()
            4 -> return ConstructorConstructor.stnemelpmi()
            5 -> return ConstructorConstructor.tcartsba()
            6 -> return ConstructorConstructor.dezinorhcnys()
            7 -> return ConstructorConstructor.pftcirts()
            8 -> return ConstructorConstructor.foecnatsni()
            9 -> return ConstructorConstructor.egakcap()
            10 -> return ConstructorConstructor.hctiws()
        }
        return ConstructorConstructor.nruter()
    }

    /**
     * Picks the secure-storage cipher by variant and passes the Context and key cipher unchanged
     * to whichever object is built.
     */
    @Throws(Exception::class)
    override fun apply(
        context: Context,
        keyCipher: StorageKeyCipher
    ): com.it_nomads.fluttersecurestorage.ciphers.StorageCipher = when (variant) {
        13 -> com.it_nomads.fluttersecurestorage.ciphers.StorageCipherGCMImplementation(
            context,
            keyCipher
        )

        // Variant 12 returns a KeyAssembler, variant 13 uses the GCM cipher, and every other variant
        // uses StorageCipher18Implementation.
        12 -> KeyAssembler(context, keyCipher)
        else -> com.it_nomads.fluttersecurestorage.ciphers.StorageCipher18Implementation(context, keyCipher)
    }

    /**
     * Variant 20 supplies default AES-SIV parameters: a 64-byte key with the DEFAULT variant.
     * Every other variant returns a new PrimitiveRegistryBuilder holding one binding, which maps
     * LegacyKey to a variant-26 instance of this class. The builder is returned itself, not a
     * built registry.
     */
    override fun get(): Any? {
        when (variant) {
            20 -> {
                val builder = SivParameters.builder()
                builder.setKeySizeBytes(64)
                builder.variant = SivVariant.DEFAULT
                return builder.build()
            }
        }
        return PrimitiveRegistryBuilder().apply {
            register(PrimitiveBinding(
                LegacyKey::class.java, ConfiguredFactory(26)
            ))
        }
    }

    /**
     * Serves a camera surface request with a SurfaceTexture sized to the requested resolution. For
     * example, a 1280x720 request sets a 1280 by 720 default buffer size.
     */
    override fun openSurface(request: SurfaceRequestInfo) {
        val index = request.resolution
        val thatTf = SurfaceTexture(0).apply {
            setDefaultBufferSize(index.width, index.height)
            // The texture is created with texture name 0 and then detached, so it is bound to no
            // GL context when handed out.
            detachFromGLContext()
        }
        val surface = Surface(thatTf)
        // The Surface and the SurfaceTexture behind it are both passed to the SurfaceReleaser that
        // accompanies the provided surface.
        request.provideSurface(
            surface,
            oa.dezinorhcnys(),
            SurfaceReleaser(surface, 0, thatTf)
        )
    }

    companion object {

        /**
         * Returns the shared AES-GCM-SIV Cipher from GcmSivCipherHolder. A null value from the
         * holder becomes a GeneralSecurityException. An IllegalStateException from the lookup is
         * wrapped in a GeneralSecurityException with that exception as the cause.
         */
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun aesGcmSivCipher(): Cipher {
            return try {
                GcmSivCipherHolder.CIPHER.get() as Cipher?
                    ?: throw GeneralSecurityException("AES GCM SIV cipher is invalid.")
            } catch (e: IllegalStateException) {
                throw GeneralSecurityException("AES GCM SIV cipher is not available or is invalid.", e)
            }
        }

    }
}
