// Stand-in for the Firestore Value proto message: one typed value (null, boolean, integer, double, timestamp, string, bytes, reference, geo point, array or map).
package app.proto;

import com.google.protobuf.B0_2;

import app.geo.ProtoGeoPoint;

public class ProtoValue {
    /**
     * These case numbers belong to this stub alone; the generated Value message numbers its cases
     * by proto field, and its getValueTypeCase returns an enum, with VALUETYPE_NOT_SET for none.
     */
    public static final int NULL_VALUE = 1;
    public static final int BOOLEAN_VALUE = 2;
    public static final int INTEGER_VALUE = 3;
    public static final int DOUBLE_VALUE = 4;
    public static final int TIMESTAMP_VALUE = 5;
    public static final int STRING_VALUE = 6;
    public static final int BYTES_VALUE = 7;
    public static final int REFERENCE_VALUE = 8;
    public static final int GEO_POINT_VALUE = 9;
    public static final int ARRAY_VALUE = 10;
    public static final int MAP_VALUE = 11;

    /** 0 until a value is set. */
    public int valueTypeCase;
    public Object value;

    public static ProtoValueBuilder newBuilder() {
        return new ProtoValueBuilder();
    }

    public int getValueTypeCase() {
        return valueTypeCase;
    }

    void set(int valueTypeCase, Object value) {
        this.valueTypeCase = valueTypeCase;
        this.value = value;
    }

    public static void setTimestampValue(ProtoValue message, B0_2 timestamp) {
        message.set(TIMESTAMP_VALUE, timestamp);
    }

    public static void setNullValue(ProtoValue message) {
        message.set(NULL_VALUE, null);
    }

    public static void setIntegerValue(ProtoValue message, long value) {
        message.set(INTEGER_VALUE, value);
    }

    public static void setBooleanValue(ProtoValue message, boolean value) {
        message.set(BOOLEAN_VALUE, value);
    }

    public static void setGeoPointValue(ProtoValue message, ProtoGeoPoint geoPoint) {
        message.set(GEO_POINT_VALUE, geoPoint);
    }

    public static void setBytesValue(ProtoValue message, byte[] bytes) {
        message.set(BYTES_VALUE, bytes);
    }

    public static void setReferenceValue(String reference, ProtoValue message) {
        message.set(REFERENCE_VALUE, reference);
    }

    @Override
    public String toString() {
        return valueTypeCase == BYTES_VALUE ? "bytes[" + ((byte[]) value).length + "]" : String.valueOf(value);
    }
}
