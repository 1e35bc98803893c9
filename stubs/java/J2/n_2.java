// Stand-in for the app store's update options (the store's update service is not rebuilt).
package J2;

public final class n_2 {
    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public n_2 a() {
            return new n_2();
        }
    }
}
