/*
 * Decodes parcels into objects of one of thirty types, chosen by a kind number fixed at
 * construction, and allocates typed arrays for the same kind. Kinds 0 to 2, 26 to 28 and every
 * unmatched kind use the safe-parcel layout: an object header giving the end position, then tagged
 * fields read in any order until that end. Kinds 4 to 25 use a flat positional layout in which
 * most optional values are preceded by an int flag, where 0 means null. Kind 13 calls the other
 * indicator types' creators inline, so their layouts must match the writer byte for byte.
 */
package app.exchange.parcel;

import factory.FactoryItem;
import app.indicator2.BiasData;
import app.indicator2.BollData;
import app.indicator2.BrarData;
import app.indicator2.Candle;
import app.indicator2.CciValue;
import app.indicator2.DirectionalValues;
import app.indicator2.EmvData;
import app.indicator2.KdjModel;
import app.indicator2.MacdModel;
import app.indicator2.MovingAverageSet;
import app.indicator2.MtmModel;
import app.indicator2.ObvModel;
import app.indicator2.PsyModel;
import app.indicator2.RsiModel;
import app.indicator2.SarModel;
import app.indicator2.SmoothedPair;
import app.indicator2.TripleAverage;
import app.indicator2.TrixModel;
import app.indicator2.VolModel;
import app.indicator2.VrModel;
import app.indicator2.WrModel;

import scan.AccountInfo;
import scan.CaptchaInfo;
import scan.ClientConfig;
import scan.ContactInfo;
import scan.DetailedConfig;
import scan.FeatureSet;
import scan.LinkInfo;
import scan.PhoneInfo;
import scan.PhotoInfo;
import scan.ProviderConfig;
import scan.ScanResult;
import scan.SignatureInfo;
import scan.TokenInfo;

import com.google.android.gms.common.ConnectionResult;

import signin.SignInData;

