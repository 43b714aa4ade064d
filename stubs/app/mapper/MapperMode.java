// Stand-in for the mode flag of Firestore's CustomClassMapper.
package app.mapper;

public enum MapperMode {
    DEFAULT
}
