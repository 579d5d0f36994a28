/*
 * Rebuilds objects of the classes imported from the identitycredentials, proxy and signin
 * packages, and zzaq and zzav, from a Parcel; each creator instance handles one target class,
 * chosen by the integer kind it was given. createFromParcel switches on kind. Each branch gets an
 * end offset from ad.elbuod and reads one int header per field while dataPosition is below that
 * offset. It dispatches on the header's low 16 bits and hands unknown headers to ad.tropmi. Values
 * gather in locals with fixed defaults (null, zero, false, an empty string or an empty list);
 * after ad.egakcap is called with the same offset, the target constructor runs. newArray uses the
 * same kind-to-class mapping, and both methods send any kind outside 0 to 28 to zzav.
 */
package lorvezo;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupRequest;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialResponse;
import com.google.android.gms.identitycredentials.GetCredentialTransferCapabilitiesRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.gms.identitycredentials.ImportCredentialsRequest;
import com.google.android.gms.identitycredentials.ImportCredentialsResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsRequest;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportRequest;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateRequest;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.mlkit_common.ad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Because kind is final, one instance serves exactly one target class, so handling several classes
 * takes several instances with different kind values. The raw Parcelable.Creator is implemented
 * without a type argument, so the methods return Object and Object[] and any narrowing is left to
 * the caller.
 */
