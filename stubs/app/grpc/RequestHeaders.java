// Stand-in for gRPC's Metadata: request header names and values.
package app.grpc;

import java.util.LinkedHashMap;

public class RequestHeaders extends LinkedHashMap<String, String> {
}
