/*
 * Each call returns a new instance. Nothing is cached or shared between calls.
 */
package unnamed;

/**
 * 创建 TimeSource 实例的工厂
 */
public abstract class ServiceFactory {

    /**
     * 创建主实例
     */
    public static TimeSource createPrimary() {
        return new PrimaryTimeSource();
    }

    /**
     * 创建次实例
     */
    public static TimeSource createSecondary() {
        return new SecondaryTimeSource();
    }
}
