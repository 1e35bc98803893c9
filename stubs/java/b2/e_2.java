// Stand-in for the app store's task success listener (the store's update service is not rebuilt).
package b2;

public interface e_2 {
    void b(Object result);
}
