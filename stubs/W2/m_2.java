// Stand-in for Firestore's model.mutation.Precondition: (update time, must-exist flag).
package W2;

public class m_2 {
    // The required update time; the stand-in keeps no versions, so it is unused.
    public final Object updateTime;
    // TRUE: the document must exist; FALSE: it must not; null: no condition.
    public final Boolean exists;

    public m_2(Object updateTime, Boolean exists) {
        this.updateTime = updateTime;
        this.exists = exists;
    }
}
