// Stand-in for the analytics measurement client a callback is bound to; ValueHolder only checks it is not null.
package app.analytics;

public class MeasurementClient {
}
