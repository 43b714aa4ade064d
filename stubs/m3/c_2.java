// Stand-in for Firestore's UserDataReader: turns an app value into a stored value.
package m3;

public class c_2 {
    public c_2() {
    }

    // convertAndParseFieldData(value, context)
    public p3.k0_2 t(Object value, S2.E_2 context) {
        return new p3.k0_2(Q2.ModelMapper.toStored(value));
    }
}