public final class LorveZoCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * Any int is accepted without checking; 0 to 28 select their matching branch in both methods,
     * and every other value, negative ones included, selects the zzav branch.
     */
    public LorveZoCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object in a single forward pass: the end offset is taken first, then headers and
     * values are consumed until dataPosition reaches it, and the constructor runs only after
     * ad.egakcap. Fields may arrive in any order or not at all. Nothing is caught here, so an
     * exception from an ad call or a constructor propagates to the caller and no object is
     * returned.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        // Cases 0 through 28 are listed explicitly; anything else, such as 29 or -1, reaches
        // default and is read as a zzav.
        switch (kind) {
            // Kind 0: field 1 fills the String type and field 2 the Bundle data, both starting
            // null. A parcel carrying neither field therefore yields a CreateCredentialResponse
            // built from two nulls.
            case 0: {
                String type = null;
                Bundle data = null;
                // The returned value becomes the loop bound for this object's fields, and it must
                // reach ad.egakcap unchanged after the loop; every branch keeps this pairing.
                int end = ad.elbuod(parcel);
                // The loop stops as soon as dataPosition is no longer below end, so each call in
                // the body must move the position forward. If end is at or before the current
                // position, no field is read and every local keeps its default.
                while (parcel.dataPosition() < end) {
                    // Each field begins with one int header; the whole header, not just its id, is
                    // passed to every read and to ad.tropmi.
                    int i = parcel.readInt();
                    // Casting to char keeps the low 16 bits as an unsigned id from 0 to 65535 and
                    // drops the rest. For example, a header of 0x00080002 gives id 2 and selects
                    // the Bundle read.
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            // Any id other than 1 or 2 has its header handed to ad.tropmi, so an
                            // unrecognised field does not end the loop; every branch has the same
                            // fallback.
                            ad.tropmi(parcel, i);
                        } else {
                            data = ad.foecnatsni(parcel, i);
                        }
                    } else {
                        type =
                                ad.elitalov(parcel, i);
                    }
                }
                // Runs after the loop and before construction, with the same end value the loop
                // used; if it throws, the branch never reaches its constructor.
                ad.egakcap(parcel, end);
                // If an id appears twice, the later read replaces the earlier value, so the
                // constructor sees the last occurrence; this holds in every branch. The arguments
                // are data then type, the reverse of their field ids.
                return new CreateCredentialResponse(
                        data,
                        type);
            }
            // Kind 1 decodes the same layout as kind 0, a String at field 1 and a Bundle at field
            // 2, and differs only in the class constructed. A change to one branch's layout does
            // not carry over to the other.
            case 1: {
                String type = null;
                Bundle data = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ad.tropmi(parcel, i);
                        } else {
                            data =
                                    ad.foecnatsni(parcel, i);
                        }
                    } else {
                        type =
                                ad.elitalov(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                // Arguments again go in data-then-type order, the reverse of the field ids, as in
                // kind 0.
                return new Credential(
                        data,
                        type);
            }
            // Kind 2 reads six fields with ids 1 to 6 and passes them to the constructor in
            // ascending id order: matcherData, the two Bundles, callerAppInfo, id and type.
            case 2: {
                // id, type and matcherData start as empty strings, while callerAppInfo and both
                // Bundles start null. A parcel missing field 5 thus gives an id of "", but a
                // missing field 4 gives a null callerAppInfo.
                String id = "";
                String type = "";
                String callerAppInfo = null;
                String matcherData = "";
                Bundle credentialRetrievalData = null;
                Bundle candidateQueryData = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    // A switch on the char id takes the place of the nested if chains used
                    // elsewhere. The dispatch is the same, with default sending unknown headers to
                    // ad.tropmi.
                    switch ((char) i) {
                        case 1:
                            matcherData = ad.elitalov(parcel, i);
                            break;
                        case 2:
                            credentialRetrievalData = ad.foecnatsni(parcel, i);
                            break;
                        case 3:
                            candidateQueryData = ad.foecnatsni(parcel, i);
                            break;
                        case 4:
                            callerAppInfo = ad.elitalov(parcel, i);
                            break;
                        case 5:
                            id = ad.elitalov(parcel, i);
                            break;
                        case 6:
                            type = ad.elitalov(parcel, i);
                            break;
                        default:
                            ad.tropmi(parcel, i);
                    }
                }
                ad.egakcap(parcel, end);
                return new CredentialOption(
                        matcherData,
                        credentialRetrievalData,
                        candidateQueryData,
                        callerAppInfo,
                        id,
                        type);
            }
            // Kind 3 recognises only field 1, a Bundle; every other id goes to ad.tropmi, and the
            // object is built from null when field 1 is absent.
            case 3: {
                Bundle capabilities = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel.dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        ad.tropmi(parcel, i);
                    } else {
                        capabilities =
                                ad.foecnatsni(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new CredentialTransferCapabilities(
                        capabilities);
            }
            // Kind 4: field 1 is read through ad.ecafretni with Uri.CREATOR and field 2 is a
            // Bundle. The constructor takes them in id order, uri then other.
            case 4: {
                Bundle other = null;
                Uri uri = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel
                        .dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ad.tropmi(parcel, i);
                        } else {
                            other =
                                    ad.foecnatsni(parcel, i);
                        }
                    } else {
                        // The CREATOR argument picks the type produced for this field. Fields
                        // holding a PendingIntent, Account, ResultReceiver, Credential or
                        // GoogleSignInAccount elsewhere in this method use the same call with
                        // their own CREATOR.
                        uri =
                                ad.ecafretni(
                                        parcel,
                                        i,
                                        Uri.CREATOR);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new ExportCredentialsToDeviceSetupRequest(
                        uri,
                        other);
            }
            // Kinds 5, 8 and 10 share one layout, a single Bundle at field 1, and differ only in
            // the class they construct; a missing field passes null.
            case 5: {
                Bundle other = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel
                        .dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        ad.tropmi(parcel, i);
                    } else {
                        other =
                                ad.foecnatsni(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new ExportCredentialsToDeviceSetupResponse(
                        other);
            }
            // Kind 6 reads four fields: a list of CredentialOption values at field 1, a Bundle at
            // field 2, a String at field 3 and a ResultReceiver at field 4, all null until seen.
            case 6: {
                Bundle other = null;
                String callerAppInfo = null;
                ArrayList credentialOptions = null;
                ResultReceiver resultReceiver = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    ad.tropmi(parcel, i);
                                } else {
                                    resultReceiver =
                                            ad.ecafretni(
                                                    parcel,
                                                    i,
                                                    ResultReceiver.CREATOR);
                                }
                            } else {
                                callerAppInfo =
                                        ad.elitalov(parcel, i);
                            }
                        } else {
                            other = ad.foecnatsni(parcel, i);
                        }
                    } else {
                        // The list elements are produced with CredentialOption.CREATOR, which
                        // belongs to the class kind 2 constructs. The local is a raw ArrayList, so
                        // its element type is not checked at compile time.
                        credentialOptions =
                                ad.etavirp(parcel, i, CredentialOption.CREATOR);
                    }
                }
                ad.egakcap(parcel, end);
                // Arguments follow ascending field id, 1 to 4, so a field that is absent leaves
                // null in its position.
                return new GetCredentialRequest(
                        credentialOptions,
                        other,
                        callerAppInfo,
                        resultReceiver);
            }
            // Kind 7 wraps one nested Credential from field 1, the class kind 1 constructs,
            // produced by Credential.CREATOR; without field 1 the response holds null.
            case 7: {
                Credential credential = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        ad.tropmi(parcel, i);
                    } else {
                        credential =
                                (Credential) ad.ecafretni(
                                        parcel,
                                        i,
                                        Credential.CREATOR);
                    }
                }
                ad.egakcap(parcel, end);
                return new GetCredentialResponse(
                        credential);
            }
            // Same single-Bundle layout as kinds 5 and 10.
            case 8: {
                Bundle other = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel.dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        ad.tropmi(parcel, i);
                    } else {
                        other =
                                ad.foecnatsni(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new GetCredentialTransferCapabilitiesRequest(
                        other);
            }
            // Kind 9: field 1 is a String, field 2 a Uri and field 3 a Bundle, all null by
            // default.
            case 9: {
                Bundle other = null;
                Uri credentialPayload = null;
                String encryptedPublicKey = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel
                        .dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ad.tropmi(parcel, i);
                            } else {
                                other =
                                        ad.foecnatsni(parcel, i);
                            }
                        } else {
                            credentialPayload =
                                    ad.ecafretni(parcel, i, Uri.CREATOR);
                        }
                    } else {
                        encryptedPublicKey =
                                ad.elitalov(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                // The constructor receives fields 1, 2 and 3 in id order. Kind 11 reads a String
                // and a Uri at the same two ids but reverses them.
                return new ImportCredentialsForDeviceSetupRequest(
                        encryptedPublicKey,
                        credentialPayload,
                        other);
            }
            // Single Bundle at field 1, as in kinds 5 and 8.
            case 10: {
                Bundle other = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel.dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        ad.tropmi(parcel, i);
                    } else {
                        other =
                                ad.foecnatsni(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new ImportCredentialsForDeviceSetupResponse(
                        other);
            }
            // Kind 11 reads the String at field 1 and the Uri at field 2, but its constructor
            // below takes the Uri first, the reverse of the field ids.
            case 11: {
                String encryptedPublicKey = null;
                Uri credentialPayload = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ad.tropmi(parcel, i);
                        } else {
                            credentialPayload =
                                    ad.ecafretni(parcel, i, Uri.CREATOR);
                        }
                    } else {
                        encryptedPublicKey =
                                ad.elitalov(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                // Uri from field 2 first, then the String from field 1; keep this crossing when
                // editing the field ids.
                return new ImportCredentialsRequest(
                        credentialPayload,
                        encryptedPublicKey);
            }
            // Kind 12 keeps one String from field 1; if that field never appears, the response is
            // built from null.
            case 12: {
                String intentAction = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        ad.tropmi(parcel, i);
                    } else {
                        intentAction = ad.elitalov(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new ImportCredentialsResponse(intentAction);
            }
            // Kinds 13 and 14 share one layout, a PendingIntent at field 1 produced via
            // PendingIntent.CREATOR, and differ only in the handle class built.
            case 13: {
                PendingIntent pendingIntent = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        ad.tropmi(parcel, i);
                    } else {
                        pendingIntent =
                                ad.ecafretni(
                                        parcel,
                                        i,
                                        PendingIntent.CREATOR);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new PendingGetCredentialHandle(
                        pendingIntent);
            }
            // Same layout as kind 13; only the constructed class differs.
            case 14: {
                PendingIntent pendingIntent = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel.dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        ad.tropmi(parcel, i);
                    } else {
                        pendingIntent =
                                ad.ecafretni(
                                        parcel,
                                        i,
                                        PendingIntent.CREATOR);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new PendingImportCredentialsHandle(
                        pendingIntent);
            }
            // Kind 15 reads byte arrays at fields 1 and 2 and Strings at fields 3, 4 and 5.
            case 15: {
                byte[] subjectId = null;
                // Only caller starts as an empty string; subject, category and both arrays start
                // null. When its field is missing, caller is thus the one argument that is not
                // null.
                String caller = "";
                String subject = null;
                String category = null;
                byte[] data = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel
                        .dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        ad.tropmi(parcel, i);
                                    } else {
                                        caller =
                                                ad.elitalov(parcel, i);
                                    }
                                } else {
                                    category =
                                            ad.elitalov(parcel, i);
                                }
                            } else {
                                subject = ad.elitalov(parcel, i);
                            }
                        } else {
                            // Field 2's array is stored in data and field 1's in subjectId, both
                            // read with ad.stnemelpmi, the call used for every byte-array field in
                            // this class.
                            data = ad.stnemelpmi(parcel, i);
                        }
                    } else {
                        subjectId =
                                ad.stnemelpmi(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                // The constructor order is not the id order: field 2 (data) goes last, after
                // fields 1, 3, 4 and 5, so this mapping must be kept when fields are added or
                // moved.
                return new RegisterCreationOptionsRequest(
                        subjectId,
                        subject,
                        category,
                        caller,
                        data);
            }
            // Kinds 16, 18, 20 and 22 share this shape. The end offset is still taken and
            // ad.egakcap still called, so the same end handling applies even though every header
            // goes to ad.tropmi; the object is then built with no arguments.
            case 16: {
                // No known fields: every entry is skipped.
                int end =
                        ad.elbuod(parcel);
                while (parcel.dataPosition()
                        < end) {
                    // No id is compared here, so the header is passed straight on without the char
                    // cast.
                    ad.tropmi(parcel, parcel.readInt());
                }
                ad.egakcap(
                        parcel,
                        end);
                return new RegisterCreationOptionsResponse();
            }
            // Kind 17 reads byte arrays at fields 1 and 2 and a String at field 3, all starting
            // null, and passes them to the constructor in id order.
            case 17: {
                byte[] subjectId = null;
                byte[] data = null;
                String caller = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ad.tropmi(parcel, i);
                            } else {
                                caller = ad.elitalov(parcel, i);
                            }
                        } else {
                            data = ad.stnemelpmi(parcel, i);
                        }
                    } else {
                        subjectId = ad.stnemelpmi(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                return new RegisterExportRequest(
                        subjectId,
                        data,
                        caller);
            }
            // Same field-less shape as kind 16: every header goes to ad.tropmi and a
            // RegisterExportResponse is built with no arguments.
            case 18: {
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    ad.tropmi(parcel, parcel.readInt());
                }
                ad.egakcap(
                        parcel,
                        end);
                return new RegisterExportResponse();
            }
            // Kind 19 reads seven fields, ids 1 to 7, and passes them to the constructor in that
            // same ascending order.
            case 19: {
                byte[] subjectId = null;
                byte[] subjectDisplayName = null;
                // The four Strings start as empty strings and the two byte arrays as null, so a
                // parcel with no fields yields non-null strings but null arrays.
                String caller = "";
                String subject = "";
                // Without field 5, the constructor receives the shared immutable
                // Collections.EMPTY_LIST instead of null. Field 5 is read with ad.eunitnoc, which
                // no other field in this class uses.
                List supportedElements = Collections.EMPTY_LIST;
                String data = "";
                String type = "";
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1:
                            subjectId = ad.stnemelpmi(parcel, i);
                            break;
                        case 2:
                            subjectDisplayName = ad.stnemelpmi(parcel, i);
                            break;
                        case 3:
                            caller = ad.elitalov(parcel, i);
                            break;
                        case 4:
                            subject = ad.elitalov(parcel, i);
                            break;
                        case 5:
                            supportedElements = ad.eunitnoc(parcel, i);
                            break;
                        case 6:
                            data = ad.elitalov(parcel, i);
                            break;
                        case 7:
                            type = ad.elitalov(parcel, i);
                            break;
                        default:
                            ad.tropmi(parcel, i);
                    }
                }
                ad.egakcap(parcel, end);
                return new RegistrationRequest(
                        subjectId,
                        subjectDisplayName,
                        caller,
                        subject,
                        supportedElements,
                        data,
                        type);
            }
            // Kind 20 recognises no fields, as in kinds 16, 18 and 22, and constructs
            // RegistrationResponse with no arguments.
            case 20: {
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    ad.tropmi(parcel, parcel.readInt());
                }
                ad.egakcap(
                        parcel,
                        end);
                return new RegistrationResponse();
            }
            // Kind 21: fields 1 and 2 are Strings and field 3 is a Bundle, all null until read.
            case 21: {
                String requestSubject = null;
                String requestCredentialId = null;
                Bundle callerAppInfo = null;
                int end =
                        ad.elbuod(parcel);
                while (parcel
                        .dataPosition()
                        < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ad.tropmi(parcel, i);
                            } else {
                                callerAppInfo =
                                        ad.foecnatsni(parcel, i);
                            }
                        } else {
                            requestCredentialId =
                                    ad.elitalov(parcel, i);
                        }
                    } else {
                        requestSubject = ad.elitalov(parcel, i);
                    }
                }
                ad.egakcap(
                        parcel,
                        end);
                // The Bundle from field 3 is passed first, then fields 1 and 2, so the arguments
                // do not follow id order.
                return new SignalCredentialStateRequest(
                        callerAppInfo,
                        requestSubject,
                        requestCredentialId);
            }
            // Kind 22 is the last field-less branch; like the others, it still reaches ad.egakcap
            // before constructing.
            case 22: {
                int end =
                        ad.elbuod(parcel);
                while (parcel.dataPosition()
                        < end) {
                    ad.tropmi(parcel, parcel.readInt());
                }
                ad.egakcap(
                        parcel,
                        end);
                return new SignalCredentialStateResponse();
            }
            // Kind 23 reads fields 1 to 5 plus field 1000. Because ids span 16 bits, 1000 is as
            // valid as the small ids: a header whose low 16 bits equal 0x03E8 selects
            // callingProxy.
            case 23: {
                String path = null;
                byte[] body = null;
                Bundle requestHeaders = null;
                // Numeric fields default to zero: an absent field 3 leaves timeoutMillis at 0L,
                // and an absent field 2 or 1000 leaves its int at 0.
                long timeoutMillis = 0L;
                int callingProxy = 0;
                int end = ad.elbuod(parcel);
                int method = 0;
                while (parcel.dataPosition() < end) {
                    int i2 = parcel.readInt();
                    char fieldId = (char) i2;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId != 1000) {
                                            ad.tropmi(parcel, i2);
                                        } else {
                                            // Both int fields here, callingProxy and method, are
                                            // read with ad.hctiws, the call used for every int
                                            // field in this class.
                                            callingProxy = ad.hctiws(parcel, i2);
                                        }
                                    } else {
                                        requestHeaders = ad.foecnatsni(parcel, i2);
                                    }
                                } else {
                                    body = ad.stnemelpmi(parcel, i2);
                                }
                            } else {
                                timeoutMillis = ad.nruter(parcel, i2);
                            }
                        } else {
                            method = ad.hctiws(parcel, i2);
                        }
                    } else {
                        path = ad.elitalov(parcel, i2);
                    }
                }
                ad.egakcap(parcel, end);
                // The constructor takes field 1000 first, followed by fields 1 to 5 in ascending
                // order; kind 24 uses the same arrangement.
                return new ProxyRequest(
                        callingProxy,
                        path,
                        method,
                        timeoutMillis,
                        body,
                        requestHeaders);
            }
            // Kind 24: field 1 is an int, field 2 a PendingIntent, field 3 an int, field 4 a
            // Bundle, field 5 a byte array and field 1000 another int. The three ints default to 0
            // and the rest to null.
            case 24: {
                PendingIntent recoveryIntent = null;
                Bundle responseHeaders = null;
                byte[] body = null;
                int callingProxy = 0;
                int statusCode = 0;
                int status = 0;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                if (fieldId != 4) {
                                    if (fieldId != 5) {
                                        if (fieldId != 1000) {
                                            ad.tropmi(parcel, i);
                                        } else {
                                            callingProxy = ad.hctiws(parcel, i);
                                        }
                                    } else {
                                        body = ad.stnemelpmi(parcel, i);
                                    }
                                } else {
                                    responseHeaders = ad.foecnatsni(parcel, i);
                                }
                            } else {
                                statusCode = ad.hctiws(parcel, i);
                            }
                        } else {
                            recoveryIntent = ad.ecafretni(
                                    parcel,
                                    i,
                                    PendingIntent.CREATOR);
                        }
                    } else {
                        status = ad.hctiws(parcel, i);
                    }
                }
                ad.egakcap(parcel, end);
                // As in kind 23, field 1000 comes first and fields 1 to 5 follow in id order.
                return new ProxyResponse(
                        callingProxy,
                        status,
                        recoveryIntent,
                        statusCode,
                        responseHeaders,
                        body);
            }
            // Kind 25 recognises ids 2 to 12; no case handles id 1, so a field 1 header reaches
            // default and goes to ad.tropmi like any unknown id.
            case 25: {
                String id = null;
                String tokenId = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String idToken = null;
                ArrayList requestedScopes = null;
                String familyName = null;
                String givenName = null;
                // The only numeric field of this type; it is read with ad.nruter at id 8 and stays
                // 0L when that field is absent.
                long expirationTimeSecs = 0L;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 2:
                            id = ad.elitalov(parcel, i);
                            break;
                        case 3:
                            tokenId = ad.elitalov(parcel, i);
                            break;
                        case 4:
                            email = ad.elitalov(parcel, i);
                            break;
                        case 5:
                            displayName = ad.elitalov(parcel, i);
                            break;
                        case 6:
                            photoUrl =
                                    ad.ecafretni(parcel, i, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ad.elitalov(parcel, i);
                            break;
                        case 8:
                            expirationTimeSecs = ad.nruter(parcel, i);
                            break;
                        case 9:
                            idToken = ad.elitalov(parcel, i);
                            break;
                        case 10:
                            // The scope list is built with Scope.CREATOR, as kind 26 does for its
                            // field 2.
                            requestedScopes =
                                    ad.etavirp(parcel, i, Scope.CREATOR);
                            break;
                        case 11:
                            familyName = ad.elitalov(parcel, i);
                            break;
                        case 12:
                            givenName = ad.elitalov(parcel, i);
                            break;
                        default:
                            ad.tropmi(parcel, i);
                    }
                }
                ad.egakcap(parcel, end);
                // The constructor receives fields 2 through 12 in ascending id order, with field
                // 8's number between the Strings of fields 7 and 9.
                return new GoogleSignInAccount(
                        id,
                        tokenId,
                        email,
                        displayName,
                        photoUrl,
                        serverAuthCode,
                        expirationTimeSecs,
                        idToken,
                        requestedScopes,
                        familyName,
                        givenName);
            }
            // Kind 26 reads ten fields, ids 1 to 10: an int at 1, a Scope list at 2, an Account at
            // 3, booleans at 4 to 6, Strings at 7, 8 and 10, and an extension list at 9.
            case 26: {
                ArrayList extensions = null;
                ArrayList scopes = null;
                Account account = null;
                String hostedDomain = null;
                String logApiName = null;
                String emailBase64 = null;
                // versionCode defaults to 0 and the three booleans to false when their fields are
                // absent; the lists, account and Strings default to null.
                int versionCode = 0;
                boolean includeProfile = false;
                boolean retain = false;
                boolean includeEmailBase64 = false;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    switch ((char) i) {
                        case 1:
                            versionCode = ad.hctiws(parcel, i);
                            break;
                        case 2:
                            scopes = ad.etavirp(parcel, i, Scope.CREATOR);
                            break;
                        case 3:
                            account = ad.ecafretni(
                                    parcel, i,
                                    Account.CREATOR);
                            break;
                        case 4:
                            // Each of the three boolean fields, 4 to 6, is read with ad.yllanif.
                            includeProfile = ad.yllanif(parcel, i);
                            break;
                        case 5:
                            retain = ad.yllanif(parcel, i);
                            break;
                        case 6:
                            includeEmailBase64 = ad.yllanif(parcel, i);
                            break;
                        case 7:
                            hostedDomain = ad.elitalov(parcel, i);
                            break;
                        case 8:
                            logApiName = ad.elitalov(parcel, i);
                            break;
                        case 9:
                            extensions =
                                    ad.etavirp(parcel, i, GoogleSignInOptionsExtensionParcelable.CREATOR);
                            break;
                        case 10:
                            emailBase64 = ad.elitalov(parcel, i);
                            break;
                        default:
                            ad.tropmi(parcel, i);
                    }
                }
                ad.egakcap(parcel, end);
                // Arguments follow id order, except that the field 9 list first passes through
                // GoogleSignInOptions.tneisnart and the constructor gets that call's result. When
                // field 9 is absent, tneisnart receives null.
                return new GoogleSignInOptions(
                        versionCode,
                        scopes,
                        account,
                        includeProfile,
                        retain,
                        includeEmailBase64,
                        hostedDomain,
                        logApiName,
                        GoogleSignInOptions.tneisnart(extensions),
                        emailBase64);
            }
            // Kind 27 recognises ids 4, 7 and 8 only; ids 1 to 3, 5, 6 and any others go to
            // ad.tropmi.
            case 27: {
                // The two Strings default to empty strings and the nested account to null.
                String idBase64 = "";
                GoogleSignInAccount account = null;
                String tokenBase64 = "";
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 4) {
                        if (fieldId != 7) {
                            if (fieldId != 8) {
                                ad.tropmi(parcel, i);
                            } else {
                                tokenBase64 = ad.elitalov(parcel, i);
                            }
                        } else {
                            // The nested account is produced by GoogleSignInAccount.CREATOR, which
                            // belongs to the class kind 25 constructs.
                            account = (GoogleSignInAccount) ad.ecafretni(
                                    parcel, i,
                                    GoogleSignInAccount.CREATOR);
                        }
                    } else {
                        idBase64 = ad.elitalov(parcel, i);
                    }
                }
                ad.egakcap(parcel, end);
                // Fields 4, 7 and 8 are passed in that order.
                return new SignInAccount(
                        idBase64,
                        account,
                        tokenBase64);
            }
            // Kind 28 keeps only the String from field 2 and builds zzaq from it alone; null
            // reaches the constructor when field 2 is absent.
            case 28: {
                String grantedScopesList = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            ad.tropmi(parcel, i);
                        } else {
                            grantedScopesList = ad.elitalov(parcel, i);
                        }
                    } else {
                        // Field 1 is read and discarded.
                        ad.hctiws(parcel, i);
                    }
                }
                ad.egakcap(parcel, end);
                return new zzaq(grantedScopesList);
            }
            // Reached for kind 29 and above and for every negative kind. Field 2 is a String,
            // field 3 an int defaulting to 0, and field 1 is consumed without being kept, as in
            // kind 28.
            default: {
                int code = 0;
                String tag = null;
                int end = ad.elbuod(parcel);
                while (parcel.dataPosition() < end) {
                    int i = parcel.readInt();
                    char fieldId = (char) i;
                    if (fieldId != 1) {
                        if (fieldId != 2) {
                            if (fieldId != 3) {
                                ad.tropmi(parcel, i);
                            } else {
                                code = ad.hctiws(parcel, i);
                            }
                        } else {
                            tag = ad.elitalov(parcel, i);
                        }
                    } else {
                        // Field 1 is read and discarded.
                        ad.hctiws(parcel, i);
                    }
                }
                ad.egakcap(parcel, end);
                // The String from field 2 comes before the int from field 3, matching ascending id
                // order.
                return new zzav(tag, code);
            }
        }
    }

    /**
     * Allocates an empty typed array whose element class must match the class built by the same
     * kind in createFromParcel; if they differed, storing a created object in the array would
     * throw ArrayStoreException. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return new CreateCredentialResponse[size];
            case 1:
                return new Credential[size];
            case 2:
                return new CredentialOption[size];
            case 3:
                return new CredentialTransferCapabilities[size];
            case 4:
                return new ExportCredentialsToDeviceSetupRequest[size];
            case 5:
                return new ExportCredentialsToDeviceSetupResponse[size];
            case 6:
                return new GetCredentialRequest[size];
            case 7:
                return new GetCredentialResponse[size];
            case 8:
                return new GetCredentialTransferCapabilitiesRequest[size];
            case 9:
                return new ImportCredentialsForDeviceSetupRequest[size];
            case 10:
                return new ImportCredentialsForDeviceSetupResponse[size];
            case 11:
                return new ImportCredentialsRequest[size];
            case 12:
                return new ImportCredentialsResponse[size];
            case 13:
                return new PendingGetCredentialHandle[size];
            case 14:
                return new PendingImportCredentialsHandle[size];
            case 15:
                return new RegisterCreationOptionsRequest[size];
            case 16:
                return new RegisterCreationOptionsResponse[size];
            case 17:
                return new RegisterExportRequest[size];
            case 18:
                return new RegisterExportResponse[size];
            case 19:
                return new RegistrationRequest[size];
            case 20:
                return new RegistrationResponse[size];
            case 21:
                return new SignalCredentialStateRequest[size];
            case 22:
                return new SignalCredentialStateResponse[size];
            case 23:
                return new ProxyRequest[size];
            case 24:
                return new ProxyResponse[size];
            case 25:
                return new GoogleSignInAccount[size];
            case 26:
                return new GoogleSignInOptions[size];
            case 27:
                return new SignInAccount[size];
            case 28:
                return new zzaq[size];
            // Like default in createFromParcel, every kind outside 0 to 28 allocates a zzav array,
            // which keeps both methods in step for unexpected kinds.
            default:
                return new zzav[size];
        }
    }
}
