/*
 * Maps LocalUserPrifile model objects onto rows of a Realm table with 32 columns, acting as the
 * managed subclass whose realmGet$ and realmSet$ methods read and write the backing Row instead of
 * Java fields. The nested column-info class resolves each property name to a column index once per
 * schema, and each accessor combines those indices with the ProxyState that
 * realm$injectObjectContext fills from the per-thread object context. Static entry points move
 * data in and out: JSON object and JSON stream parsing, copyOrUpdate, copy and update from
 * unmanaged objects, bulk insert and insertOrUpdate through native table calls, and
 * createDetachedCopy back to a plain object. The integer Id column is the primary key, so lookups,
 * duplicate checks and the refusal to change Id after creation all depend on it.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import com.cyrovo.realm.db.LocalUserPrifile;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed form of LocalUserPrifile. Its instances are only built while a per-thread object context
 * points at a row, and each accessor calls checkIfValid first, so use after the owning Realm is
 * closed, or from another thread, fails before any row data is touched.
 */
public class LocalUserPrifileRealmProxy extends LocalUserPrifile
        implements RealmObjectProxy, LocalUserPrifileRealmProxyInterface {

    /**
     * Caches the column index of each of the 32 persisted properties, so accessors address columns
     * by a stored number instead of looking them up by name on every read or write. The base class
     * can make frozen or mutable copies of it through the two copy methods.
     */
    static final class LocalUserPrifileColumnInfo extends ColumnInfo {
        /**
         * Each field holds the index returned by addColumnDetails for the property whose name
         * matches the field minus the Index suffix. The set of fields must stay in step with
         * FIELD_NAMES, with the expected schema and with both copy paths below.
         */
        long HealthItemTableIndex;
        long SINIndex;
        long AddressIndex;
        long NearestHospitalIndex;
        long NearestCommunityCenterIndex;
        long MemberSourceIndex;
        long MemberSourceStrIndex;
        long SexStrIndex;
        long HelperGroupIndex;
        /**
         * Column of the primary key; the static lookup, copy and insert methods read this field as
         * pkColumnIndex when they search the table by Id.
         */
        long IdIndex;
        long ThIDIndex;
        long NameIndex;
        long PinyinIndex;
        long RoleIndex;
        long HeadImageIndex;
        long ImageIndex;
        long ActiveIndex;
        long IdentityTypeIndex;
        long IdentityNumberIndex;
        long BirthdayIndex;
        long SexIndex;
        long IntSexIndex;
        long PhoneIndex;
        long UserNameIndex;
        long CreateTickIndex;
        long CreateTickStrIndex;
        long BirthDayTextIndex;
        long UserIDIndex;
        long JobIndex;
        long EducationIndex;
        long baseDataCompleteIndex;
        long healthItemPlanCompleteIndex;

        /**
         * Resolves every index against the LocalUserPrifile entry of the given schema. The 32
         * passed to the base constructor matches the number of columns registered in the body, one
         * call per persisted property.
         */
        LocalUserPrifileColumnInfo(OsSchemaInfo schemaInfo) {
            super(32);
            // The lookup name must match getSimpleClassName and the name given to the schema
            // builder, since all three refer to the same table entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalUserPrifile");
            this.HealthItemTableIndex = addColumnDetails("HealthItemTable", objectSchemaInfo);
            this.SINIndex = addColumnDetails("SIN", objectSchemaInfo);
            this.AddressIndex = addColumnDetails("Address", objectSchemaInfo);
            this.NearestHospitalIndex = addColumnDetails("NearestHospital", objectSchemaInfo);
            this.NearestCommunityCenterIndex = addColumnDetails("NearestCommunityCenter", objectSchemaInfo);
            this.MemberSourceIndex = addColumnDetails("MemberSource", objectSchemaInfo);
            this.MemberSourceStrIndex = addColumnDetails("MemberSourceStr", objectSchemaInfo);
            this.SexStrIndex = addColumnDetails("SexStr", objectSchemaInfo);
            this.HelperGroupIndex = addColumnDetails("HelperGroup", objectSchemaInfo);
            this.IdIndex = addColumnDetails("Id", objectSchemaInfo);
            this.ThIDIndex = addColumnDetails("ThID", objectSchemaInfo);
            this.NameIndex = addColumnDetails("Name", objectSchemaInfo);
            this.PinyinIndex = addColumnDetails("Pinyin", objectSchemaInfo);
            this.RoleIndex = addColumnDetails("Role", objectSchemaInfo);
            this.HeadImageIndex = addColumnDetails("HeadImage", objectSchemaInfo);
            this.ImageIndex = addColumnDetails("Image", objectSchemaInfo);
            this.ActiveIndex = addColumnDetails("Active", objectSchemaInfo);
            this.IdentityTypeIndex = addColumnDetails("IdentityType", objectSchemaInfo);
            this.IdentityNumberIndex = addColumnDetails("IdentityNumber", objectSchemaInfo);
            this.BirthdayIndex = addColumnDetails("Birthday", objectSchemaInfo);
            this.SexIndex = addColumnDetails("Sex", objectSchemaInfo);
            this.IntSexIndex = addColumnDetails("IntSex", objectSchemaInfo);
            this.PhoneIndex = addColumnDetails("Phone", objectSchemaInfo);
            this.UserNameIndex = addColumnDetails("UserName", objectSchemaInfo);
            this.CreateTickIndex = addColumnDetails("CreateTick", objectSchemaInfo);
            this.CreateTickStrIndex = addColumnDetails("CreateTickStr", objectSchemaInfo);
            this.BirthDayTextIndex = addColumnDetails("BirthDayText", objectSchemaInfo);
            this.UserIDIndex = addColumnDetails("UserID", objectSchemaInfo);
            this.JobIndex = addColumnDetails("Job", objectSchemaInfo);
            this.EducationIndex = addColumnDetails("Education", objectSchemaInfo);
            this.baseDataCompleteIndex = addColumnDetails("baseDataComplete", objectSchemaInfo);
            this.healthItemPlanCompleteIndex = addColumnDetails("healthItemPlanComplete", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column info with the requested mutability. The base constructor
         * handles the shared state, then copy(src, this) transfers the 32 indices, so a new index
         * field has to be added both here and to the schema constructor.
         */
        LocalUserPrifileColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalUserPrifileColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalUserPrifileColumnInfo src = (LocalUserPrifileColumnInfo) rawSrc;
            final LocalUserPrifileColumnInfo dst = (LocalUserPrifileColumnInfo) rawDst;
            dst.HealthItemTableIndex = src.HealthItemTableIndex;
            dst.SINIndex = src.SINIndex;
            dst.AddressIndex = src.AddressIndex;
            dst.NearestHospitalIndex = src.NearestHospitalIndex;
            dst.NearestCommunityCenterIndex = src.NearestCommunityCenterIndex;
            dst.MemberSourceIndex = src.MemberSourceIndex;
            dst.MemberSourceStrIndex = src.MemberSourceStrIndex;
            dst.SexStrIndex = src.SexStrIndex;
            dst.HelperGroupIndex = src.HelperGroupIndex;
            dst.IdIndex = src.IdIndex;
            dst.ThIDIndex = src.ThIDIndex;
            dst.NameIndex = src.NameIndex;
            dst.PinyinIndex = src.PinyinIndex;
            dst.RoleIndex = src.RoleIndex;
            dst.HeadImageIndex = src.HeadImageIndex;
            dst.ImageIndex = src.ImageIndex;
            dst.ActiveIndex = src.ActiveIndex;
            dst.IdentityTypeIndex = src.IdentityTypeIndex;
            dst.IdentityNumberIndex = src.IdentityNumberIndex;
            dst.BirthdayIndex = src.BirthdayIndex;
            dst.SexIndex = src.SexIndex;
            dst.IntSexIndex = src.IntSexIndex;
            dst.PhoneIndex = src.PhoneIndex;
            dst.UserNameIndex = src.UserNameIndex;
            dst.CreateTickIndex = src.CreateTickIndex;
            dst.CreateTickStrIndex = src.CreateTickStrIndex;
            dst.BirthDayTextIndex = src.BirthDayTextIndex;
            dst.UserIDIndex = src.UserIDIndex;
            dst.JobIndex = src.JobIndex;
            dst.EducationIndex = src.EducationIndex;
            dst.baseDataCompleteIndex = src.baseDataCompleteIndex;
            dst.healthItemPlanCompleteIndex = src.healthItemPlanCompleteIndex;
        }
    }

    /**
     * Set once in realm$injectObjectContext from the object context; it stays null until then, and
     * every accessor dereferences it.
     */
    private LocalUserPrifileColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs. That method uses the null check as its "already
     * done" marker, and realmGet$proxyState hands this field out as is.
     */
    private ProxyState<LocalUserPrifile> proxyState;
    /**
     * Property names in the same order as the index fields and the expected schema. The list is
     * wrapped unmodifiable so getFieldNames can hand out this single shared instance.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built once at class load with 32 entries.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("HealthItemTable");
        fieldNames.add("SIN");
        fieldNames.add("Address");
        fieldNames.add("NearestHospital");
        fieldNames.add("NearestCommunityCenter");
        fieldNames.add("MemberSource");
        fieldNames.add("MemberSourceStr");
        fieldNames.add("SexStr");
        fieldNames.add("HelperGroup");
        fieldNames.add("Id");
        fieldNames.add("ThID");
        fieldNames.add("Name");
        fieldNames.add("Pinyin");
        fieldNames.add("Role");
        fieldNames.add("HeadImage");
        fieldNames.add("Image");
        fieldNames.add("Active");
        fieldNames.add("IdentityType");
        fieldNames.add("IdentityNumber");
        fieldNames.add("Birthday");
        fieldNames.add("Sex");
        fieldNames.add("IntSex");
        fieldNames.add("Phone");
        fieldNames.add("UserName");
        fieldNames.add("CreateTick");
        fieldNames.add("CreateTickStr");
        fieldNames.add("BirthDayText");
        fieldNames.add("UserID");
        fieldNames.add("Job");
        fieldNames.add("Education");
        fieldNames.add("baseDataComplete");
        fieldNames.add("healthItemPlanComplete");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * by the time this line runs. Callers in this class set BaseRealm.objectContext just before
     * construction and clear it afterwards. Marking construction finished switches every setter
     * from the default-value path to the normal checked Row write.
     */
    LocalUserPrifileRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the excluded fields from the
     * per-thread context into a new ProxyState. Because of the early return, repeated calls do
     * nothing once state exists, so the context present at the first call decides which row this
     * proxy is bound to. Callers set the context right before construction and clear it in a
     * finally block, so a later proxy cannot pick up a stale row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast relies on the context having been filled with this class's column info, which
        // the objectContext.set calls in this class provide.
        this.columnInfo = (LocalUserPrifileColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalUserPrifile>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the nullable string column for this row. checkIfValid runs first, so a closed Realm or
     * a wrong thread fails before the row is read. An empty cell comes back as Java null, which
     * callers such as toString handle explicitly.
     */
    @SuppressWarnings("cast")
    public String realmGet$HealthItemTable() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HealthItemTableIndex);
    }

    /**
     * Writes follow one of two paths. While the object is still under construction, the value
     * counts as a field default: it is dropped unless the context accepts defaults, and otherwise
     * it goes through the Table with the last argument true, which tags it as a default write.
     * After construction, the Realm is checked and the value goes through the Row. Null goes to
     * setNull because this column is nullable in the expected schema.
     */
    public void realmSet$HealthItemTable(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write addresses the table by this row's index, so it can
            // carry the default flag that the Row setters below do not take.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.HealthItemTableIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.HealthItemTableIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Reached only once the constructor has called setConstructionFinished, which covers every
        // setter call made by copy, update and the JSON paths after the object exists.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HealthItemTableIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.HealthItemTableIndex, value);
        }
    }

    //社保号码
    @SuppressWarnings("cast")
    public String realmGet$SIN() {
        // Returned exactly as stored; this class applies no trimming, formatting or validation to
        // this value on either read or write.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SINIndex);
    }

    /**
     * copy and update pass the source getter's result straight in, so a null on the source clears
     * this column rather than keeping the previous value.
     */
    public void realmSet$SIN(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SINIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SINIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SINIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SINIndex, value);
        }
    }

    //地址
    @SuppressWarnings("cast")
    public String realmGet$Address() {
        // Same string read path as the other text columns; the result depends only on this row and
        // the resolved AddressIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.AddressIndex);
    }

    /**
     * Null handling differs between write paths: this setter and insertOrUpdate write an explicit
     * null, while insert skips the column entirely when the value is null.
     */
    public void realmSet$Address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.AddressIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.AddressIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.AddressIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.AddressIndex, value);
        }
    }

    //最近医院
    @SuppressWarnings("cast")
    public String realmGet$NearestHospital() {
        // A getter call after the Realm closes fails in checkIfValid instead of returning a stale
        // cached value, because nothing is cached in the proxy.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NearestHospitalIndex);
    }

    /**
     * Both branches address the column through NearestHospitalIndex from this proxy's own column
     * info, so the row and index always come from the same context.
     */
    public void realmSet$NearestHospital(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NearestHospitalIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.NearestHospitalIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NearestHospitalIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NearestHospitalIndex, value);
        }
    }

    //最近社区中心
    @SuppressWarnings("cast")
    public String realmGet$NearestCommunityCenter() {
        // Indices are resolved per schema, so this getter is only correct with the column info
        // that realm$injectObjectContext took from the same context as the row.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NearestCommunityCenterIndex);
    }

    /**
     * Nullable text column; the JSON readers turn an explicit JSON null into a call here with
     * null, and skip this setter when the key is missing.
     */
    public void realmSet$NearestCommunityCenter(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NearestCommunityCenterIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.NearestCommunityCenterIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NearestCommunityCenterIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NearestCommunityCenterIndex, value);
        }
    }

    //成员来源
    @SuppressWarnings("cast")
    public String realmGet$MemberSource() {
        // MemberSource and MemberSourceStr are separate columns with separate indices; reading one
        // never consults the other.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MemberSourceIndex);
    }

    /**
     * Writing MemberSource leaves MemberSourceStr untouched; keeping the two consistent is up to
     * the caller.
     */
    public void realmSet$MemberSource(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MemberSourceIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.MemberSourceIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MemberSourceIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.MemberSourceIndex, value);
        }
    }

    //成员来源
    @SuppressWarnings("cast")
    public String realmGet$MemberSourceStr() {
        // Text only; unlike sex, which has string and integer columns, member source has no
        // numeric column in this schema.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.MemberSourceStrIndex);
    }

    /**
     * Same nullable-string write rules as MemberSource; during construction the write is kept only
     * if the context accepts defaults.
     */
    public void realmSet$MemberSourceStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.MemberSourceStrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.MemberSourceStrIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.MemberSourceStrIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.MemberSourceStrIndex, value);
        }
    }

    //性别说明
    @SuppressWarnings("cast")
    public String realmGet$SexStr() {
        // One of three sex-related columns (Sex, SexStr, IntSex); this class never derives one
        // from another.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SexStrIndex);
    }

    /**
     * Setting SexStr does not update Sex or IntSex, so callers that change one must set the others
     * themselves if they are meant to agree.
     */
    public void realmSet$SexStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SexStrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SexStrIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SexStrIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SexStrIndex, value);
        }
    }

    /**
     * HelperGroup is a required INTEGER column, so the getter has no null case. The stored long is
     * narrowed to int; values written through this class come from int setters and therefore fit.
     */
    public int realmGet$HelperGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.HelperGroupIndex);
    }

    /**
     * Takes a primitive int, so no null case exists here. Both JSON readers reject a JSON null for
     * this field with IllegalArgumentException before reaching this setter. Example: 3 is stored
     * as 3L and read back as 3.
     */
    public void realmSet$HelperGroup(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.HelperGroupIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.HelperGroupIndex, value);
    }

    //ID
    public long realmGet$Id() {
        // Primary key value of this row. copyOrUpdate, copy and the insert methods read it from
        // source objects to find or create the matching row.
        proxyState.getRealm$realm().checkIfValid();
        return (long) proxyState.getRow$realm().getLong(columnInfo.IdIndex);
    }

    /**
     * The primary key is fixed when the row is created, so a write can only be ignored or refused.
     * During construction it is dropped whatever the default-value flag says. After construction,
     * checkIfValid runs first, so a closed Realm reports that problem instead of the primary-key
     * error, and otherwise RealmException is thrown. The copy paths never call this setter on a
     * managed object, and createOrUpdateUsingJsonObject does not call it either.
     */
    public void realmSet$Id(long value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'Id' cannot be changed after object was created.");
    }

    //THID
    @SuppressWarnings("cast")
    public String realmGet$ThID() {
        // Nullable string, read like the other text columns.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ThIDIndex);
    }

    /**
     * No format is enforced on write; any string, or null, is stored as given.
     */
    public void realmSet$ThID(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ThIDIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ThIDIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ThIDIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ThIDIndex, value);
        }
    }

    //名字
    @SuppressWarnings("cast")
    public String realmGet$Name() {
        // Name and UserName are distinct columns; this getter reads only NameIndex.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.NameIndex);
    }

    /**
     * Nothing in this class derives Pinyin or any other column from Name, so changing Name leaves
     * them as they were.
     */
    public void realmSet$Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.NameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.NameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.NameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.NameIndex, value);
        }
    }

    //拼音
    @SuppressWarnings("cast")
    public String realmGet$Pinyin() {
        // Returned as stored; Pinyin is a plain nullable text column with no link to Name in this
        // class.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PinyinIndex);
    }

    /**
     * Nullable string write; during construction a value is kept only when the context accepts
     * defaults.
     */
    public void realmSet$Pinyin(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PinyinIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.PinyinIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PinyinIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PinyinIndex, value);
        }
    }

    //角色
    public int realmGet$Role() {
        // Required INTEGER column narrowed to int on read; a row that has never been given a value
        // returns whatever the new row held.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.RoleIndex);
    }

    /**
     * Primitive int setter; the JSON paths throw before reaching here if Role is JSON null, since
     * the column is required.
     */
    public void realmSet$Role(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.RoleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.RoleIndex, value);
    }

    //头像
    @SuppressWarnings("cast")
    public String realmGet$HeadImage() {
        // HeadImage and Image are separate string columns with their own indices.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.HeadImageIndex);
    }

    /**
     * Stores the string as is; this class does not load, validate or resolve it.
     */
    public void realmSet$HeadImage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.HeadImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.HeadImageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.HeadImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.HeadImageIndex, value);
        }
    }

    //用户图片
    @SuppressWarnings("cast")
    public String realmGet$Image() {
        // Read independently of HeadImage; each has its own index in the column info.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ImageIndex);
    }

    /**
     * Nullable text write; copy, update and insertOrUpdate clear it when the source holds null.
     */
    public void realmSet$Image(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ImageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ImageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ImageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ImageIndex, value);
        }
    }

    //激活
    public int realmGet$Active() {
        // Stored as an INTEGER, not a BOOLEAN, so any int written is kept; this class gives no
        // meaning to particular values.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ActiveIndex);
    }

    /**
     * No range check: any int is written. Example: 2 is stored as 2L and read back as 2.
     */
    public void realmSet$Active(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.ActiveIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.ActiveIndex, value);
    }

    //证件类型
    public int realmGet$IdentityType() {
        // Required integer column read as int; the meaning of each value lies outside this class.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.IdentityTypeIndex);
    }

    /**
     * Primitive int, so null cannot reach it; JSON null is rejected earlier by both JSON readers.
     */
    public void realmSet$IdentityType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.IdentityTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.IdentityTypeIndex, value);
    }

    //证件号
    @SuppressWarnings("cast")
    public String realmGet$IdentityNumber() {
        // Nullable text; kept separate from IdentityType, and nothing here checks that the two
        // agree.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.IdentityNumberIndex);
    }

    /**
     * Stored exactly as given, with no validation against IdentityType.
     */
    public void realmSet$IdentityNumber(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.IdentityNumberIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.IdentityNumberIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.IdentityNumberIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.IdentityNumberIndex, value);
        }
    }

    //生日
    @SuppressWarnings("cast")
    public String realmGet$Birthday() {
        // Stored as text, not as a date column, so no parsing or time-zone handling happens on
        // read.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BirthdayIndex);
    }

    /**
     * The string is written as given; Birthday and BirthDayText are separate columns, and neither
     * is derived from the other here.
     */
    public void realmSet$Birthday(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BirthdayIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.BirthdayIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BirthdayIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BirthdayIndex, value);
        }
    }

    //性别
    @SuppressWarnings("cast")
    public String realmGet$Sex() {
        // Text form of sex; IntSex holds the integer form in its own column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.SexIndex);
    }

    /**
     * Writing Sex leaves IntSex and SexStr unchanged.
     */
    public void realmSet$Sex(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.SexIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.SexIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.SexIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.SexIndex, value);
        }
    }

    //性别编号
    public int realmGet$IntSex() {
        // Required integer column narrowed to int; the text columns Sex and SexStr are read by
        // their own getters.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.IntSexIndex);
    }

    /**
     * No null case for this primitive column; both JSON readers throw on a JSON null for IntSex
     * before calling here.
     */
    public void realmSet$IntSex(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.IntSexIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.IntSexIndex, value);
    }

    //手机号
    @SuppressWarnings("cast")
    public String realmGet$Phone() {
        // Stored as text, so leading zeros and a leading plus sign come back exactly as they were
        // written.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.PhoneIndex);
    }

    /**
     * No normalisation of the number is done here; the string reaches the column unchanged.
     */
    public void realmSet$Phone(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.PhoneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.PhoneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.PhoneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.PhoneIndex, value);
        }
    }

    //用户名
    @SuppressWarnings("cast")
    public String realmGet$UserName() {
        // Separate from Name and from the integer UserID column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.UserNameIndex);
    }

    /**
     * Nullable string write using the same default-value rule during construction as the other
     * text setters.
     */
    public void realmSet$UserName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.UserNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.UserNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.UserNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.UserNameIndex, value);
        }
    }

    //创建时间
    @SuppressWarnings("cast")
    public String realmGet$CreateTick() {
        // Despite being a time value, the column is a STRING, so it is returned without
        // conversion.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CreateTickIndex);
    }

    /**
     * No numeric conversion; a caller must format the value as text before setting it.
     */
    public void realmSet$CreateTick(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CreateTickIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CreateTickIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CreateTickIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CreateTickIndex, value);
        }
    }

    //创建时间描述
    @SuppressWarnings("cast")
    public String realmGet$CreateTickStr() {
        // Separate text column from CreateTick; this class does not keep the two in step.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.CreateTickStrIndex);
    }

    /**
     * Stored as given; setting CreateTick does not refresh this column.
     */
    public void realmSet$CreateTickStr(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.CreateTickStrIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.CreateTickStrIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.CreateTickStrIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.CreateTickStrIndex, value);
        }
    }

    //生日文本
    @SuppressWarnings("cast")
    public String realmGet$BirthDayText() {
        // Text column distinct from Birthday.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.BirthDayTextIndex);
    }

    /**
     * Nullable string write; an explicit JSON null for BirthDayText reaches here as null.
     */
    public void realmSet$BirthDayText(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.BirthDayTextIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.BirthDayTextIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.BirthDayTextIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.BirthDayTextIndex, value);
        }
    }

    //用户ID
    public int realmGet$UserID() {
        // Integer user id, distinct from the Id primary key: it is neither primary key nor indexed
        // in the expected schema, and this class never checks it for uniqueness.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.UserIDIndex);
    }

    /**
     * Unlike Id, this column can be changed after creation, because it is not the primary key.
     */
    public void realmSet$UserID(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.UserIDIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.UserIDIndex, value);
    }

    //工作
    @SuppressWarnings("cast")
    public String realmGet$Job() {
        // Nullable text column read as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.JobIndex);
    }

    /**
     * Stored as given, with null clearing the column after construction.
     */
    public void realmSet$Job(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.JobIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.JobIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.JobIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.JobIndex, value);
        }
    }

    //教育
    @SuppressWarnings("cast")
    public String realmGet$Education() {
        // Nullable text column read as stored.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.EducationIndex);
    }

    /**
     * Last of the string setters; like the others, a null source in copy or update clears it.
     */
    public void realmSet$Education(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.EducationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.EducationIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.EducationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.EducationIndex, value);
        }
    }

    /**
     * Required BOOLEAN column, so the getter returns a primitive with no null case.
     */
    public boolean realmGet$baseDataComplete() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.baseDataCompleteIndex);
    }

    /**
     * Primitive boolean, so no null branch exists; both JSON readers reject a JSON null for this
     * field before calling here.
     */
    public void realmSet$baseDataComplete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.baseDataCompleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.baseDataCompleteIndex, value);
    }

    /**
     * Required BOOLEAN column read straight from the row.
     */
    public boolean realmGet$healthItemPlanComplete() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.healthItemPlanCompleteIndex);
    }

    /**
     * Same two write paths as the other setters, without a null case because the column is
     * required.
     */
    public void realmSet$healthItemPlanComplete(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.healthItemPlanCompleteIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.healthItemPlanCompleteIndex, value);
    }

    /**
     * Describes the table this proxy expects, with one persisted property per column in the same
     * order as FIELD_NAMES. The three flags after the type are primary key, indexed and required:
     * each string passes false for all three and so is nullable, the int and boolean columns are
     * required, and Id alone is also primary key and indexed. The 32 given to the builder matches
     * the 32 properties added.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("LocalUserPrifile", 32, 0);
        builder.addPersistedProperty("HealthItemTable", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("SIN", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("NearestHospital", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("NearestCommunityCenter", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("MemberSource", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("MemberSourceStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("SexStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("HelperGroup", RealmFieldType.INTEGER, false, false, true);
        // The only property flagged as primary key; every lookup by Id in the static methods
        // relies on this column being unique.
        builder.addPersistedProperty("Id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("ThID", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Pinyin", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Role", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("HeadImage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Image", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Active", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("IdentityType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("IdentityNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Birthday", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Sex", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("IntSex", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Phone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("UserName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CreateTick", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("CreateTickStr", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("BirthDayText", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("UserID", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("Job", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("Education", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("baseDataComplete", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("healthItemPlanComplete", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Built once at class load and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new column info and resolves all 32 indices again against the given
     * schema.
     */
    public static LocalUserPrifileColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalUserPrifileColumnInfo(schemaInfo);
    }

    /**
     * Must equal the name used in the schema builder and in the column-info lookup.
     */
    public static String getSimpleClassName() {
        return "LocalUserPrifile";
    }

    /**
     * Returns the shared unmodifiable list, so a caller that tries to change it gets
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates or finds the managed object for one JSONObject and writes every key it contains.
     * With update set, a row whose Id matches is reused; otherwise a new row keyed by the JSON Id
     * is created. The object is managed from the start, so each setter call is a direct Realm
     * write, and keys absent from the JSON leave their columns as they are. Unknown keys are
     * ignored because only the listed property names are looked up.
     */
    @SuppressWarnings("cast")
    public static LocalUserPrifile createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The same empty exclusion list is passed to both creation calls below.
        final List<String> excludeFields = Collections.emptyList();
        LocalUserPrifile obj = null;
        // json.isNull is true both for a missing Id and for an explicit null Id, so either case
        // skips the lookup and leaves rowIndex at NO_MATCH.
        if (update) {
            Table table = realm.getTable(LocalUserPrifile.class);
            LocalUserPrifileColumnInfo columnInfo = (LocalUserPrifileColumnInfo) realm.getSchema().getColumnInfo(LocalUserPrifile.class);
            long pkColumnIndex = columnInfo.IdIndex;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("Id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("Id"));
            }
            // The proxy is built while the per-thread context points at the found row, with false
            // for accepting defaults, so field initialisers that run during construction cannot
            // overwrite stored values. The clear in finally keeps the context from leaking if
            // construction throws.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalUserPrifile.class), false, Collections.<String> emptyList());
                    obj = new io.realm.LocalUserPrifileRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched. The Id key must be present even if its
        // value is null; a present null is passed on as a null primary key.
        if (obj == null) {
            if (!json.has("Id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
            }
            if (json.isNull("Id")) {
                // The true argument lets values set during construction be kept, since no stored
                // data exists yet for this new row.
                obj = (io.realm.LocalUserPrifileRealmProxy) realm.createObjectInternal(LocalUserPrifile.class, null, true, excludeFields);
            } else {
                obj = (io.realm.LocalUserPrifileRealmProxy) realm.createObjectInternal(LocalUserPrifile.class, json.getLong("Id"), true, excludeFields);
            }
        }
        // From here on, each key present in the JSON is written through the proxy setters. Id is
        // not written, because it was fixed at creation or lookup and its setter throws on a
        // managed object.
        final LocalUserPrifileRealmProxyInterface objProxy = (LocalUserPrifileRealmProxyInterface) obj;
        // For a nullable string, an explicit JSON null clears the column, while a missing key
        // leaves it alone; for an updated row that keeps the old value.
        if (json.has("HealthItemTable")) {
            if (json.isNull("HealthItemTable")) {
                objProxy.realmSet$HealthItemTable(null);
            } else {
                objProxy.realmSet$HealthItemTable((String) json.getString("HealthItemTable"));
            }
        }
        if (json.has("SIN")) {
            if (json.isNull("SIN")) {
                objProxy.realmSet$SIN(null);
            } else {
                objProxy.realmSet$SIN((String) json.getString("SIN"));
            }
        }
        if (json.has("Address")) {
            if (json.isNull("Address")) {
                objProxy.realmSet$Address(null);
            } else {
                objProxy.realmSet$Address((String) json.getString("Address"));
            }
        }
        if (json.has("NearestHospital")) {
            if (json.isNull("NearestHospital")) {
                objProxy.realmSet$NearestHospital(null);
            } else {
                objProxy.realmSet$NearestHospital((String) json.getString("NearestHospital"));
            }
        }
        if (json.has("NearestCommunityCenter")) {
            if (json.isNull("NearestCommunityCenter")) {
                objProxy.realmSet$NearestCommunityCenter(null);
            } else {
                objProxy.realmSet$NearestCommunityCenter((String) json.getString("NearestCommunityCenter"));
            }
        }
        if (json.has("MemberSource")) {
            if (json.isNull("MemberSource")) {
                objProxy.realmSet$MemberSource(null);
            } else {
                objProxy.realmSet$MemberSource((String) json.getString("MemberSource"));
            }
        }
        if (json.has("MemberSourceStr")) {
            if (json.isNull("MemberSourceStr")) {
                objProxy.realmSet$MemberSourceStr(null);
            } else {
                objProxy.realmSet$MemberSourceStr((String) json.getString("MemberSourceStr"));
            }
        }
        if (json.has("SexStr")) {
            if (json.isNull("SexStr")) {
                objProxy.realmSet$SexStr(null);
            } else {
                objProxy.realmSet$SexStr((String) json.getString("SexStr"));
            }
        }
        // Required int columns reject an explicit JSON null with IllegalArgumentException instead
        // of storing a zero.
        if (json.has("HelperGroup")) {
            if (json.isNull("HelperGroup")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'HelperGroup' to null.");
            } else {
                // getInt throws JSONException when the value cannot be turned into an int, and
                // that exception propagates under the method's throws clause.
                objProxy.realmSet$HelperGroup((int) json.getInt("HelperGroup"));
            }
        }
        // From this point the string keys follow the same has, then isNull, then getString pattern
        // as the ones above.
        if (json.has("ThID")) {
            if (json.isNull("ThID")) {
                objProxy.realmSet$ThID(null);
            } else {
                objProxy.realmSet$ThID((String) json.getString("ThID"));
            }
        }
        if (json.has("Name")) {
            if (json.isNull("Name")) {
                objProxy.realmSet$Name(null);
            } else {
                objProxy.realmSet$Name((String) json.getString("Name"));
            }
        }
        if (json.has("Pinyin")) {
            if (json.isNull("Pinyin")) {
                objProxy.realmSet$Pinyin(null);
            } else {
                objProxy.realmSet$Pinyin((String) json.getString("Pinyin"));
            }
        }
        // Role follows the required-int rule: present and null throws, present with a number
        // writes it, absent does nothing.
        if (json.has("Role")) {
            if (json.isNull("Role")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Role' to null.");
            } else {
                objProxy.realmSet$Role((int) json.getInt("Role"));
            }
        }
        if (json.has("HeadImage")) {
            if (json.isNull("HeadImage")) {
                objProxy.realmSet$HeadImage(null);
            } else {
                objProxy.realmSet$HeadImage((String) json.getString("HeadImage"));
            }
        }
        if (json.has("Image")) {
            if (json.isNull("Image")) {
                objProxy.realmSet$Image(null);
            } else {
                objProxy.realmSet$Image((String) json.getString("Image"));
            }
        }
        if (json.has("Active")) {
            if (json.isNull("Active")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'Active' to null.");
            } else {
                objProxy.realmSet$Active((int) json.getInt("Active"));
            }
        }
        if (json.has("IdentityType")) {
            if (json.isNull("IdentityType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IdentityType' to null.");
            } else {
                objProxy.realmSet$IdentityType((int) json.getInt("IdentityType"));
            }
        }
        if (json.has("IdentityNumber")) {
            if (json.isNull("IdentityNumber")) {
                objProxy.realmSet$IdentityNumber(null);
            } else {
                objProxy.realmSet$IdentityNumber((String) json.getString("IdentityNumber"));
            }
        }
        if (json.has("Birthday")) {
            if (json.isNull("Birthday")) {
                objProxy.realmSet$Birthday(null);
            } else {
                objProxy.realmSet$Birthday((String) json.getString("Birthday"));
            }
        }
        if (json.has("Sex")) {
            if (json.isNull("Sex")) {
                objProxy.realmSet$Sex(null);
            } else {
                objProxy.realmSet$Sex((String) json.getString("Sex"));
            }
        }
        if (json.has("IntSex")) {
            if (json.isNull("IntSex")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'IntSex' to null.");
            } else {
                objProxy.realmSet$IntSex((int) json.getInt("IntSex"));
            }
        }
        if (json.has("Phone")) {
            if (json.isNull("Phone")) {
                objProxy.realmSet$Phone(null);
            } else {
                objProxy.realmSet$Phone((String) json.getString("Phone"));
            }
        }
        if (json.has("UserName")) {
            if (json.isNull("UserName")) {
                objProxy.realmSet$UserName(null);
            } else {
                objProxy.realmSet$UserName((String) json.getString("UserName"));
            }
        }
        if (json.has("CreateTick")) {
            if (json.isNull("CreateTick")) {
                objProxy.realmSet$CreateTick(null);
            } else {
                objProxy.realmSet$CreateTick((String) json.getString("CreateTick"));
            }
        }
        if (json.has("CreateTickStr")) {
            if (json.isNull("CreateTickStr")) {
                objProxy.realmSet$CreateTickStr(null);
            } else {
                objProxy.realmSet$CreateTickStr((String) json.getString("CreateTickStr"));
            }
        }
        if (json.has("BirthDayText")) {
            if (json.isNull("BirthDayText")) {
                objProxy.realmSet$BirthDayText(null);
            } else {
                objProxy.realmSet$BirthDayText((String) json.getString("BirthDayText"));
            }
        }
        // UserID is required, so JSON null throws here even though the column is not the primary
        // key.
        if (json.has("UserID")) {
            if (json.isNull("UserID")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'UserID' to null.");
            } else {
                objProxy.realmSet$UserID((int) json.getInt("UserID"));
            }
        }
        if (json.has("Job")) {
            if (json.isNull("Job")) {
                objProxy.realmSet$Job(null);
            } else {
                objProxy.realmSet$Job((String) json.getString("Job"));
            }
        }
        if (json.has("Education")) {
            if (json.isNull("Education")) {
                objProxy.realmSet$Education(null);
            } else {
                objProxy.realmSet$Education((String) json.getString("Education"));
            }
        }
        // getBoolean throws JSONException when the value cannot be read as a boolean.
        if (json.has("baseDataComplete")) {
            if (json.isNull("baseDataComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'baseDataComplete' to null.");
            } else {
                objProxy.realmSet$baseDataComplete((boolean) json.getBoolean("baseDataComplete"));
            }
        }
        if (json.has("healthItemPlanComplete")) {
            if (json.isNull("healthItemPlanComplete")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthItemPlanComplete' to null.");
            } else {
                objProxy.realmSet$healthItemPlanComplete((boolean) json.getBoolean("healthItemPlanComplete"));
            }
        }
        // Returns the managed proxy, whether it was found by Id or newly created.
        return obj;
    }

    /**
     * Streams one JSON object into an unmanaged LocalUserPrifile and then hands it to copyToRealm;
     * unlike the JSONObject path, it takes no update flag. The annotation marks the dependency on
     * android.util.JsonReader, which needs API level 11 or later.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static LocalUserPrifile createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether an Id name was seen in the stream; checked after the object is fully
        // read.
        boolean jsonHasPrimaryKey = false;
        // A plain model rather than a proxy: the values are gathered on it in memory and only
        // become managed in copyToRealm.
        final LocalUserPrifile obj = new LocalUserPrifile();
        final LocalUserPrifileRealmProxyInterface objProxy = (LocalUserPrifileRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("HealthItemTable")) {
                // For string fields, a JSON null is consumed with skipValue and stored as null, so
                // the reader stays positioned on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$HealthItemTable((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$HealthItemTable(null);
                }
            } else if (name.equals("SIN")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SIN((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SIN(null);
                }
            } else if (name.equals("Address")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Address(null);
                }
            } else if (name.equals("NearestHospital")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$NearestHospital((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$NearestHospital(null);
                }
            } else if (name.equals("NearestCommunityCenter")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$NearestCommunityCenter((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$NearestCommunityCenter(null);
                }
            } else if (name.equals("MemberSource")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$MemberSource((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$MemberSource(null);
                }
            } else if (name.equals("MemberSourceStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$MemberSourceStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$MemberSourceStr(null);
                }
            } else if (name.equals("SexStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$SexStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$SexStr(null);
                }
            } else if (name.equals("HelperGroup")) {
                // For required fields the null token is consumed before throwing. The exception
                // aborts parsing, and nothing has reached the Realm yet because copyToRealm has
                // not run.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'HelperGroup' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that is not an exact int,
                    // such as 1.5.
                    objProxy.realmSet$HelperGroup((int) reader.nextInt());
                }
            } else if (name.equals("Id")) {
                // Id null throws. Otherwise the value is assigned on the unmanaged object, and the
                // flag below records that the primary key was seen; the throw leaves the method,
                // so the flag is only set after a real value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Id' to null.");
                } else {
                    // Allowed here because objProxy is the plain object from above, not a managed
                    // proxy whose realmSet$Id throws after construction.
                    objProxy.realmSet$Id((long) reader.nextLong());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("ThID")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ThID((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ThID(null);
                }
            } else if (name.equals("Name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Name(null);
                }
            } else if (name.equals("Pinyin")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Pinyin((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Pinyin(null);
                }
            } else if (name.equals("Role")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Role' to null.");
                } else {
                    objProxy.realmSet$Role((int) reader.nextInt());
                }
            } else if (name.equals("HeadImage")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$HeadImage((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$HeadImage(null);
                }
            } else if (name.equals("Image")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Image((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Image(null);
                }
            } else if (name.equals("Active")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'Active' to null.");
                } else {
                    objProxy.realmSet$Active((int) reader.nextInt());
                }
            } else if (name.equals("IdentityType")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IdentityType' to null.");
                } else {
                    objProxy.realmSet$IdentityType((int) reader.nextInt());
                }
            } else if (name.equals("IdentityNumber")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$IdentityNumber((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$IdentityNumber(null);
                }
            } else if (name.equals("Birthday")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Birthday((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Birthday(null);
                }
            } else if (name.equals("Sex")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Sex((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Sex(null);
                }
            } else if (name.equals("IntSex")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'IntSex' to null.");
                } else {
                    objProxy.realmSet$IntSex((int) reader.nextInt());
                }
            } else if (name.equals("Phone")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Phone((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Phone(null);
                }
            } else if (name.equals("UserName")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$UserName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$UserName(null);
                }
            } else if (name.equals("CreateTick")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CreateTick((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CreateTick(null);
                }
            } else if (name.equals("CreateTickStr")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$CreateTickStr((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$CreateTickStr(null);
                }
            } else if (name.equals("BirthDayText")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$BirthDayText((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$BirthDayText(null);
                }
            } else if (name.equals("UserID")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'UserID' to null.");
                } else {
                    objProxy.realmSet$UserID((int) reader.nextInt());
                }
            } else if (name.equals("Job")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Job((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Job(null);
                }
            } else if (name.equals("Education")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$Education((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$Education(null);
                }
            } else if (name.equals("baseDataComplete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'baseDataComplete' to null.");
                } else {
                    objProxy.realmSet$baseDataComplete((boolean) reader.nextBoolean());
                }
            } else if (name.equals("healthItemPlanComplete")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthItemPlanComplete' to null.");
                } else {
                    objProxy.realmSet$healthItemPlanComplete((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown names are skipped together with their whole value, nested objects and
                // arrays included.
                reader.skipValue();
            }
        }
        // Closes the object; the reader must be on its end token here, which holds after the loop
        // has consumed every name and value.
        reader.endObject();
        // Checked only after the whole object is read, so a missing Id is reported late but still
        // before anything is written to the Realm.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'Id'.");
        }
        // The collected values become a managed row here; this is the single Realm write in the
        // stream path.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the managed counterpart of object, creating or updating a row as needed. With update
     * set and a row with the same Id present, that row is wrapped in a proxy and overwritten by
     * update; otherwise copy creates a new row. The cache is shared across one copy operation so
     * each source object maps to one managed result.
     */
    public static LocalUserPrifile copyOrUpdate(Realm realm, LocalUserPrifile object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // An object already managed by a Realm is checked first. From another thread it is
        // rejected; from a Realm at the same path it is returned unchanged because it already
        // lives there. A managed object from a different path on this thread falls through and is
        // copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Returns the proxy already produced for this source within the current operation, so a
        // repeated source object does not create or update twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalUserPrifile) cachedRealmObject;
        } else {
            LocalUserPrifile realmObject = null;
            // canUpdate starts as update and drops to false when no row has this Id, which routes
            // the object to copy so its row gets created.
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(LocalUserPrifile.class);
                LocalUserPrifileColumnInfo columnInfo = (LocalUserPrifileColumnInfo) realm.getSchema().getColumnInfo(LocalUserPrifile.class);
                long pkColumnIndex = columnInfo.IdIndex;
                // Example: for an object with Id 7 and a stored row with Id 7, rowIndex is that
                // row and the proxy wraps it; with no such row, NO_MATCH sends the object to copy.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // As in the JSON path, defaults are refused so construction does not
                        // overwrite the stored row. The proxy is cached before update runs, so a
                        // later repeat of the same source gets this proxy back.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(LocalUserPrifile.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.LocalUserPrifileRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // update overwrites the existing row's fields, while copy creates a new row keyed by
            // the source's Id.
            return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's Id and copies every other field across. The row is
     * created with false for accepting defaults, so writes made during construction are dropped
     * and the values come only from the source. The result goes into the cache before the fields
     * are copied, so a later lookup for the same source returns this object.
     */
    public static LocalUserPrifile copy(Realm realm, LocalUserPrifile newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalUserPrifile) cachedRealmObject;
        } else {
            LocalUserPrifile realmObject = realm.createObjectInternal(LocalUserPrifile.class, ((LocalUserPrifileRealmProxyInterface) newObject).realmGet$Id(), false, Collections.<String> emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            LocalUserPrifileRealmProxyInterface realmObjectSource = (LocalUserPrifileRealmProxyInterface) newObject;
            LocalUserPrifileRealmProxyInterface realmObjectCopy = (LocalUserPrifileRealmProxyInterface) realmObject;

            // The constructor has finished by now, so these setters take the normal checked Row
            // path. Id is not copied because it was set at creation and its setter would throw.
            realmObjectCopy.realmSet$HealthItemTable(realmObjectSource.realmGet$HealthItemTable());
            realmObjectCopy.realmSet$SIN(realmObjectSource.realmGet$SIN());
            realmObjectCopy.realmSet$Address(realmObjectSource.realmGet$Address());
            realmObjectCopy.realmSet$NearestHospital(realmObjectSource.realmGet$NearestHospital());
            realmObjectCopy.realmSet$NearestCommunityCenter(realmObjectSource.realmGet$NearestCommunityCenter());
            realmObjectCopy.realmSet$MemberSource(realmObjectSource.realmGet$MemberSource());
            realmObjectCopy.realmSet$MemberSourceStr(realmObjectSource.realmGet$MemberSourceStr());
            realmObjectCopy.realmSet$SexStr(realmObjectSource.realmGet$SexStr());
            realmObjectCopy.realmSet$HelperGroup(realmObjectSource.realmGet$HelperGroup());
            realmObjectCopy.realmSet$ThID(realmObjectSource.realmGet$ThID());
            realmObjectCopy.realmSet$Name(realmObjectSource.realmGet$Name());
            realmObjectCopy.realmSet$Pinyin(realmObjectSource.realmGet$Pinyin());
            realmObjectCopy.realmSet$Role(realmObjectSource.realmGet$Role());
            realmObjectCopy.realmSet$HeadImage(realmObjectSource.realmGet$HeadImage());
            realmObjectCopy.realmSet$Image(realmObjectSource.realmGet$Image());
            realmObjectCopy.realmSet$Active(realmObjectSource.realmGet$Active());
            realmObjectCopy.realmSet$IdentityType(realmObjectSource.realmGet$IdentityType());
            realmObjectCopy.realmSet$IdentityNumber(realmObjectSource.realmGet$IdentityNumber());
            realmObjectCopy.realmSet$Birthday(realmObjectSource.realmGet$Birthday());
            realmObjectCopy.realmSet$Sex(realmObjectSource.realmGet$Sex());
            realmObjectCopy.realmSet$IntSex(realmObjectSource.realmGet$IntSex());
            realmObjectCopy.realmSet$Phone(realmObjectSource.realmGet$Phone());
            realmObjectCopy.realmSet$UserName(realmObjectSource.realmGet$UserName());
            realmObjectCopy.realmSet$CreateTick(realmObjectSource.realmGet$CreateTick());
            realmObjectCopy.realmSet$CreateTickStr(realmObjectSource.realmGet$CreateTickStr());
            realmObjectCopy.realmSet$BirthDayText(realmObjectSource.realmGet$BirthDayText());
            realmObjectCopy.realmSet$UserID(realmObjectSource.realmGet$UserID());
            realmObjectCopy.realmSet$Job(realmObjectSource.realmGet$Job());
            realmObjectCopy.realmSet$Education(realmObjectSource.realmGet$Education());
            realmObjectCopy.realmSet$baseDataComplete(realmObjectSource.realmGet$baseDataComplete());
            realmObjectCopy.realmSet$healthItemPlanComplete(realmObjectSource.realmGet$healthItemPlanComplete());
            // Returns the new managed object, already registered in the cache under newObject.
            return realmObject;
        }
    }

    /**
     * Writes one object as a new row through native table calls, bypassing the proxy setters, and
     * returns its row index. An Id that already exists is refused with the duplicate-key
     * exception. Null strings are skipped rather than written; the other columns are written with
     * the false flag, marking them as explicit values rather than defaults.
     */
    public static long insert(Realm realm, LocalUserPrifile object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not written again; its existing row
        // index is returned, and nothing is added to the cache.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalUserPrifile.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserPrifileColumnInfo columnInfo = (LocalUserPrifileColumnInfo) realm.getSchema().getColumnInfo(LocalUserPrifile.class);
        long pkColumnIndex = columnInfo.IdIndex;
        long rowIndex = Table.NO_MATCH;
        // Boxing a primitive long never yields null, so the lookup that follows always runs.
        Long primaryKeyValue = ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
        }
        // Example: inserting Id 42 into a table without 42 creates the row; a second insert of Id
        // 42 finds it and throws.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the field writes, so later steps in the same operation
        // can find which row this object went to.
        cache.put(object, rowIndex);
        String realmGet$HealthItemTable = ((LocalUserPrifileRealmProxyInterface)object).realmGet$HealthItemTable();
        if (realmGet$HealthItemTable != null) {
            // Null strings are skipped instead of written, leaving those cells as the newly
            // created row holds them.
            Table.nativeSetString(tableNativePtr, columnInfo.HealthItemTableIndex, rowIndex, realmGet$HealthItemTable, false);
        }
        String realmGet$SIN = ((LocalUserPrifileRealmProxyInterface)object).realmGet$SIN();
        if (realmGet$SIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SINIndex, rowIndex, realmGet$SIN, false);
        }
        String realmGet$Address = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Address();
        if (realmGet$Address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AddressIndex, rowIndex, realmGet$Address, false);
        }
        String realmGet$NearestHospital = ((LocalUserPrifileRealmProxyInterface)object).realmGet$NearestHospital();
        if (realmGet$NearestHospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NearestHospitalIndex, rowIndex, realmGet$NearestHospital, false);
        }
        String realmGet$NearestCommunityCenter = ((LocalUserPrifileRealmProxyInterface)object).realmGet$NearestCommunityCenter();
        if (realmGet$NearestCommunityCenter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NearestCommunityCenterIndex, rowIndex, realmGet$NearestCommunityCenter, false);
        }
        String realmGet$MemberSource = ((LocalUserPrifileRealmProxyInterface)object).realmGet$MemberSource();
        if (realmGet$MemberSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MemberSourceIndex, rowIndex, realmGet$MemberSource, false);
        }
        String realmGet$MemberSourceStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$MemberSourceStr();
        if (realmGet$MemberSourceStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MemberSourceStrIndex, rowIndex, realmGet$MemberSourceStr, false);
        }
        String realmGet$SexStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$SexStr();
        if (realmGet$SexStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SexStrIndex, rowIndex, realmGet$SexStr, false);
        }
        // Int and boolean columns are written unconditionally because their getters return
        // primitives.
        Table.nativeSetLong(tableNativePtr, columnInfo.HelperGroupIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$HelperGroup(), false);
        String realmGet$ThID = ((LocalUserPrifileRealmProxyInterface)object).realmGet$ThID();
        if (realmGet$ThID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ThIDIndex, rowIndex, realmGet$ThID, false);
        }
        String realmGet$Name = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
        }
        String realmGet$Pinyin = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Pinyin();
        if (realmGet$Pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PinyinIndex, rowIndex, realmGet$Pinyin, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.RoleIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$Role(), false);
        String realmGet$HeadImage = ((LocalUserPrifileRealmProxyInterface)object).realmGet$HeadImage();
        if (realmGet$HeadImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HeadImageIndex, rowIndex, realmGet$HeadImage, false);
        }
        String realmGet$Image = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Image();
        if (realmGet$Image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageIndex, rowIndex, realmGet$Image, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ActiveIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$Active(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.IdentityTypeIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$IdentityType(), false);
        String realmGet$IdentityNumber = ((LocalUserPrifileRealmProxyInterface)object).realmGet$IdentityNumber();
        if (realmGet$IdentityNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IdentityNumberIndex, rowIndex, realmGet$IdentityNumber, false);
        }
        String realmGet$Birthday = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Birthday();
        if (realmGet$Birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BirthdayIndex, rowIndex, realmGet$Birthday, false);
        }
        String realmGet$Sex = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Sex();
        if (realmGet$Sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SexIndex, rowIndex, realmGet$Sex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IntSexIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$IntSex(), false);
        String realmGet$Phone = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Phone();
        if (realmGet$Phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhoneIndex, rowIndex, realmGet$Phone, false);
        }
        String realmGet$UserName = ((LocalUserPrifileRealmProxyInterface)object).realmGet$UserName();
        if (realmGet$UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserNameIndex, rowIndex, realmGet$UserName, false);
        }
        String realmGet$CreateTick = ((LocalUserPrifileRealmProxyInterface)object).realmGet$CreateTick();
        if (realmGet$CreateTick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CreateTickIndex, rowIndex, realmGet$CreateTick, false);
        }
        String realmGet$CreateTickStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$CreateTickStr();
        if (realmGet$CreateTickStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CreateTickStrIndex, rowIndex, realmGet$CreateTickStr, false);
        }
        String realmGet$BirthDayText = ((LocalUserPrifileRealmProxyInterface)object).realmGet$BirthDayText();
        if (realmGet$BirthDayText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BirthDayTextIndex, rowIndex, realmGet$BirthDayText, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.UserIDIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$UserID(), false);
        String realmGet$Job = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Job();
        if (realmGet$Job != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.JobIndex, rowIndex, realmGet$Job, false);
        }
        String realmGet$Education = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Education();
        if (realmGet$Education != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EducationIndex, rowIndex, realmGet$Education, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.baseDataCompleteIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$baseDataComplete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.healthItemPlanCompleteIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$healthItemPlanComplete(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are looked up once for the
     * whole batch. An object already in the cache is skipped, so an instance listed twice is
     * written once; a managed object from this Realm is recorded with its row index and skipped.
     * Two distinct objects with the same Id make the second one throw the duplicate-key exception.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalUserPrifile.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserPrifileColumnInfo columnInfo = (LocalUserPrifileColumnInfo) realm.getSchema().getColumnInfo(LocalUserPrifile.class);
        long pkColumnIndex = columnInfo.IdIndex;
        LocalUserPrifile object = null;
        while (objects.hasNext()) {
            object = (LocalUserPrifile) objects.next();
            // The cache check is per object instance, so two different objects with equal contents
            // are both processed.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                // As in the single-object form, boxing the primitive Id never gives null.
                Long primaryKeyValue = ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
                } else {
                    // Reached when another row, possibly written earlier in this same batch,
                    // already holds this Id.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Recorded before the fields so a later occurrence of this same instance in the
                // iterator is skipped by the check above.
                cache.put(object, rowIndex);
                String realmGet$HealthItemTable = ((LocalUserPrifileRealmProxyInterface)object).realmGet$HealthItemTable();
                if (realmGet$HealthItemTable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HealthItemTableIndex, rowIndex, realmGet$HealthItemTable, false);
                }
                String realmGet$SIN = ((LocalUserPrifileRealmProxyInterface)object).realmGet$SIN();
                if (realmGet$SIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SINIndex, rowIndex, realmGet$SIN, false);
                }
                String realmGet$Address = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Address();
                if (realmGet$Address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AddressIndex, rowIndex, realmGet$Address, false);
                }
                String realmGet$NearestHospital = ((LocalUserPrifileRealmProxyInterface)object).realmGet$NearestHospital();
                if (realmGet$NearestHospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NearestHospitalIndex, rowIndex, realmGet$NearestHospital, false);
                }
                String realmGet$NearestCommunityCenter = ((LocalUserPrifileRealmProxyInterface)object).realmGet$NearestCommunityCenter();
                if (realmGet$NearestCommunityCenter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NearestCommunityCenterIndex, rowIndex, realmGet$NearestCommunityCenter, false);
                }
                String realmGet$MemberSource = ((LocalUserPrifileRealmProxyInterface)object).realmGet$MemberSource();
                if (realmGet$MemberSource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MemberSourceIndex, rowIndex, realmGet$MemberSource, false);
                }
                String realmGet$MemberSourceStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$MemberSourceStr();
                if (realmGet$MemberSourceStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MemberSourceStrIndex, rowIndex, realmGet$MemberSourceStr, false);
                }
                String realmGet$SexStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$SexStr();
                if (realmGet$SexStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SexStrIndex, rowIndex, realmGet$SexStr, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.HelperGroupIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$HelperGroup(), false);
                String realmGet$ThID = ((LocalUserPrifileRealmProxyInterface)object).realmGet$ThID();
                if (realmGet$ThID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ThIDIndex, rowIndex, realmGet$ThID, false);
                }
                String realmGet$Name = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
                }
                String realmGet$Pinyin = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Pinyin();
                if (realmGet$Pinyin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PinyinIndex, rowIndex, realmGet$Pinyin, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.RoleIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$Role(), false);
                String realmGet$HeadImage = ((LocalUserPrifileRealmProxyInterface)object).realmGet$HeadImage();
                if (realmGet$HeadImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HeadImageIndex, rowIndex, realmGet$HeadImage, false);
                }
                String realmGet$Image = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Image();
                if (realmGet$Image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageIndex, rowIndex, realmGet$Image, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ActiveIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$Active(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.IdentityTypeIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$IdentityType(), false);
                String realmGet$IdentityNumber = ((LocalUserPrifileRealmProxyInterface)object).realmGet$IdentityNumber();
                if (realmGet$IdentityNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IdentityNumberIndex, rowIndex, realmGet$IdentityNumber, false);
                }
                String realmGet$Birthday = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Birthday();
                if (realmGet$Birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BirthdayIndex, rowIndex, realmGet$Birthday, false);
                }
                String realmGet$Sex = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Sex();
                if (realmGet$Sex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SexIndex, rowIndex, realmGet$Sex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.IntSexIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$IntSex(), false);
                String realmGet$Phone = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Phone();
                if (realmGet$Phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhoneIndex, rowIndex, realmGet$Phone, false);
                }
                String realmGet$UserName = ((LocalUserPrifileRealmProxyInterface)object).realmGet$UserName();
                if (realmGet$UserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserNameIndex, rowIndex, realmGet$UserName, false);
                }
                String realmGet$CreateTick = ((LocalUserPrifileRealmProxyInterface)object).realmGet$CreateTick();
                if (realmGet$CreateTick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CreateTickIndex, rowIndex, realmGet$CreateTick, false);
                }
                String realmGet$CreateTickStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$CreateTickStr();
                if (realmGet$CreateTickStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CreateTickStrIndex, rowIndex, realmGet$CreateTickStr, false);
                }
                String realmGet$BirthDayText = ((LocalUserPrifileRealmProxyInterface)object).realmGet$BirthDayText();
                if (realmGet$BirthDayText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BirthDayTextIndex, rowIndex, realmGet$BirthDayText, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.UserIDIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$UserID(), false);
                String realmGet$Job = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Job();
                if (realmGet$Job != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.JobIndex, rowIndex, realmGet$Job, false);
                }
                String realmGet$Education = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Education();
                if (realmGet$Education != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EducationIndex, rowIndex, realmGet$Education, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.baseDataCompleteIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$baseDataComplete(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.healthItemPlanCompleteIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$healthItemPlanComplete(), false);
            }
        }
    }

    /**
     * Like insert, except that an existing row with the same Id is overwritten instead of
     * rejected, and null strings are written as null so every column ends up matching the object.
     * Returns the index of the row that was written.
     */
    public static long insertOrUpdate(Realm realm, LocalUserPrifile object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is returned by its row index
        // unchanged, without writing or caching.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(LocalUserPrifile.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserPrifileColumnInfo columnInfo = (LocalUserPrifileColumnInfo) realm.getSchema().getColumnInfo(LocalUserPrifile.class);
        long pkColumnIndex = columnInfo.IdIndex;
        long rowIndex = Table.NO_MATCH;
        Long primaryKeyValue = ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
        }
        // Unlike insert there is no duplicate branch: a found row is simply reused and
        // overwritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
        }
        cache.put(object, rowIndex);
        // Example: if the stored Name is "A" and the object's Name is null, the else branch sets
        // the cell to null rather than leaving "A".
        String realmGet$HealthItemTable = ((LocalUserPrifileRealmProxyInterface)object).realmGet$HealthItemTable();
        if (realmGet$HealthItemTable != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HealthItemTableIndex, rowIndex, realmGet$HealthItemTable, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HealthItemTableIndex, rowIndex, false);
        }
        String realmGet$SIN = ((LocalUserPrifileRealmProxyInterface)object).realmGet$SIN();
        if (realmGet$SIN != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SINIndex, rowIndex, realmGet$SIN, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SINIndex, rowIndex, false);
        }
        String realmGet$Address = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Address();
        if (realmGet$Address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.AddressIndex, rowIndex, realmGet$Address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.AddressIndex, rowIndex, false);
        }
        String realmGet$NearestHospital = ((LocalUserPrifileRealmProxyInterface)object).realmGet$NearestHospital();
        if (realmGet$NearestHospital != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NearestHospitalIndex, rowIndex, realmGet$NearestHospital, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NearestHospitalIndex, rowIndex, false);
        }
        String realmGet$NearestCommunityCenter = ((LocalUserPrifileRealmProxyInterface)object).realmGet$NearestCommunityCenter();
        if (realmGet$NearestCommunityCenter != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NearestCommunityCenterIndex, rowIndex, realmGet$NearestCommunityCenter, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NearestCommunityCenterIndex, rowIndex, false);
        }
        String realmGet$MemberSource = ((LocalUserPrifileRealmProxyInterface)object).realmGet$MemberSource();
        if (realmGet$MemberSource != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MemberSourceIndex, rowIndex, realmGet$MemberSource, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MemberSourceIndex, rowIndex, false);
        }
        String realmGet$MemberSourceStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$MemberSourceStr();
        if (realmGet$MemberSourceStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.MemberSourceStrIndex, rowIndex, realmGet$MemberSourceStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.MemberSourceStrIndex, rowIndex, false);
        }
        String realmGet$SexStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$SexStr();
        if (realmGet$SexStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SexStrIndex, rowIndex, realmGet$SexStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SexStrIndex, rowIndex, false);
        }
        // Required columns are always overwritten from the object's primitive getters.
        Table.nativeSetLong(tableNativePtr, columnInfo.HelperGroupIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$HelperGroup(), false);
        String realmGet$ThID = ((LocalUserPrifileRealmProxyInterface)object).realmGet$ThID();
        if (realmGet$ThID != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ThIDIndex, rowIndex, realmGet$ThID, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ThIDIndex, rowIndex, false);
        }
        String realmGet$Name = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Name();
        if (realmGet$Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex, false);
        }
        String realmGet$Pinyin = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Pinyin();
        if (realmGet$Pinyin != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PinyinIndex, rowIndex, realmGet$Pinyin, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PinyinIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.RoleIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$Role(), false);
        String realmGet$HeadImage = ((LocalUserPrifileRealmProxyInterface)object).realmGet$HeadImage();
        if (realmGet$HeadImage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.HeadImageIndex, rowIndex, realmGet$HeadImage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.HeadImageIndex, rowIndex, false);
        }
        String realmGet$Image = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Image();
        if (realmGet$Image != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ImageIndex, rowIndex, realmGet$Image, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ImageIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ActiveIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$Active(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.IdentityTypeIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$IdentityType(), false);
        String realmGet$IdentityNumber = ((LocalUserPrifileRealmProxyInterface)object).realmGet$IdentityNumber();
        if (realmGet$IdentityNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.IdentityNumberIndex, rowIndex, realmGet$IdentityNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.IdentityNumberIndex, rowIndex, false);
        }
        String realmGet$Birthday = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Birthday();
        if (realmGet$Birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BirthdayIndex, rowIndex, realmGet$Birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BirthdayIndex, rowIndex, false);
        }
        String realmGet$Sex = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Sex();
        if (realmGet$Sex != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.SexIndex, rowIndex, realmGet$Sex, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.SexIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.IntSexIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$IntSex(), false);
        String realmGet$Phone = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Phone();
        if (realmGet$Phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.PhoneIndex, rowIndex, realmGet$Phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.PhoneIndex, rowIndex, false);
        }
        String realmGet$UserName = ((LocalUserPrifileRealmProxyInterface)object).realmGet$UserName();
        if (realmGet$UserName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.UserNameIndex, rowIndex, realmGet$UserName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.UserNameIndex, rowIndex, false);
        }
        String realmGet$CreateTick = ((LocalUserPrifileRealmProxyInterface)object).realmGet$CreateTick();
        if (realmGet$CreateTick != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CreateTickIndex, rowIndex, realmGet$CreateTick, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CreateTickIndex, rowIndex, false);
        }
        String realmGet$CreateTickStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$CreateTickStr();
        if (realmGet$CreateTickStr != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.CreateTickStrIndex, rowIndex, realmGet$CreateTickStr, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.CreateTickStrIndex, rowIndex, false);
        }
        String realmGet$BirthDayText = ((LocalUserPrifileRealmProxyInterface)object).realmGet$BirthDayText();
        if (realmGet$BirthDayText != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.BirthDayTextIndex, rowIndex, realmGet$BirthDayText, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.BirthDayTextIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.UserIDIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$UserID(), false);
        String realmGet$Job = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Job();
        if (realmGet$Job != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.JobIndex, rowIndex, realmGet$Job, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.JobIndex, rowIndex, false);
        }
        String realmGet$Education = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Education();
        if (realmGet$Education != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.EducationIndex, rowIndex, realmGet$Education, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.EducationIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.baseDataCompleteIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$baseDataComplete(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.healthItemPlanCompleteIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$healthItemPlanComplete(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table, native pointer and column info looked up once
     * for the batch. Instances already in the cache and objects managed by this Realm are skipped,
     * the latter recorded with their row index. Each other object either overwrites the row
     * holding its Id or creates one.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(LocalUserPrifile.class);
        long tableNativePtr = table.getNativePtr();
        LocalUserPrifileColumnInfo columnInfo = (LocalUserPrifileColumnInfo) realm.getSchema().getColumnInfo(LocalUserPrifile.class);
        long pkColumnIndex = columnInfo.IdIndex;
        LocalUserPrifile object = null;
        while (objects.hasNext()) {
            object = (LocalUserPrifile) objects.next();
            // Duplicate instances in the iterator are written once; distinct objects sharing an Id
            // both write to the same row, and the later one wins.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Long primaryKeyValue = ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((LocalUserPrifileRealmProxyInterface) object).realmGet$Id());
                }
                // Cached before the field writes, matching the single-object form.
                cache.put(object, rowIndex);
                String realmGet$HealthItemTable = ((LocalUserPrifileRealmProxyInterface)object).realmGet$HealthItemTable();
                if (realmGet$HealthItemTable != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HealthItemTableIndex, rowIndex, realmGet$HealthItemTable, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HealthItemTableIndex, rowIndex, false);
                }
                String realmGet$SIN = ((LocalUserPrifileRealmProxyInterface)object).realmGet$SIN();
                if (realmGet$SIN != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SINIndex, rowIndex, realmGet$SIN, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SINIndex, rowIndex, false);
                }
                String realmGet$Address = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Address();
                if (realmGet$Address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.AddressIndex, rowIndex, realmGet$Address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.AddressIndex, rowIndex, false);
                }
                String realmGet$NearestHospital = ((LocalUserPrifileRealmProxyInterface)object).realmGet$NearestHospital();
                if (realmGet$NearestHospital != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NearestHospitalIndex, rowIndex, realmGet$NearestHospital, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NearestHospitalIndex, rowIndex, false);
                }
                String realmGet$NearestCommunityCenter = ((LocalUserPrifileRealmProxyInterface)object).realmGet$NearestCommunityCenter();
                if (realmGet$NearestCommunityCenter != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NearestCommunityCenterIndex, rowIndex, realmGet$NearestCommunityCenter, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NearestCommunityCenterIndex, rowIndex, false);
                }
                String realmGet$MemberSource = ((LocalUserPrifileRealmProxyInterface)object).realmGet$MemberSource();
                if (realmGet$MemberSource != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MemberSourceIndex, rowIndex, realmGet$MemberSource, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MemberSourceIndex, rowIndex, false);
                }
                String realmGet$MemberSourceStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$MemberSourceStr();
                if (realmGet$MemberSourceStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.MemberSourceStrIndex, rowIndex, realmGet$MemberSourceStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.MemberSourceStrIndex, rowIndex, false);
                }
                String realmGet$SexStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$SexStr();
                if (realmGet$SexStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SexStrIndex, rowIndex, realmGet$SexStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SexStrIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.HelperGroupIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$HelperGroup(), false);
                String realmGet$ThID = ((LocalUserPrifileRealmProxyInterface)object).realmGet$ThID();
                if (realmGet$ThID != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ThIDIndex, rowIndex, realmGet$ThID, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ThIDIndex, rowIndex, false);
                }
                String realmGet$Name = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Name();
                if (realmGet$Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.NameIndex, rowIndex, realmGet$Name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.NameIndex, rowIndex, false);
                }
                String realmGet$Pinyin = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Pinyin();
                if (realmGet$Pinyin != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PinyinIndex, rowIndex, realmGet$Pinyin, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PinyinIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.RoleIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$Role(), false);
                String realmGet$HeadImage = ((LocalUserPrifileRealmProxyInterface)object).realmGet$HeadImage();
                if (realmGet$HeadImage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.HeadImageIndex, rowIndex, realmGet$HeadImage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.HeadImageIndex, rowIndex, false);
                }
                String realmGet$Image = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Image();
                if (realmGet$Image != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ImageIndex, rowIndex, realmGet$Image, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ImageIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ActiveIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$Active(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.IdentityTypeIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$IdentityType(), false);
                String realmGet$IdentityNumber = ((LocalUserPrifileRealmProxyInterface)object).realmGet$IdentityNumber();
                if (realmGet$IdentityNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.IdentityNumberIndex, rowIndex, realmGet$IdentityNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.IdentityNumberIndex, rowIndex, false);
                }
                String realmGet$Birthday = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Birthday();
                if (realmGet$Birthday != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BirthdayIndex, rowIndex, realmGet$Birthday, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BirthdayIndex, rowIndex, false);
                }
                String realmGet$Sex = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Sex();
                if (realmGet$Sex != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.SexIndex, rowIndex, realmGet$Sex, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.SexIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.IntSexIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$IntSex(), false);
                String realmGet$Phone = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Phone();
                if (realmGet$Phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.PhoneIndex, rowIndex, realmGet$Phone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.PhoneIndex, rowIndex, false);
                }
                String realmGet$UserName = ((LocalUserPrifileRealmProxyInterface)object).realmGet$UserName();
                if (realmGet$UserName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.UserNameIndex, rowIndex, realmGet$UserName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.UserNameIndex, rowIndex, false);
                }
                String realmGet$CreateTick = ((LocalUserPrifileRealmProxyInterface)object).realmGet$CreateTick();
                if (realmGet$CreateTick != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CreateTickIndex, rowIndex, realmGet$CreateTick, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CreateTickIndex, rowIndex, false);
                }
                String realmGet$CreateTickStr = ((LocalUserPrifileRealmProxyInterface)object).realmGet$CreateTickStr();
                if (realmGet$CreateTickStr != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.CreateTickStrIndex, rowIndex, realmGet$CreateTickStr, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.CreateTickStrIndex, rowIndex, false);
                }
                String realmGet$BirthDayText = ((LocalUserPrifileRealmProxyInterface)object).realmGet$BirthDayText();
                if (realmGet$BirthDayText != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.BirthDayTextIndex, rowIndex, realmGet$BirthDayText, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.BirthDayTextIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.UserIDIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$UserID(), false);
                String realmGet$Job = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Job();
                if (realmGet$Job != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.JobIndex, rowIndex, realmGet$Job, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.JobIndex, rowIndex, false);
                }
                String realmGet$Education = ((LocalUserPrifileRealmProxyInterface)object).realmGet$Education();
                if (realmGet$Education != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.EducationIndex, rowIndex, realmGet$Education, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.EducationIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.baseDataCompleteIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$baseDataComplete(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.healthItemPlanCompleteIndex, rowIndex, ((LocalUserPrifileRealmProxyInterface)object).realmGet$healthItemPlanComplete(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged LocalUserPrifile holding the current values of a managed one.
     * Depth limits how far a copy goes: a call deeper than maxDepth, or one given a null object,
     * returns null. The cache maps each managed object to its copy and the shallowest depth at
     * which it was copied, so an object met again is reused rather than duplicated.
     */
    public static LocalUserPrifile createDetachedCopy(LocalUserPrifile realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0, the top call at depth 0 copies, while any call at depth 1
        // returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalUserPrifile unmanagedObject;
        // First time this object is seen: a new plain object is created and cached at the current
        // depth before its fields are filled.
        if (cachedObject == null) {
            unmanagedObject = new LocalUserPrifile();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalUserPrifile)cachedObject.object;
            }
            // Reached when the object is now met at a shallower depth than before. The same
            // instance is refilled and minDepth lowered, so a later visit at that depth or deeper
            // reuses it.
            unmanagedObject = (LocalUserPrifile)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        LocalUserPrifileRealmProxyInterface unmanagedCopy = (LocalUserPrifileRealmProxyInterface) unmanagedObject;
        LocalUserPrifileRealmProxyInterface realmSource = (LocalUserPrifileRealmProxyInterface) realmObject;

        // Every column, Id included, is copied onto the plain object. For a plain object
        // realmSet$Id is the model's own setter, not this proxy's version that throws.
        unmanagedCopy.realmSet$HealthItemTable(realmSource.realmGet$HealthItemTable());
        unmanagedCopy.realmSet$SIN(realmSource.realmGet$SIN());
        unmanagedCopy.realmSet$Address(realmSource.realmGet$Address());
        unmanagedCopy.realmSet$NearestHospital(realmSource.realmGet$NearestHospital());
        unmanagedCopy.realmSet$NearestCommunityCenter(realmSource.realmGet$NearestCommunityCenter());
        unmanagedCopy.realmSet$MemberSource(realmSource.realmGet$MemberSource());
        unmanagedCopy.realmSet$MemberSourceStr(realmSource.realmGet$MemberSourceStr());
        unmanagedCopy.realmSet$SexStr(realmSource.realmGet$SexStr());
        unmanagedCopy.realmSet$HelperGroup(realmSource.realmGet$HelperGroup());
        unmanagedCopy.realmSet$Id(realmSource.realmGet$Id());
        unmanagedCopy.realmSet$ThID(realmSource.realmGet$ThID());
        unmanagedCopy.realmSet$Name(realmSource.realmGet$Name());
        unmanagedCopy.realmSet$Pinyin(realmSource.realmGet$Pinyin());
        unmanagedCopy.realmSet$Role(realmSource.realmGet$Role());
        unmanagedCopy.realmSet$HeadImage(realmSource.realmGet$HeadImage());
        unmanagedCopy.realmSet$Image(realmSource.realmGet$Image());
        unmanagedCopy.realmSet$Active(realmSource.realmGet$Active());
        unmanagedCopy.realmSet$IdentityType(realmSource.realmGet$IdentityType());
        unmanagedCopy.realmSet$IdentityNumber(realmSource.realmGet$IdentityNumber());
        unmanagedCopy.realmSet$Birthday(realmSource.realmGet$Birthday());
        unmanagedCopy.realmSet$Sex(realmSource.realmGet$Sex());
        unmanagedCopy.realmSet$IntSex(realmSource.realmGet$IntSex());
        unmanagedCopy.realmSet$Phone(realmSource.realmGet$Phone());
        unmanagedCopy.realmSet$UserName(realmSource.realmGet$UserName());
        unmanagedCopy.realmSet$CreateTick(realmSource.realmGet$CreateTick());
        unmanagedCopy.realmSet$CreateTickStr(realmSource.realmGet$CreateTickStr());
        unmanagedCopy.realmSet$BirthDayText(realmSource.realmGet$BirthDayText());
        unmanagedCopy.realmSet$UserID(realmSource.realmGet$UserID());
        unmanagedCopy.realmSet$Job(realmSource.realmGet$Job());
        unmanagedCopy.realmSet$Education(realmSource.realmGet$Education());
        unmanagedCopy.realmSet$baseDataComplete(realmSource.realmGet$baseDataComplete());
        unmanagedCopy.realmSet$healthItemPlanComplete(realmSource.realmGet$healthItemPlanComplete());

        // Returns the plain object, which is also the one stored in the cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Copies every field except Id from newObject onto the managed realmObject and returns
     * realmObject. The two already share the Id, because copyOrUpdate found realmObject by it.
     * Each setter here takes the checked Row path, since the proxy's construction has finished.
     */
    static LocalUserPrifile update(Realm realm, LocalUserPrifile realmObject, LocalUserPrifile newObject, Map<RealmModel, RealmObjectProxy> cache) {
        LocalUserPrifileRealmProxyInterface realmObjectTarget = (LocalUserPrifileRealmProxyInterface) realmObject;
        LocalUserPrifileRealmProxyInterface realmObjectSource = (LocalUserPrifileRealmProxyInterface) newObject;

        // A null string on newObject clears the matching column on the target.
        realmObjectTarget.realmSet$HealthItemTable(realmObjectSource.realmGet$HealthItemTable());
        realmObjectTarget.realmSet$SIN(realmObjectSource.realmGet$SIN());
        realmObjectTarget.realmSet$Address(realmObjectSource.realmGet$Address());
        realmObjectTarget.realmSet$NearestHospital(realmObjectSource.realmGet$NearestHospital());
        realmObjectTarget.realmSet$NearestCommunityCenter(realmObjectSource.realmGet$NearestCommunityCenter());
        realmObjectTarget.realmSet$MemberSource(realmObjectSource.realmGet$MemberSource());
        realmObjectTarget.realmSet$MemberSourceStr(realmObjectSource.realmGet$MemberSourceStr());
        realmObjectTarget.realmSet$SexStr(realmObjectSource.realmGet$SexStr());
        realmObjectTarget.realmSet$HelperGroup(realmObjectSource.realmGet$HelperGroup());
        realmObjectTarget.realmSet$ThID(realmObjectSource.realmGet$ThID());
        realmObjectTarget.realmSet$Name(realmObjectSource.realmGet$Name());
        realmObjectTarget.realmSet$Pinyin(realmObjectSource.realmGet$Pinyin());
        realmObjectTarget.realmSet$Role(realmObjectSource.realmGet$Role());
        realmObjectTarget.realmSet$HeadImage(realmObjectSource.realmGet$HeadImage());
        realmObjectTarget.realmSet$Image(realmObjectSource.realmGet$Image());
        realmObjectTarget.realmSet$Active(realmObjectSource.realmGet$Active());
        realmObjectTarget.realmSet$IdentityType(realmObjectSource.realmGet$IdentityType());
        realmObjectTarget.realmSet$IdentityNumber(realmObjectSource.realmGet$IdentityNumber());
        realmObjectTarget.realmSet$Birthday(realmObjectSource.realmGet$Birthday());
        realmObjectTarget.realmSet$Sex(realmObjectSource.realmGet$Sex());
        realmObjectTarget.realmSet$IntSex(realmObjectSource.realmGet$IntSex());
        realmObjectTarget.realmSet$Phone(realmObjectSource.realmGet$Phone());
        realmObjectTarget.realmSet$UserName(realmObjectSource.realmGet$UserName());
        realmObjectTarget.realmSet$CreateTick(realmObjectSource.realmGet$CreateTick());
        realmObjectTarget.realmSet$CreateTickStr(realmObjectSource.realmGet$CreateTickStr());
        realmObjectTarget.realmSet$BirthDayText(realmObjectSource.realmGet$BirthDayText());
        realmObjectTarget.realmSet$UserID(realmObjectSource.realmGet$UserID());
        realmObjectTarget.realmSet$Job(realmObjectSource.realmGet$Job());
        realmObjectTarget.realmSet$Education(realmObjectSource.realmGet$Education());
        realmObjectTarget.realmSet$baseDataComplete(realmObjectSource.realmGet$baseDataComplete());
        realmObjectTarget.realmSet$healthItemPlanComplete(realmObjectSource.realmGet$healthItemPlanComplete());
        // Returns the same managed instance that was passed in, now holding the new values.
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object, for example one whose row is gone or whose Realm is closed, yields a
        // fixed text instead of reading columns that would fail checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form LocalUserPrifile = proxy[{HealthItemTable:x},{SIN:y},...], one brace
        // group per column in schema order, with null strings shown as the text null.
        StringBuilder stringBuilder = new StringBuilder("LocalUserPrifile = proxy[");
        stringBuilder.append("{HealthItemTable:");
        // Each nullable string getter is called twice, once for the null check and once for the
        // value, so each costs two row reads.
        stringBuilder.append(realmGet$HealthItemTable() != null ? realmGet$HealthItemTable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SIN:");
        stringBuilder.append(realmGet$SIN() != null ? realmGet$SIN() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Address:");
        stringBuilder.append(realmGet$Address() != null ? realmGet$Address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NearestHospital:");
        stringBuilder.append(realmGet$NearestHospital() != null ? realmGet$NearestHospital() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{NearestCommunityCenter:");
        stringBuilder.append(realmGet$NearestCommunityCenter() != null ? realmGet$NearestCommunityCenter() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MemberSource:");
        stringBuilder.append(realmGet$MemberSource() != null ? realmGet$MemberSource() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{MemberSourceStr:");
        stringBuilder.append(realmGet$MemberSourceStr() != null ? realmGet$MemberSourceStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{SexStr:");
        stringBuilder.append(realmGet$SexStr() != null ? realmGet$SexStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HelperGroup:");
        // Primitive columns are appended directly, since they cannot be null.
        stringBuilder.append(realmGet$HelperGroup());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Id:");
        stringBuilder.append(realmGet$Id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ThID:");
        stringBuilder.append(realmGet$ThID() != null ? realmGet$ThID() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Name:");
        stringBuilder.append(realmGet$Name() != null ? realmGet$Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Pinyin:");
        stringBuilder.append(realmGet$Pinyin() != null ? realmGet$Pinyin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Role:");
        stringBuilder.append(realmGet$Role());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{HeadImage:");
        stringBuilder.append(realmGet$HeadImage() != null ? realmGet$HeadImage() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Image:");
        stringBuilder.append(realmGet$Image() != null ? realmGet$Image() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Active:");
        stringBuilder.append(realmGet$Active());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IdentityType:");
        stringBuilder.append(realmGet$IdentityType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IdentityNumber:");
        stringBuilder.append(realmGet$IdentityNumber() != null ? realmGet$IdentityNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Birthday:");
        stringBuilder.append(realmGet$Birthday() != null ? realmGet$Birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Sex:");
        stringBuilder.append(realmGet$Sex() != null ? realmGet$Sex() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{IntSex:");
        stringBuilder.append(realmGet$IntSex());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Phone:");
        stringBuilder.append(realmGet$Phone() != null ? realmGet$Phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserName:");
        stringBuilder.append(realmGet$UserName() != null ? realmGet$UserName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreateTick:");
        stringBuilder.append(realmGet$CreateTick() != null ? realmGet$CreateTick() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{CreateTickStr:");
        stringBuilder.append(realmGet$CreateTickStr() != null ? realmGet$CreateTickStr() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{BirthDayText:");
        stringBuilder.append(realmGet$BirthDayText() != null ? realmGet$BirthDayText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{UserID:");
        stringBuilder.append(realmGet$UserID());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Job:");
        stringBuilder.append(realmGet$Job() != null ? realmGet$Job() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{Education:");
        stringBuilder.append(realmGet$Education() != null ? realmGet$Education() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseDataComplete:");
        stringBuilder.append(realmGet$baseDataComplete());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthItemPlanComplete:");
        stringBuilder.append(realmGet$healthItemPlanComplete());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; the last group has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Null until realm$injectObjectContext has run for this instance.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the identity used by equals (Realm path, table name and row index) with the usual 17
     * and 31 scheme. The 64-bit row index is folded into 32 bits. Example: index 5 gives 5, while
     * index 4294967296 gives 4294967296 ^ 1, which casts to 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name contributes 0, matching equals, which treats two null names as
        // equal.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are the same class and point at the same row index of the
     * same table in a Realm at the same path. Field values are not compared, so distinct proxy
     * instances over one row are equal, and a plain LocalUserPrifile never equals a proxy because
     * the classes differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LocalUserPrifileRealmProxy aLocalUserPrifile = (LocalUserPrifileRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aLocalUserPrifile.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths match, and a null on only one side does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalUserPrifile.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Compared last, after the path and table name, since the same row index means the same
        // row only within one table and one Realm.
        if (proxyState.getRow$realm().getIndex() != aLocalUserPrifile.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
