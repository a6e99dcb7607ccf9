package app.coroutines3;

/** A marker interface. */
public interface Marker2 {
}
