// Stand-in for the LatLng proto message that a Firestore geo point value holds.
package app.geo;

import com.google.protobuf.C_2;

public class ProtoGeoPoint {
    public double latitude;
    public double longitude;

    public static C_2 newBuilder() {
        return new C_2(new ProtoGeoPoint());
    }

    public static void setLatitude(ProtoGeoPoint point, double latitude) {
        point.latitude = latitude;
    }

    public static void setLongitude(ProtoGeoPoint point, double longitude) {
        point.longitude = longitude;
    }

    @Override
    public String toString() {
        return "LatLng(" + latitude + ", " + longitude + ")";
    }
}
