// Stand-in for the shrunk view-model provider: makes the view model of the asked class.
package b.n;

public class w {
    public <T extends v> T a(Class<T> modelClass) {
        try {
            // A new instance each call; the library reuses the stored one.
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
