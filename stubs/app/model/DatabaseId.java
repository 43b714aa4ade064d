// Stand-in for Firestore's DatabaseId: the project and database a document lives in.
package app.model;

import java.util.Objects;

public class DatabaseId {
    public final String projectId;
    public final String databaseId;

    public DatabaseId(String projectId, String databaseId) {
        this.projectId = projectId;
        this.databaseId = databaseId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DatabaseId)) {
            return false;
        }
        DatabaseId other = (DatabaseId) o;
        return projectId.equals(other.projectId) && databaseId.equals(other.databaseId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(projectId, databaseId);
    }
}
