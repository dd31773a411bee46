// Stand-in for the shrunk view model base.
package b.n;

public abstract class v {
}