import android.content.Intent;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import app.veldevio.exchange.evdavan.model.ActiveDevice;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Implements the raw Parcelable.Creator type, so each typed CREATOR field that holds an instance
 * depends on its kind number matching the declared element type.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Both newArray and createFromParcel switch on this value, so one instance always allocates
     * and decodes the same type.
     */
    public final int kind;

    public ParcelableCreator(int kind) { this.kind = kind; }

    @Override
    public final Object[] newArray(int n) {
        // Each case must name the same type that createFromParcel builds for that kind; 29,
        // negative numbers and anything above 28 fall to the default and give ProviderConfig
        // arrays.
        switch (kind) {
            case 0: return new ConfirmOrderDialog[n];
            case 1: return new StatusMessageResult[n];
            case 2: return new SignInResult[n];
            case 3: return new FactoryItem[n];
            case 4: return new ActiveDevice[n];
            case 5: return new BiasData[n];
            case 6: return new BollData[n];
            case 7: return new BrarData[n];
            case 8: return new CciValue[n];
            case 9: return new MovingAverageSet[n];
            case 10: return new SmoothedPair[n];
            case 11: return new DirectionalValues[n];
            case 12: return new EmvData[n];
            case 13: return new Candle[n];
            case 14: return new KdjModel[n];
            case 15: return new TripleAverage[n];
            case 16: return new MacdModel[n];
            case 17: return new MtmModel[n];
            case 18: return new ObvModel[n];
            case 19: return new PsyModel[n];
            case 20: return new RsiModel[n];
            case 21: return new SarModel[n];
            case 22: return new TrixModel[n];
            case 23: return new VolModel[n];
            case 24: return new VrModel[n];
            case 25: return new WrModel[n];
            case 26: return new FeatureSet[n];
            case 27: return new DetailedConfig[n];
            case 28: return new ClientConfig[n];
            default: return new ProviderConfig[n];
        }
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it; only kind decides which layout is expected.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared end offset for cases 1 and 2, while case 0 and the static helpers declare their
        // own.
        int end;
        switch (kind) {
            case 0: { // ConfirmOrderDialog
                // validateObjectHeader consumes the object header and returns the absolute
                // position where this object's data ends, and the loop below stops there.
                int end0 = SafeParcelReader.validateObjectHeader(parcel);
                int firstValue = 0;
                int secondValue = 0;
                Intent intent = null;
                // Fields may arrive in any order and any may be missing, in which case the
                // defaults above stay; an id that appears twice keeps the last value read.
                while (parcel.dataPosition() < end0) {
                    int field = parcel.readInt();
                    // Casting to char keeps the low 16 bits of the header, which hold the field
                    // id, while the upper bits carry the size used by the reader helpers; for
                    // example a header of 0x00040002 selects field 2.
                    switch ((char) field) {
                        case 1: firstValue = SafeParcelReader.readInt(parcel, field); break;
                        case 2: secondValue = SafeParcelReader.readInt(parcel, field); break;
                        case 3: intent = (Intent) SafeParcelReader.createParcelable(parcel, field, Intent.CREATOR); break;
                        // An unknown id is skipped by its declared size rather than rejected, so a
                        // parcel carrying extra fields still decodes.
                        default: SafeParcelReader.skipUnknownField(parcel, field); break;
                    }
                }
                // Throws if reading did not stop exactly at end0, for example when a field's size
                // ran past the object's bounds.
                SafeParcelReader.ensureAtEnd(parcel, end0);
                return new ConfirmOrderDialog(firstValue, secondValue, intent);
            }
            case 1: { // StatusMessageResult
                end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList items = null;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int f2 = parcel.readInt();
                    switch ((char) f2) {
                        case 1:
                            // readSize returns the byte length of field 1's payload, which is then
                            // consumed by hand instead of through a reader helper.
                            int sz = SafeParcelReader.readSize(parcel, f2);
                            int pos = parcel.dataPosition();
                            // A zero-length field decodes as a null list rather than an empty one;
                            // otherwise the platform reads the list from the current position.
                            items = sz == 0 ? null : parcel.createStringArrayList();
                            // Jumping to pos + sz puts the parcel just after the declared payload,
                            // however many bytes createStringArrayList consumed, so the next
                            // header read stays aligned.
                            parcel.setDataPosition(pos + sz);
                            break;
                        case 2: message = SafeParcelReader.createString(parcel, f2); break;
                        default: SafeParcelReader.skipUnknownField(parcel, f2); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the message first and the list second, the reverse of
                // their field ids.
                return new StatusMessageResult(message, items);
            }
            case 2: { // SignInResult
                end = SafeParcelReader.validateObjectHeader(parcel);
                int code = 0;
                ConnectionResult cr = null;
                SignInData data = null;
                while (parcel.dataPosition() < end) {
                    int f3 = parcel.readInt();
                    switch ((char) f3) {
                        case 1: code = SafeParcelReader.readInt(parcel, f3); break;
                        case 2: cr = (ConnectionResult) SafeParcelReader.createParcelable(parcel, f3, ConnectionResult.CREATOR); break;
                        case 3: data = (SignInData) SafeParcelReader.createParcelable(parcel, f3, SignInData.CREATOR); break;
                        default: SafeParcelReader.skipUnknownField(parcel, f3); break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SignInResult(code, cr, data);
            }
            // Decoding is left entirely to FactoryItem's own parcel constructor.
            case 3: return new FactoryItem(parcel);
            // Positional layout with no header and no null flags: two strings, an int, then five
            // strings, read in argument order because Java evaluates arguments left to right, so
            // the writer must emit them in exactly this order.
            case 4: return new ActiveDevice(parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            // Each optional double is an int flag followed, only when the flag is nonzero, by the
            // double. For example the values 1, 2.5, 0, 1, 3.0 give (2.5, null, 3.0). No double is
            // read after a 0 flag, so any extra bytes written there would shift every later value.
            case 5: return new BiasData(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 6: return new BollData(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 7: return new BrarData(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 8: return new CciValue(parcel.readInt() == 0 ? null : parcel.readDouble());
            case 9: return new MovingAverageSet(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 10: return new SmoothedPair(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 11: return new DirectionalValues(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 12: return new EmvData(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            // Reads three doubles, a BigDecimal through Java serialization, a double, a long and
            // two more doubles, then twenty optional nested models each behind its own int flag,
            // and finally two more serialized BigDecimals. The nested order here, VolModel first
            // and MtmModel then EmvData last, differs from the kind numbering and must match the
            // writer exactly, because nested values carry no length and one misread flag shifts
            // everything after it.
            case 13: { // Candle
                Candle candle = new Candle(
                        parcel.readDouble(), parcel.readDouble(), parcel.readDouble(),
                        (java.math.BigDecimal) parcel.readSerializable(),
                        parcel.readDouble(), parcel.readLong(), parcel.readDouble(),
                        parcel.readDouble(),
                        parcel.readInt() == 0 ? null : VolModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : BiasData.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : BollData.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : BrarData.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : CciValue.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : MovingAverageSet.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : DirectionalValues.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : SmoothedPair.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : KdjModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : MacdModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : TripleAverage.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : ObvModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : PsyModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : RsiModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : SarModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : TrixModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : VrModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : WrModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : MtmModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt() == 0 ? null : EmvData.CREATOR.createFromParcel(parcel),
                        (java.math.BigDecimal) parcel.readSerializable(),
                        (java.math.BigDecimal) parcel.readSerializable());
                return candle;
            }
            case 14: return new KdjModel(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            // Unlike the other indicator kinds, TripleAverage reads three plain doubles with no
            // null flags, so none of its values can come back null.
            case 15: return new TripleAverage(parcel.readDouble(), parcel.readDouble(), parcel.readDouble());
            case 16: return new MacdModel(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 17: return new MtmModel(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 18: return new ObvModel(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 19: return new PsyModel(parcel.readInt() == 0 ? null : parcel.readDouble());
            case 20: return new RsiModel(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 21: return new SarModel(parcel.readInt() == 0 ? null : parcel.readDouble());
            case 22: return new TrixModel(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            // The first VolModel value is a required double with no flag; only the three after it
            // are optional.
            case 23: return new VolModel(
                    parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 24: return new VrModel(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            case 25: return new WrModel(
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble(),
                    parcel.readInt() == 0 ? null : parcel.readDouble());
            // Kinds 26 to 28 and the default use static helpers, each of which follows the
            // header-and-tagged-field loop used in cases 0 to 2.
            case 26: return createFeatureSet(parcel);
            case 27: return createDetailedConfig(parcel);
            case 28: return createClientConfig(parcel);
            // Any kind not matched above, not only 29, decodes as ProviderConfig.
            default: return createProviderConfig(parcel);
        }
    }

    /**
     * Reads field 2 as an int and field 3 as a string array; there is no field 1, so an id of 1 is
     * skipped like any unknown one, and absent fields leave type at 0 and key null.
     */
    private static FeatureSet createFeatureSet(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int type = 0;
        String[] key = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 2: type = SafeParcelReader.readInt(parcel, field); break;
                case 3: key = SafeParcelReader.createStringArray(parcel, field); break;
                default: SafeParcelReader.skipUnknownField(parcel, field); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The object is only created after ensureAtEnd succeeds, so a malformed parcel throws
        // without returning a partly filled instance.
        FeatureSet feature = new FeatureSet();
        feature.type = type;
        feature.key = key;
        return feature;
    }

    /**
     * Decodes sixteen tagged fields with ids 2 to 17: two ints, two strings, a Point array, nine
     * nested parcelables each read through its type's CREATOR, a byte array and a boolean.
     */
    private static DetailedConfig createDetailedConfig(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        byte[] data = null;
        String text = null;
        String summary = null;
        Point[] points = null;
        AccountInfo account = null;
        ScanResult scan = null;
        ContactInfo contact = null;
        PhotoInfo photo = null;
        LinkInfo link = null;
        CaptchaInfo captcha = null;
        PhoneInfo phone = null;
        ProviderConfig provider = null;
        TokenInfo token = null;
        int resultType = 0;
        boolean hasResult = false;
        // Field ids do not follow the declaration order of the locals; 13 is the token, 14 the
        // provider and 15 the phone, which matters when adding or reordering cases.
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 2: id = SafeParcelReader.readInt(parcel, field); break;
                case 3: text = SafeParcelReader.createString(parcel, field); break;
                case 4: summary = SafeParcelReader.createString(parcel, field); break;
                case 5: resultType = SafeParcelReader.readInt(parcel, field); break;
                case 6: points = (Point[]) SafeParcelReader.createTypedArray(parcel, field, Point.CREATOR); break;
                case 7: account = (AccountInfo) SafeParcelReader.createParcelable(parcel, field, AccountInfo.CREATOR); break;
                case 8: scan = (ScanResult) SafeParcelReader.createParcelable(parcel, field, ScanResult.CREATOR); break;
                case 9: contact = (ContactInfo) SafeParcelReader.createParcelable(parcel, field, ContactInfo.CREATOR); break;
                case 10: photo = (PhotoInfo) SafeParcelReader.createParcelable(parcel, field, PhotoInfo.CREATOR); break;
                case 11: link = (LinkInfo) SafeParcelReader.createParcelable(parcel, field, LinkInfo.CREATOR); break;
                case 12: captcha = (CaptchaInfo) SafeParcelReader.createParcelable(parcel, field, CaptchaInfo.CREATOR); break;
                case 13: token = (TokenInfo) SafeParcelReader.createParcelable(parcel, field, TokenInfo.CREATOR); break;
                case 14: provider = (ProviderConfig) SafeParcelReader.createParcelable(parcel, field, ProviderConfig.CREATOR); break;
                case 15: phone = (PhoneInfo) SafeParcelReader.createParcelable(parcel, field, PhoneInfo.CREATOR); break;
                case 16: data = SafeParcelReader.createByteArray(parcel, field); break;
                case 17: hasResult = SafeParcelReader.readBoolean(parcel, field); break;
                default: SafeParcelReader.skipUnknownField(parcel, field); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Every field the parcel did not carry keeps its default: 0 for id and resultType, false
        // for hasResult and null for the rest.
        DetailedConfig detailed = new DetailedConfig();
        detailed.id = id;
        detailed.text = text;
        detailed.data = data;
        detailed.summary = summary;
        detailed.resultType = resultType;
        detailed.points = points;
        detailed.hasResult = hasResult;
        detailed.account = account;
        detailed.scan = scan;
        detailed.contact = contact;
        detailed.photo = photo;
        detailed.link = link;
        detailed.captcha = captcha;
        detailed.token = token;
        detailed.provider = provider;
        detailed.phone = phone;
        return detailed;
    }

    /**
     * Decodes six int fields with ids 2 to 7, a boolean at 8 and a string at 9; any may be absent
     * and then stays 0, false or null.
     */
    private static ClientConfig createClientConfig(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        boolean flag = false;
        String text = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 2: first = SafeParcelReader.readInt(parcel, field); break;
                case 3: second = SafeParcelReader.readInt(parcel, field); break;
                case 4: third = SafeParcelReader.readInt(parcel, field); break;
                case 5: fourth = SafeParcelReader.readInt(parcel, field); break;
                case 6: fifth = SafeParcelReader.readInt(parcel, field); break;
                case 7: sixth = SafeParcelReader.readInt(parcel, field); break;
                case 8: flag = SafeParcelReader.readBoolean(parcel, field); break;
                case 9: text = SafeParcelReader.createString(parcel, field); break;
                default: SafeParcelReader.skipUnknownField(parcel, field); break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        ClientConfig clientConfig = new ClientConfig();
        clientConfig.first = first;
        clientConfig.second = second;
        clientConfig.third = third;
        clientConfig.fourth = fourth;
        clientConfig.fifth = fifth;
        clientConfig.sixth = sixth;
        clientConfig.flag = flag;
        clientConfig.text = text;
        return clientConfig;
    }

    /**
     * Decodes a SignatureInfo at field 2, strings at 3 and 4, typed arrays of ScanResult,
     * AccountInfo and FeatureSet at 5, 6 and 8, and a string array at 7; the typed arrays are
     * built element by element through each element type's CREATOR.
     */
    private static ProviderConfig createProviderConfig(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        SignatureInfo info = null;
        String type = null;
        String body = null;
        ScanResult[] scans = null;
        AccountInfo[] accounts = null;
        String[] keys = null;
        FeatureSet[] features = null;
        while (parcel.dataPosition() < end) {
            int field = parcel.readInt();
            switch ((char) field) {
                case 2: info = (SignatureInfo) SafeParcelReader.createParcelable(parcel, field, SignatureInfo.CREATOR); break;
                case 3: type = SafeParcelReader.createString(parcel, field); break;
                case 4: body = SafeParcelReader.createString(parcel, field); break;
                case 5: scans = (ScanResult[]) SafeParcelReader.createTypedArray(parcel, field, ScanResult.CREATOR); break;
                case 6: accounts = (AccountInfo[]) SafeParcelReader.createTypedArray(parcel, field, AccountInfo.CREATOR); break;
                case 7: keys = SafeParcelReader.createStringArray(parcel, field); break;
                case 8: features = (FeatureSet[]) SafeParcelReader.createTypedArray(parcel, field, FeatureSet.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, field); break;
            }
        }
        // The end check runs before the object is created, so a malformed parcel throws instead of
        // yielding a partly filled config.
        SafeParcelReader.ensureAtEnd(parcel, end);
        ProviderConfig providerConfig = new ProviderConfig();
        providerConfig.info = info;
        providerConfig.type = type;
        providerConfig.body = body;
        providerConfig.scans = scans;
        providerConfig.accounts = accounts;
        providerConfig.keys = keys;
        providerConfig.features = features;
        return providerConfig;
    }
}
