/*
 * Holds a single integer resource identifier as a constant.
 */
package resources;

public final class ResourceIds {

    public static final int resourceId = 2130968871;
}
