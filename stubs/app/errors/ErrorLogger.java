// Stand-in for Firestore's error-reporting helper; ValueHolder only reads the shared instance.
package app.errors;

public class ErrorLogger {
}
